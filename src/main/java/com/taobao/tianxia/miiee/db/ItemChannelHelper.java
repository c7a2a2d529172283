/*
 * Caches a three-level channel tree in one SQLite database as three flat tables. Top-level
 * channels are keyed by PCID, child channels hold their parent's PCID, and word entries hold a
 * CID. insert flattens one top-level channel, with its children and their words, into rows in all
 * three tables over a single open handle. select reads the three tables back separately, then
 * rebuilds the tree in memory by matching equal PCID or CID values. deleteAll clears one table per
 * call, so a full refresh has to name each of the three.
 */
package com.taobao.tianxia.miiee.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taobao.tianxia.miiee.model.ChannelWords;
import com.taobao.tianxia.miiee.model.ChildChannel;
import com.taobao.tianxia.miiee.model.ItemChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The table names are public so that callers can pass them to deleteAll.
 */
public class ItemChannelHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;// 数据库版本
	private static final String DATABASE_NAME = "channel_item.db";// 数据库名称
	public static final String TABLE_ITEM = "item_channel_table";// 数据库表格名称
	public static final String TABLE_CHILD = "child_channel_table";// 数据库表格名称
	public static final String TABLE_WORD = "word_channel_table";// 数据库表格名称
	private static final String PCID = "PCID";// 一级频道id
	private static final String TITLE = "TITLE";// 一级频道名称
	private static final String IMAGE = "IMAGE";// 一级频道图片链接地址						
	private static final String HOVER = "HOVER";	//一级频道悬浮图片
	
	private static final String CID = "CID";// 二级频道id
	private static final String NAME = "NAME";// 二级频道名称
	
	
	public ItemChannelHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * 新建表格
	 */
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		//一级分类
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_ITEM+"(ID integer primary key autoincrement, "
				+PCID+" int64, "
				+TITLE+" varchar, "
				+IMAGE+" varchar, "
				+HOVER+" varchar"
				+");");
		
		//二级分类
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_CHILD+"(ID integer primary key autoincrement, "
				+CID+" int64, "
				+PCID+" int64, "
				+TITLE+" varchar"
				+");");
		
		//子分类
		sqLiteDatabase.execSQL("create table if not exists "+TABLE_WORD+"(ID integer primary key autoincrement, "
				+CID+" int64, "
				+IMAGE+" varchar, "
				+NAME+" varchar"
				+");");
	}
	
	/**
	 * 更新表格
	 */
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
			int newVersion) {
		// All three tables are dropped and recreated, so an upgrade loses the whole cached tree.
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ITEM);
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CHILD);
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_WORD);
		onCreate(sqLiteDatabase);
	}
	
	/**
	 * 清空表格内数据
	 */
	public void deleteAll(String keyString){
		// keyString is used directly as the table name, such as TABLE_CHILD; only that table is
		// emptied and the other two keep their rows.
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.delete(keyString, null, null);
		sqLiteDatabase.close();
	}
	
	/**
	 * 新建一行数据
	 */
	public void insert(ItemChannel channel ) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(PCID, String.valueOf(channel.getPcid()));
		values.put(TITLE, channel.getTitle());
		values.put(IMAGE, channel.getImage());
		values.put(HOVER, channel.getHoverImage());
		sqLiteDatabase.insert(TABLE_ITEM, null, values);
		
		// A channel with a null or empty child list still gets its own row in the item table.
		if(channel.getChildList()!=null && channel.getChildList().size()>0){
			for(ChildChannel childChannel :channel.getChildList()){
				values = new ContentValues();
				values.put(PCID, channel.getPcid());
				values.put(CID, childChannel.getCid());
				values.put(TITLE, childChannel.getTitle());
				sqLiteDatabase.insert(TABLE_CHILD, null, values);
				
				if(childChannel.getWordsList()!=null && childChannel.getWordsList().size()>0){
					for(ChannelWords word : childChannel.getWordsList()){
						values = new ContentValues();
						// Each word row keeps the word's own CID, not the enclosing child's;
						// select attaches it to a child only when these two values are equal.
						values.put(CID, word.getCid());
						values.put(NAME, word.getName());
						values.put(IMAGE, word.getImage());
						sqLiteDatabase.insert(TABLE_WORD, null, values);
					}
				}
			}
		}
		sqLiteDatabase.close();
	}
	
	/**
	 * 查询表格内所有数据
	 */
	public List<ItemChannel> select(){
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		List<ItemChannel> itemChannelist = new ArrayList<ItemChannel>();
		String[] columns = new String[] {"*"};
		Cursor cursor = sqLiteDatabase.query(TABLE_ITEM, columns, null, null, null, null,null);
		cursor.moveToFirst();
		while( ! cursor.isAfterLast()){
			ItemChannel channel = new ItemChannel();
			channel.setPcid(cursor.getInt(cursor.getColumnIndex(PCID)));
			channel.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
			channel.setImage(cursor.getString(cursor.getColumnIndex(IMAGE)));
			channel.setHoverImage(cursor.getString(cursor.getColumnIndex(HOVER)));
			// Each channel starts with an empty child list so the join below can add to it; each
			// child's words list is set up the same way.
			channel.setChildList(new ArrayList<ChildChannel>());
			itemChannelist.add(channel);
			cursor.moveToNext();
		}
		cursor.close();
		
		//剩下两张表格的数据
		Cursor childCursor = sqLiteDatabase.query(TABLE_CHILD, columns, null, null, null, null,null);
		List<ChildChannel> childList = new ArrayList<ChildChannel>();
		childCursor.moveToFirst();
		while( ! childCursor.isAfterLast()){
			ChildChannel channel = new ChildChannel();
			channel.setPcid(childCursor.getInt(childCursor.getColumnIndex(PCID)));
			channel.setCid(Integer.parseInt(childCursor.getString(childCursor.getColumnIndex(CID))));
			channel.setTitle(childCursor.getString(childCursor.getColumnIndex(TITLE)));
			channel.setWordsList(new ArrayList<ChannelWords>());
			childList.add(channel);
			childCursor.moveToNext();
		}
		childCursor.close();
		
		Cursor wordCursor = sqLiteDatabase.query(TABLE_WORD, columns, null, null, null, null,null);
		List<ChannelWords> wordList = new ArrayList<ChannelWords>();
		wordCursor.moveToFirst();
		while( ! wordCursor.isAfterLast()){
			ChannelWords words = new ChannelWords();
			words.setCid(wordCursor.getInt(wordCursor.getColumnIndex(CID)));
			words.setName(wordCursor.getString(wordCursor.getColumnIndex(NAME)));
			words.setImage(wordCursor.getString(wordCursor.getColumnIndex(IMAGE)));
			wordList.add(words);
			wordCursor.moveToNext();
		}
		wordCursor.close();
		// The database is closed here; the joins below work only on the lists already read.
		sqLiteDatabase.close();
		
		//整理数据
		for (ChildChannel channel : childList) {
			// Nested loops compare every child with every word, so 10 children and 200 words take
			// 2000 comparisons, and a word or child with CID 0 is never linked.
			for (ChannelWords words : wordList) {
				// A child with no words keeps an empty word list.
				if (channel.getCid() != 0 && channel.getCid() == words.getCid()) {
					channel.getWordsList().add(words);
				}
			}
		}
		// Same join by PCID, where 0 means no link. A channel with no children keeps an empty child
		// list.
		for (ItemChannel channel : itemChannelist) {
			for (ChildChannel childChannel : childList) {
				// For example, a channel with PCID 3 collects every child whose PCID is 3, and if
				// two channels share PCID 3 the same child objects are added to both.
				if (channel.getPcid() != 0 && channel.getPcid() == childChannel.getPcid()) {
					channel.getChildList().add(childChannel);
				}
			}
		}
		return itemChannelist;
	}
}
