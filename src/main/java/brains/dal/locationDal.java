/*
 * Inserts a row into the type table through myDBHelper and returns InsertData's result.
 */
package brains.dal;

import android.content.ContentValues;

import db.common.myDBHelper;

public class locationDal extends InitDataBaseDal{
	public static long add(myDBHelper dbhp,ContentValues values) throws Exception{
		
		return dbhp.InsertData("type", values);
	}
	
}
