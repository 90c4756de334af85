/*
 * SQLite open helper at schema version 5 that creates the type table of scores. On any version
 * change it drops that table along with key and subject and builds type again, so stored rows are
 * lost.
 */
package db.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import util.common.MyLog;

public class myDBSqliteHelper extends SQLiteOpenHelper {
	/**
	 * Raising this number makes onUpgrade run on the next open.
	 */
	private static final int DATABASE_VERSION = 5;//版本号
	private String dbName=null;
	
	/**
	 * 构造函数
	 * @param context 上下文
	 * @param dbName 数据库名
	 */
	public myDBSqliteHelper(Context context,String dbName) {
		super(context, dbName, null, DATABASE_VERSION);
		this.dbName = dbName;
	}

	/**
	 * 创建表
	 */
	public void onCreate(SQLiteDatabase db) {
		
			// type keeps an autoincrement _id, the score in fenshu and a text time in times.
			db.execSQL("CREATE TABLE IF NOT EXISTS type " + "("
					+ "_id INTEGER PRIMARY KEY autoincrement" + ","
					+ "fenshu INTEGER" 
					+ "," + "times TEXT" + ")");
	
		
		
		MyLog.WriteLog("onCreate_sqllite!!!");
	}
	
	/**
	 * 打开
	 */
	public void onOpen(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS key");
		db.execSQL("DROP TABLE IF EXISTS subject");
		db.execSQL("DROP TABLE IF EXISTS type");
		onCreate(db);
		
	}

}
