/*
 * Gives BaseListAdapter a row adapter that starts empty and shows each PayProofBean as its type
 * name, its message time and its amount.
 */
package com.tordadex.weishang;

import android.app.Activity;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PayProofBean;

import java.util.ArrayList;
import java.util.Date;

/**
 * The stored pay proofs on the screen's list: kind, message time and amount.
 */
public class PayProofAdapter extends BaseListAdapter {

    public PayProofAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // The adapter is raw, so convert receives Object and casts it; the list must hold only
        // PayProofBean items.
        return new BaseItemAdapter(R.layout.item_pay_proof, new ArrayList<PayProofBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                PayProofBean proof = (PayProofBean) item;
                helper.setText(R.id.tv_type, proof.getTypeName());
                // new Date reads getMsgTime as milliseconds since the epoch, and the result is
                // formatted with minute precision.
                helper.setText(R.id.tv_time, TimeUtils.formatDate(new Date(proof.getMsgTime()), "yyyy-MM-dd HH:mm"));
                // The amount follows the yen sign as it is stored, with no extra formatting.
                helper.setText(R.id.tv_money, "¥" + proof.getMoney());
            }
        };
    }
}
