/*
 * Hosts the app's main screen: three fragment pages in a ViewPager, switched by a segmented tab
 * bar. Two listeners keep the bar and the pager on the same index, whichever one the user touches.
 * Tab widths are computed so the tabs fill the screen width. Another intent with a "select_tab"
 * extra switches the page, and elder mode 1 enlarges all text through the overridden getResources.
 */
package com.gardaren.xmy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.nil.sdk.ui.BaseUtils;
import com.tordadex.weishang.TabItem;
import com.tordadex.weishang.TabPagerAdapter;
import com.tordadex.weishang.ElderModeSetting;
import com.tordadex.weishang.Logger;
import com.tordadex.weishang.StatusBarUtils;
import com.tordadex.weishang.ScreenUtils;
import com.tordadex.weishang.DensityUtil;
import com.xvx.sdk.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

public class xmySegMainActivity extends BaseAppCompatActivity {

    private static final String logTag = "xmySegMainActivity";
    /**
     * Filled once in onCreate; its order fixes each page's index, which the "select_tab" extra and
     * the tab titles follow.
     */
    List<TabItem> tabItems = new ArrayList<TabItem>();

    @Override
    public Resources getResources() {
        // On each call in mode 1, the fontScale of 1.3 is written into the returned Resources'
        // configuration; other modes return the resources as they are.
        Resources resources = super.getResources();
        // mode 1 enlarges the font scale
        if ((ElderModeSetting.getMode() == 1)) {
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1.3f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android M on, the layout id goes to StatusBarUtils.setStatusBar instead of
        // setContentView, with a light status bar; older versions only set the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBar(this, R.layout.activity_seg_main, R.color.jtw_bg_color, R.color.white, false, false);
            StatusBarUtils.setStatusBarLight(this, true);
            BaseUtils.setupActivity(this);
        } else {
            setContentView(R.layout.activity_seg_main);
        }
        //隐藏顶部导航栏
        hideActionBar();
/*      -------------------------绑定View-----------------------------*/
        ButterKnife.bind(this);

        tabItems.add(new TabItem("图片工具", new xmyHomeFragment()));
        tabItems.add(new TabItem("作品库", new xmyImageListShowFragment()));
        tabItems.add(new TabItem("个人中心", new xmyAboutFragment()));
        final int tabCount = tabItems.size();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabItems);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        // With a limit equal to the tab count (3), every page stays loaded while switching tabs,
        // so none is rebuilt.
        viewPager.setOffscreenPageLimit(tabCount);
        SegmentTabLayout tabLayout = findViewById(R.id.seg_tablayout);
        String[] titles = TabItem.getTitles(tabItems, 1).toArray(new String[tabCount]);
        // Widths are set before setTabData so the tabs are laid out with them.
        applyTabWidth(tabLayout, tabCount);
        tabLayout.setTabData(titles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager calls this when a swipe settles on a page, moving the bar's highlight
                // to match.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        Logger.log(logTag, "oncreate is call");
    }

    /**
     * Splits the screen width evenly after a 2 dp gap per tab and a 10 dp margin on each side,
     * then converts to dp for setTabWidth. Example at 1080 px and density 3 with 3 tabs: 1080 - 18
     * - 60 = 1002 px, 334 px per tab, about 111.3 dp. itemCount must be positive.
     */
    @SuppressLint("DefaultLocale")
    public void applyTabWidth(SegmentTabLayout tabLayout, int itemCount) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int gap = DensityUtil.dp2px(getActivity(), 2);
        int remain = screenWidth - itemCount * gap;
        int interval = DensityUtil.dp2px(getActivity(), 10);
        remain -= 2 * interval;
        float tabWidth = remain / (itemCount * 1.0f);
        tabWidth = DensityUtil.px2dp(getActivity(), tabWidth);
        tabLayout.setTabWidth(tabWidth);
        Logger.log(logTag, String.format("pw=%d,gap=%d,w=%.2f", screenWidth, gap, tabWidth));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks a missing extra; other values go straight to setCurrentItem, which clamps
        // out-of-range indexes to the first or last page.
        int selectTab = intent.getIntExtra("select_tab", -1);
        if (selectTab != -1) {
            // viewPager is still null until onCreate has assigned it.
            if (viewPager != null) {
                viewPager.setCurrentItem(selectTab);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PayUtils.onResume(this);
    }


    /**
     * Assigned in onCreate and read by the tab listener and onNewIntent.
     */
    private ViewPager viewPager;

}
