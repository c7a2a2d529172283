package com.taobao.tae.sdk.webview;

import com.alibaba.sdk.android.webview.UiSettings;

/**
 * Legacy name of the web view UI settings; TaeSDK hands it on where the service takes a
 * {@link UiSettings}.
 */
public class TaeWebViewUiSettings extends UiSettings {
}
