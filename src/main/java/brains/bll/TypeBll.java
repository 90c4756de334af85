/*
 * Business-layer pass-through for the type table that holds score rows. Reads go through Type_Dal;
 * inserts call the helper directly.
 */
package brains.bll;

import android.content.ContentValues;
import android.database.Cursor;

import brains.dal.Type_Dal;

import db.common.myDBHelper;

public class TypeBll {
	public static Cursor selectAll(myDBHelper dbhp) throws Exception{
		
		return Type_Dal.selectAll(dbhp,"");
	}
	
	 
	/**
	 * whereStr is passed on whole; PaiHang sends a complete select statement here.
	 */
	public static Cursor SelectTable(myDBHelper dbhp,String whereStr) throws Exception{
		
		return Type_Dal.SelectTable(dbhp,whereStr);
	}
	
	public static long add(myDBHelper dbhp,ContentValues values) throws Exception{
		
		return dbhp.InsertData("type", values);
	}
	
	
	
}
