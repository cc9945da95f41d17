/*
 * Builds MainActivity through setup() and waits up to ten seconds for the asynchronous ads reply
 * to be stored. It then draws the window's decor view into a bitmap and prints where the PNG went,
 * along with the stored settings as JSON. It starts no server of its own, so it passes only when
 * the host the app calls answers in time.
 */
package com.branonex.socialnetwork;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.branonex.socialnetwork.AdsModel.AdsModelMain;
import com.branonex.socialnetwork.AdsModel.SharedPref;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the launcher as Android does, against the media host that the
 * command serves, and writes a PNG of the screen once the ads settings are stored. Its name keeps
 * it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * NATIVE graphics mode gives Canvas real drawing, which the screenshot below depends on.
     */
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPref sharedPref = new SharedPref(activity);
        long deadline = System.currentTimeMillis() + 10000;
        while (sharedPref.getInfoData() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        AdsModelMain stored = sharedPref.getInfoData();
        // Fails here with a plain message instead of a NullPointerException further down.
        assertNotNull("no ads settings came from the media host", stored);

        View screen = activity.getWindow().getDecorView();
        // setup() has laid the decor view out, so its width and height are the screen's size; a
        // zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. The absolute form makes the
        // printed line usable from anywhere.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
        System.out.println("Stored ads settings: " + new Gson().toJson(stored));
    }
}
