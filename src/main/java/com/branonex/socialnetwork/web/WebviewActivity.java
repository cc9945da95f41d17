/*
 * Hosts one WebviewFragment in the content area, built from the intent's URL extra. The back key
 * goes to that fragment first, and the activity finishes as usual only when the fragment reports
 * nothing to go back to.
 */
package com.branonex.socialnetwork.web;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the page given under URL in a WebviewFragment; back goes through the page's history first.
 */
public class WebviewActivity extends AppCompatActivity {
    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second WebView.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WebviewFragment.newInstance(getIntent().getStringExtra(URL)))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The cast holds because the fragment added in onCreate implements BackPressFragment.
        BackPressFragment fragment = (BackPressFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (!fragment.handleBackPress()) {
            super.onBackPressed();
        }
    }
}
