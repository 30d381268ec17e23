/*
 * Shows two fragment pages in a ViewPager kept in step with a two-segment tab bar, and opens a
 * profile screen for the page on view. initViews builds the fragment list and passes it, with the
 * titles, to ModulePagerAdapter. It then wires listeners both ways: a page change updates
 * currentPage and the tab, and a tab tap moves the pager. Tab indexes and page indexes are used
 * interchangeably, so the fragment list and tabTitles must keep the same length and order.
 * currentPage is the only state the user icon click reads.
 */
package com.valsavia.wechat.view;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.view.fragment.AliPayFragment;
import com.valsavia.wechat.view.fragment.WeChatFragment;
import com.valsavia.wechat.view.wechat.setting.WechatMyInfoActivity;
import com.tordadex.weishang.BaseFragment;
import com.tordadex.weishang.ModulePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ModuleMainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private WeChatFragment weChatFragment;
    private AliPayFragment aliPayFragment;
    private String[] tabTitles = new String[]{"小微", "小支"};

    /**
     * Starts at 0, the pager's first page, and changes only in onPageSelected, so the icon passes
     * 0 until another page is selected.
     */
    private int currentPage;

    public ModuleMainActivity() {
        super(R.layout.activity_module_main);
    }

    @Override
    public void initViews() {
        weChatFragment = new WeChatFragment();
        fragments.add(weChatFragment);
        aliPayFragment = new AliPayFragment();
        fragments.add(aliPayFragment);
        // A limit equal to the page count (2 here) keeps both fragments alive, so switching tabs
        // does not recreate either one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new ModulePagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList(tabTitles))));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager to a different item fires onPageSelected, which then records
                // the new index in currentPage.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @OnClick(R.id.iv_user)
    public void onViewClicked() {
        WechatMyInfoActivity.start(this, currentPage);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of running the superclass back handling.
        finish();
    }
}
