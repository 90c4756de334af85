/*
 * Wraps one writable SQLiteDatabase, opened in the constructor through myDBSqliteHelper, and hands
 * inserts, whole-table queries and raw SQL straight to it; every method uses that one open handle
 * until close is called.
 */
package db.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class myDBHelper {
	private myDBSqliteHelper dbHelper;
	private SQLiteDatabase db;

	/**
	 * 打开数据库，表由myDBSqliteHelper创建或升级
	 * @param context 上下文
	 * @param dbName 数据库名
	 */
	public myDBHelper(Context context, String dbName) {
		dbHelper = new myDBSqliteHelper(context, dbName);
		db = dbHelper.getWritableDatabase();
	}

	/**
	 * 插入一行，返回新行的id
	 */
	public long InsertData(String table, ContentValues values) {
		// SQLiteDatabase.insert returns -1 rather than throwing when the row cannot be inserted.
		return db.insert(table, null, values);
	}

	/**
	 * 表中的全部记录
	 */
	public Cursor fetchAllNotes(String table) {
		return db.query(table, null, null, null, null, null, null);
	}

	/**
	 * 执行一条完整的查询语句
	 */
	public Cursor SelectTable(String sql) {
		return db.rawQuery(sql, null);
	}

	/**
	 * 关闭数据库
	 */
	public void close() {
		dbHelper.close();
	}
}
