/*
 * Caches dress scenes, each a title and an image link, in a single SQLite table. insert adds one
 * Collocation per call, and select rebuilds all rows as Collocation objects in table order.
 * deleteAll empties the table before a fresh set is written. Every method opens its own database
 * handle and closes it before returning.
 */
package com.taobao.tianxia.miiee.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.tianxia.miiee.model.Collocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 换装频道数据库（场景）
 */
public class DressSceneHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;// 数据库版本
	private static final String DATABASE_NAME = "channel_scene.db";// 数据库名称
	private static final String TABLE_NAME = "dress_scene_table";// 数据库表格名称
	private static final String TITLE = "TITLE";// 场景名称
	private static final String IMAGE = "IMAGE";// 场景图片链接地址	

	public DressSceneHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * 新建数据库表格
	 */
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_NAME+"(ID integer primary key autoincrement, "
				+TITLE+" varchar, "
				+IMAGE+" varchar "
				+");");
	}
	
	/**
	 * 更新数据库表格
	 */
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
			int newVersion) {
		// Upgrading drops the scene table with all cached rows and recreates it empty.
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(sqLiteDatabase);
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
	public void insert(Collocation channel ) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// A null title is stored as an empty string, so select returns "" rather than null for it;
		// a null image is stored as SQL NULL and comes back null.
		values.put(TITLE, channel.getTitle()==null?"":String.valueOf(channel.getTitle()));
		values.put(IMAGE, channel.getImage());
		sqLiteDatabase.insert(TABLE_NAME, null, values);
		sqLiteDatabase.close();
	}
	
	/**
	 * 查询表格内所有数据
	 */
	public List<Collocation> select(){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		List<Collocation> channelList = new ArrayList<Collocation>();
		String[] columns = new String[] {"*"};
		Cursor cursor = sqLiteDatabase.query(TABLE_NAME, columns, null, null, null, null,null);
		// With no rows, moveToFirst leaves the cursor past the end, the loop does not run and the
		// returned list is empty.
		cursor.moveToFirst();
		while( ! cursor.isAfterLast()){
			Collocation channel = new Collocation();
			channel.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
			channel.setImage(cursor.getString(cursor.getColumnIndex(IMAGE)));
			channelList.add(channel);
			cursor.moveToNext();
		}
		cursor.close();
		sqLiteDatabase.close();
		return channelList;
	}
}
