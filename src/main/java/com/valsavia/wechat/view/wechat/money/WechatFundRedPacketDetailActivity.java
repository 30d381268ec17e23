/*
 * Shows the detail page for one red packet message. start packs the message and the sender and
 * receiver contacts into an Intent, and initViews reads them back and fills the bound views. A
 * sender ID of -1 selects the mLlMeSend layout, which then shows either the receiver row or a
 * waiting hint depending on isReceiveMoney. Any other sender ID selects the mLlOtherSend layout,
 * which always shows the receiver row. The back button only finishes the activity.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.tordadex.weishang.TimeStringUtils;
import com.tordadex.weishang.MoneyFormatter;

import java.text.SimpleDateFormat;

/**
 *  Description : 红包详情
 */
public class WechatFundRedPacketDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_other_send)
    LinearLayout mLlOtherSend;
    @BindView(R.id.ll_me_send)
    LinearLayout mLlMeSend;
    @BindView(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @BindView(R.id.iv_other_avatar_receiver)
    ImageView mIvOtherAvatarReceiver;
    @BindView(R.id.tv_other_receiver_name)
    TextView mTvOtherReceiverName;
    @BindView(R.id.tv_other_receiver_money)
    TextView mTvOtherReceiverMoney;
    @BindView(R.id.tv_other_receiver_time)
    TextView mTvOtherReceiverTime;
    @BindView(R.id.tv_me_hint)
    TextView mTvMeHint;
    @BindView(R.id.re_me_receiver)
    RelativeLayout mReMeReceiver;
    @BindView(R.id.iv_me_avatar_receiver)
    ImageView mIvMeAvatarReceiver;
    @BindView(R.id.tv_me_receiver_name)
    TextView mTvMeReceiverName;
    @BindView(R.id.tv_me_receiver_money)
    TextView mTvMeReceiverMoney;
    @BindView(R.id.tv_me_receiver_time)
    TextView mTvMeReceiverTime;
    @BindView(R.id.tv_tip_bottom)
    TextView mTvTipBottom;


    /**
     * The three extra keys must match the ones initViews reads back, and initViews uses
     * getSerializableExtra, so the beans travel as Serializable values.
     */
    public static void start(Activity context, WechatContactBean sendContact,WechatContactBean receiveContactBean, WechatMsgBean msgBean) {
        Intent starter = new Intent(context, WechatFundRedPacketDetailActivity.class);
        starter.putExtra("wechatMsgBean", msgBean);
        starter.putExtra("sendContactBean", sendContact);
        starter.putExtra("receiveContactBean", receiveContactBean);
        context.startActivity(starter);
    }

    /**
     * The layout goes to the base class; initViews sets its own status and navigation bar colors.
     */
    public WechatFundRedPacketDetailActivity() {
        super(R.layout.activity_fund_red_packet_detail);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void initViews() {
        // Both bar colors are set before the message check, so they apply even when initViews
        // returns early.
        setStatusBarColor(Color.parseColor("#f35543"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));
        // Without a message there is nothing to show, so the method returns and every bound view
        // keeps its layout defaults.
        WechatMsgBean wechatMsgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        if (wechatMsgBean == null) {
            return;
        }
        /*红包发送者*/
        WechatContactBean sendContactBean = (WechatContactBean) getIntent().getSerializableExtra("sendContactBean");
        // The sender contact is required, since its name is read directly on the next line and a
        // null extra would throw there.
        WechatContactBean.setupAvatarIntoImageView(sendContactBean, mIvAvatar, 12);
        mTvAvatar.setText(removeSelfMarker(sendContactBean.getName()) + "的红包");
        mTvRemark.setText(wechatMsgBean.getMoneyRemark());
        /*字体*/
        Typeface weChatNumber = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        mTvOtherMoney.setTypeface(weChatNumber);
        // The amount is formatted once and reused in every text below; several of them append "元"
        // to it.
        String money = MoneyFormatter.format(wechatMsgBean.getMoney());
        /*我发的红包*/
        if (wechatMsgBean.getMoneySenderID() == -1L) {
            mLlMeSend.setVisibility(View.VISIBLE);
            mLlOtherSend.setVisibility(View.GONE);
            /*对方已经领取*/
            if (wechatMsgBean.isReceiveMoney()) {
                /*红包接收者*/
                WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
                mReMeReceiver.setVisibility(View.VISIBLE);
                mTvTipBottom.setVisibility(View.GONE);
                // The hint states a single packet holding the whole amount, and the receiver row
                // below repeats that same full amount.
                mTvMeHint.setText("1个红包共" + money + "元");
                mTvMeReceiverName.setText(removeSelfMarker(receiveContactBean.getName()));
                mTvMeReceiverMoney.setText(money + "元");
                // A new SimpleDateFormat with the pattern "MM月dd日 HH:mm" is built per call and
                // handed to formatDateOrTime together with the receive time.
                mTvMeReceiverTime.setText(TimeStringUtils.formatDateOrTime(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
                WechatContactBean.setupAvatarIntoImageView(receiveContactBean, mIvMeAvatarReceiver, 12);
            } else { /*未接收*/
                // Not yet received: the receiver row is hidden and the bottom tip is shown in its
                // place.
                mReMeReceiver.setVisibility(View.GONE);
                mTvTipBottom.setVisibility(View.VISIBLE);
                mTvMeHint.setText("红包金额" + money + "元，等待对方领取");
            }
        } else {
            /*别人发的红包*/
            /*红包接收者*/
            WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
            mLlMeSend.setVisibility(View.GONE);
            mLlOtherSend.setVisibility(View.VISIBLE);
            mTvOtherMoney.setText(money);
            mTvOtherReceiverName.setText(removeSelfMarker(receiveContactBean.getName()));
            mTvOtherReceiverMoney.setText(money + "元");
            mTvOtherReceiverTime.setText(TimeStringUtils.formatDateOrTime(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
            WechatContactBean.setupAvatarIntoImageView(receiveContactBean, mIvOtherAvatarReceiver, 12);
        }
    }

    /**
     * Wired to the back button; the click only closes this activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
