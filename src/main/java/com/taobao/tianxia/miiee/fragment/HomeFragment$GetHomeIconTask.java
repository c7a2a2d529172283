package com.taobao.tianxia.miiee.fragment;

import android.os.AsyncTask;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.data.GetHomeResult;

/**
 * First load of the home screen. It shows the loading animation, fetches header data, then builds
 * views and starts the dress list fetch.
 */
class HomeFragment$GetHomeIconTask extends AsyncTask<Void, Void, GetHomeResult> {
    final HomeFragment fragment;

    HomeFragment$GetHomeIconTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected GetHomeResult doInBackground(Void... params) {
        return RemoteApi.getHomeInfo();
    }

    @Override
    protected void onPostExecute(GetHomeResult result) {
        super.onPostExecute(result);
        // The animation stops whether the request succeeded or failed.
        fragment.animationDrawable.stop();
        // On failure the loading layout stays up, with the try-again text and refresh button for a
        // retry.
        if (result == null || !result.isSuccess()) {
            fragment.mLoadAnimImg.setVisibility(8);
            fragment.mLoadMesgTxt.setText(R.string.str_try_again);
            fragment.mRefreshBtn.setVisibility(0);
            return;
        }
        HomeFragment.bannerList.clear();
        HomeFragment.bannerList.addAll(result.getBannerList());
        fragment.iconList.clear();
        fragment.iconList.addAll(result.getIconList());
        fragment.themeList.clear();
        fragment.themeList.addAll(result.getThemeList());
        fragment.channeList.clear();
        fragment.channeList.addAll(result.getChannelList());
        fragment.HomeDBInsert();
        // initViews runs only after all four lists are filled from the result.
        fragment.initViews();
        fragment.mLoadLayout.setVisibility(8);
        fragment.mGridView.setVisibility(0);
        // The dress list is fetched only after the header data has loaded.
        new HomeFragment$GetHomeDressTask(fragment).execute(new Void[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.mLoadLayout.setVisibility(0);
        fragment.mLoadAnimImg.setVisibility(0);
        // The check avoids restarting an animation that is still running when a retry begins.
        if (!fragment.animationDrawable.isRunning()) {
            fragment.animationDrawable.start();
        }
        fragment.mLoadMesgTxt.setText(R.string.str_wait_a_moment);
        fragment.mRefreshBtn.setVisibility(8);
    }
}
