package com.valsavia.wechat.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;
import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatGroupCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatPYQActivity;
import com.valsavia.wechat.view.wechat.chat.WechatQunliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatVideoCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatVoiceCallActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundChangeActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundPayProofActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundPaySucActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundRedPacketActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundTradeHistoryActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundWithdrawActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundZhuanZhangActivity;
import com.valsavia.wechat.view.wechat.setting.WechatSettingActivity;
import com.tordadex.weishang.BaseFragment;

public class WeChatFragment extends BaseFragment {

    public WeChatFragment() {
        super(R.layout.fragment_wechat_main);
    }

    @OnClick({R.id.ll_friends, R.id.ll_dan_liao, R.id.ll_qun_liao, R.id.ll_pyq, R.id.ll_add_friend, R.id.ll_voice_call, R.id.ll_video_call, R.id.ll_group_call, R.id.ll_red_packet, R.id.ll_zhuan_zhang, R.id.ll_change, R.id.ll_withdraw, R.id.ll_pay_suc, R.id.ll_pay_proof, R.id.ll_trade_history, R.id.ll_setting, R.id.ll_help})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_friends) {
            startActivity(new Intent(getActivity(), WechatContactsActivity.class));
        } else if (view.getId() == R.id.ll_dan_liao) {
            startActivity(new Intent(getActivity(), WechatDanliaoActivity.class));
        } else if (view.getId() == R.id.ll_qun_liao) {
            startActivity(new Intent(getActivity(), WechatQunliaoActivity.class));
        } else if (view.getId() == R.id.ll_pyq) {
            startActivity(new Intent(getActivity(), WechatPYQActivity.class));
        } else if (view.getId() == R.id.ll_add_friend) {
            startActivity(new Intent(getActivity(), WechatContactAddActivity.class));
        } else if (view.getId() == R.id.ll_voice_call) {
            startActivity(new Intent(getActivity(), WechatVoiceCallActivity.class));
        } else if (view.getId() == R.id.ll_group_call) {
            startActivity(new Intent(getActivity(), WechatGroupCallActivity.class));
        } else if (view.getId() == R.id.ll_video_call) {
            startActivity(new Intent(getActivity(), WechatVideoCallActivity.class));
        } else if (view.getId() == R.id.ll_red_packet) {
            startActivity(new Intent(getActivity(), WechatFundRedPacketActivity.class));
        } else if (view.getId() == R.id.ll_zhuan_zhang) {
            startActivity(new Intent(getActivity(), WechatFundZhuanZhangActivity.class));
        } else if (view.getId() == R.id.ll_change) {
            startActivity(new Intent(getActivity(), WechatFundChangeActivity.class));
        } else if (view.getId() == R.id.ll_withdraw) {
            startActivity(new Intent(getActivity(), WechatFundWithdrawActivity.class));
        } else if (view.getId() == R.id.ll_pay_suc) {
            startActivity(new Intent(getActivity(), WechatFundPaySucActivity.class));
        } else if (view.getId() == R.id.ll_pay_proof) {
            startActivity(new Intent(getActivity(), WechatFundPayProofActivity.class));
        } else if (view.getId() == R.id.ll_trade_history) {
            startActivity(new Intent(getActivity(), WechatFundTradeHistoryActivity.class));
        } else if (view.getId() == R.id.ll_setting) {
            startActivity(new Intent(getActivity(), WechatSettingActivity.class));
        } else if (view.getId() == R.id.ll_help) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://help.example/"));
            startActivity(intent);
        }
    }
}
