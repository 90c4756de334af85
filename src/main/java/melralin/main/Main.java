/*
 * Start screen that shows the last game's score, opens the game or the ranking screen from its two
 * buttons and places an ad banner.
 */
package melralin.main;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.energysource.szj.embeded.AdManager;

public class Main extends BaseActivity {
	Button btn1;
	Button btn2;
	Button btn3;
	Button btn6;
	

	 TextView fenshu;
	ListView listView;
	SimpleCursorAdapter myAdapter;
	Activity activity;
	Cursor myCursor ;
	Bundle bundle=new Bundle();
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		// Cleared before initThis, so the score shown in onStart comes only from a game played
		// after this screen opened.
		MainView.score=0;
		// Must follow setContentView, because initControl looks up views in the main layout.
		initThis();
		activity=this;
		AdManager.initAd(this,"");
		AdManager.addAd(100, 1101, Gravity.CENTER, 0, 0);
		
      }

    /**
     * One listener serves every button and branches on view id: btn1 starts index, btn2 starts
     * PaiHang.
     */
    private OnClickListener mybtnlin = new OnClickListener() {
		public void onClick(View v) {
		    if(v.getId() == R.id.btn1) { 
		    	Intent intent = new Intent(Main.this,index.class);
		    	Main.this.startActivity(intent);
		    	
		    } else if(v.getId() == R.id.btn2) { 
		    	Intent intent = new Intent(Main.this,PaiHang.class);
		    	Main.this.startActivity(intent);
		    } 
		}
	};

	public void onStart() {
		super.onStart();
    	// Runs on each return to this screen; the text stays empty until a game has scored at
    	// least one point.
    	fenshu.setText("");
		if(MainView.score>0) {
			
			
			fenshu.setText("您的本次得分："+MainView.score+" 分");
		}
 	  
    }
	@Override
	public void initControl() {
		btn1 = findViewById(R.id.btn1);
		btn2 = findViewById(R.id.btn2);
	
		fenshu=findViewById(R.id.fenshu);
	}

	@Override
	public void initControlListener() {
	}

	@Override
	public void initCreateOther() {
		// Listeners are attached here because initControl has already set the buttons.
		btn1.setOnClickListener(mybtnlin);
		btn2.setOnClickListener(mybtnlin);
		if(btn3!=null)btn3.setOnClickListener(mybtnlin);
		
	}
	
	
	   @Override
	   public void onDestroy() {
	     
	       super.onDestroy();
	       
	   }
}
