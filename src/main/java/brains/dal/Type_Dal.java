/*
 * Data-access methods that hand type-table queries to myDBHelper and return its cursor.
 */
package brains.dal;

import android.database.Cursor;

import db.common.myDBHelper;

public class Type_Dal {
	/**
	 * whereStr is ignored; the whole type table is fetched.
	 */
	public static Cursor selectAll(myDBHelper dbhp,String whereStr) throws Exception{
		
		
		return dbhp.fetchAllNotes("type");
	}
   public static Cursor SelectTable(myDBHelper dbhp,String whereStr) throws Exception{
		
		
		return dbhp.SelectTable(whereStr);
	}
   
	
	
}
