/*
 * Lists every stored trade record grouped by calendar month. Each group is led by a header row
 * that carries the month label and that month's expense and income totals. initViews loads all
 * TradeHistoryBean records from the app's object store. When there are any, showGroupedHistory
 * sorts them, inserts header beans, sums the amounts and hands one flat row list to the adapter.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.tordadex.weishang.MoneyFormatter;
import com.tordadex.weishang.TradeHistoryDetailAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WechatFundTradeHistoryDetailActivity extends BaseActivity {
    private TradeHistoryDetailAdapter adapter;

    public WechatFundTradeHistoryDetailActivity() {
        super(R.layout.activity_fund_trade_history_detail);
    }

    /**
     * No extras are needed, because the screen reads all of its data from the store.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WechatFundTradeHistoryDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#F2F2F2"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));

        adapter = new TradeHistoryDetailAdapter(this);
        List<TradeHistoryBean> beans = WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).query().build().find();
        // An empty store skips grouping entirely, so no header row or totals string is built.
        if (beans != null && beans.size() > 0) {
            showGroupedHistory(beans);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void showGroupedHistory(List<TradeHistoryBean> list) {
        // rows mixes header beans and records in display order, positionList holds each header's
        // index in rows, and totalList holds the summary for the header at the same index of
        // positionList.
        List<TradeHistoryBean> rows = new ArrayList<>();
        List<Integer> positionList = new ArrayList<>();
        List<String> totalList = new ArrayList<>();

        // This sorts the caller's list in place using TradeHistoryBean's natural order. Grouping
        // relies on that order keeping each month's records adjacent, because a month that
        // reappears after another month gets a second header.
        Collections.sort(list);
        // Both the header text and the month comparison use this pattern, so records match only
        // when year and month both agree, and the same month in different years stays separate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月");
        TradeHistoryBean last = null;

        double zhichu = 0;
        double shouru = 0;
        for (TradeHistoryBean bean : list) {
            if (!isSameMonth(sdf, last, bean)) {
                // month header entry
                TradeHistoryBean monthBean = new TradeHistoryBean();
                // The header's label comes from the first record of the new month.
                monthBean.setMonthInYear(sdf.format(new Date(bean.getTradeTime())));
                rows.add(monthBean);

                positionList.add(rows.size() - 1);

                // When a new month starts, the running sums still belong to the previous month, so
                // they are saved before the reset. The first header has no previous month, which
                // is why last is checked.
                if (last != null) {
                    totalList.add("支出 ¥" + MoneyFormatter.format(zhichu) + " 收入 ¥" + MoneyFormatter.format(shouru));
                }
                //清空统计数据
                zhichu = 0;
                shouru = 0;
            }
            // Any record that is not an expense counts as income.
            if (bean.isExpend()) {
                zhichu += bean.getMoney();
            } else {
                shouru += bean.getMoney();
            }
            rows.add(bean);
            last = bean;
        }
        // Closes out the final month after the loop, so totalList ends with one entry per header.
        totalList.add("支出 ¥" + MoneyFormatter.format(zhichu) + " 收入 ¥" + MoneyFormatter.format(shouru));

        // Pairs the i-th header with the i-th total. For example, Jan expend 10, Jan income 5, Feb
        // expend 3 give rows [H1,A,B,H2,C], positions [0,3] and two totals, which are 10 and 5 for
        // H1 and 3 and 0 for H2.
        for (int i = 0; i < positionList.size(); i++) {
            int position = positionList.get(i);
            if (rows.size() > position && totalList.size() > i) {
                rows.get(position).setTotal(totalList.get(i));
            }
        }
        adapter.setData(rows);
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isSameMonth(SimpleDateFormat sdf, TradeHistoryBean last, TradeHistoryBean bean) {
        // A null last means this is the first record, so it always opens a header.
        if (last == null) {
            return false;
        }
        return TextUtils.equals(sdf.format(new Date(last.getTradeTime())), sdf.format(new Date(bean.getTradeTime())));
    }

    /**
     * The back arrow only closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
