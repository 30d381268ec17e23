/*
 * Shows the detail screen for a red packet message, filling a bound layout from the extras that
 * `launch` puts into the Intent. The extra keys in `launch` and `initViews` must match.
 * `initViews` uses the bound view fields, so it has to run after the binding class has filled
 * them. The sender ID on the message picks one of two layouts. With the sender-ID branch, the
 * receipt flag then picks a claimed view (receiver row plus claim time) or a waiting view. The
 * other branch shows only a large amount.
 */
package com.valsavia.wechat.view.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.widget.NoPaddingTextView;
import com.valsavia.wechat.widget.rc.RCConstraintLayout;
import com.tordadex.weishang.TimeStringUtils;
import com.tordadex.weishang.MoneyFormatter;

import java.text.SimpleDateFormat;

public class AliPayRedPacketDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_hint)
    NoPaddingTextView mTvHint;
    @BindView(R.id.tv_serial_number)
    NoPaddingTextView mTvSerialNumber;
    @BindView(R.id.view_receiver)
    View mViewReceiver;
    @BindView(R.id.iv_avatar_receiver)
    ImageView mIvAvatarReceiver;
    @BindView(R.id.rc_avatar_receiver)
    RCConstraintLayout mRcAvatarReceiver;
    @BindView(R.id.tv_receiver)
    NoPaddingTextView mTvReceiver;
    @BindView(R.id.tv_receiver_money)
    TextView mTvReceiverMoney;
    @BindView(R.id.tv_receiver_time)
    TextView mTvReceiverTime;
    @BindView(R.id.gp_receiver)
    Group mGpReceiver;
    @BindView(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @BindView(R.id.gp_other_send)
    Group mGpOtherSend;

    public AliPayRedPacketDetailActivity() {
        super(R.layout.activity_alipay_red_packet_detail);
        fullScreen = false;
    }

    /**
     * Packs the four values under fixed string keys. `initViews` reads the beans back with
     * `getSerializableExtra`, so both bean types travel as `Serializable` extras. Any of them may
     * be null here, but `initViews` only tolerates a null message bean.
     */
    public static void launch(Activity context, WechatContactBean sendContactBean,
                              WechatContactBean receiveContactBean, WechatMsgBean wechatMsgBean,
                              String orderNum) {
        Intent intent = new Intent(context, AliPayRedPacketDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("wechatMsgBean", wechatMsgBean);
        intent.putExtra("sendContactBean", sendContactBean);
        intent.putExtra("receiveContactBean", receiveContactBean);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void initViews() {
        setStatusBarColor(Color.parseColor("#8e292a"));

        WechatMsgBean msgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        // Without a message bean the method leaves every view in its layout default, including the
        // back button binding, and fills nothing.
        if (msgBean == null) {
            return;
        }

        // Only the message bean is null-checked. A missing send contact makes `getName` throw on
        // the next lines.
        WechatContactBean sendContactBean = (WechatContactBean) getIntent().getSerializableExtra("sendContactBean");
        WechatContactBean.setupAvatarIntoImageView(sendContactBean, mIvAvatar, 12);
        mTvAvatar.setText(removeSelfMarker(sendContactBean.getName()));

        mTvRemark.setText(msgBean.getMoneyRemark());

        String serialNumber = getIntent().getStringExtra("orderNum");
        mTvSerialNumber.setText("红包编号：" + serialNumber);

        // The amount is formatted once and reused by every branch, so all the texts show the same
        // string.
        String money = MoneyFormatter.format(msgBean.getMoney());
        // Exactly -1L selects the first layout. Any other sender ID falls to the else branch.
        if (msgBean.getMoneySenderID() == -1L) {
            mGpOtherSend.setVisibility(View.GONE);

            // In this branch the hint stays visible only when the packet has not been received.
            if (msgBean.isReceiveMoney()) {
                mTvHint.setVisibility(View.GONE);
                mGpReceiver.setVisibility(View.VISIBLE);
                mTvDesc.setText("1人已领取，共" + money + "元");

                // The receive contact is read only in the claimed case, so it may be absent while
                // the packet is unclaimed. When claimed it must be present or `getName` throws.
                WechatContactBean receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("receiveContactBean");
                WechatContactBean.setupAvatarIntoImageView(receiveContactBean, mIvAvatarReceiver, 12);
                mTvReceiver.setText(removeSelfMarker(receiveContactBean.getName()));
                mTvReceiverMoney.setText(money + "元");
                mTvReceiverTime.setText(TimeStringUtils.formatDateOrTime(msgBean.getReceiveTime(),
                        new SimpleDateFormat("MM月dd日 HH:mm")));
            } else {
                mTvDesc.setText("红包金额" + money + "元，等待对方领取");
            }
        } else {
            // Hides everything from the first layout, so only the other-send group and the shared
            // sender, remark and serial rows remain.
            mTvHint.setVisibility(View.GONE);
            mTvDesc.setVisibility(View.GONE);
            mGpReceiver.setVisibility(View.GONE);
            mGpOtherSend.setVisibility(View.VISIBLE);
            SpannableString spanStr = new SpannableString(money + "元");
            // The span runs from 0 to length-1, leaving out the final character. For "8.88元"
            // (length 5) it covers indices 0 to 4, the digits "8.88", so the numbers are red and
            // 4.2 times larger while the trailing 元 keeps the default style.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#d13a3c")), 0, spanStr.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new RelativeSizeSpan(4.2f), 0, spanStr.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvOtherMoney.setText(spanStr);
        }
    }
}
