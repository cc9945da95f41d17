/*
 * Opens WebviewActivity on a fixed page and checks it through Robolectric's WebView shadow, which
 * records loads and a history but renders nothing. open() builds the activity and takes the
 * WebView as the content area's first child, where the fragment's view lands. It also keeps the
 * activity in a field for the back-key test.
 */
package com.branonex.socialnetwork.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private static final String PAGE = "https://www.tumblr.com/";

    private WebviewActivity activity;

    private WebView open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra(WebviewActivity.URL, PAGE).putExtra("id", PAGE);
        activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsTheGivenPage() {
        // The fragment loaded the URL extra unchanged.
        assertEquals(PAGE, shadowOf(open()).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageHistoryFirst() {
        WebView web = open();
        // A followed link: the page and then the link stand in the WebView's history.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("https://www.tumblr.com/explore");
        // With two history entries, the first back returns to PAGE and keeps the activity open.
        // The second finds no earlier entry, so the activity finishes.
        activity.onBackPressed();
        assertEquals(PAGE, web.getOriginalUrl());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
