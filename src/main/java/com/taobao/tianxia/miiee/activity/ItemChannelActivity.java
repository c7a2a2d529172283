/*
 * Shows a three-level catalogue: a single-row grid of top channels, a list of child channels for
 * the selected channel, and a grid of keywords for the selected child; tapping a keyword opens
 * ItemPullActivity. The three adapters read the activity's package-visible lists directly, and the
 * click handlers move the extend flag so that a newly tapped item becomes the selected one at its
 * level. onCreate shows channels cached in the database at once and refreshes the cache five
 * seconds later with GetItemChannelDataTask; with no cache it loads from the network through
 * GetItemChannelTask. findView must run before initView, which uses the views it finds.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.GridViewHeardFooterView;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.db.ItemChannelHelper;
import com.taobao.tianxia.miiee.model.ChannelWords;
import com.taobao.tianxia.miiee.model.ChildChannel;
import com.taobao.tianxia.miiee.model.ItemChannel;

import java.util.ArrayList;
import java.util.List;

/***
 * 
 * 
 * 宝贝频道页面
 * 
 */
public class ItemChannelActivity extends BaseActivity{
	RelativeLayout mRelativeLayout;	
	private GridView itemChannelGridView;
	private ListView childChannelListView;
	GridViewHeardFooterView itemPullGridView;
	RelativeLayout mLoadLayout;
	ImageView mProgressBar;
	Button mRefreshBtn;
	TextView mLoadMoreTxt;
	AnimationDrawable animationDrawable;
	LinearLayout.LayoutParams params;
	private int pWidth, pHeigh;
	ItemChannelHelper mItemChannelHelper;
	
	ItemChannelAdapter channelAdapter;
	ChildChannelAdapter childAdapter;
	ChannelWordsAdapter wordsAdapter;
	
	List<ItemChannel> itemChannelList = new ArrayList<ItemChannel>();
	List<ChildChannel> childChannellist = new ArrayList<ChildChannel>();
	List<ChannelWords> wordsList = new ArrayList<ChannelWords>();

	/**
	 * Inserts each channel through the helper; a null or empty list writes nothing.
	 */
	final void DBItemInsert(List<ItemChannel> itemChannel){
		if(itemChannel != null && itemChannel.size() > 0){
			for(ItemChannel channel : itemChannel){
				mItemChannelHelper.insert(channel);
			}
		}
		return;
	}
	
