/*
 * Writes error messages to the Android log under the tag UDP.
 */
package com.zenbevio.udp.extension.sdk.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "UDP";

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
