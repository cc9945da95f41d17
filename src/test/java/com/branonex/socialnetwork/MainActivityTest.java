/*
 * Runs the launcher against a local MockWebServer on port 80 as the ads host. It checks the whole
 * start: the request path, the stored settings, and a category tap leading to the grid. The test
 * only passes when the app's client sends its request to this machine on that port and the port is
 * free.
 */
package com.branonex.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.branonex.socialnetwork.AdsModel.AdsModelMain;
import com.branonex.socialnetwork.AdsModel.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startStoresTheAdsSettingsAndOpensACategory() throws Exception {
        MockWebServer server = new MockWebServer();
        // The keys are in snake_case; the check below shows each one arrives in its getter, so the
        // model's field mapping must use these exact names.
        server.enqueue(new MockResponse().setBody("{\"message\":\"ok\",\"status\":\"2\",\"series_visibility\":\"1\","
                + "\"advertisement_image_url\":\"a.png\",\"banner_ads\":\"fb\",\"inter_ads\":\"fb\"}"));
        server.start(80);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // takeRequest waits up to 10 seconds and returns null on timeout, which then fails
            // here as a NullPointerException.
            assertEquals("/appfiles/cricketappdata/videoads.json", server.takeRequest(10, TimeUnit.SECONDS).getPath());
            SharedPref sharedPref = new SharedPref(activity);
            // The reply is stored asynchronously, so the test polls every 20 ms for up to 10
            // seconds. If time runs out, stored is null and the next assertion throws.
            long deadline = System.currentTimeMillis() + 10000;
            while (sharedPref.getInfoData() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            AdsModelMain stored = sharedPref.getInfoData();
            assertEquals("ok 2 1 a.png fb fb", stored.getMessage() + " " + stored.getStatus() + " "
                    + stored.getSeriesVisibility() + " " + stored.getAdvertisementImageUrl() + " "
                    + stored.getBannerAds() + " " + stored.getInterAds());

            // performClick runs openCategory through the layout's onClick, and the id 3 asserted
            // below comes from category3's tag.
            activity.findViewById(R.id.category3).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoItemActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(3, started.getIntExtra("id", 0));
        } finally {
            // Shutting down in finally frees port 80 even on failure, since VideoItemActivityTest
            // binds it too.
            server.shutdown();
        }
    }
}
