/*
 * Binds trade history entries to a RecyclerView: type 0 rows show a month and total, other rows
 * show an icon, description, time and amount. The base list adapter gets the inner adapter and the
 * divider from the two factory methods. The inner adapter maps each type to a layout and binds by
 * type, using the outer amount helpers and the outer activity for colors and assets.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.TradeHistoryBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TradeHistoryDetailAdapter extends BaseListAdapter {

	@Override
	public BaseItemAdapter createAdapter() {
		return new TradeHistoryItemAdapter(new ArrayList<TradeHistoryBean>());
	}


	@Override protected RecyclerView.ItemDecoration createItemDecoration() {
		// A transparent 8 dp divider, so rows are set apart only by blank space.
		return new DividerBuilder.Builder(activity)
				.setDividerSize(DensityUtil.dip2px(8f))
				.setColor(ContextCompat.getColor(activity, R.color.transparent))
				.build();
	}

	public TradeHistoryDetailAdapter(Activity context) {
		super(context);
	}

	class TradeHistoryItemAdapter extends BaseMultiTypeAdapter {

		@Override
		protected void convert(BaseViewHolder holder, Object o) {
			bindItemContent(holder, (TradeHistoryBean) o);
		}

		TradeHistoryItemAdapter(List<TradeHistoryBean> data) {
			super(data);
			// type 0 is the month header row, types 1-5 are trade rows
			addItemType(0, R.layout.item_trade_history_detail_time);
			// Types 1 to 5 share one layout and differ only in what bindItemContent writes into
			// it.
			addItemType(1, R.layout.item_trade_history_detail_common);
			addItemType(2, R.layout.item_trade_history_detail_common);
			addItemType(3, R.layout.item_trade_history_detail_common);
			addItemType(4, R.layout.item_trade_history_detail_common);
			addItemType(5, R.layout.item_trade_history_detail_common);
		}

		/**
		 * TextUtils.isEmpty covers both null and empty, so either shows as an empty string.
		 */
		protected void bindItemContent(BaseViewHolder holder, TradeHistoryBean item) {
			if (item.getType() == 0) {
				holder.setText(R.id.tv_time, TextUtils.isEmpty(item.getMonthInYear()) ? "" : item.getMonthInYear());
				holder.setText(R.id.tv_count, TextUtils.isEmpty(item.getTotal()) ? "" : item.getTotal());
			} else {
				ImageView iv_icon = holder.getView(R.id.iv_icon);
				// The font is loaded from assets on each bind of a trade row.
				Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/WeChatLqNumber.ttf");
				TextView tv_money = holder.getView(R.id.tv_money);
				if (typeface != null) {
					tv_money.setTypeface(typeface);
				}
				// Types outside 1 to 5 get no icon or amount but still get their description and
				// time.
				switch (item.getType()) {
				case 1:
					// Local icons pass their drawable resource id as a string with source type 2.
					PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.icon_trade_history_hb), iv_icon);
					bindSignedAmount(holder, item);
					break;
				case 2:
					PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.icon_trade_history_lq), iv_icon);
					bindAmount(holder, item);
					break;
				case 3:
					if (item.isExpend()) {
						PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.icon_trade_history_ewm), iv_icon);
					} else {
						// Income rows of type 3, and all type 4 and 5 rows, load the icon the
						// entry itself names.
						PicassoImageLoader.loadAvatarByType(item.getIconSourceType(), item.getIconUrl(), iv_icon);
					}
					bindSignedAmount(holder, item);
					break;
				case 4:
				case 5:
					PicassoImageLoader.loadAvatarByType(item.getIconSourceType(), item.getIconUrl(), iv_icon);
					bindSignedAmount(holder, item);
					break;
				}
				holder.setText(R.id.tv_type, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
				// getTradeTime is read as epoch milliseconds; the pattern gives, for example,
				// 03月05日 14:07.
				holder.setText(R.id.tv_time, TimeUtils.formatDate(new Date(item.getTradeTime()), "MM月dd日 HH:mm"));
			}
		}
	}

	/**
	 * Expenses show in black with a leading minus, income in yellow_80 with a leading plus, in
	 * front of MoneyFormatter's text.
	 */
	private void bindSignedAmount(BaseViewHolder holder, TradeHistoryBean item) {
		if (item.isExpend()) {
			holder.setTextColor(R.id.tv_money, activity.getResources().getColor(R.color.black));
			holder.setText(R.id.tv_money, "-" + MoneyFormatter.format(item.getMoney()));
		} else {
			holder.setTextColor(R.id.tv_money, activity.getResources().getColor(R.color.yellow_80));
			holder.setText(R.id.tv_money, "+" + MoneyFormatter.format(item.getMoney()));
		}
	}

	/**
	 * Only type 2 rows use this unsigned, always-black form.
	 */
	private void bindAmount(BaseViewHolder holder, TradeHistoryBean item) {
		holder.setTextColor(R.id.tv_money, activity.getResources().getColor(R.color.black));
		holder.setText(R.id.tv_money, MoneyFormatter.format(item.getMoney()));
	}
}
