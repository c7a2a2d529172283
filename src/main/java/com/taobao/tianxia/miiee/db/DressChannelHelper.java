/*
 * Caches second-level dress channels in a single SQLite table, each row holding a parent id
 * (PCID), its own id (CID) and an image link, so they can be shown without a new request. Each
 * public method opens the database through getWritableDatabase, does one operation and closes it
 * again, so no connection is held between calls. A refresh is deleteAll followed by one insert per
 * channel, and select later rebuilds the list in table order.
 */
package com.taobao.tianxia.miiee.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.tianxia.miiee.model.DressChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 换装频道数据库（二级）
 */
public class DressChannelHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;// 数据库版本
	private static final String DATABASE_NAME = "channel_dress.db";// 数据库名称
	private static final String TABLE_NAME = "dress_channel_table";// 数据库表格名称
	private static final String PCID = "PCID";// 一级频道id
	private static final String CID = "CID";// 二级频道id
	private static final String IMAGE = "IMAGE";// 二级频道图片链接地址						

	public DressChannelHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * 新建数据库表格
	 */
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// PCID and CID are declared int64, which SQLite gives INTEGER affinity, so the text values
		// written by insert are stored as integers.
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_NAME+"(ID integer primary key autoincrement, "
				+PCID+" int64, "
				+CID+" int64, "
				+IMAGE+" varchar "
				+");");
	}
	
	/**
	 * 更新数据库表格
	 */
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
			int newVersion) {
		// Dropping the table discards every cached row; with the version at 1 this runs only once
		// DATABASE_VERSION is raised.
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
	public void insert(DressChannel channel ) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The ids go in as strings, e.g. "12", and INTEGER affinity stores them as 12, which lets
		// select read them back with getInt.
		values.put(PCID, String.valueOf(channel.getPcid()));
		values.put(CID, String.valueOf(channel.getCid()));
		values.put(IMAGE, channel.getImage());
		sqLiteDatabase.insert(TABLE_NAME, null, values);
		sqLiteDatabase.close();
	}
	
	/**
	 * 查询表格内所有数据
	 */
	public List<DressChannel> select(){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		List<DressChannel> channelList = new ArrayList<DressChannel>();
		String[] columns = new String[] {"*"};
		Cursor cursor = sqLiteDatabase.query(TABLE_NAME, columns, null, null, null, null,null);
		// On an empty table moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();
		while( ! cursor.isAfterLast()){
			DressChannel channel = new DressChannel();
			channel.setPcid(cursor.getInt(cursor.getColumnIndex(PCID)));
			channel.setCid(cursor.getInt(cursor.getColumnIndex(CID)));
			channel.setImage(cursor.getString(cursor.getColumnIndex(IMAGE)));
			channelList.add(channel);
			cursor.moveToNext();
		}
		cursor.close();
		sqLiteDatabase.close();
		return channelList;
	}
}
