package com.taobao.tianxia.miiee.fragment;

import android.os.AsyncTask;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.data.GetHomeResult;

/**
 * Refreshes the header lists and the stored copy. Unlike GetHomeIconTask, it rebuilds no views.
 */
class HomeFragment$GetHomeDataTask extends AsyncTask<Void, Void, GetHomeResult> {
    final HomeFragment fragment;

    HomeFragment$GetHomeDataTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected GetHomeResult doInBackground(Void... params) {
        return RemoteApi.getHomeInfo();
    }

    @Override
    protected void onPostExecute(GetHomeResult result) {
        super.onPostExecute(result);
        // On a null or failed result, the lists and the stored copy are left untouched.
        if (result != null && result.isSuccess()) {
            HomeFragment.bannerList.clear();
            HomeFragment.bannerList.addAll(result.getBannerList());
            fragment.iconList.clear();
            fragment.iconList.addAll(result.getIconList());
            fragment.themeList.clear();
            fragment.themeList.addAll(result.getThemeList());
            fragment.channeList.clear();
            fragment.channeList.addAll(result.getChannelList());
            // Stored rows are cleared before HomeDBInsert runs.
            fragment.mHomeHelper.deleteAll();
            fragment.HomeDBInsert();
        }
    }
}
