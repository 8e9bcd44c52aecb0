package com.jalritra.app.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.kbeanie.multipicker.api.CacheLocation;

/**
 * Where the image picker keeps its copies: the saved choice, else the app's external folder.
 */
public class PickerUtils {
    public static int getSavedCacheLocation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("picker_cache_location", CacheLocation.EXTERNAL_STORAGE_APP_DIR);
    }
}
