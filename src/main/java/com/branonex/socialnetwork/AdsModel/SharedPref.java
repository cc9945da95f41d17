/*
 * Caches the ad settings as a JSON string in the private MAIN_PREF preferences file, using Gson to
 * convert between AdsModelMain and text. A value saved by setInfoData is returned by later
 * getInfoData calls until clearInfoData removes it.
 */
package com.branonex.socialnetwork.AdsModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public class SharedPref {

    private static final String INFO_DATA = "_.INFO_DATA_KEY";

    private static final String FIRST_LAUNCH = "_.FIRST_LAUNCH";

    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences prefs;

    public SharedPref(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }



    // this method will save Information Data as JSON
    // use gson to parse object to json
    public AdsModelMain setInfoData(AdsModelMain info) {
        // A null argument leaves the stored data untouched and returns null.
        if (info == null) {
            return  null;
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the getInfoData call that follows reads the new value back as a fresh object.
        sharedPreferences.edit().putString(INFO_DATA, new Gson().toJson(info, AdsModelMain.class)).apply();
        return getInfoData();
    }

    public void clearInfoData() {
        // Putting null removes the key, so getInfoData then returns null.
        sharedPreferences.edit().putString(INFO_DATA, null).apply();
    }

    public AdsModelMain getInfoData() {
        // use gson to convert json to object
        String data = sharedPreferences.getString(INFO_DATA, null);
        if (data != null) {
            return new Gson().fromJson(data, AdsModelMain.class);
        }
        return null;
    }


}
