/*
 * Holds the current user's userId, userName, userIcon, token, loginTime and userMitoNum in public
 * fields, mirrored in the private SharedPreferences file "PrefsFile". The Context constructor
 * loads each value, using "" for a missing key, and keeps one Editor. Every setter puts its key,
 * commits, then updates the field. saveUserInfo copies another instance through those setters, and
 * clenUserInfo sets all six to "".
 */
package com.taobao.tianxia.miiee.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class UserInfo {

	/**
	 * Assigning these public fields directly skips the preferences file, so such a change is not
	 * seen by a new instance that loads from storage.
	 */
	public String userId, userName, userIcon, token, loginTime, userMitoNum;

	private Editor mEditor;

	/**
	 * Leaves mEditor and every field null. Getters work, but the setters, saveUserInfo and
	 * clenUserInfo need an Editor supplied through setmEditor first.
	 */
	public UserInfo() {
		super();
	}

	public UserInfo(Context context) {
		super();
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"PrefsFile", Context.MODE_PRIVATE);
		mEditor = sharedPreferences.edit();
		userId = sharedPreferences.getString("PREFS_KEY_USER_UID", "");
		userName = sharedPreferences.getString("PREFS_KEY_USER_NAME", "");
		userIcon = sharedPreferences.getString("PREFS_KEY_USER_ICON", "");
		loginTime = sharedPreferences.getString("PREFS_KEY_USER_LOGINTIME", "");
		userMitoNum = sharedPreferences.getString("PREFS_KEY_USER_MITONUM", "");
		token = sharedPreferences.getString("PREFS_KEY_USER_TOKEN", "");
	}

	public void clenUserInfo() {
		setUserName("");
		setUserId("");
		setUserIcon("");
		setLoginTime("");
		setUserMitoNum("");
		setToken("");
	}

	public String getLoginTime() {
		return loginTime;
	}

	public String getToken() {
		return token;
	}

	public String getUserIcon() {
		return userIcon;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserMitoNum() {
		return userMitoNum;
	}

	public String getUserName() {
		return userName;
	}

	public Editor getmEditor() {
		return mEditor;
	}

	/**
	 * Each field goes through its own setter, so copying one instance performs six separate
	 * commits.
	 */
	public void saveUserInfo(UserInfo info) {
		setUserId(info.getUserId());
		setUserName(info.getUserName());
		setUserIcon(info.getUserIcon());
		setLoginTime(info.getLoginTime());
		setUserMitoNum(info.getUserMitoNum());
		setToken(info.getToken());
	}

	public void setLoginTime(String loginTime) {
		mEditor.putString("PREFS_KEY_USER_LOGINTIME", loginTime);
		// commit writes the key to storage before the in-memory field is updated.
		mEditor.commit();
		this.loginTime = loginTime;
	}

	public void setToken(String token) {
		mEditor.putString("PREFS_KEY_USER_TOKEN", token);
		mEditor.commit();
		this.token = token;
	}

	public void setUserIcon(String userIcon) {
		mEditor.putString("PREFS_KEY_USER_ICON", userIcon);
		mEditor.commit();
		this.userIcon = userIcon;
	}

	public void setUserId(String userId) {
		mEditor.putString("PREFS_KEY_USER_UID", userId);
		mEditor.commit();
		this.userId = userId;
	}

	public void setUserMitoNum(String userMitoNum) {
		mEditor.putString("PREFS_KEY_USER_MITONUM", userMitoNum);
		mEditor.commit();
		this.userMitoNum = userMitoNum;
	}

	public void setUserName(String userName) {
		mEditor.putString("PREFS_KEY_USER_NAME", userName);
		mEditor.commit();
		this.userName = userName;
	}

	public void setmEditor(Editor mEditor) {
		this.mEditor = mEditor;
	}
}