	private void findView(){
		mRelativeLayout = (RelativeLayout)findViewById(R.id.relativeLayout);
		itemChannelGridView = (GridView) findViewById(R.id.itemchannel_gv);
		childChannelListView = (ListView) findViewById(R.id.childchannel_gv);
		itemPullGridView = (GridViewHeardFooterView) findViewById(R.id.item_pull_gv);
		mLoadLayout = (RelativeLayout)findViewById(R.id.loadLayout);
		mProgressBar = (ImageView)findViewById(R.id.progress_bar);
		mProgressBar.setImageResource(R.drawable.wb_sina_frame_anim);
        animationDrawable = (AnimationDrawable)mProgressBar.getDrawable();
        animationDrawable.start();
        mRefreshBtn = (Button)findViewById(R.id.refresh_btn);
        mLoadMoreTxt = (TextView)findViewById(R.id.load_more_txt);
		
		// Computes the keyword cell size once: half of the screen width less 90 dp, at a 3:4
		// width-to-height ratio. For example, with DISPLAY_WIDTH 720 and dp2px returning 180,
		// pWidth is 270 and pHeigh is 360.
		if ( pWidth <=0 || pHeigh <= 0 || params == null) {
			pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 90.0F)) / 2;
			pHeigh = pWidth * 4 / 3;
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pHeigh);
		}
	}
	
	/**
	 * Creates fresh adapters and listeners for all three levels; it runs again after each network
	 * load, so the earlier adapters are replaced.
	 */
	final void initView() {
		setGridView();
		
		//item channel listener
		{
			channelAdapter = new ItemChannelAdapter(this);
			itemChannelGridView.setAdapter(channelAdapter);
			itemChannelGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ItemChannel selectedItemChanel = (ItemChannel) parent.getItemAtPosition(position);
					// Tapping the channel that is already selected does nothing.
					if(selectedItemChanel.isExtend()){
						return;
					} else {
						for(ItemChannel itemModel : itemChannelList){
							if(itemModel.isExtend()){
								itemModel.setExtend(false);
								break;
							}
						}
						
						selectedItemChanel.setExtend(true);
						channelAdapter.notifyDataSetChanged();
						
						// Points the field at the chosen channel's own child list; the child
						// adapter reads this field on each call, so it now shows that list, and
						// the flag changes below are written into that channel's model.
						childChannellist = itemChannelList.get(position).getChildList();
						
						for(ChildChannel childModel : childChannellist){
							childModel.setExtend(false);
						}
						
						// A channel with no children cannot be selected this way, because its
						// first child is taken as the default.
						childChannellist.get(0).setExtend(true);
						childAdapter.notifyDataSetChanged();
						
						wordsList.clear();
						wordsList.addAll(childChannellist.get(0).getWordsList());
						itemPullGridView.setAdapter(null);
						itemPullGridView.setAdapter(wordsAdapter);
						wordsAdapter.notifyDataSetChanged();
					}
				}
			});
			
			mRefreshBtn.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					// Retries the network load; on success the task rebuilds all three levels.
					new GetItemChannelTask(ItemChannelActivity.this).execute();
				}
			});
		}
		
		//child channel listener
		{
			childAdapter = new ChildChannelAdapter(this);
			childChannelListView.setAdapter(childAdapter);
			childChannelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ChildChannel selectedItemChanel = (ChildChannel) parent.getItemAtPosition(position);
					
					if(selectedItemChanel.isExtend()){
						return;
					}
					
					for(ChildChannel itemModel : childChannellist){
						if(itemModel.isExtend()){
							itemModel.setExtend(false);
							break;
						}
					}
					selectedItemChanel.setExtend(true);
					childAdapter.notifyDataSetChanged();
					wordsList.clear();
					// Here position indexes childChannellist, the same list the child adapter
					// shows.
					wordsList.addAll((childChannellist.get(position)).getWordsList());
					
					itemPullGridView.setAdapter(null);
					itemPullGridView.setAdapter(wordsAdapter);
					wordsAdapter.notifyDataSetChanged();
				}
			 });
		}
		
		//item words listener
		{
			wordsAdapter = new ChannelWordsAdapter(this);
			itemPullGridView.setAdapter(null);
			itemPullGridView.setAdapter(wordsAdapter);
			itemPullGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(ItemChannelActivity.this, ItemPullActivity.class);
					// Passes the tapped word's pcid, cid and name to ItemPullActivity under these
					// extra keys.
					intent.putExtra("INTENET_ITEM_PCID", wordsList.get(position).getPcid());
					intent.putExtra("INTENET_ITEM_CID", wordsList.get(position).getCid());
					intent.putExtra("INTENET_SEARCH_KEYWORDS", wordsList.get(position).getName());
					startActivity(intent);
				}
			});
		}
	}
	
	/**
	 * Sizes the top grid so that all channels sit in one row: each slot takes 71 dp and each
	 * column is 67 dp wide. For 5 channels at density 2.0 the grid is 710 px wide, with columns of
	 * 134 px.
	 */
	private void setGridView() {
		int size = itemChannelList.size();
		int length = 71;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		int gridviewWidth = (int) (size * (length) * density);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		itemChannelGridView.setLayoutParams(params);
		int itemWidth = (int) (67 * density);
		itemChannelGridView.setColumnWidth(itemWidth);
		itemChannelGridView.setHorizontalSpacing(2);
		itemChannelGridView.setNumColumns(size);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemchannel_activity);
		
		mItemChannelHelper = new ItemChannelHelper(this);
		findView();
		
		// Channels cached in the database are shown without waiting for the network.
		itemChannelList = mItemChannelHelper.select();
        if(itemChannelList != null && itemChannelList.size() > 0){
        	mLoadLayout.setVisibility(View.GONE);
        	mRelativeLayout.setVisibility(View.VISIBLE);
        	// initView runs before the lists are filled; because the adapters read the lists on
        	// each call, the data appears when the views are first laid out.
        	initView();
        	
        	itemChannelList.get(0).setExtend(true);
			childChannellist.clear();
			childChannellist.addAll(itemChannelList.get(0).getChildList());
			childChannellist.get(0).setExtend(true);
			wordsList.clear();
        	wordsList.addAll(childChannellist.get(0).getWordsList());
        	
        	// After five seconds the cache is refreshed in the background, and the screen keeps
        	// showing the cached data.
        	new Handler().postDelayed(new Runnable() {
                public void run() {
                	new GetItemChannelDataTask(ItemChannelActivity.this).execute();
                    }
                }, 5000);
        	
        } else {
        	// With nothing cached, the screen waits on the network load, which controls the
        	// loading layout.
        	new GetItemChannelTask(this).execute();
        }
	}
}
