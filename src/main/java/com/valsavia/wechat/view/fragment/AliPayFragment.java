package com.valsavia.wechat.view.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.view.alipay.AliPayBalanceActivity;
import com.valsavia.wechat.view.alipay.AliPayBillActivity;
import com.valsavia.wechat.view.alipay.AliPayGatheringActivity;
import com.valsavia.wechat.view.alipay.AliPayRedPacketActivity;
import com.valsavia.wechat.view.alipay.AliPayTransferActivity;
import com.valsavia.wechat.view.alipay.AliPayWithdrawActivity;
import com.valsavia.wechat.view.alipay.AliPayYEBActivity;
import com.valsavia.wechat.view.qq.QQAccountActivity;
import com.valsavia.wechat.view.qq.QQRedPacketActivity;
import com.valsavia.wechat.view.qq.QQTransferActivity;
import com.valsavia.wechat.view.qq.QQWithdrawActivity;
import com.tordadex.weishang.BaseFragment;

public class AliPayFragment extends BaseFragment {

    public AliPayFragment() {
        super(R.layout.fragment_alipay_main);
    }

    @OnClick({R.id.ll_red_packet, R.id.ll_balance, R.id.ll_yeb, R.id.ll_bill, R.id.ll_withdraw, R.id.ll_shoukuan, R.id.ll_zhuanzhang, R.id.ll_qq_red_packet, R.id.ll_qq_account, R.id.ll_qq_withdraw, R.id.ll_qq_zhuanzhang})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_red_packet) {
            startActivity(new Intent(getActivity(), AliPayRedPacketActivity.class));
        } else if (view.getId() == R.id.ll_balance) {
            startActivity(new Intent(getActivity(), AliPayBalanceActivity.class));
        } else if (view.getId() == R.id.ll_yeb) {
            startActivity(new Intent(getActivity(), AliPayYEBActivity.class));
        } else if (view.getId() == R.id.ll_bill) {
            startActivity(new Intent(getActivity(), AliPayBillActivity.class));
        } else if (view.getId() == R.id.ll_withdraw) {
            startActivity(new Intent(getActivity(), AliPayWithdrawActivity.class));
        } else if (view.getId() == R.id.ll_shoukuan) {
            startActivity(new Intent(getActivity(), AliPayGatheringActivity.class));
        } else if (view.getId() == R.id.ll_zhuanzhang) {
            startActivity(new Intent(getActivity(), AliPayTransferActivity.class));
        } else if (view.getId() == R.id.ll_qq_red_packet) {
            startActivity(new Intent(getActivity(), QQRedPacketActivity.class));
        } else if (view.getId() == R.id.ll_qq_account) {
            startActivity(new Intent(getActivity(), QQAccountActivity.class));
        } else if (view.getId() == R.id.ll_qq_withdraw) {
            startActivity(new Intent(getActivity(), QQWithdrawActivity.class));
        } else if (view.getId() == R.id.ll_qq_zhuanzhang) {
            startActivity(new Intent(getActivity(), QQTransferActivity.class));
        }
    }
}
