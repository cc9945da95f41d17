/*
 * Shows a three-column grid of site entries for one category, picked by the integer "id" extra of
 * the launching intent, and opens the tapped entry's address in WebviewActivity. onCreate sets up
 * the toolbar and banner, reads the category, then fills and filters a hard-coded list into
 * newlist before handing it to VideoItemAdapter. The adapter and the click listener both read
 * newlist by position, so the grid and the launched addresses stay in step. Values from SharedPref
 * decide whether a tap first requests a full-screen ad and how many taps pass between ads;
 * onDestroy releases the ad views.
 */
package com.branonex.socialnetwork;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.branonex.socialnetwork.Adapter.VideoItemAdapter;
import com.branonex.socialnetwork.AdsModel.SharedPref;
import com.branonex.socialnetwork.Model.VideoItemModel;
import com.branonex.socialnetwork.web.WebviewActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoItemActivity extends AppCompatActivity {
    private RecyclerView rv;
    /**
     * Category requested by the caller; only the filter in initializeData reads it, and it must be
     * set before that filter runs.
     */
    private int vid;
    /**
     * Filtered entries the grid shows; adapter positions index into it directly, so it must not be
     * reordered or changed without also updating the adapter.
     */
    List<VideoItemModel> newlist;
    private List<VideoItemModel> videoItemModelList;// full list
    Context context;
    private SharedPref sharedPref;
    private com.facebook.ads.AdView adViewfb;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Holds only the most recent interstitial request and stays null until a tap triggers one,
     * which is why onDestroy checks it.
     */
    private InterstitialAd fbInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);
        //set toolbar with title
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar was called just
        // above with the layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("Social Network List");
        // The application context, not the activity, is what gets passed to
        // RecyclerItemClickListener below.
        context = getApplicationContext();
        sharedPref = new SharedPref(this);
        // Builds the banner during onCreate, so adViewfb is set before onDestroy can run and
        // dereference it.
        loadFbBanner();

        //get intent data
        // get value of video id .. getInt("id")
        vid =getIntent().getExtras().getInt("id");
        newlist =new ArrayList<>();
        rv= findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // dpToPx converts the 10 dp gap to pixels, and the span count of 3 must match the
        // GridLayoutManager above, or the column arithmetic in the decoration misplaces gaps.
        rv.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(10), true));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        // Order matters: the list has to be filtered before the adapter is created, because the
        // adapter is built from newlist as it is at that moment.
        initializeData();
        initializeAdapter();
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
            // Counts taps since the last ad on this screen instance; it starts at 0 again whenever
            // the activity is recreated.
            public int counter=0;
            @Override public void onItemClick(View view, int position) {
                // The status string is parsed on every tap and must be numeric, or
                // Integer.parseInt throws NumberFormatException. With status "2", taps one and two
                // raise counter to 1 and 2, and tap three matches, requests an ad and resets to 0,
                // so one tap in three requests an ad; with "0", every tap does.
                if (counter == Integer.parseInt(sharedPref.getInfoData().getStatus()))
                {
                    // This only starts an asynchronous ad load; WebviewActivity is launched right
                    // after without waiting, and the ad shows whenever it finishes loading.
                    showFbInterstitial();
                    Intent i=new Intent(VideoItemActivity.this, WebviewActivity.class);
                    // sending data to new activity
                    i.putExtra(WebviewActivity.URL,newlist.get(position).getVideoUrl());
                    // Both branches put the same address under WebviewActivity.URL and under "id".
                    i.putExtra("id",newlist.get(position).getVideoUrl());
                    startActivity(i);
                    counter=0;
                }
                else
                {
                    counter++;
                    Intent i=new Intent(VideoItemActivity.this, WebviewActivity.class);
                    // sending data to new activity
                    i.putExtra(WebviewActivity.URL,newlist.get(position).getVideoUrl());
                    i.putExtra("id",newlist.get(position).getVideoUrl());
                    startActivity(i);
                }

            }

            // Long presses are deliberately ignored.
            @Override public void onLongItemClick(View view, int position) {
            }
        }));


    }

    private void initializeData(){
        videoItemModelList = new ArrayList<>();

        // Entries are added in display order; each block shares its first value, which splits the
        // list into five groups.
        videoItemModelList.add(new VideoItemModel(1, "Facebook", "https://www.facebook.com/", "fb.png"));
        videoItemModelList.add(new VideoItemModel(1, "Messenger", "https://www.messenger.com/", "messenger.png"));
        videoItemModelList.add(new VideoItemModel(1, "Twitter", "https://twitter.com/", "twitter.png"));
        videoItemModelList.add(new VideoItemModel(1, "Instagram", "https://www.instagram.com/", "instgram.png"));
        videoItemModelList.add(new VideoItemModel(1, "Pinterest", "https://www.pinterest.com/", "pinterest.png"));
        videoItemModelList.add(new VideoItemModel(1, "LinkedIn", "https://www.linkedin.com/", "linkedin.png"));
        videoItemModelList.add(new VideoItemModel(1, "Skype", "https://www.skype.com/en/", "skype.png"));
        videoItemModelList.add(new VideoItemModel(1, "Telegram", "https://telegram.org/", "tele.png"));
        videoItemModelList.add(new VideoItemModel(1, "Snapchat", "https://www.snapchat.com/", "snapchat.png"));
        videoItemModelList.add(new VideoItemModel(1, "YouTube", "https://www.youtube.com/", "ytube.png"));
        videoItemModelList.add(new VideoItemModel(1, "Dailymotion", "http://www.dailymotion.com/us", "dailymotion.png"));

        videoItemModelList.add(new VideoItemModel(2, "Meet Me", "https://www.meetme.com/", "meetme.png"));
        videoItemModelList.add(new VideoItemModel(2, "Tumblr", "https://www.tumblr.com/", "tumblr.png"));
        videoItemModelList.add(new VideoItemModel(2, "Hitwe", "https://hitwe.com/", "hi.png"));
        videoItemModelList.add(new VideoItemModel(2, "Google+", "https://plus.google.com/", "google+.png"));
        videoItemModelList.add(new VideoItemModel(2, "Gmail", "https://www.google.com/gmail/about/", "gmail.png"));
        videoItemModelList.add(new VideoItemModel(2, "Yahoo!", "https://www.yahoo.com/", "yahoo.png"));
        videoItemModelList.add(new VideoItemModel(2, "Nextdoor", "https://nextdoor.com/", "nextd.png"));
        videoItemModelList.add(new VideoItemModel(2, "Tuenti", "https://www.tuenti.com/", "tuenti.png"));
        videoItemModelList.add(new VideoItemModel(2, "Xing", "https://www.xing.com/en", "xing.png"));
        videoItemModelList.add(new VideoItemModel(2, "Zoosk", "https://www.zoosk.com/", "zoosk.png"));
        videoItemModelList.add(new VideoItemModel(2, "Outlook", "https://www.microsoft.com/en-in/outlook-com/mobile/", "outlook.png"));


        videoItemModelList.add(new VideoItemModel(3, "Hip Chat", "https://www.hipchat.com/downloads", "hchat.png"));
        videoItemModelList.add(new VideoItemModel(3, "Reddit", "https://www.reddit.com/", "reddit.png"));
        videoItemModelList.add(new VideoItemModel(3, "Tagged", "http://www.tagged.com/tagged_mobile.html", "Tagged-icon.png"));
        videoItemModelList.add(new VideoItemModel(3, "AOL", "https://www.aol.com/", "aol.png"));
        videoItemModelList.add(new VideoItemModel(3, "Skout", "http://www.skout.com/", "Skout.png"));
        videoItemModelList.add(new VideoItemModel(3, "Meet Up", "https://www.meetup.com/", "meetup.png"));
        videoItemModelList.add(new VideoItemModel(3, "Jaumo", "https://www.jaumo.com/", "jaumo.png"));
        videoItemModelList.add(new VideoItemModel(3, "ICQ", "https://icq.com/", "icq.png"));
        videoItemModelList.add(new VideoItemModel(3, "", "", ".png"));
        videoItemModelList.add(new VideoItemModel(3, "Vkontakte (VK)", "https://vk.com/", "vk.png"));
        videoItemModelList.add(new VideoItemModel(3, "9GAG", "https://9gag.com/", "9gag.png"));

        videoItemModelList.add(new VideoItemModel(4, "Hi 5", "https://secure.hi5.com/", "HjR5.png"));
        videoItemModelList.add(new VideoItemModel(4, "Top Face", "https://topface.com/", "tface.png"));
        videoItemModelList.add(new VideoItemModel(4, "Mico", "http://www.micous.com/","mico.png"));
        videoItemModelList.add(new VideoItemModel(4, "Life Hacker", "https://lifehacker.com/", "lh.png"));
        videoItemModelList.add(new VideoItemModel(4, "Grape", "https://www.grapessoftware.com/", "grape.png"));
        videoItemModelList.add(new VideoItemModel(4, "CyWorld", "http://www.cyworld.com/cymain/", "cyworld.png"));
        videoItemModelList.add(new VideoItemModel(4, "Imgur", "https://imgur.com/", "imgur.png"));
        videoItemModelList.add(new VideoItemModel(4, "Myspace", "https://myspace.com/", "mys.png"));
        videoItemModelList.add(new VideoItemModel(4, "Path", "https://path.com/login", "internet.png"));
        videoItemModelList.add(new VideoItemModel(4, "StumbleUpon", "https://www.stumbleupon.com/", "stu.png"));
        videoItemModelList.add(new VideoItemModel(4, "Badoo", "https://badoo.com/", "badoo.png"));
        videoItemModelList.add(new VideoItemModel(4, "Classmate", "http://www.classmates.com/", "cm.png"));
        videoItemModelList.add(new VideoItemModel(4, "Waplog", "https://waplog.com/", "KQrdSyDI.png"));


        videoItemModelList.add(new VideoItemModel(5, "GroupMe", "https://groupme.com/en-US/", "og_image_poundie.png"));
        videoItemModelList.add(new VideoItemModel(5, "DeviantArt", "https://www.deviantart.com/", "dahwy98.png"));
        videoItemModelList.add(new VideoItemModel(5, "Habbo", "https://www.habbo.com/", "habbo.png"));
        videoItemModelList.add(new VideoItemModel(5, "Fotolog", "http://www.fotolog.com/", "49428-fotolog.png"));
        videoItemModelList.add(new VideoItemModel(5, "BlackPlanet", "http://www.blackplanet.com/", "blackplanet.png"));
        videoItemModelList.add(new VideoItemModel(5, "Gaia", "https://www.gaia.com/", "gaia_squared.png"));
        videoItemModelList.add(new VideoItemModel(5, "Twoo", "https://www.twoo.com/", "twoo.png"));
        videoItemModelList.add(new VideoItemModel(5, "MyLife", "https://www.mylife.com/", "myl.png"));
        videoItemModelList.add(new VideoItemModel(5, "We Heart It", "https://weheartit.com/", "WHI.png"));
        videoItemModelList.add(new VideoItemModel(5, "Sina Weibo", "http://us.weibo.com/gb", "Weibo-icon.png"));
        videoItemModelList.add(new VideoItemModel(5, "Slack", "https://slack.com/", "slack.png"));
        videoItemModelList.add(new VideoItemModel(5, "Odnoklassniki", "https://ok.ru/", "odn.png"));

        videoItemModelList.add(new VideoItemModel(1, "Flickr", "https://www.flickr.com/", "flickr.png"));
        videoItemModelList.add(new VideoItemModel(1, "WAYN", "https://www2.wayn.com/", "wayn.png"));
        videoItemModelList.add(new VideoItemModel(1, "MyMFB", "http://mymfb.com/", "mymfb.png"));
        videoItemModelList.add(new VideoItemModel(1, "OkCupid", "https://www.okcupid.com/", "OkCupid.png"));
        videoItemModelList.add(new VideoItemModel(1, "CyWorld", "http://www.cyworld.com/cymain/?f=cymain", "cy.png"));
        videoItemModelList.add(new VideoItemModel(1, "Blogger", "https://www.blogger.com/", "Blogger.png"));
        videoItemModelList.add(new VideoItemModel(1, "SoundCloud", "https://soundcloud.com/", "soundCloud.png"));
        videoItemModelList.add(new VideoItemModel(1, "CouchSurfing", "https://www.couchsurfing.com/", "cs.png"));
        videoItemModelList.add(new VideoItemModel(1, "BuzzFeed", "https://www.buzzfeed.com/", "buzzFeed.png"));
        videoItemModelList.add(new VideoItemModel(1, "Kiwibox", "http://www.kiwi-box.com/en/", "kiwi.png"));
        videoItemModelList.add(new VideoItemModel(1, "Mixcloud", "https://www.mixcloud.com/", "mixcloud-og.png"));
        videoItemModelList.add(new VideoItemModel(1, "ASKfm", "https://ask.fm/", "ask.png"));
        videoItemModelList.add(new VideoItemModel(1, "Whisper", "http://whisper.sh/", "whisper.png"));
        videoItemModelList.add(new VideoItemModel(1, "Tinder", "https://tinder.com/", "tinder.png"));
        videoItemModelList.add(new VideoItemModel(1, "Mamba", "https://www.mamba.ru/", "mamba.png"));
        videoItemModelList.add(new VideoItemModel(1, "Hoot", "http://hoott.com/", "hootsuite-logo.png"));
        videoItemModelList.add(new VideoItemModel(1, "Flipagram", "https://flipagram.com", "unnamed.png"));



        // Keeps entries whose id matches the requested category and that have an address, in
        // insertion order. Id 1 appears in two blocks, so category 1 shows both blocks one after
        // the other.
        for (VideoItemModel obj : videoItemModelList) {
            if(obj.getId() == vid && !obj.getVideoUrl().isEmpty()){
                newlist.add(obj);

            }
        }
    }
    // for recycle view adapter
    private void initializeAdapter(){
        // The adapter gets this activity as its context and the already filtered newlist.
        rv.setAdapter(new VideoItemAdapter(this,newlist));
    }

    //over rite back button of screen

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so that handling the home arrow reports the event as consumed; any other
        // item falls through to the superclass result.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts like the system back button and closes this screen.
                onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


    /**
     * Spreads a fixed gap across the columns of a grid so that every cell keeps the same width; an
     * inner class, so each instance keeps a reference to the activity.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position, not child index, so the column stays correct while the view is
            // scrolled or recycled.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Each column's left and right offsets add up to the same total, keeping cell
                // widths equal. With spacing 30 px and 3 spans: column 0 gets 30 left and 10
                // right, column 1 gets 20 and 20, column 2 gets 10 and 30, so every gap between
                // cells is 30 and both outer edges are 30. Integer division truncates when spacing
                // is not a multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; the rows below are separated by the bottom
                // spacing of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer margins are zero: with spacing 30 and 3 spans, column 0
                // gets 0 and 20, column 1 gets 10 and 10, column 2 gets 20 and 0, still leaving 30
                // between neighbours.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Here the gap between rows comes from top spacing on every row after the first,
                // so the grid has no top or bottom margin.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
    private void showFbInterstitial()
    {
        // Does nothing unless the stored setting is exactly "fb"; getInfoData() must return a
        // value whose getInterAds() is non-null, or equals throws.
        if(sharedPref.getInfoData().getInterAds().equals("fb"))
        {
            // Each call builds a new interstitial and overwrites the field, so only the latest one
            // is reachable from onDestroy.
            fbInterstitialAd = new InterstitialAd(VideoItemActivity.this, getString(R.string.fb_interstitial_id));
            fbInterstitialAd.loadAd();
            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad shows as soon as it loads, which may be after WebviewActivity has
                    // already opened.
                    fbInterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }


    }
    /**
     * applyDimension multiplies by the screen density, and the result is rounded to whole pixels:
     * 10 dp is 30 px at density 3.0 and 15 px at density 1.5.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
    private void  loadFbBanner()
    {
        final FrameLayout adContainer = findViewById(R.id.adView);
        // Clears the container first so that it only ever holds the one banner created here.
        adContainer.removeAllViews();
        // Create an ad view object
        adViewfb = new com.facebook.ads.AdView(this, getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(adViewfb);
        // Loading is asynchronous; the view is already in the layout and fills in when the
        // response arrives.
        adViewfb.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adViewfb is always non-null here because onCreate creates it before any other setup that
        // could fail, while the interstitial exists only if a tap requested one.
        adViewfb.destroy();
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        // The ad objects are released before the superclass finishes destroying the activity.
        super.onDestroy();
    }
}
