package com.valsavia.wechat.view.qq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.tordadex.weishang.MoneyFormatter;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.TimeStringUtils;

/**
 * Detail screen for a QQ red packet message. Which view groups become visible depends on who sent
 * the packet and whether it was received.
 */
public class QQRedPacketDetailActivity extends BaseActivity {
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_top_money)
    TextView mTvTopMoney;
    @BindView(R.id.tv_top_money_tag)
    TextView mTvTopMoneyTag;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.gp_un_receive_from_me)
    Group mGpUnReceiveFromMe;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_receiver_time)
    TextView mTvReceiverTime;
    @BindView(R.id.tv_receiver_money)
    TextView mTvReceiverMoney;
    @BindView(R.id.gp_received)
    Group mGpReceived;
    @BindView(R.id.gp_received_from_other)
    Group mGpReceivedFromOther;

    public QQRedPacketDetailActivity() {
        super(R.layout.activity_qq_redpacket_detail);
    }

    /**
     * The extras are keyed "wechatMsgBean", "sendContactBean" and "receiveContactBean". initViews
     * reads the same keys, so renaming one side breaks the other.
     */
    public static void start(Activity context, WechatContactBean sender, WechatContactBean receiver, WechatMsgBean wechatMsgBean) {
        Intent intent = new Intent(context, QQRedPacketDetailActivity.class);
        intent.putExtra("wechatMsgBean", wechatMsgBean);
        intent.putExtra("sendContactBean", sender);
        intent.putExtra("receiveContactBean", receiver);
        context.startActivity(intent);
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void initViews() {
        setStatusBarColor(Color.parseColor("#ff2251"));
        WechatMsgBean wechatMsgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        // Without a message the screen keeps the layout's defaults, and no other extra is read.
        if (wechatMsgBean == null) {
            return;
        }
        WechatContactBean sender = (WechatContactBean) getIntent().getSerializableExtra("sendContactBean");
        PicassoImageLoader.loadWxAvatarByType(sender.getAvatarSrc(), sender.getAvatar(), mIvAvatar);
        mTvRemark.setText(wechatMsgBean.getMoneyRemark());
        mTvAvatar.setText(removeSelfMarker(sender.getName()) + "的红包");
        // Formatted once and reused for the description, the receiver row and the top amount.
        final String moneyString = MoneyFormatter.format(wechatMsgBean.getMoney());
        // a sender id of -1 marks a red packet sent by the user
        if (wechatMsgBean.getMoneySenderID() == -1L) {
            // For an own packet, a received one shows the receiver row. An unreceived one shows a
            // 0/1 claim count with the full amount as remaining.
            if (wechatMsgBean.isReceiveMoney()) {
                mTvDesc.setText("1个红包, 已领完");
                mGpReceived.setVisibility(View.VISIBLE);
            } else {
                mTvDesc.setText("领取0/1个, 剩余" + moneyString + "元");
                mGpUnReceiveFromMe.setVisibility(View.VISIBLE);
            }
            // The receiver row is filled in both sub-cases, and the receive time is read even when
            // the packet is unclaimed.
            WechatContactBean receiver = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
            PicassoImageLoader.loadAvatarByType(receiver.getAvatarSrc(), receiver.getAvatar(), mIvReceiver);
            mTvReceiver.setText(removeSelfMarker(receiver.getName()));
            mTvReceiverMoney.setText(moneyString + "元");
            mTvReceiverTime.setText(TimeStringUtils.getTimeString(wechatMsgBean.getReceiveTime().getTime()));
        } else {
            // Packets from others are always shown as fully claimed, with the amount also shown at
            // the top.
            mTvDesc.setText("1个红包,已领完");
            mTvTopMoney.setText(moneyString);
            mTvTopMoneyTag.setVisibility(View.VISIBLE);
            mGpReceived.setVisibility(View.VISIBLE);
            mGpReceivedFromOther.setVisibility(View.VISIBLE);
            WechatContactBean receiver = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
            PicassoImageLoader.loadAvatarByType(receiver.getAvatarSrc(), receiver.getAvatar(), mIvReceiver);
            mTvReceiver.setText(removeSelfMarker(receiver.getName()));
            mTvReceiverMoney.setText(moneyString + "元");
            mTvReceiverTime.setText(TimeStringUtils.getTimeString(wechatMsgBean.getReceiveTime().getTime()));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
