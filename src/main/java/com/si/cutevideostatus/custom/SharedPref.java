/*
 * Reads and writes strings in the app's default shared preferences; apply updates memory at once
 * and writes to disk in the background.
 */
package com.si.cutevideostatus.custom;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPref {
    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
