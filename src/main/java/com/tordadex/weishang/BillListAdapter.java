/*
 * Shows a plain list of bills with the same row layout and binding as the bill preview, but
 * without month header rows; the bills are read and replaced through the base list's data.
 */
package com.tordadex.weishang;

import android.app.Activity;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.AliPayBillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved Alipay bills on the bill list screen's R.id.recyclerView.
 */
public class BillListAdapter extends BaseListAdapter {

    public BillListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BaseItemAdapter(R.layout.item_alipay_bill, new ArrayList<AliPayBillBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Reuses BillAdapter's row binding, so both lists render a bill the same way.
                BillAdapter.bindBill(helper, (AliPayBillBean) item);
            }
        };
    }

    public List<AliPayBillBean> getBills() {
        return getData();
    }

    public void setBills(List<AliPayBillBean> bills) {
        setData(bills);
    }
}
