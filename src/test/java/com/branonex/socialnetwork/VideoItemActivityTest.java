/*
 * Drives the category grid screen through Robolectric with the ads SDK classes replaced. Each test
 * stores ads settings first and then opens the screen for a category id. Taps are real down and up
 * events, so they pass through RecyclerItemClickListener. Interstitials are counted from the log
 * lines InterstitialAd.show writes, and the thumbnail test binds port 80 like MainActivityTest.
 */
package com.branonex.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branonex.socialnetwork.AdsModel.AdsModelMain;
import com.branonex.socialnetwork.AdsModel.SharedPref;
import com.branonex.socialnetwork.Model.VideoItemModel;
import com.branonex.socialnetwork.web.WebviewActivity;
import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoItemActivityTest {

    /**
     * Stores the settings before the screen is built, as the launcher's request would have.
     * setup() then runs create, start and resume.
     */
    private static VideoItemActivity open(int id, String interAds) {
        Context context = RuntimeEnvironment.getApplication();
        new SharedPref(context).setInfoData(new AdsModelMain("ok", "2", "1", "", "fb", interAds));
        Intent intent = new Intent(context, VideoItemActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    private static RecyclerView grid(VideoItemActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    // A single tap on the row, as a finger gives it, well apart from the one before.
    private static void tap(RecyclerView rv, int row) {
        // A second down within the double-tap timeout would count as a double tap, whose up never
        // calls onSingleTapUp, and the click would be lost. A one-second gap avoids that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View child = rv.getChildAt(row);
        // Child left and top are in the RecyclerView's own frame, which is the frame
        // dispatchTouchEvent expects.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 50 ms after the down is well inside the tap timeout, so the detector reports a
        // single tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the queued main-thread work, such as the started activity and any interstitial load
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(VideoItemActivity activity) {
        List<String> names = new ArrayList<>();
        // Reads the activity's newlist field directly, so the order checked is the list's order,
        // not the drawn order.
        for (VideoItemModel model : activity.newlist) {
            names.add(model.getVideoName());
        }
        return names;
    }

    @Test
    public void gridShowsTheCategoryInOrderUnderItsToolbar() {
        // Category 3 holds ten networks in this order, and the first row's text view shows the
        // first name.
        VideoItemActivity three = open(3, "fb");
        assertEquals(Arrays.asList("Hip Chat", "Reddit", "Tagged", "AOL", "Skout", "Meet Up", "Jaumo", "ICQ",
                "Vkontakte (VK)", "9GAG"), names(three));
        assertEquals(10, grid(three).getAdapter().getItemCount());
        assertEquals("Hip Chat", ((TextView) grid(three).getChildAt(0).findViewById(R.id.videoitem)).getText());
        assertEquals("Social Network List", ((Toolbar) three.findViewById(R.id.toolbar)).getTitle());

        // Category 1 holds 28. The test spot-checks both ends and the neighbours at 10 and 11.
        List<String> one = names(open(1, "fb"));
        assertEquals(28, one.size());
        assertEquals("Facebook", one.get(0));
        assertEquals("Dailymotion", one.get(10));
        assertEquals("Flickr", one.get(11));
        assertEquals("Flipagram", one.get(27));
    }

    @Test
    public void tapOpensTheNetworkPage() {
        VideoItemActivity activity = open(2, "fb");
        // Row 1 of category 2 is Tumblr, and its page reaches WebviewActivity under that
        // activity's URL key.
        tap(grid(activity), 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.tumblr.com/", started.getStringExtra(WebviewActivity.URL));
    }

    @Test
    public void interstitialShowsOnEveryThirdTapWhenTheStoredTypeIsFb() {
        VideoItemActivity activity = open(1, "fb");
        // One log line per show: after taps 1 to 6 the count reads 0, 0, 1, 1, 1, 2, so a show
        // comes on taps 3 and 6.
        int[] shownAfterTap = new int[6];
        for (int i = 0; i < 6; i++) {
            tap(grid(activity), 0);
            shownAfterTap[i] = ShadowLog.getLogsForTag(InterstitialAd.TAG).size();
        }
        assertEquals("[0, 0, 1, 1, 1, 2]", Arrays.toString(shownAfterTap));

        // With "admob" stored, three more taps add no line, so the count stays 2. The log carries
        // over from the first screen within this test.
        VideoItemActivity other = open(1, "admob");
        for (int i = 0; i < 3; i++) {
            tap(grid(other), 0);
        }
        assertEquals(2, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
    }

    @Test
    public void bannerSitsInTheAdContainer() {
        // The adView container holds exactly one child, the ads SDK's banner.
        FrameLayout container = open(4, "fb").findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void upArrowLeavesTheScreen() {
        VideoItemActivity activity = open(5, "fb");
        // Pressing the toolbar's home item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowsAskTheMediaHostForTheirThumbnails() throws Exception {
        // Robolectric ends Picasso's dispatcher thread after each test, so start from a new Picasso.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Clearing the static field makes the next Picasso use build a fresh instance with a live
        // dispatcher.
        singleton.set(null, null);
        MockWebServer server = new MockWebServer();
        // Port 80 here must be where the rows' thumbnail URLs point, or no request arrives.
        server.start(80);
        try {
            VideoItemActivity activity = open(1, "fb");
            Set<String> paths = new HashSet<>();
            RecordedRequest request;
            // Reads requests until fb.png appears. A 10-second silence makes takeRequest return
            // null and ends the loop.
            while (!paths.contains("/appfiles/socialpic/fb.png")
                    && (request = server.takeRequest(10, TimeUnit.SECONDS)) != null) {
                paths.add(request.getPath());
            }
            assertTrue(paths.toString(), paths.contains("/appfiles/socialpic/fb.png"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void spacingGivesEqualGapsWithAndWithoutEdges() {
        VideoItemActivity activity = open(1, "fb");
        RecyclerView rv = grid(activity);
        // Builds two decorations for 3 columns with spacing 30, one counting the outer edges and
        // one not.
        VideoItemActivity.GridSpacingItemDecoration edges = activity.new GridSpacingItemDecoration(3, 30, true);
        VideoItemActivity.GridSpacingItemDecoration inner = activity.new GridSpacingItemDecoration(3, 30, false);
        List<Rect> withEdges = new ArrayList<>();
        List<Rect> without = new ArrayList<>();
        // Positions 0 to 2 fill the first row and 3 starts the second, given 3 columns.
        for (int position = 0; position < 4; position++) {
            Rect a = new Rect();
            edges.getItemOffsets(a, rv.getChildAt(position), rv, null);
            withEdges.add(a);
            Rect b = new Rect();
            inner.getItemOffsets(b, rv.getChildAt(position), rv, null);
            without.add(b);
        }
        // With edges, each gap is 30: the outer left is 30, between columns 0 and 1 it is 10+20,
        // between 1 and 2 it is 20+10, and the outer right is 30. The first row gets top 30, later
        // rows top 0, and every row bottom 30. Without edges, the outer sides are 0, the inner
        // gaps are 20+10 and 10+20, and only rows after the first get top 30.
        assertEquals(Arrays.asList(new Rect(30, 30, 10, 30), new Rect(20, 30, 20, 30), new Rect(10, 30, 30, 30),
                new Rect(30, 0, 10, 30)), withEdges);
        assertEquals(Arrays.asList(new Rect(0, 0, 20, 0), new Rect(10, 0, 10, 0), new Rect(20, 0, 0, 0),
                new Rect(0, 30, 20, 0)), without);
    }
}
