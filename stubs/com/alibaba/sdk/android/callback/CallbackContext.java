package com.alibaba.sdk.android.callback;

import android.content.Intent;

/**
 * Stand-in for the sign-in/trade SDK's activity-result relay. The stand-in services answer their
 * callbacks at once and start no activity, so no result is ever theirs.
 */
public class CallbackContext {

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
