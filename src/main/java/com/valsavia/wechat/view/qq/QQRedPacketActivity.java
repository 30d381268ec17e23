/*
 * Collects the fields of a QQ-style red packet (sender, amount, remark, whether it was received,
 * and if so by whom and when) and opens QQRedPacketDetailActivity with them as a preview. The
 * sender, receiver and redPacket fields hold the current choices. initViews seeds them through
 * initDefaultValues. After that, click handlers, picker callbacks and amount edits write into them
 * while updating the matching views. Every contact picked later, whether from an inline chooser or
 * through onActivityResult, lands in updateContact, which keeps sender and receiver ids apart.
 * preview validates the form once more before handing the three objects on.
 */
package com.valsavia.wechat.view.qq;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.TimeStringUtils;
import com.tordadex.weishang.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QQRedPacketActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.iv_sender)
    ImageView mIvSender;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    /**
     * Starts as the bean from WechatContactBean.instanceNewQQMe, and after that is replaced only
     * through updateContact.
     */
    private WechatContactBean sender;
    /**
     * Starts as an empty bean and is never null, so preview tests the receiver label rather than
     * this field to see whether one was picked.
     */
    private WechatContactBean receiver;
    /**
     * Message being assembled. Its money, remark, receive flag, sender id and receive time are
     * filled in as the form changes.
     */
    private WechatMsgBean redPacket;

    public QQRedPacketActivity() {
        super(R.layout.activity_qq_redpacket);
    }

    @Override
    public void initViews() {
        initDefaultValues();
        // Validation runs on every edit, so the minimum-amount tip shows and hides while typing. A
        // valid amount is also stored into redPacket here. Empty text or a lone point is still
        // being typed: it hides the tip and shows no error.
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                if (TextUtils.isEmpty(s) || TextUtils.equals(s, ".")) {
                    mTvTips.setVisibility(View.GONE);
                } else {
                    validateMoney(s);
                }
            }
        });

        // Declining the disclaimer closes the whole screen. Going on does nothing extra.
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAction() {
            }
        });
    }

    /**
     * Must run after the views are bound, because it writes into them. It stores -1 as the sender
     * id, the same value updateContact treats as the default sender, and starts in received mode
     * with the current time.
     */
    private void initDefaultValues() {
        sender = WechatContactBean.instanceNewQQMe(this);
        receiver = new WechatContactBean();
        redPacket = new WechatMsgBean();

        WechatContactBean.setupAvatarIntoImageView(sender, mIvSender, 12);
        mTvSender.setText(sender.getName());
        redPacket.setMoneySenderID(-1L);

        // Comes after redPacket is created, because setReceiveMode writes the receive flag into
        // it.
        setReceiveMode(true);
        // The label shows only hours and minutes, while the stored receive time is the full
        // current date. A later pick switches the label to a month-day-time format.
        mTvTime.setText(TimeUtils.formatNow("HH:mm"));
        redPacket.setReceiveTime(new Date());
    }

    @OnClick({R.id.re_sender, R.id.tv_received, R.id.tv_unreceived, R.id.re_receiver, R.id.re_time, R.id.btn_preview})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Each branch but preview hides the soft keyboard first, so a focused amount or remark
            // field does not keep it open over the next chooser or picker.
            case R.id.re_sender:
                KeyboardUtils.hideSoftInput(this);
                showContactChooser(this, true, 2, true, bean -> onSenderPicked(bean));

                break;
            case R.id.tv_received:
                KeyboardUtils.hideSoftInput(this);
                setReceiveMode(true);
                break;
            case R.id.tv_unreceived:
                KeyboardUtils.hideSoftInput(this);
                setReceiveMode(false);
                break;
            case R.id.re_receiver:
                KeyboardUtils.hideSoftInput(this);
                showContactChooserAlt(this, true, 2, true, bean -> onReceiverPicked(bean));
                break;
            case R.id.re_time:
                KeyboardUtils.hideSoftInput(this);
                // The boolean array picks which picker columns show, in the same order as the six
                // labels below: month, day, hour and minute are shown, year and seconds are
                // hidden.
                new TimePickerBuilder(this, this::onTimePicked)
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .setCancelText("取消").setSubmitText("确定").setSubCalSize(20)
                        .setTitleText("时间").setCyclic(true).setDividerVisible(true)
                        .setTextColorCenter(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setTextColorOut(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setOutSideCancelable(true).build().show();
                break;
            case R.id.btn_preview:
                preview();
                break;
        }
    }

    private void onSenderPicked(WechatContactBean bean) {
        updateContact(0, bean);
    }

    private void onReceiverPicked(WechatContactBean bean) {
        updateContact(1, bean);
    }

    private void onTimePicked(Date date, View v) {
        redPacket.setReceiveTime(date);
        mTvTime.setText(TimeStringUtils.formatDateOrTime(date, new SimpleDateFormat("MM月dd日 HH:mm")));
    }

    /**
     * Checks run in order and stop at the first failure with a toast: sender label, amount
     * present, amount valid, then, in received mode only, receiver label and time label. An empty
     * remark is replaced by a default remark before the detail screen opens.
     */
    private void preview() {
        if (TextUtils.isEmpty(mTvSender.getText().toString().trim())) {
            ToastUtils.showShort("请选择发送人");
            return;
        }

        String stringMoney = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(stringMoney)) {
            ToastUtils.showShort("请输入红包金额");
            return;
        }
        // Validating again here catches text the watcher skipped. For example, a lone "." fails
        // Double.parseDouble, so the input-error toast shows and the preview stops.
        if (!validateMoney(stringMoney)) return;

        if (redPacket.isReceiveMoney()) {
            String receiverName = mTvReceiver.getText().toString().trim();
            // Compares against the placeholder text, so a receiver that was never picked fails
            // even though the receiver field holds a bean.
            if (TextUtils.isEmpty(receiverName) || TextUtils.equals(receiverName, "请选择")) {
                ToastUtils.showShort("请选择领取人");
                return;
            }
            if (TextUtils.isEmpty(mTvTime.getText().toString().trim())) {
                ToastUtils.showShort("请选择领取时间");
                return;
            }
        }
        String remark = mEtRemark.getText().toString().trim();
        redPacket.setMoneyRemark(TextUtils.isEmpty(remark) ? "恭喜发财" : remark);
        QQRedPacketDetailActivity.start(this, sender, receiver, redPacket);
    }

    /**
     * Unreceived mode hides the receiver and time rows, and preview then skips their checks. The
     * flag is kept in redPacket alongside the view state.
     */
    private void setReceiveMode(boolean isReceive) {
        mTvReceived.setSelected(isReceive);
        mTvUnreceived.setSelected(!isReceive);
        redPacket.setReceiveMoney(isReceive);
        mReReceiver.setVisibility(isReceive ? View.VISIBLE : View.GONE);
        mReTime.setVisibility(isReceive ? View.VISIBLE : View.GONE);
    }

    /**
     * For "0.001" it shows the minimum-amount tip and returns false. For unparsable text such as
     * "1.2.3" it toasts an input error and returns false. Otherwise it stores the amount and hides
     * the tip. Only a passing amount reaches redPacket, so a rejected edit leaves the last valid
     * amount in place.
     */
    private boolean validateMoney(String stringMoney) {
        try {
            double money = Double.parseDouble(stringMoney);
            if (money < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单个红包金额不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            if (money < 0.01) return false;
            redPacket.setMoney(money);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used. The contact arrives as a serializable extra
        // under "result". A missing extra gives null, which updateContact ignores.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            WechatContactBean bean = (WechatContactBean) data.getSerializableExtra("result");
            // 711/712 deliver a sender, 713/714 a receiver
            switch (requestCode) {
                case 711:
                case 712:
                    updateContact(0, bean);
                    break;
                case 713:
                case 714:
                    updateContact(1, bean);
                    break;
            }
        }
    }

    // role 0 updates the sender, any other value the receiver
    private void updateContact(int role, WechatContactBean bean) {
        if (bean == null) {
            return;
        }
        long id = bean.getId();
        if (role == 0) {
            // Rejects a contact whose id equals the receiver's, so the two roles never share an
            // id. The receiver branch below mirrors this check.
            if (receiver != null && id == receiver.getId()) {
                ToastUtils.showShort("发送人不能与领取人一样");
                return;
            }
            sender = bean;
            WechatContactBean.setupAvatarIntoImageView(sender, mIvSender, 12);
            mTvSender.setText(TextUtils.isEmpty(sender.getName()) ? "" : sender.getName());
            redPacket.setMoneySenderID(bean.getId());

            // -1 is the id initDefaultValues stores for the default sender, and only that sender
            // is offered the unreceived option. Any other sender forces received mode, so
            // switching away from the default also undoes an unreceived choice.
            boolean isMe = id == -1;
            if (isMe) {
                mTvUnreceived.setVisibility(View.VISIBLE);
            } else {
                mTvUnreceived.setVisibility(View.GONE);
                setReceiveMode(true);
            }
        } else {
            if (sender != null && id == sender.getId()) {
                ToastUtils.showShort("领取人不能与发送人一样");
                return;
            }
            receiver = bean;
            WechatContactBean.setupAvatarIntoImageView(receiver, mIvReceiver, 12);
            mTvReceiver.setText(TextUtils.isEmpty(receiver.getName()) ? "" : receiver.getName());
        }
    }


}
