/*
 * Shows two image grids, one of dress channels and one of scenes, each drawn from a list field
 * that its adapter reads on every call. onCreate first loads both lists from the database helpers.
 * If both hold rows, they show at once and a silent background refresh starts five seconds later;
 * if not, a visible load runs with a spinner and, on failure, a refresh button. Both tasks fetch
 * from RemoteApi off the UI thread, copy non-empty responses into the lists, notify the adapters
 * and rewrite the stored rows. Tapping a cell opens DressPullActivity with extras taken from that
 * list entry.
 */
package com.taobao.tianxia.miiee.activity;

import android.graphics.drawable.AnimationDrawable;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.GetCollocationResult;
import com.taobao.tianxia.miiee.data.GetDressChannelResult;
import com.taobao.tianxia.miiee.db.DressChannelHelper;
import com.taobao.tianxia.miiee.db.DressSceneHelper;
import com.taobao.tianxia.miiee.model.Collocation;
import com.taobao.tianxia.miiee.model.DressChannel;
import com.taobao.tianxia.miiee.view.DressCahnnelSceneGridView;

import java.util.ArrayList;
import java.util.List;

public class DressChannelActivity extends BaseActivity {
    DressChannelHelper mDressChannelHelper;
    DressSceneHelper mDressSceneHelper;
    /**
     * The initial empty lists keep getCount at zero until onCreate replaces these fields with
     * database results; the adapters read the fields, not copies, so the replacement is seen.
     */
    List<DressChannel> mChannelList = new ArrayList<DressChannel>();
    List<Collocation> mSceneList = new ArrayList<Collocation>();
    private DressChannelAdapter dressAdapter;
    private DressSceneAdapter sceneAdapter;
    private DressCahnnelSceneGridView sceneGridView;
    private DressCahnnelSceneGridView dressGridView;
    /**
     * One LayoutParams object is shared by every cell in both grids, so all cells get the same
     * height, computed in findView.
     */
    LinearLayout.LayoutParams params;
    private int pWidth, pHeigh;
    ScrollView mScrollView;
    RelativeLayout mLoadLayout;
    ImageView mProgressBar;
    AnimationDrawable animationDrawable;
    Button mRefreshBtn;
    TextView mLoadMoreTxt;

