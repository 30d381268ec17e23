/*
 * Lets the user fill in a red packet form (sender, amount, remark, received or not, receiver and
 * time) and passes it to the red packet detail screen on save. initViews sets defaults, wires the
 * amount watcher and shows the exemption dialog, whose cancel closes the screen. Each edit writes
 * into the shared redPacket message and then reruns updateSaveButton, which enables save only when
 * every required field is filled. Contacts arrive either through chooser callbacks or through
 * onActivityResult; both paths end in setContact, which refuses a sender and receiver with the
 * same id.
 */
package com.valsavia.wechat.view.wechat.money;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

/**
 * 红包
 */

public class WechatFundRedPacketActivity extends BaseActivity {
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
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;

    /**
     * The receiver starts as an empty bean, and both are replaced only through setContact.
     */
    private WechatContactBean sender, receiver;
    /**
     * Collects amount, remark, sender id, receive flag and time; the same object goes to the
     * detail screen on save.
     */
    private WechatMsgBean redPacket;

    public WechatFundRedPacketActivity() {
        super(R.layout.activity_fund_red_packet);
    }

    @Override
    public void initViews() {
        // Defaults run first so redPacket and the contacts exist before the watcher can call
        // onMoneyChanged.
        initDefaults();

        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                onMoneyChanged(text);
            }
        });

        // Cancelling the dialog closes the screen; accepting it only dismisses it.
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

    private void initDefaults() {
        sender = WechatContactBean.instanceNewContactMe(this);
        receiver = new WechatContactBean();
        redPacket = new WechatMsgBean();


        WechatContactBean.setupAvatarIntoImageView(sender, mIvSender, 12);
        mTvSender.setText(sender.getName());
        // The sender id -1 is the same value setContact uses to keep the "unreceived" option
        // visible.
        redPacket.setMoneySenderID(-1L);


        // Starts in received mode with the receiver and time rows shown; save stays disabled
        // because no amount is entered yet.
        setReceiveMode(true);
        // The label shows only the current hour and minute, while redPacket keeps the full current
        // Date.
        mTvTime.setText(TimeUtils.formatNow("HH:mm"));
        redPacket.setReceiveTime(new Date());
    }

    @OnClick({R.id.re_sender, R.id.tv_received, R.id.tv_unreceived, R.id.re_receiver, R.id.re_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_sender:
                KeyboardUtils.hideSoftInput(this);
                // The sender uses showContactChooser and the receiver showContactChooserAlt; each
                // callback goes through setContact with its side.
                showContactChooser(this, true, true, bean -> setSender(bean));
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
                showContactChooserAlt(this, true, true, bean -> setReceiver(bean));
                break;
            case R.id.re_time:
                KeyboardUtils.hideSoftInput(this);
                // The six flags line up with the six labels, so the wheel shows month, day, hour
                // and minute but neither year nor second.
                new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(20)//滚轮文字大小
                        .setTitleText("时间")//标题文字
                        .setCancelable(true)//是否能取消
                        .setCyclic(true)//滚轮是否循环
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setTitleVisible(true)
                        .build()
                        .show();
                break;
            // Only reachable while save is enabled; an empty or blank remark is replaced by the
            // default greeting before handing off.
            case R.id.btn_save:
                String remark = mEtRemark.getText().toString().trim();
                remark = TextUtils.isEmpty(remark) ? "恭喜发财，大吉大利" : remark;
                redPacket.setMoneyRemark(remark);
                WechatFundRedPacketDetailActivity.start(this, sender, receiver, redPacket);
                break;
        }
    }

    private void setSender(WechatContactBean bean) {
        setContact(0, bean);
    }

    private void setReceiver(WechatContactBean bean) {
        setContact(1, bean);
    }

    /**
     * The picked date is stored whole; the label text comes from TimeStringUtils with a month-day
     * hour-minute pattern.
     */
    private void onTimeSelected(Date date, View view) {
        this.redPacket.setReceiveTime(date);
        mTvTime.setText(TimeStringUtils.formatDateOrTime(date, new SimpleDateFormat("MM月dd日 HH:mm")));
    }

    /**
     * Not-received mode hides the receiver and time rows, and updateSaveButton then skips their
     * checks.
     */
    private void setReceiveMode(boolean receive) {
        mTvReceived.setSelected(receive);
        mTvUnreceived.setSelected(!receive);
        redPacket.setReceiveMoney(receive); // 是否已经收钱
        mReReceiver.setVisibility(receive ? View.VISIBLE : View.GONE);
        mReTime.setVisibility(receive ? View.VISIBLE : View.GONE);

        updateSaveButton();
    }

    /**
     * Disables save first and returns at the first failed check, so the button is enabled only
     * when the method reaches its last line.
     */
    private void updateSaveButton() {
        mBtnSave.setEnabled(false);

        boolean invalid = TextUtils.isEmpty(mTvSender.getText().toString().trim());
        if (invalid) {
            return;
        }

        // Checks the stored amount as well as the text, because onMoneyChanged leaves 0 for any
        // invalid entry; "0.005" keeps text but stores 0, so save stays off.
        invalid = TextUtils.isEmpty(mEtMoney.getText().toString().trim()) || redPacket.getMoney() < 0.01;
        if (invalid) {
            return;
        }

        // Receiver and time are required only in received mode.
        if (redPacket.isReceiveMoney()) {
            String receiver = mTvReceiver.getText().toString().trim();
            // The text "请选择" counts as no receiver chosen.
            invalid = TextUtils.isEmpty(receiver) || TextUtils.equals(receiver, "请选择");
            if (invalid) {
                return;
            }

            invalid = TextUtils.isEmpty(mTvTime.getText().toString().trim());
            if (invalid) {
                return;
            }
        }

        mBtnSave.setEnabled(true);
    }

    /**
     * The tip and the save state use the same 0.01 threshold. Only amounts of at least 0.01 are
     * stored; any other text clears the money to 0, so "0.005" shows the tip and updateSaveButton
     * keeps save disabled. Empty text disables save but leaves the tip as it was. A parse failure
     * such as "." reaches the catch, which disables save.
     */
    private void onMoneyChanged(String text) {
        try {
            // Resetting first means every early return or exception leaves the stored amount at 0.
            redPacket.setMoney(0);
            if (TextUtils.isEmpty(text)) {
                mBtnSave.setEnabled(false);
                return;
            }
            double money = Double.parseDouble(text);
            if (money < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单个红包金额不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }

            if (money < 0.01) {
                mBtnSave.setEnabled(false);
                return;
            }
            // Only an amount of at least 0.01 is stored, after which the full validation decides
            // the button.
            redPacket.setMoney(money);
            updateSaveButton();
        } catch (Exception e) {
            mBtnSave.setEnabled(false);
            ToastUtils.showShort("金额输入有误");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // A missing "result" extra gives null, which setContact ignores.
        WechatContactBean contact = (WechatContactBean) data.getSerializableExtra("result");
        // 711/712 pick the sender, 713/714 pick the receiver
        switch (requestCode) {
            // Any other request code leaves both contacts unchanged.
            case 711:
            case 712:
                setContact(0, contact);
                break;
            case 713:
            case 714:
                setContact(1, contact);
                break;
        }
    }

    /**
     * who is 0 for the sender and 1 for the receiver; the picked contact is compared by id with
     * the other side, so choosing as sender someone whose id equals the receiver's shows a toast
     * and changes nothing.
     */
    private void setContact(int who, WechatContactBean contact) {
        if (contact == null) {
            return;
        }
        long id = contact.getId();
        if (who == 0) {
            if (receiver != null && (id == receiver.getId())) {
                ToastUtils.showShort("发送人不能与领取人一样");
                return;
            }
            this.sender = contact;
            WechatContactBean.setupAvatarIntoImageView(sender, mIvSender, 12);
            // A null or empty name shows as empty text, which then keeps save disabled.
            mTvSender.setText(TextUtils.isEmpty(sender.getName()) ? "" : sender.getName());
            redPacket.setMoneySenderID(contact.getId());
            // A sender id of -1 keeps the "unreceived" choice available; any other sender hides it
            // and forces received mode, making receiver and time required.
            if (contact.getId() == -1L) {
                mTvUnreceived.setVisibility(View.VISIBLE);
            } else {
                mTvUnreceived.setVisibility(View.GONE);
                setReceiveMode(true);
            }
        } else {
            if (sender != null && (id == sender.getId())) {
                ToastUtils.showShort("领取人不能与发送人一样");
                return;
            }
            this.receiver = contact;
            WechatContactBean.setupAvatarIntoImageView(receiver, mIvReceiver, 12);
            mTvReceiver.setText(TextUtils.isEmpty(receiver.getName()) ? "" : receiver.getName());
        }
        // Rerun because the sender or receiver label text, which the validation reads, may have
        // changed.
        updateSaveButton();
    }
}
