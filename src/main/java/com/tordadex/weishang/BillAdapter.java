package com.tordadex.weishang;

import android.app.Activity;
import android.widget.ImageView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.AliPayBillBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Alipay bill preview on the screen's R.id.recyclerView: a row of type 777 is a month header
 * with its expense and income totals, every other row is one bill.
 */
public class BillAdapter extends BaseListAdapter {

    public BillAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BillItemAdapter(new ArrayList<AliPayBillBean>());
    }

    public void setBills(List<AliPayBillBean> bills) {
        setData(bills);
    }

    class BillItemAdapter extends BaseMessageAdapter {

        BillItemAdapter(List<AliPayBillBean> data) {
            super(data);
            addItemType(777, R.layout.item_alipay_bill_month);
            // The bill kinds 0-6 share one row layout.
            for (int type = 0; type <= 6; type++) {
                addItemType(type, R.layout.item_alipay_bill);
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            AliPayBillBean bill = (AliPayBillBean) o;
            if (bill.getItemType() == 777) {
                holder.setText(R.id.tv_month, bill.getMonthInYear());
                holder.setText(R.id.tv_expend, bill.getExpend());
                holder.setText(R.id.tv_income, bill.getIncome());
            } else {
                bindBill(holder, bill);
            }
        }
    }

    /**
     * One bill row, also used by the bill list. The icon's source type is the avatar scheme of
     * PicassoImageLoader: 2 a drawable id as text, 0 a file path, 1 an asset avatar, and any
     * other value (-1, a bank card's avatar) a plain address.
     */
    static void bindBill(BaseViewHolder holder, AliPayBillBean bill) {
        PicassoImageLoader.loadAvatarByType(bill.getIconSourceType(), bill.getIconUrl(),
                (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_title, bill.getTitle());
        holder.setText(R.id.tv_money, (bill.isExpend() ? "-" : "+") + MoneyFormatter.format(bill.getMoney()));
        holder.setText(R.id.tv_classify, bill.getBillClassify());
        holder.setText(R.id.tv_time, TimeUtils.format(new Date(bill.getTradeTime()), "MM-dd HH:mm"));
        holder.setText(R.id.tv_state, bill.isShowTradeState() ? bill.getTradeStateValue() : "");
    }
}
