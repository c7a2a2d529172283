/*
 * Drives the TaeSDK facade with the test object itself as every callback it takes, and records
 * each callback as a string in events. This lets the tests assert the order of calls. As the
 * expected lists show, login answers with a fixed local user (LoginService.LOCAL_USER_ID,
 * LOCAL_USER_NICK), and the cart, item and order calls answer with a failure of
 * ResultCode.NOT_PAID. The last test passes the login and trade services' own callback types, to
 * show TaeSDK passes them through as they are.
 */
package com.taobao.tae.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.taobao.tae.sdk.callback.LoginCallback;
import com.taobao.tae.sdk.callback.TradeProcessCallback;
import com.taobao.tae.sdk.model.Session;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaeSDKTest implements InitResultCallback, LoginCallback, LogoutCallback, TradeProcessCallback,
        SessionListener {

    /**
     * JUnit builds a new test object for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<String>();

    @Test
    public void callsReachTheStandInServices() {
        TaeSDK.asyncInit(RuntimeEnvironment.getApplication(), this);
        TaeSDK.setSessionListnener(this);
        TaeSDK.showLogin(null, this);
        assertEquals(LoginService.LOCAL_USER_NICK, TaeSDK.getSession().getUser().nick);
        TaeSDK.logout(null, this);
        assertNull(TaeSDK.getSession().getUser());
        TaeSDK.showCart(null, this);
        TaeSDK.showItemDetailByItemId(null, this, new TaeWebViewUiSettings(), 7L, 1, null);

        String failure = "failure " + ResultCode.NOT_PAID.code;
        // The expected order is: init; then the session listener before the login callback on
        // login; then session null before the logout callback on logout; then one NOT_PAID failure
        // each for the cart and the item detail.
        assertEquals("[init, session " + LoginService.LOCAL_USER_ID + ", login " + LoginService.LOCAL_USER_ID
                + ", session null, logout, " + failure + ", " + failure + "]", events.toString());
    }

    @Test
    public void anOrderAnswersThatNothingWasPaid() {
        TaeSDK.showOrderWithSKU(null, this, "1", "2", null);
        assertEquals("[failure " + ResultCode.NOT_PAID.code + "]", events.toString());
    }

    @Test
    public void callbacksOfTheServicesOwnTypesArePassedThrough() {
        TaeSDK.showLogin(null, new com.alibaba.sdk.android.login.callback.LoginCallback() {
            public void onSuccess(com.alibaba.sdk.android.session.model.Session session) {
                events.add("login " + session.getUserId());
            }

            public void onFailure(int code, String message) {
            }
        });
        // A null logout callback is accepted, and the expected list shows it adds no event.
        TaeSDK.logout(null, null);
        TaeSDK.showCart(null, new com.alibaba.sdk.android.trade.callback.TradeProcessCallback() {
            public void onPaySuccess(TradeResult tradeResult) {
            }

            public void onFailure(int code, String message) {
                events.add("failure " + code);
            }
        });
        assertEquals("[login " + LoginService.LOCAL_USER_ID + ", failure " + ResultCode.NOT_PAID.code + "]", events.toString());
    }

    @Override
    public void onSuccess() {
        // The no-argument onSuccess serves both the init and the logout callback, so this depends
        // on init being the first event recorded in a test.
        events.add(events.isEmpty() ? "init" : "logout");
    }

    @Override
    public void onSuccess(Session session) {
        events.add("login " + session.getUserId());
    }

    @Override
    public void onStateChanged(Session session) {
        events.add("session " + session.getUserId());
    }

    @Override
    public void onPaySuccess(TradeResult tradeResult) {
        events.add("paid");
    }

    @Override
    public void onFailure(int code, String message) {
        // Every failing trade call lands here, so each adds one "failure" entry with its code.
        events.add("failure " + code);
    }
}
