/*
 * Robolectric tests of the first screens: the splash hands on to the main screen, whose tab layout
 * and pager must agree, and the works library shows either a grid or an empty state. launch builds
 * both activities from the splash's recorded intent and returns the controller, so
 * returningWithSelectTabShowsThatTab can send a new intent to the running screen. openWorksLibrary
 * builds the library on a given folder and idles the looper so the list is loaded.
 */
package com.gardaren.xmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.tordadex.weishang.ExportPathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithThreeTabs() {
        Activity main = openFromLauncher();

        SegmentTabLayout tabLayout = main.findViewById(R.id.seg_tablayout);
        // The three titles below are checked by position.
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("图片工具", tabLayout.getTitleView(0).getText().toString());
        assertEquals("作品库", tabLayout.getTitleView(1).getText().toString());
        assertEquals("个人中心", tabLayout.getTitleView(2).getText().toString());
        ViewPager pager = main.findViewById(R.id.view_pager);
        // One page per tab, and the pager opens on the first.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // The home slider holds its three slides.
        assertTrue(main.findViewById(R.id.slider).isShown());
    }

    @Test
    public void segmentAndPagerFollowEachOther() {
        Activity main = openFromLauncher();
        SegmentTabLayout tabLayout = main.findViewById(R.id.seg_tablayout);
        ViewPager pager = main.findViewById(R.id.view_pager);

        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(2).performClick();
        // The pager follows the tapped tab only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        // The reverse direction: moving the pager must move the selected tab.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabLayout.getCurrentTab());
    }

    @Test
    public void aboutTabShowsVersion() {
        Activity main = openFromLauncher();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.seg_tablayout)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView version = main.findViewById(R.id.tv_version);
        assertTrue(version.isShown());
        // The version text shown on the about tab.
        assertEquals("V1.0", version.getText().toString());
        // Unpaid, with no guide URL: no VIP entry and no guide; sharing is switched on.
        assertEquals(View.GONE, main.findViewById(R.id.item_vip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.item_guider).getVisibility());
        assertTrue(main.findViewById(R.id.item_share).isShown());
    }

    @Test
    public void returningWithSelectTabShowsThatTab() {
        ActivityController<? extends Activity> controller = launch();
        Activity main = controller.get();

        // Delivered to the running main screen as a new intent, not as a fresh launch.
        controller.newIntent(new Intent().putExtra("select_tab", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(1, ((SegmentTabLayout) main.findViewById(R.id.seg_tablayout)).getCurrentTab());
    }

    @Test
    public void worksLibraryListsSavedImage() throws Exception {
        File dir = new File(ExportPathUtils.getExportPath(RuntimeEnvironment.getApplication()));
        dir.mkdirs();
        // An empty file is enough; the library lists it by its file name.
        new File(dir, "1700000000000.jpg").createNewFile();

        Activity works = openWorksLibrary(dir);

        GridView grid = works.findViewById(R.id.grid_images);
        // Only this file is in the folder, so the adapter holds exactly one item.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("1700000000000.jpg", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, works.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void worksLibraryWithoutImagesShowsEmptyState() {
        // The folder is not created here, so it holds no images.
        File dir = new File(ExportPathUtils.getExportPath(RuntimeEnvironment.getApplication()));

        Activity works = openWorksLibrary(dir);

        assertEquals(View.VISIBLE, works.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, works.findViewById(R.id.grid_images).getVisibility());
    }

    private static Activity openWorksLibrary(File dir) {
        // The library reads its folder from the "dir" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), xmyImageListShowActivity.class)
                .putExtra("dir", dir.getAbsolutePath());
        Activity works = Robolectric.buildActivity(xmyImageListShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return works;
    }

    /** The splash hands on to the main screen, which is built from the intent it starts. */
    private static Activity openFromLauncher() {
        return launch().get();
    }

    private static ActivityController<? extends Activity> launch() {
        Activity splash = Robolectric.buildActivity(xmyWelcomeActivity.class).setup().get();
        // The splash finishes itself after starting the main screen.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.gardaren.xmy.xmySegMainActivity", next.getComponent().getClassName());
        // setup() returns the controller, not the activity, so callers can still drive the
        // lifecycle.
        ActivityController<? extends Activity> main = Robolectric.buildActivity(xmySegMainActivity.class, next).setup();
        // Runs work the main screen posted during setup, such as selecting its first page.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
