/*
 * Builds a multi-type row adapter in which the view type is the proof's type. Type 0 rows hold
 * only a time, and types 1 to 5 share one card layout that differs only in its text. describe
 * picks the detail lines for the card from the type.
 */
package com.tordadex.weishang;

import android.app.Activity;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PayProofBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay-proof preview: type 0 rows show the message time, types 1-5 a WeChat Pay notice card
 * with the kind, the amount and the fields of that kind.
 */
public class PayProofDetailAdapter extends BaseListAdapter {

    public PayProofDetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new PayProofItemAdapter(new ArrayList<PayProofBean>());
    }

    /**
     * Not static, so convert can use the outer adapter's activity for time formatting.
     */
    class PayProofItemAdapter extends BaseMultiTypeAdapter {

        PayProofItemAdapter(List<PayProofBean> data) {
            super(data);
            // Only types 0 to 5 have a layout registered with the adapter.
            addItemType(0, R.layout.item_pay_proof_detail_time);
            for (int type = 1; type <= 5; type++) {
                addItemType(type, R.layout.item_pay_proof_detail);
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            PayProofBean proof = (PayProofBean) o;
            // Time rows return early, because their layout has only the time view.
            if (proof.getType() == 0) {
                holder.setText(R.id.tv_time, TimeStringUtils.getTimeString(proof.getMsgTime(), activity));
                return;
            }
            holder.setText(R.id.tv_title, proof.getTypeName());
            holder.setText(R.id.tv_money, "¥" + proof.getMoney());
            holder.setText(R.id.tv_info, describe(proof));
        }
    }

    /**
     * Joins labelled fields with newlines. Types 1 and 2 differ only in the arrival label
     * (expected arrival versus arrival). Any non-zero type other than 1 to 4 falls to default.
     */
    private String describe(PayProofBean proof) {
        switch (proof.getType()) {
            case 1:
                return "提现银行：" + proof.getBankCard() + "\n发起时间：" + proof.getStartTime()
                        + "\n预计到账时间：" + proof.getFinishTime();
            case 2:
                return "提现银行：" + proof.getBankCard() + "\n发起时间：" + proof.getStartTime()
                        + "\n到账时间：" + proof.getFinishTime();
            // With countNumber 3 and countMoney 150, the first line reads "汇总：今日第3笔收款，共计¥150".
            case 3:
                return "汇总：今日第" + proof.getCountNumber() + "笔收款，共计¥" + proof.getCountMoney()
                        + "\n支付时间：" + proof.getStartTime();
            case 4:
                return "收款方：" + proof.getReceiveName() + "\n支付方式：" + proof.getPayType()
                        + "\n支付时间：" + proof.getStartTime();
            default:
                return "商户名称：" + proof.getReceiveName() + "\n支付方式：" + proof.getPayType()
                        + "\n支付时间：" + proof.getStartTime();
        }
    }
}
