package com.tordadex.weishang;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
    private static final int MONTH = 777;

    public BillAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BaseItemAdapter(R.layout.item_alipay_bill, new ArrayList<AliPayBillBean>()) {
            @Override
            protected int getDefItemViewType(int position) {
                return ((AliPayBillBean) mData.get(position)).getItemType() == MONTH ? MONTH : 0;
            }

            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                if (viewType == MONTH) {
                    return createBaseViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_alipay_bill_month, parent, false));
                }
                return super.onCreateDefViewHolder(parent, viewType);
            }

            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                AliPayBillBean bill = (AliPayBillBean) item;
                if (bill.getItemType() == MONTH) {
                    holder.setText(R.id.tv_month, bill.getMonthInYear());
                    holder.setText(R.id.tv_expend, bill.getExpend());
                    holder.setText(R.id.tv_income, bill.getIncome());
                } else {
                    bindBill(holder, bill);
                }
            }
        };
    }

    public void setBills(List<AliPayBillBean> bills) {
        setData(bills);
    }

    /**
     * One bill row, also used by the bill list. The icon's source type is the avatar scheme of
     * PicassoImageLoader: 2 a drawable id as text, 0 a file path, 1 an asset avatar, and any
     * other value (-1, a bank card's avatar) a plain address.
     */
    static void bindBill(BaseViewHolder holder, AliPayBillBean bill) {
        PicassoImageLoader.loadAvatarByType(bill.getIconSourceType(), bill.getIconUrl(),
                holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_title, bill.getTitle());
        holder.setText(R.id.tv_money, (bill.isExpend() ? "-" : "+") + MoneyFormatter.format(bill.getMoney()));
        holder.setText(R.id.tv_classify, bill.getBillClassify());
        holder.setText(R.id.tv_time, TimeUtils.formatDate(new Date(bill.getTradeTime()), "MM-dd HH:mm"));
        holder.setText(R.id.tv_state, bill.isShowTradeState() ? bill.getTradeStateValue() : "");
    }
}
