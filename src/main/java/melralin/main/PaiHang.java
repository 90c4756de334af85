/*
 * Ranking screen that lists the ten highest scores from the type table and reloads the list each
 * time it starts.
 */
package melralin.main;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import brains.bll.TypeBll;

public class PaiHang extends BaseActivity {
	ListView listView;
	SimpleCursorAdapter myAdapter;
	
	
	Cursor myCursor ;
	
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.paihang);
		initThis();
		
		
      }

   
	   @Override
	public void onStart() {
		super.onStart();
		// Loading in onStart means scores added while the screen was hidden show on return.
		loadView();
		  
    }
	   @Override
		public void onStop() {
			super.onStop();
		
	   }
	   @Override
	   public void onDestroy() {
	     
	    super.onDestroy();
	        
	    }
	
	private void loadView(){
		
		
		// from and to pair up by position: fenshu goes to R.id.fenshu, times to R.id.shijian.
		String[] from = new String[] { "fenshu", "times" };
		int[] to = new int[] { R.id.fenshu, R.id.shijian };
		// Full statement passed as whereStr; rows come highest fenshu first, at most 10.
		String strsql=" select   * from type order by fenshu desc   limit 10 ";
		try {
			myCursor = TypeBll.SelectTable(myDbHelper,strsql);
		} catch (Exception e) {
		
			e.printStackTrace();
		}
		
		// Ties the cursor to the activity lifecycle; SimpleCursorAdapter also needs the _id column
		// that select * returns.
		startManagingCursor(myCursor);
		myCursor.getCount();
		
		 myAdapter = new SimpleCursorAdapter(this, R.layout.paihang_indexview, myCursor, from, to);
		listView.setAdapter(myAdapter);
		
		
	}
	
	
	@Override
	public void initControl() {
		
		listView = findViewById(R.id.viewpaihang);
	}

	@Override
	public void initControlListener() {
	}

	@Override
	public void initCreateOther() {
		
	
	}
}
