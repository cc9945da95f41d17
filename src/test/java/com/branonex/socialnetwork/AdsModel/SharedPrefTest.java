/*
 * Checks SharedPref on a fresh Robolectric app. Nothing stored reads as null, and setInfoData
 * returns what it stored. A null set returns null and keeps the stored copy, and clearInfoData
 * empties it.
 */
package com.branonex.socialnetwork.AdsModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefTest {

    /**
     * Joins the six getters into one string, so assertEquals compares values rather than object
     * identity and a failure shows every field.
     */
    private static String fields(AdsModelMain m) {
        return m.getMessage() + "|" + m.getStatus() + "|" + m.getSeriesVisibility() + "|"
                + m.getAdvertisementImageUrl() + "|" + m.getBannerAds() + "|" + m.getInterAds();
    }

    @Test
    public void storesReadsBackKeepsOnNullAndClears() {
        SharedPref sharedPref = new SharedPref(RuntimeEnvironment.getApplication());
        assertNull(sharedPref.getInfoData());

        AdsModelMain info = new AdsModelMain("ok", "2", "1", "a.png", "fb", "fb");
        assertEquals(fields(info), fields(sharedPref.setInfoData(info)));
        // A second SharedPref on the same context reads the value, proving it lives in the
        // context's storage and not in the first instance.
        assertEquals(fields(info), fields(new SharedPref(RuntimeEnvironment.getApplication()).getInfoData()));

        assertNull(sharedPref.setInfoData(null));
        assertEquals(fields(info), fields(sharedPref.getInfoData()));

        sharedPref.clearInfoData();
        assertNull(sharedPref.getInfoData());
    }
}
