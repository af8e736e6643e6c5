/*
 * Stores title and href pairs in one SQLite table, with an auto-assigned row id for each pair,
 * through SQLiteOpenHelper. Callers construct it with a Context and then insert, select, update or
 * delete rows by id, or remove the whole database file. Each method gets its connection from
 * getReadableDatabase or getWritableDatabase. On the first open, that call runs onCreate to build
 * the table.
 */
package com.valnorix.flydoudata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ToDoDB extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "hair_db";
	private static final String TABLE_NAME = "tab_my_hair";

	private static final int DATABASE_VERSION = 1;

	public static final String HAIR_id = "_id";
	public static final String HAIR_title = "hair_title";
	public static final String HAIR_href = "hair_href";

	public ToDoDB(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// The key column is named _id, the name Android cursor adapters expect. AUTOINCREMENT
		// stops SQLite from reusing the ids of deleted rows.
		String sql = "create table " + TABLE_NAME + "("
				+ HAIR_id
				+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ HAIR_title + " TEXT,"
				+ HAIR_href + " TEXT"
				+ ");";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Runs only when DATABASE_VERSION is raised above the stored version, and it drops every
		// saved row before rebuilding the empty table.
		String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
		db.execSQL(sql);
		onCreate(db);
	}

	public Cursor select() {
		SQLiteDatabase db = this.getReadableDatabase();
		// All-null arguments select every column of every row in no set order. The caller owns the
		// returned cursor and must close it.
		return db.query(TABLE_NAME, null, null, null, null,
                null, null);
	}

	// 新增一筆資料
	public long insert(String title, String href)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(HAIR_title, title);
		cv.put(HAIR_href, href);
		// SQLiteDatabase.insert returns the new row's id, or -1 when the insert fails.
		return db.insert(TABLE_NAME, null, cv);
	}

	// 刪除單筆資料
	public void delete(int id)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// The id is bound as an argument. An id with no matching row deletes nothing and raises no
		// error.
		String where = HAIR_id + " = ?";
		String[] whereValue ={ Integer.toString(id) };
		db.delete(TABLE_NAME, where, whereValue);
	}

	// 刪除所有資料
	public boolean  deleteDatabase(Context context)
	{
		// Removes the whole database file, not only its rows; returns false when nothing was
		// deleted. The open connection is closed first, so the next write opens a new file.
		close();
		return context.deleteDatabase(DATABASE_NAME);
	}
	
	// 修改單筆記錄
	public void update(int id, String title, String href)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		String where = HAIR_id + " = ?";
		String[] whereValue ={Integer.toString(id)};

		ContentValues cv = new ContentValues();
		cv.put(HAIR_title, title);
		cv.put(HAIR_href, href);
		// Both columns are always overwritten. A null title or href is stored as SQL NULL, and an
		// unknown id updates no row.
		db.update(TABLE_NAME, cv, where, whereValue);
	}
}
