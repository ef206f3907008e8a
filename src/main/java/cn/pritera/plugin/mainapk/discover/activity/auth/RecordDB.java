/*
 * SQLite helper that creates tableCount tables, each holding an autoincrement id and a text
 * content column. It offers select, insert, delete and update on a table chosen by name. onCreate
 * and onUpgrade both loop over the count given to the constructor, so only tables table0 to
 * table(count-1) are created or dropped.
 */
package cn.pritera.plugin.mainapk.discover.activity.auth;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

@SuppressLint("NewApi")
public class RecordDB extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "RECORDS.db";
	/**
	 * Raising this number makes an existing database file run onUpgrade when it is next opened.
	 */
	private static final int DATABASE_VERSION = 2;
	private String table1;
	private String table2;
	private String table3;
	private String table4;
	private int tableCount;
	public static final String RECORD_ID = "record_id";
	public static final String RECORD_CONTENT = "record_content";

	/**
	 * A count of zero creates no tables.
	 */
	public RecordDB(Context context,int countTable) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.tableCount=countTable;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.e("TAG", "---aa22---");
		// For a count of 3 this creates table0, table1 and table2.
		for(int i=0;i<tableCount;i++)
		{
			String sql = "CREATE TABLE table"+i+" (" + RECORD_ID
					+ " INTEGER primary key autoincrement, " + RECORD_CONTENT
					+ " text);";
			Log.e("TAG", sql);
			db.execSQL(sql);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (int i=0;i<tableCount;i++)
		{
			String sql="DROP TABLE IF EXISTS table"+i;
			db.execSQL(sql);
		}

		// Tables are dropped and then rebuilt empty, so an upgrade discards every stored record.
		onCreate(db);

	}

	// 查询方法
	public Cursor select(String tableString) {
		// Returns all rows and columns of the named table; the caller owns the cursor and must
		// close it.
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db
				.query(tableString, null, null, null, null, null, null);
		return cursor;
	}

	// 增加方法
	public long insert(String recordContent,String tableString) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(RECORD_CONTENT, recordContent);
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		long row = db.insert(tableString, null, cv);
		return row;
	}

	// 删除方法
	public void delete(int id,String tableString) {
		SQLiteDatabase db = getWritableDatabase();
		String where = RECORD_ID + " = ?";
		// The id is bound as a where argument instead of being joined into the SQL text.
		String[] whereValue = { Integer.toString(id) };
		db.delete(tableString, where, whereValue);
	}

	// 修改方法
	public void update(int id, String recordContent,String tableString) {
		SQLiteDatabase db = getWritableDatabase();
		String where = RECORD_ID + " = ?";
		String[] whereValue = { Integer.toString(id) };
		ContentValues cv = new ContentValues();
		cv.put(RECORD_CONTENT, recordContent);
		db.update(tableString, cv, where, whereValue);
	}
}
