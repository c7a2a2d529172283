/*
 * Keeps a local copy of the home page's image entries in one SQLite table, each entry an image
 * link, a web link and an integer type. A refresh is deleteAll followed by one insert per entry,
 * and select reads every row back into ImageInfo objects in table order. Each call opens and
 * closes its own database handle.
 */
package com.taobao.tianxia.miiee.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页客户端请求数据本地缓存
 */
public class HomeHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;// 数据库版本
	private static final String DATABASE_NAME = "home.db";// 资讯首页数据库名称
	private static final String IMAGE = "IMAGE";// 图片链接地址
	private static final String LINK = "LINK";// webapp链接地址
	private static final String TYPE = "TYPE";// 类型
	private static final String TABLE_NAME = "home_table";// 数据库表格名称

	public HomeHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * 新建数据库表格
	 */
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// TYPE is declared int64, which SQLite treats with INTEGER affinity.
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_NAME+"(ID integer primary key autoincrement, "
				+LINK+" varchar, "
				+IMAGE+" varchar, "
				+TYPE+" int64 "
				+");");
	}
	
	/**
	 * 更新数据库表格
	 */
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
			int newVersion) {
		// All cached home rows are lost on upgrade; the table is recreated empty.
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
	public void insert(ImageInfo image ) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The type goes in as text, such as "2", and INTEGER affinity stores it as 2, which select
		// then reads with getInt.
		values.put(TYPE, String.valueOf(image.getType()));
		values.put(IMAGE, image.getImage());
		values.put(LINK, image.getLink());
		sqLiteDatabase.insert(TABLE_NAME, null, values);
		sqLiteDatabase.close();
	}
	
	/**
	 * 查询表格内所有数据
	 */
	public List<ImageInfo> select(){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		List<ImageInfo> imageList = new ArrayList<ImageInfo>();
		String[] columns = new String[] {"*"};
		Cursor cursor = sqLiteDatabase.query(TABLE_NAME, columns, null, null, null, null,null);
		// An empty table gives a cursor already past its end, so the loop never runs and an empty
		// list comes back.
		cursor.moveToFirst();
		while( ! cursor.isAfterLast()){
			ImageInfo image = new ImageInfo();
			image.setLink(cursor.getString(cursor.getColumnIndex(LINK)));
			image.setType(cursor.getInt(cursor.getColumnIndex(TYPE)));
			image.setImage(cursor.getString(cursor.getColumnIndex(IMAGE)));
			imageList.add(image);
			cursor.moveToNext();
		}
		cursor.close();
		sqLiteDatabase.close();
		return imageList;
	}
}
