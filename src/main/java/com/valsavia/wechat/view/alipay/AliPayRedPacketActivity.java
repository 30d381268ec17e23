/*
 * Builds an Alipay-style red packet from a form and hands it to AliPayRedPacketDetailActivity for
 * preview. initData fills the shared state with a default sender, an empty receiver, a new
 * WechatMsgBean and the current time. The amount watcher, the click handlers, the contact choosers
 * and onActivityResult then update that state as the user edits. Sender and receiver choices all
 * go through assignContact, which keeps the two roles on different contact IDs. previewRedPacket
 * checks the form in a fixed order, fills in defaults for a blank order number and remark, and
 * launches the detail screen.
 */
package com.valsavia.wechat.view.alipay;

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
import com.tordadex.weishang.TimeStringUtils;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.TimeUtils;
import com.tordadex.weishang.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AliPayRedPacketActivity extends BaseActivity {

    /**
     * These views are injected by AliPayRedPacketActivity_ViewBinding, so they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_sender)
    ImageView mIvSender;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;

    /**
     * The current sender and receiver; they go to the detail screen, and assignContact compares
     * their IDs so one contact cannot take both roles.
     */
    private WechatContactBean senderContact;
    private WechatContactBean receiverContact;
    /**
     * Collects the amount, remark, received flag, receive time and sender ID as the user edits the
     * form.
     */
    private WechatMsgBean redPacket;
    /**
     * Set again on every preview, from the input or from generateOrderNum.
     */
    private String orderNum;

    public AliPayRedPacketActivity() {
        // The layout ID is handed to BaseActivity, which inflates it.
        super(R.layout.activity_alipay_red_packet);
    }

    @Override
    public void initViews() {
        // initData runs before the watcher is attached, so redPacket already exists when a
        // keystroke reaches validateMoney.
        initData();
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                // Empty text or a lone point is still being typed: no error yet, and no tip.
                if (TextUtils.isEmpty(s) || TextUtils.equals(s, ".")) {
                    mTvTips.setVisibility(View.GONE);
                } else {
                    // Each keystroke that leaves a candidate number also writes the parsed amount
                    // into redPacket, so the bean follows the field while the user types.
                    validateMoney(s);
                }
            }

        });
        // Cancelling this dialog closes the screen. Accepting it only leaves the form open.
        showExemptionDialog(new ActionListener() {
            @Override
            public void onAction() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void initData() {
        senderContact = WechatContactBean.instanceNewAliPayMe(this);
        // The receiver starts as an empty bean rather than null, so later code can read its ID
        // without a null check.
        receiverContact = new WechatContactBean();
        redPacket = new WechatMsgBean();

        WechatContactBean.setupAvatarIntoImageView(senderContact, mIvSender, 12);
        mTvSender.setText(senderContact.getName());
        // The sender ID starts at -1; assignContact treats -1 as the one sender that may choose
        // the unreceived state.
        redPacket.setMoneySenderID(-1);

        // The form starts in the received state with the receiver and time rows shown. The time
        // label and the stored receive time are both set to now, so preview's time check passes
        // unless the user changes them.
        updateReceiveState(true);
        mTvTime.setText(TimeUtils.formatNow("HH:mm"));
        redPacket.setReceiveTime(new Date());
    }

    @OnClick({R.id.re_sender, R.id.tv_received, R.id.tv_unreceived, R.id.re_receiver, R.id.re_time, R.id.btn_preview})
    public void onViewClicked(View view) {
        // Every branch except preview hides the soft keyboard first, so the chooser or picker that
        // opens is not covered by it.
        switch (view.getId()) {
            case R.id.re_sender:
                KeyboardUtils.hideSoftInput(this);
                // The chooser returns its pick through selectSender, which ends in assignContact,
                // the same path onActivityResult uses.
                showContactChooser(this, true, 1, true, this::selectSender);
                break;
            case R.id.tv_received:
                KeyboardUtils.hideSoftInput(this);
                updateReceiveState(true);
                break;
            case R.id.tv_unreceived:
                KeyboardUtils.hideSoftInput(this);
                updateReceiveState(false);
                break;
            case R.id.re_receiver:
                KeyboardUtils.hideSoftInput(this);
                showContactChooserAlt(this, true, 1, true, this::selectReceiver);
                break;
            case R.id.re_time:
                KeyboardUtils.hideSoftInput(this);
                // The type flags follow the label order from year to second, so year and seconds
                // are hidden and month, day, hour and minute are shown. The chosen date goes to
                // onReceiveTimeSelected.
                new TimePickerBuilder(this, this::onReceiveTimeSelected)
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(20)
                        .setTitleText("时间")
                        .setOutSideCancelable(true)
                        .setCyclic(true)
                        .setBgColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setTitleColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setCancelable(true)
                        .build()
                        .show();
                break;
            case R.id.btn_preview:
                previewRedPacket();
                break;
            default:
                break;
        }
    }

    private void selectSender(WechatContactBean contact) {
        assignContact(0, contact);
    }

    private void selectReceiver(WechatContactBean contact) {
        assignContact(1, contact);
    }

    private void onReceiveTimeSelected(Date date, View view) {
        // The Date object is stored on the bean, and the label shows it formatted by
        // TimeStringUtils with a month-day-time pattern.
        redPacket.setReceiveTime(date);
        mTvTime.setText(TimeStringUtils.formatDateOrTime(date, new SimpleDateFormat("MM月dd日 HH:mm")));
    }

    /**
     * Checks stop at the first failure and show a toast. The order is: sender, amount present,
     * amount valid, and then, only in the received state, receiver and time. The placeholder "请选择"
     * counts as no receiver chosen.
     */
    private void previewRedPacket() {
        String senderName = mTvSender.getText().toString().trim();
        if (TextUtils.isEmpty(senderName)) {
            ToastUtils.showShort("请选择发送人");
            return;
        }

        String moneyStr = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(moneyStr)) {
            ToastUtils.showShort("请输入红包金额");
            return;
        }
        if (!validateMoney(moneyStr)) {
            return;
        }

        if (redPacket.isReceiveMoney()) {
            String receiver = mTvReceiver.getText().toString().trim();
            if (TextUtils.isEmpty(receiver) || TextUtils.equals(receiver, "请选择")) {
                ToastUtils.showShort("请选择领取人");
                return;
            }

            String time = mTvTime.getText().toString().trim();
            if (TextUtils.isEmpty(time)) {
                ToastUtils.showShort("请选择领取时间");
                return;
            }
        }

        orderNum = mEtOrderNum.getText().toString().trim();
        // A blank order number is replaced by a generated one, and a blank remark gets the default
        // greeting.
        orderNum = TextUtils.isEmpty(orderNum) ? generateOrderNum() : orderNum;
        String remark = mEtRemark.getText().toString().trim();
        remark = TextUtils.isEmpty(remark) ? "恭喜发财，万事如意！" : remark;
        redPacket.setMoneyRemark(remark);

        // Sender, receiver, bean and order number all go to the detail screen in a single call.
        AliPayRedPacketDetailActivity.launch(this, senderContact, receiverContact, redPacket, orderNum);
    }

    private String generateOrderNum() {
        // The result is the 8-digit yyyyMMdd date, then 16 fixed digits, then twelve random digits
        // from 0 to 9, for 36 characters in all.
        return TimeUtils.formatNow("yyyyMMdd") + "0206302270507050"
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10);
    }


    /**
     * true selects the received tab and shows the receiver and time rows. false selects the
     * unreceived tab and hides both rows, which also lets preview skip their checks.
     */
    private void updateReceiveState(boolean select) {
        mTvReceived.setSelected(select);
        mTvUnreceived.setSelected(!select);
        redPacket.setReceiveMoney(select);

        mReReceiver.setVisibility(select ? View.VISIBLE : View.GONE);
        mReTime.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: "0.005" parses below 0.01, so the minimum tip is shown and false is returned with
     * the bean unchanged. "12.5" hides the tip, stores 12.5 and returns true.
     */
    private boolean validateMoney(String moneyStr) {
        try {
            double money = Double.parseDouble(moneyStr);
            if (money < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单个红包金额不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }

            if (money < 0.01) {
                return false;
            }

            redPacket.setMoney(money);
            return true;
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used. Its "result" extra is read as the
        // chosen contact.
        if (resultCode == RESULT_OK && data != null) {
            WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
            switch (requestCode) {
                // Request codes 711 and 712 set the sender, and 713 and 714 set the receiver. Any
                // other code is ignored.
                case 711:
                case 712:
                    assignContact(0, contactBean);
                    break;
                case 713:
                case 714:
                    assignContact(1, contactBean);
                default:
                    break;
            }
        }
    }

    /**
     * 分配角色
     *
     * @param role 0发送者，1领取者
     */
    private void assignContact(int role, WechatContactBean contact) {
        // A null pick is ignored, and the current contacts stay in place.
        if (contact == null) return;
        long contactID = contact.getId();
        WechatContactBean contactBean;
        if (role == 0) {
            // A sender with the receiver's ID is rejected with a toast, and the state is left
            // unchanged.
            if (receiverContact != null && contactID == receiverContact.getId()) {
                ToastUtils.showShort("发送人不能与领取人一样");
                return;
            }
            senderContact = contact;
            contactBean = senderContact;
            WechatContactBean.setupAvatarIntoImageView(contactBean, mIvSender, 12);
            mTvSender.setText(TextUtils.isEmpty(contactBean.getName()) ? "" : contactBean.getName());
            redPacket.setMoneySenderID(contact.getId());

            // Only a sender with ID -1 keeps the unreceived option. Any other sender hides it and
            // forces the received state, so a receiver and a time become required.
            if (contact.getId() == -1) {
                mTvUnreceived.setVisibility(View.VISIBLE);
            } else {
                mTvUnreceived.setVisibility(View.GONE);
                updateReceiveState(true);
            }
        } else {
            // The mirror rule for the receiver role: a receiver with the sender's ID is rejected.
            if (senderContact != null && contactID == senderContact.getId()) {
                ToastUtils.showShort("领取人不能与发送人一样");
                return;
            }
            receiverContact = contact;
            contactBean = receiverContact;
            WechatContactBean.setupAvatarIntoImageView(contactBean, mIvReceiver, 12);
            // An empty name is shown as empty text. After a pick the row no longer shows the
            // placeholder, so preview accepts it.
            mTvReceiver.setText(TextUtils.isEmpty(contactBean.getName()) ? "" : contactBean.getName());
        }

    }
}
