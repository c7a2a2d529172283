package com.taobao.tianxia.miiee.fragment;

import android.os.AsyncTask;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.RequestSigner;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.data.LoginParam;

/**
 * After a login from the home tab, checks the stored login with the server as the My tab does:
 * the name and login time are signed into a token, kept with the returned user id only on success.
 */
class HomeFragment$LoginTask extends AsyncTask<Void, Void, BaseResult> {
    final HomeFragment fragment;
    String token;

    HomeFragment$LoginTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected BaseResult doInBackground(Void... params) {
        LoginParam param = new LoginParam();
        param.setTrueName(ApplicationContext.mUserInfo.getUserName());
        param.setTimestamp(ApplicationContext.mUserInfo.getLoginTime());
        param.setImage(ApplicationContext.mUserInfo.getUserIcon());
        token = RequestSigner.sign(ApplicationContext.mUserInfo.getUserName(),
                ApplicationContext.mUserInfo.getLoginTime());
        param.setToken(token);
        return RemoteApi.checkLogin(param);
    }

    @Override
    protected void onPostExecute(BaseResult result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            ApplicationContext.mUserInfo.setUserId(result.getUserId());
            ApplicationContext.mUserInfo.setToken(token);
            Toast.makeText(fragment.mMenuActivity, R.string.user_login_success, Toast.LENGTH_SHORT).show();
        } else {
            ApplicationContext.mUserInfo.setToken("");
            Toast.makeText(fragment.mMenuActivity, result.getError(), Toast.LENGTH_SHORT).show();
        }
    }
}
