/*
 * Stores recent search terms in one SQLite table whose key, SEARCHID, comes from each SearchInfo.
 * Entries can be removed one at a time by id with delete, or all at once with deleteAll, and
 * select returns every stored term. Each method opens a writable database, runs one statement and
 * closes it.
 */
package com.taobao.tianxia.miiee.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.tianxia.miiee.model.SearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面最近搜索数据库
 */
public class SearchHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;// 数据库版本
	private static final String DATABASE_NAME = "search.db";// 搜索页面最近搜索数据库名称
	private static final String SEARCHID = "SEARCHID";// 搜索名称id
	private static final String SEARCH_NAME = "SEARCH_NAME";// 搜索名称
	private static final String TABLE_NAME = "search_table";// 数据库表格名称

	public SearchHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * 新建数据库表格
	 */
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// SEARCHID is itself the integer primary key, not a separate ID column, so it is the row
		// id.
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_NAME+"(SEARCHID integer primary key autoincrement, "
				+SEARCH_NAME+" varchar "
				+");");
	}
	
	/**
	 * 更新数据库表格
	 */
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
			int newVersion) {
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(sqLiteDatabase);
	}
	
	/**
	 * 根据searchId删除掉本地的这条数据
	 */
	public void delete(int searchId){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		// The id is passed as a bound argument; if no row has that id, nothing is deleted.
		sqLiteDatabase.delete(TABLE_NAME, SEARCHID + " = ?", new String[] {String.valueOf(searchId)});
		sqLiteDatabase.close();
	}
	
	/**
	 * 清空表格内数据
	 */
	public void deleteAll(){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.delete(TABLE_NAME, null, null);
		sqLiteDatabase.close();
	}
	
	/**
	 * 新建一行数据
	 */
	public void insert(SearchInfo searchInfo ) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The caller's search id is written into the primary key, so the row takes that value
		// instead of an autoincremented one. A second insert with the same id conflicts with the
		// existing row and is not added.
		values.put(SEARCHID, String.valueOf(searchInfo.getSearchId()));
		values.put(SEARCH_NAME, searchInfo.getTitle());
		sqLiteDatabase.insert(TABLE_NAME, null, values);
		sqLiteDatabase.close();
	}
	
	/**
	 * 查询表格内所有数据
	 */
	public List<SearchInfo> select(){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		List<SearchInfo> searchList = new ArrayList<SearchInfo>();
		String[] columns = new String[] {"*"};
		Cursor cursor = sqLiteDatabase.query(TABLE_NAME, columns, null, null, null, null,null);
		cursor.moveToFirst();
		while( ! cursor.isAfterLast()){
			SearchInfo searchInfo = new SearchInfo();
			// The key is read as text and parsed back, so a stored id of 7 comes back as "7" and
			// then as 7.
			searchInfo.setSearchId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(SEARCHID))));
			searchInfo.setTitle(cursor.getString(cursor.getColumnIndex(SEARCH_NAME)));
			searchList.add(searchInfo);
			cursor.moveToNext();
		}
		cursor.close();
		sqLiteDatabase.close();
		return searchList;
	}
}
