/*
 * Base activity that sets up the database helper and then the subclass's controls in a fixed
 * order, and closes the helper when destroyed.
 */
package melralin.main;

import android.app.Activity;

import brains.bll.InitDataBaseBll;

import db.common.myDBHelper;

import util.common.MyLog;

public abstract class BaseActivity extends Activity {
	public myDBHelper myDbHelper;
	public void initThis() {
		try {
			// The helper is fetched first; a failure here or in any later step is logged and skips
			// the remaining steps. Subclasses call initThis after setContentView so findViewById
			// finds their views.
			myDbHelper = InitDataBaseBll.getMyDbHelper(this);
			initControl();
			initControlListener();
			initCreateOther();
			
		} catch (Exception e) {
			MyLog.WriteLog(e.getMessage());

		}

	}

	/**
	 * 初始化控件
	 */
	public abstract void initControl();

	/**
	 * 初始化控件事件
	 */
	public abstract void initControlListener();

	/**
	 * 初始化其它方法
	 */
	public abstract void initCreateOther();
	
	
	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			InitDataBaseBll.Close_DB(myDbHelper);
			MyLog.WriteLog("xiao hui");
		} catch (Exception e) {
			MyLog.WriteLog(e.getMessage());
		}
	}
}
