package brains.bll;

import android.content.ContentValues;
import android.database.Cursor;

import brains.dal.Type_Dal;

import db.common.myDBHelper;

public class TypeBll {
	public static Cursor selectAll(myDBHelper dbhp) throws Exception{
		
		// The empty filter is passed on, but the DAL ignores it and reads every row of the type
		// table.
		Cursor cur = Type_Dal.selectAll(dbhp,"");
	
		return cur;
	}
	
	 
	public static Cursor SelectTable(myDBHelper dbhp,String whereStr) throws Exception{
		
		Cursor cur = Type_Dal.SelectTable(dbhp,whereStr);
		return cur;
	}
	
	public static long add(myDBHelper dbhp,ContentValues values) throws Exception{
		
		long current_id = dbhp.InsertData("type", values);
		
		return current_id;
	}
	
	
	
}
