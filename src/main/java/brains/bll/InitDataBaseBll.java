/*
 * Opens a myDBHelper on the database named by InitDataBase.DBNAME, and closes a helper opened that
 * way.
 */
package brains.bll;

import android.content.Context;

import db.common.myDBHelper;

import util.common.InitDataBase;

public class InitDataBaseBll {
	/**
	 * 打开本程序的数据库
	 */
	public static myDBHelper getMyDbHelper(Context context) {
		return new myDBHelper(context, InitDataBase.DBNAME);
	}

	/**
	 * 关闭数据库
	 */
	public static void Close_DB(myDBHelper dbhp) {
		dbhp.close();
	}
}
