/*
 * Shows one stored moments-style post, loaded by id from the ObjectBox store, with a header view
 * above its list of trends, and shows a title bar once the user scrolls far enough. start() puts
 * the id in the intent. initViews reads it back, falls back to an empty PYQBean when no row
 * matches, sorts the post's trends by sort tag and hands them to the adapter. A scroll listener
 * calls updateTitleVisibility on every scroll. That method computes a pixel threshold once from
 * the first item's height and the unread flag, then shows or hides four title-bar views together.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQBean_;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.viewholder.PYQHeaderViewHolder;
import com.tordadex.weishang.PYQDetailAdapter;
import com.tordadex.weishang.ScreenUtils;

import io.objectbox.Box;
import io.objectbox.relation.ToMany;

import java.util.Collections;
import java.util.Comparator;

public class WechatPYQDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back1)
    ImageView mIvBackDark;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_camera1)
    ImageView mIvCamera;
    @BindView(R.id.view)
    View mTitleBarBg;
    private PYQDetailAdapter adapter;
    /**
     * Copied from the post in initViews; picks the 0.7 or 0.9 factor when the scroll threshold is
     * computed.
     */
    private boolean showUnread;
    /**
     * Scroll distance in pixels past which the title bar shows; 0 means not yet computed, so it is
     * filled in on the first scroll that finds a laid-out view at position 0.
     */
    private int scrollThreshold;

    public WechatPYQDetailActivity() {
        super(R.layout.activity_wechat_pyq_detail);
        this.transparentStatusBar = true;
        this.fullScreen = false;
    }

    public static void start(Activity context, long pyqBeanId) {
        Intent intent = new Intent(context, WechatPYQDetailActivity.class);
        // The key "id" must match the one read in initViews; a missing extra reads back as 0
        // there.
        intent.putExtra("id", pyqBeanId);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#f7f7f7"));

        Box<PYQBean> pyqBox = WechatStartApplication.getAppBoxStore().boxFor(PYQBean.class);
        // findFirst returns null when no row has this id, for example id 0 from a missing extra.
        PYQBean pyqBean = pyqBox.query().equal(PYQBean_.id, getIntent().getLongExtra("id", 0)).build().findFirst();
        if (pyqBean == null) {
            // An unsaved empty post lets the adapter, header and sort below run without a null
            // check.
            pyqBean = new PYQBean();
        }

        // Every scroll event re-evaluates whether the title bar should show.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTitleVisibility();
            }
        });

        adapter = new PYQDetailAdapter(this, pyqBean);

        WechatContactBean me = WechatContactBean.instanceNewContactMe(this, false);
        PYQHeaderViewHolder headerViewHolder = new PYQHeaderViewHolder(this, pyqBean, me);
        // Puts the header holder's root view above the trend items in the underlying adapter.
        adapter.getAdapter().addHeaderView(headerViewHolder.rootView);

        ToMany<PYQTrendsBean> toMany = pyqBean.getTrends();
        // Sorts the ToMany in place in ascending sort-tag order; the subtraction orders correctly
        // only while the difference of two tags fits in an int.
        Collections.sort(toMany, new Comparator<PYQTrendsBean>() {
            @Override
            public int compare(PYQTrendsBean bean1, PYQTrendsBean bean2) {
                return bean1.getSortTag() - bean2.getSortTag();
            }
        });
        adapter.setData(toMany);

        // Used only by the threshold formula in updateTitleVisibility.
        showUnread = pyqBean.isShowUnreadMsg();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void updateTitleVisibility() {
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        View view = layoutManager.findViewByPosition(0);
        // Position 0 has no view before layout or once it scrolls fully off screen; returning then
        // leaves the title bar in its last state.
        if (view == null) {
            return;
        }
        //计算滑动的距离
        if (scrollThreshold == 0) {
            // Example: first item 1000 px tall on a 2000 px screen gives (1000 − 320) × 0.9 = 612
            // px, or 476 px when showUnread is set. The value is cached, so later height changes
            // do not move it.
            scrollThreshold = Double.valueOf((view.getHeight() - ScreenUtils.getScreenHeight() * 0.16) * (showUnread ? 0.7 : 0.9)).intValue();
        }
        // getTop goes negative as the first item scrolls up, so its absolute value is the distance
        // scrolled.
        if (Math.abs(view.getTop()) > scrollThreshold) {
            mTitleBarBg.setVisibility(View.VISIBLE);
            mIvBackDark.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            mIvCamera.setVisibility(View.VISIBLE);
        } else {
            mTitleBarBg.setVisibility(View.GONE);
            mIvBackDark.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.GONE);
            mIvCamera.setVisibility(View.GONE);
        }
    }
}
