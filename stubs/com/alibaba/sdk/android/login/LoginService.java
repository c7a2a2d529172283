/*
 * Sign-in state is a single Session field per instance. showLogin keeps it while a user is signed
 * in, and setSession tells the listener only if one was set before the change.
 */
package com.alibaba.sdk.android.login;

import android.app.Activity;

import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.alibaba.sdk.android.session.SessionListener;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.session.model.User;

/**
 * Stand-in for the sign-in SDK's login service: signs in one fixed local account at once, without
 * a login page, and signs it out, telling the session listener of each change.
 */
public class LoginService {

    public static final String LOCAL_USER_ID = "10001";
    public static final String LOCAL_USER_NICK = "local user";
    public static final String LOCAL_USER_AVATAR = "http://localhost/local_user.png";

    private Session session = new Session(null, 0);
    private SessionListener sessionListener;

    public void showLogin(Activity activity, LoginCallback callback) {
        if (session.getUser() == null) {
            User user = new User();
            user.id = LOCAL_USER_ID;
            user.nick = LOCAL_USER_NICK;
            user.avatarUrl = LOCAL_USER_AVATAR;
            setSession(new Session(user, System.currentTimeMillis()));
        }
        if (callback != null) {
            callback.onSuccess(session);
        }
    }

    public void logout(Activity activity, LogoutCallback callback) {
        setSession(new Session(null, 0));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public Session getSession() {
        return session;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    private void setSession(Session newSession) {
        session = newSession;
        if (sessionListener != null) {
            sessionListener.onStateChanged(newSession);
        }
    }
}
