/*
 * Starts the app. onCreate sends the ads settings request in the background and stores the
 * returned body through SharedPref. Each category button's tap starts VideoItemActivity with the
 * button's tag as the int extra "id".
 */
package com.branonex.socialnetwork;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.branonex.socialnetwork.AdsModel.AdsModelMain;
import com.branonex.socialnetwork.AdsModel.RetroClient;
import com.branonex.socialnetwork.AdsModel.SharedPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: fetches the ads settings that the grid's taps read, and offers the five categories.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final SharedPref sharedPref = new SharedPref(this);
        // enqueue returns at once and the reply arrives later, so onCreate finishes and the
        // buttons already work before anything is stored.
        RetroClient.getApiAppDataService().getAdsSettings().enqueue(new Callback<AdsModelMain>() {
            @Override
            public void onResponse(Call<AdsModelMain> call, Response<AdsModelMain> response) {
                // An error response has no body, and setInfoData(null) keeps the stored copy.
                sharedPref.setInfoData(response.body());
            }

            @Override
            public void onFailure(Call<AdsModelMain> call, Throwable t) {
            }
        });
    }

    // Set as android:onClick on each category button, whose tag is the category id.
    public void openCategory(View button) {
        Intent i = new Intent(this, VideoItemActivity.class);
        // The tag must be a decimal string: category3 carries "3" and yields id 3. A missing or
        // non-numeric tag makes parseInt throw NumberFormatException.
        i.putExtra("id", Integer.parseInt((String) button.getTag()));
        startActivity(i);
    }
}
