/*
 * Holds the database name and the CREATE TABLE statements for three tables. Each statement uses IF
 * NOT EXISTS, so running it against an existing database leaves that table as it is.
 */
package util.common;

public class InitDataBase {

	public static final String DBNAME = "brains";  //数据库名称

	//	type:分数
	public static final String table_type= "type"; 
	public static final String table_subject= "subject"; 
	public static final String table_key= "key"; 


	/**
	 * Each row holds one saved score: fenshu is the integer score, times is a text timestamp, and
	 * _id autoincrements.
	 */
	public static final String Create_Table_type = "CREATE TABLE IF NOT EXISTS " + table_type + ""
	+ " (_id INTEGER PRIMARY KEY autoincrement"
	+ "," +  "fenshu INTEGER"
    + "," + "times TEXT"
    +")";
	public static final String Create_Table_subject  = "CREATE TABLE IF NOT EXISTS " + table_subject + ""
	+ " (_id INTEGER PRIMARY KEY autoincrement"
	+ "," +  "typeid TEXT"
	+ "," +  "content TEXT"
	+")";
	
	public static final String Create_Table_key    = "CREATE TABLE IF NOT EXISTS " + table_key + ""
	+ " (_id INTEGER PRIMARY KEY autoincrement"
	+ "," +  "subjectid TEXT"
	+ "," +  "content TEXT"
	+")"; 


	public static final String Init__Table_type     = ""; 
	public static final String Init__Table_subject     = ""; 
}
