/*
 * Runs one Robolectric test that walks the app's launch chain and then taps each main-screen tab.
 * A step counter numbers the screenshots, so the PNGs sort in the order the screens appeared.
 */
package com.gardaren.xmy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Starts the app as the launcher would: the manifest's launcher activity, then every activity it
 * starts, up to the main screen. Saves each screen, and the main screen on each tab, as a PNG
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        int step = 1;
        Activity activity = null;
        while (intent != null) {
            // Each class is loaded by the name in its intent and built with that intent;
            // asSubclass throws if the name is not an Activity.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            settle();
            save(activity, step++ + "_" + activity.getClass().getSimpleName());
            // Null once a screen starts nothing more, which ends the loop; the last screen built
            // is the one checked below.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertNotNull("the last screen is not the main screen", pager);
        // The tab views sit in the first child of the tab layout; clicking one selects that tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.seg_tablayout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            settle();
            // step is not incremented here, so every tab shot carries the number after the last
            // screen in the chain: after two screens it is 3_main_tab0, 3_main_tab1, and so on.
            save(activity, step + "_main_tab" + i);
        }
    }

    /** Lets page scrolls finish and Picasso's background loads arrive on the main looper. */
    private static void settle() throws InterruptedException {
        // Ten rounds give 1 s of looper time and about 0.5 s of real time, so work on other
        // threads can post its results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View v = activity.getWindow().getDecorView();
        Screens.save(v, name + ".png");
        // The printed size shows when a view was never laid out, as Screens.save still saves a 1x1
        // image then.
        System.out.println("saved target/screens/" + name + ".png (" + v.getWidth() + "x" + v.getHeight() + ")");
    }
}