    /**
     * The visible load: it runs when the cache lacks either list and whenever the refresh button
     * is tapped.
     */
    class GetDressChannelTask extends AsyncTask<Void, Void, Void>{
        GetDressChannelResult getDressChannelResult;
        GetCollocationResult getRelatedRecomResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the load area with the spinner animating and the loading text, and hides the
            // refresh button until the result is known.
            mLoadLayout.setVisibility(View.VISIBLE);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            mProgressBar.setVisibility(View.VISIBLE);
            mLoadMoreTxt.setText(R.string.str_onload_all);
            mRefreshBtn.setVisibility(View.GONE);

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Both requests run one after the other on the worker thread; their results are kept
            // in fields and read only in onPostExecute on the UI thread.
            getDressChannelResult = RemoteApi.getDressChannels();
            getRelatedRecomResult = RemoteApi.getCollocations();
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The lists change here, on the thread the grids read them from. A null or empty
            // response leaves the current list unchanged, so a failed fetch never clears data
            // already held.
            if (null!=getDressChannelResult&&getDressChannelResult.getChannelList().size()>0){
                 mChannelList.clear();
                 mChannelList.addAll(getDressChannelResult.getChannelList());
            }
            if (null!=getRelatedRecomResult&&getRelatedRecomResult.getCollocationList().size()>0){
                 mSceneList.clear();
                 mSceneList.addAll(getRelatedRecomResult.getCollocationList());
            }
            dressAdapter.notifyDataSetChanged();
            sceneAdapter.notifyDataSetChanged();
            animationDrawable.stop();
            // Only when both lists are still empty does the spinner give way to the refresh button
            // and prompt text. For example, if the cache held channels but no scenes and the scene
            // fetch fails, the channel list is non-empty, so the content shows with an empty scene
            // grid.
            if ((null == mChannelList || mChannelList.size() <= 0) && (null==mSceneList||mSceneList.size() <= 0)) {
                mLoadLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mRefreshBtn.setVisibility(View.VISIBLE);
                mLoadMoreTxt.setText(R.string.str_dosomething);
            } else {
                mLoadLayout.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
            }
            // deleteAll comes first, as in the background refresh: a cache holding one list but not
            // the other also runs this load, and its rows are replaced rather than duplicated.
            if (null != mChannelList && mChannelList.size() > 0) {
               mDressChannelHelper.deleteAll();
               DBDressInsert();
            }
            if (null != mSceneList && mSceneList.size() > 0) {
                mDressSceneHelper.deleteAll();
                DBSCENEInsert();
            }
        }
    }

    /**
     * Inserts the channels one row at a time and does not clear old rows, so callers run deleteAll
     * first.
     */
    final void DBDressInsert(){
        if (null != mChannelList && mChannelList.size() > 0) {
            for (DressChannel dress : mChannelList) {
                mDressChannelHelper.insert(dress);
            }
        }
    }

    /**
     * Same as DBDressInsert, for the scene list and its helper.
     */
    final void DBSCENEInsert(){
        if (null != mSceneList && mSceneList.size() > 0) {
            for (Collocation scene : mSceneList) {
                mDressSceneHelper.insert(scene);
            }
        }
    }

    /**
     * Refreshes the cached channels and scenes in the background, replacing the stored rows.
     */
    class GetDressChannelDataTask extends AsyncTask<Void, Void, Void> {
        GetDressChannelResult dressResult;
        GetCollocationResult sceneResult;

        /**
         * There is no onPreExecute, so the load area stays hidden; this task runs only after
         * cached content is already showing.
         */
        @Override
        protected Void doInBackground(Void... params) {
            dressResult = RemoteApi.getDressChannels();
            sceneResult = RemoteApi.getCollocations();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The shown lists change on the UI thread, and the grids are told of it.
            if (null != dressResult && dressResult.getChannelList().size() > 0) {
                mChannelList.clear();
                mChannelList.addAll(dressResult.getChannelList());
            }
            if (null != sceneResult && sceneResult.getCollocationList().size() > 0) {
                mSceneList.clear();
                mSceneList.addAll(sceneResult.getCollocationList());
            }
            dressAdapter.notifyDataSetChanged();
            sceneAdapter.notifyDataSetChanged();
            // When a fetch returned nothing, the list still holds the cached rows, so they are
            // deleted and written back unchanged.
            if (null != mChannelList && mChannelList.size() > 0) {
                mDressChannelHelper.deleteAll();
                DBDressInsert();
            }
            if (null != mSceneList && mSceneList.size() > 0) {
                mDressSceneHelper.deleteAll();
                DBSCENEInsert();
            }

        }
    }

    private void findView() {
        mScrollView = (ScrollView) findViewById(R.id.scrollview);
        sceneGridView = (DressCahnnelSceneGridView) findViewById(R.id.scene_gridview);
        dressGridView = (DressCahnnelSceneGridView) findViewById(R.id.dress_gridview);
        mLoadLayout = (RelativeLayout) findViewById(R.id.load);
        mProgressBar = (ImageView) findViewById(R.id.progress_bar);
        mProgressBar.setImageResource(R.drawable.basetrade_bt_loading);
        // The cast needs the drawable resource to be an animation list; the animation starts at
        // once so the spinner moves before any task runs.
        animationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
        animationDrawable.start();
        mRefreshBtn = (Button) findViewById(R.id.load_refresh_button);
        mLoadMoreTxt = (TextView) findViewById(R.id.load_text);
        // The cell size is computed once per instance. For example, with DISPLAY_WIDTH 1080 and
        // 22dp equal to 66px, the width is (1080 - 66) / 3 = 338 and the height is 338 * 4 / 3 =
        // 450 in integer maths. Only the height is applied; the width is MATCH_PARENT.
        if (pWidth <= 0 || pHeigh <= 0 || params == null) {
            pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 22.0F)) / 3;
            pHeigh = pWidth * 4 / 3;
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pHeigh);
        }
    }

    private void initViews() {
        dressAdapter = new DressChannelAdapter();
        dressGridView.setAdapter(dressAdapter);
        dressGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3){
				 // The position indexes mChannelList directly, the same list the adapter draws
				 // from. Only channels with a positive pcid open a page, and both pcid and cid
				 // travel as extras.
				 if (mChannelList.get(position).getPcid() > 0) {
                     Intent intent = new Intent(DressChannelActivity.this,
                             DressPullActivity.class);
                     intent.putExtra("INTENET_DRESS_PCID",
                             mChannelList.get(position).getPcid());
                     intent.putExtra("INTENET_DRESS_CID", mChannelList.get(position)
                             .getCid());
                     startActivity(intent);
                		}
			}
		});
        sceneAdapter = new DressSceneAdapter();
        sceneGridView.setAdapter(sceneAdapter);
        sceneGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
				// The scene title is passed as search keywords; a null or empty title makes the
				// tap do nothing.
				if(null != mSceneList.get(position).getTitle()
						&& (!mSceneList.get(position).getTitle().isEmpty())){
                       Intent intent = new Intent(DressChannelActivity.this,
                               DressPullActivity.class);
                           intent.putExtra("INTENET_SEARCH_KEYWORDS", mSceneList.get(position).getTitle());
                           startActivity(intent);
               }
			}
		});
        mRefreshBtn.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // Reruns the visible load, with its spinner and result handling.
                new GetDressChannelTask().execute();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_channel);

        mDressChannelHelper = new DressChannelHelper(this);
        mDressSceneHelper = new DressSceneHelper(this);
        findView();
        initViews();
        // These lists are loaded after initViews has built the adapters. Reassigning the fields is
        // enough, because the adapters reach them through the outer instance on each call.
        mChannelList = mDressChannelHelper.select();
        mSceneList = mDressSceneHelper.select();
        // The cache counts as usable only when both lists hold rows; if either is empty, the full
        // visible load runs instead.
        if (null != mChannelList && mChannelList.size() > 0 && (null!=mSceneList&&mSceneList.size()>0)) {
            mScrollView.setVisibility(View.VISIBLE);
            mLoadLayout.setVisibility(View.GONE);
            animationDrawable.stop();
            // The Handler is created on the UI thread here, so the delayed runnable, and the
            // execute call inside it, runs there 5000 ms later.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    new GetDressChannelDataTask().execute();
                }
            }, 5000L);
        } else {
            new GetDressChannelTask().execute();
        }

    }

    /**
     * getView reuses recycled cells through the ViewHolder tag and loads the image with
     * ImageLoader using Settings.options. It applies the shared params on every bind, so each cell
     * has the computed height, and it restarts the fade-in on every bind, recycled cells included.
     */
    class DressChannelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mChannelList.size();
        }

        @Override
        public DressChannel getItem(int position) {
            return mChannelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            ViewHolder vh;
            if (view == null) {
                vh = new ViewHolder();
                view = DressChannelActivity.this.getLayoutInflater().inflate(
                        R.layout.dresschannel_griditem, null);
                vh.mDressImage = (ImageView) view
                        .findViewById(R.id.image_dress_bg);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            DressChannel channel = getItem(position);
            ImageLoader.getInstance().displayImage(channel.getImage(),
                    vh.mDressImage, Settings.options);
            vh.mDressImage.setLayoutParams(params);
            Animation anim = AnimationUtils.loadAnimation(
                    DressChannelActivity.this, R.anim.fade_in_short);
            vh.mDressImage.startAnimation(anim);
            return view;
        }

    }

    /**
     * Both adapters use this holder, because both inflate the same item layout with the same image
     * view.
     */
    static class ViewHolder {
        ImageView mDressImage;
    }

    /**
     * Works like DressChannelAdapter, but over mSceneList and each Collocation's image.
     */
    class DressSceneAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mSceneList.size();
        }

        @Override
        public Collocation getItem(int position) {
            return mSceneList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            ViewHolder vh;
            if (view == null) {
                vh = new ViewHolder();
                view = DressChannelActivity.this.getLayoutInflater().inflate(
                        R.layout.dresschannel_griditem, null);
                vh.mDressImage = (ImageView) view
                        .findViewById(R.id.image_dress_bg);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            Collocation collocation = getItem(position);
            ImageLoader.getInstance().displayImage(collocation.getImage(),
                    vh.mDressImage, Settings.options);
            vh.mDressImage.setLayoutParams(params);
            Animation anim = AnimationUtils.loadAnimation(
                    DressChannelActivity.this, R.anim.fade_in_short);
            vh.mDressImage.startAnimation(anim);
            return view;
        }

    }
}
