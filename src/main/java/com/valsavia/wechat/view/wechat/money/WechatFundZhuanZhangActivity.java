/*
 * Collects a receiver contact, an amount, a send time, a receive time and a received flag into one
 * WechatMsgBean, then passes it with the contact to WechatFundZhuanZhangDetailActivity. initViews
 * fills in defaults: the contact from instanceNewContactMe, the current time for both times, and
 * received selected. Each edit of the amount runs validateMoney, which resets the bean's money and
 * then either disables save or stores the amount and asks updateSaveEnabled to enable it. A new
 * receiver can come from the chooser callback or from onActivityResult, and both go through
 * setReceiver.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.ContactChooseCallback;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.TimeUtils;
import com.tordadex.weishang.TimePickerBuilder;

import java.sql.Date;

public class WechatFundZhuanZhangActivity extends BaseActivity {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_unreceived)
    TextView mTvUnreceived;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.tv_receive_time)
    TextView mTvReceiveTime;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    /**
     * The receiver shown on screen; setReceiver replaces it only with a non-null contact.
     */
    private WechatContactBean contact;
    /**
     * One bean that every input handler changes in place; it is handed on as it stands when save
     * is pressed.
     */
    private WechatMsgBean msg;

    public WechatFundZhuanZhangActivity() {
        super(R.layout.activity_fund_zhuanzhang);
    }

    @Override
    public void initViews() {
        msg = new WechatMsgBean();
        // The receiver row is filled before the user makes any choice, so its text starts out
        // non-empty.
        contact = WechatContactBean.instanceNewContactMe(this);
        WechatContactBean.setupAvatarIntoImageView(contact, mIvReceiver, 12);
        mTvReceiver.setText(contact.getName());

        mTvSendTime.setText(TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        // java.sql.Date is a subclass of java.util.Date, so it fits the same setter that the
        // picker later calls with a plain java.util.Date.
        msg.setMsgTime(new Date(System.currentTimeMillis()));

        mTvReceiveTime.setText(TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        msg.setReceiveTime(new Date(System.currentTimeMillis()));
        // Starts with the received label selected, so msg's received flag is true until the other
        // label is tapped.
        setReceiveState(true);

        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                validateMoney(s);
            }
        });


        // Cancelling this dialog closes the activity; confirming it does nothing more and leaves
        // the form open.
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
     * Empty text or any amount under 0.01 disables save and leaves msg's money at 0, which keeps
     * updateSaveEnabled from enabling it again. For example, "0.005" shows the tip and disables
     * save, while "0.01" hides the tip and may enable it. Text that cannot be parsed, such as
     * ".", shows a toast and disables save too.
     */
    @SuppressLint("SetTextI18n")
    private void validateMoney(String s) {
        try {
            // The reset sits inside the try and before parsing, so a NumberFormatException from
            // parseDouble also leaves money at 0.
            msg.setMoney(0);
            if(TextUtils.isEmpty(s)){
                mBtnSave.setEnabled(false);
                return;
            }

            double money = Double.parseDouble(s);
            if (money < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("单次转账不能少于0.01元");
            } else {
                mTvTips.setVisibility(View.GONE);
            }

            // This check is kept apart from the tip branch: the tip is set for both outcomes,
            // while only amounts below 0.01 return here before any money is stored.
            if (money < 0.01) {
                mBtnSave.setEnabled(false);
                return;
            }

            // Only amounts of at least 0.01 get here, and updateSaveEnabled may still leave the
            // button unchanged if another checked field is blank.
            msg.setMoney(money);
            updateSaveEnabled();

        } catch (Exception e) {
            mBtnSave.setEnabled(false);
            ToastUtils.showShort("金额输入有误");
        }


    }


    /**
     * Selects exactly one of the two labels and copies the choice into msg, so the screen and the
     * bean agree.
     */
    private void setReceiveState(boolean received) {
        mTvReceived.setSelected(received);
        mTvUnreceived.setSelected(!received);

        msg.setReceiveMoney(received);
    }


    @OnClick({R.id.re_receiver, R.id.re_send_time, R.id.tv_received, R.id.tv_unreceived, R.id.re_receive_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_receiver:
                // Only the onMeChoose callback is handled here, and it sends the chosen contact
                // through setReceiver.
                showContactChooser(this, true, true, new ContactChooseCallback() {
                    @Override
                    public void onMeChoose(WechatContactBean me) {
                        setReceiver(me);
                    }
                });

                break;

            case R.id.tv_received:
                KeyboardUtils.hideSoftInput(this);
                setReceiveState(true);
                break;
            case R.id.tv_unreceived:
                KeyboardUtils.hideSoftInput(this);
                setReceiveState(false);
                break;

            case R.id.re_send_time:
                KeyboardUtils.hideSoftInput(this);
                showTimePicker(true);
                break;
            case R.id.re_receive_time:
                KeyboardUtils.hideSoftInput(this);
                showTimePicker(false);
                break;

            case R.id.btn_save:
                // No checks run here, because a disabled button delivers no click, so this case is
                // reached only after updateSaveEnabled has enabled it.
                WechatFundZhuanZhangDetailActivity.start(this, contact, msg);
                break;

        }
    }

    /**
     * Six true flags with six labels set up columns from year to second, matching the yyyy-MM-dd
     * HH:mm:ss format used for both time rows.
     */
    private void showTimePicker(final boolean isSend) {
        // The callback captures isSend, so one builder serves both the send and the receive time
        // rows.
        new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            onTimeSelected(isSend, date, v);
        })

                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setItemsVisibleCount(20)
                .setTitleText("时间")
                .setCyclic(true)
                .setDividerVisible(true)
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setOutSideCancelable(true)
                .build()
                .show();
    }

    private void onTimeSelected(boolean isSend, java.util.Date date, View v) {
        // When isSend is true the send time changes, otherwise the receive time; the bean and its
        // label are updated together so they stay in step.
        if (isSend) {
            msg.setMsgTime(date);
            mTvSendTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
        } else {
            msg.setReceiveTime(date);
            mTvReceiveTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            WechatContactBean bean = (WechatContactBean) data.getSerializableExtra("result");
            // Only request codes 711 and 712 apply the returned contact, but updateSaveEnabled
            // below still runs for any OK result that has data.
            if (requestCode == 711 || requestCode == 712) {
                setReceiver(bean);
            }
            updateSaveEnabled();
        }
    }

    private void setReceiver(WechatContactBean bean) {
        if (bean == null) return;
        this.contact = bean;
        WechatContactBean.setupAvatarIntoImageView(contact, mIvReceiver, 12);
        // TextUtils.isEmpty also treats null as empty, so a contact without a name shows a blank
        // receiver, and updateSaveEnabled then will not enable save.
        mTvReceiver.setText(TextUtils.isEmpty(contact.getName()) ? "" : contact.getName());
        updateSaveEnabled();

    }

    /**
     * 更新可保存状态
     */
    private void updateSaveEnabled() {
        // This method only ever enables the button; disabling happens in validateMoney. If any
        // checked text is empty or only whitespace, or no valid amount is set, the button state
        // is left unchanged.
        if (TextUtils.isEmpty(mEtMoney.getText().toString().trim()) || msg.getMoney() < 0.01) return;
        // For example, an amount of 5 with a blank receiver returns here and leaves the button in
        // whatever state it already had.
        if (TextUtils.isEmpty(mTvReceiver.getText().toString().trim())) return;
        if (TextUtils.isEmpty(mTvSendTime.getText().toString().trim())) return;
        if (TextUtils.isEmpty(mTvSendTime.getText().toString().trim())) return;

        mBtnSave.setEnabled(true);

    }


}
