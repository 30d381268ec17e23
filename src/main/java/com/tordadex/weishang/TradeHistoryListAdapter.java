/*
 * Shows trade history records as list rows; each row gets an icon, an amount, a description and a
 * time from a TradeHistoryBean. The item adapter made in createAdapter binds each row by switching
 * on the record's type, and uses the outer class's amount helpers. Its delete button removes the
 * record from the app's box store and from the adapter's list. The outer class also supplies a
 * thin divider.
 */
package com.tordadex.weishang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.TradeHistoryBean;

import java.util.ArrayList;
import java.util.Date;

public class TradeHistoryListAdapter extends BaseListAdapter {

    public TradeHistoryListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BaseItemAdapter(R.layout.item_trade_history, new ArrayList()) {
            @SuppressLint("SimpleDateFormat")
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindItem(helper, (TradeHistoryBean) item);
            }

            @SuppressLint("SimpleDateFormat")
            protected void bindItem(BaseViewHolder helper, TradeHistoryBean item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                // Types 1 and 3 show a fixed drawable for an expense and the record's own icon
                // otherwise. Type 2 always shows a fixed drawable with an unsigned amount. Types 4
                // and 5 use the record's icon. Any other type sets neither the icon nor the
                // amount.
                switch (item.getType()){
                    case 1:
                        if (item.isExpend()){
                            // A fixed icon is passed as its resource id in string form with source
                            // type 2, the same pair used for every fixed icon here.
                            PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.icon_trade_history_hb), ivIcon);
                        }else{
                            PicassoImageLoader.loadAvatarByType(item.getIconSourceType(), item.getIconUrl(), ivIcon);
                        }
                        bindAmount(helper,item);
                        break;
                    case 2:
                        PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.icon_trade_history_lq), ivIcon);
                        bindNeutralAmount(helper,item);
                        break;
                    case 3:
                        if (item.isExpend()){
                            PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.icon_trade_history_ewm), ivIcon);
                        }else{
                            PicassoImageLoader.loadAvatarByType(item.getIconSourceType(), item.getIconUrl(), ivIcon);
                        }
                        bindAmount(helper,item);
                        break;
                    case 4:
                    case 5:
                        PicassoImageLoader.loadAvatarByType(item.getIconSourceType(), item.getIconUrl(), ivIcon);
                        bindAmount(helper,item);
                        break;

                }
                // Null or empty content shows as an empty string.
                helper.setText(R.id.tv_type,TextUtils.isEmpty(item.getContent())?"":item.getContent());
                // tradeTime is read as epoch milliseconds and shown to the minute.
                helper.setText(R.id.tv_time, TimeUtils.formatDate(new Date(item.getTradeTime()),"yyyy-MM-dd HH:mm"));



                // The listener is set again on every bind, so a recycled row always deletes the
                // record it currently shows.
                helper.getView(R.id.iv_delete).setOnClickListener(v->{
                    deleteItem(item,v);
                });
            }

            private void deleteItem(TradeHistoryBean item, View v) {
                // The record is removed from the store first, then from mData, and the whole list
                // is then refreshed.
                WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).remove(item);
                mData.remove(item);
                notifyDataSetChanged();
            }
        };
    }

    private void bindAmount(BaseViewHolder helper, TradeHistoryBean item) {
        // An expense is shown in yellow_70 with a minus sign and income in black with a plus sign,
        // both in front of the MoneyFormatter text.
        if (item.isExpend()){
            helper.setTextColor(R.id.tv_money,activity.getResources().getColor(R.color.yellow_70));
            helper.setText(R.id.tv_money,"-"+ MoneyFormatter.format(item.getMoney()));
        }else{
            helper.setTextColor(R.id.tv_money,activity.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_money,"+"+MoneyFormatter.format(item.getMoney()));
        }
    }

    /**
     * Used only for type 2, which shows black text with no sign.
     */
    private void bindNeutralAmount(BaseViewHolder helper, TradeHistoryBean item) {
        helper.setTextColor(R.id.tv_money,activity.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_money,MoneyFormatter.format(item.getMoney()));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // The 0.5dp divider size is converted to pixels and drawn in black_10.
        return new DividerBuilder.Builder(activity)
                .setDividerSize(DensityUtil.dip2px(0.5f))
                .setColor(ContextCompat.getColor(activity,R.color.black_10))
                .build();
    }
}
