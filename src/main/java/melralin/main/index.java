/*
 * Runs the game as a full-screen activity whose content view is a MainView, and stores this
 * activity in ConstantUtil. When myHandler receives a message whose what is 1, the current
 * MainView score and the system time are saved as one record and the activity closes.
 */
package melralin.main;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import brains.dal.locationDal;

import com.energysource.szj.embeded.AdManager;

import util.common.MyLog;

public class index extends BaseActivity {
    
	Cursor myCursor;
	/**
	 * 绘制视图
	 */
	MainView mainview = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Request NO Title 和全屏显示
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//把得到的这个activity对象保存
		ConstantUtil.setActivity(this);
		//用mainview作为游戏的绘制
		mainview = new MainView(this); 
		setContentView(mainview); 
		//添加初始化的方法:
		initThis();
		AdManager.initAd(this, "");
		AdManager.addAd(100,1101,Gravity.TOP|Gravity.LEFT,0,0);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared run flag before releasing MainView's sound pool and dropping its draw
		// thread reference.
		ConstantUtil.allRunFlag = false;
		mainview.soundPool.release();
		mainview.drawThread = null;
		mainview = null;
	}


	public Handler myHandler =new Handler(){
	  @Override
	  public void handleMessage(Message msg) {
		// Only what == 1 is handled. The finally block closes the activity even when saving the
		// record throws, in which case only the error message is logged.
		if(msg.what==1){
			ContentValues initialValues = new ContentValues();
            initialValues.put("fenshu", MainView.score); //分数
			initialValues.put("times", ConstantUtil.GetSysTime());
			try {
				//向数据库里面写记录
				locationDal.add(myDbHelper, initialValues);
			} catch (Exception e) { 
				MyLog.WriteLog(e.getMessage());
			}finally{
				index.this.finish();
			}
		}
	  }
	};

	@Override
	public void initControl() {
	}

	@Override
	public void initControlListener() {
	}

	@Override
	public void initCreateOther() {
	}
 
	
}
