/*
 * Provides a withdrawal form: the user types an amount, picks a deal time and a bank card, and
 * toggles fee-free. Every input writes into one shared withDrawEntity, which save hands to the
 * detail screen. Text changes go through checkAmount, which validates the amount and, when it is
 * accepted, calls updateSaveButton to see whether all inputs are filled. The bank card comes back
 * through onActivityResult under request code 0x02cd. initViews must create the entity before
 * wiring the listeners that write to it, and cancelling the exemption dialog it opens closes the
 * screen.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.entity.withDrawEntity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.TimeUtils;
import com.tordadex.weishang.TimePickerBuilder;

import java.util.Date;

public class WechatFundWithdrawActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_deal_time)
    TextView mTvDealTime;
    @BindView(R.id.switch_charge)
    Switch mSwitchCharge;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Created in initViews and mutated by every input; a money value of 0 marks "no accepted
     * amount".
     */
    private withDrawEntity entity;

    public WechatFundWithdrawActivity() {
        super(R.layout.activity_fund_withdraw);
    }

    @Override
    public void initViews() {
        // Created before the listeners below are attached, since both the text watcher and the
        // switch write into it.
        entity = new withDrawEntity();
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                checkAmount(s);
            }
        });
        mSwitchCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            entity.setServiceChargeFree(isChecked);
        });

        // Prefilled with the current time, down to minutes with no seconds, so updateSaveButton's
        // time check passes without the user opening the picker.
        String dealTime = TimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm");
        mTvDealTime.setText(dealTime);
        entity.setDealTime(dealTime);
        // Cancelling finishes the activity, while confirming does nothing and leaves the form
        // open.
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

    @OnClick({R.id.btn_save, R.id.re_deal_time, R.id.re_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Passes the entity as it stands, with the amount, card, time and fee flag last
                // written by the handlers.
                WechatFundWithdrawDetailActivity.start(WechatFundWithdrawActivity.this,entity);
                break;
            case R.id.re_deal_time:
                KeyboardUtils.hideSoftInput(this);
                // The six booleans show year, month, day, hour and minute and hide seconds,
                // matching the minute-level format used for the deal time.
                new TimePickerBuilder(WechatFundWithdrawActivity.this, (date, v) ->
                        updateDealTime(date, v)).setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(20).setTitleText("时间")
                        .setDividerVisible(true).setCyclic(true)
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setOutSideCancelable(true)
                        .build()
                        .show();
                break;
            case R.id.re_bank_card:
                // This request code must match the case in onActivityResult, or the chosen card is
                // never applied.
                WechatFundBankCardActivity.start(WechatFundWithdrawActivity.this, 0x02cd);
                break;
        }
    }


    private void updateDealTime(Date date, View v) {
        // Uses the same pattern as initViews so the label and the entity always hold the same
        // text.
        String dealTime = TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
        mTvDealTime.setText(dealTime);
        entity.setDealTime(dealTime);
    }

    /**
     * The accepted range is 0.01 to 50,000 inclusive. Outside it the tip shows, save is disabled,
     * and entity's money stays 0, so updateSaveButton does not enable save again.
     */
    private void checkAmount(String amountStr) {
        try {
            // Resetting first means every early return and the catch branch leave money at 0,
            // which updateSaveButton treats as not filled.
            entity.setMoney(0);
            // Empty text disables save but leaves the tip's visibility as the last parse set it.
            if (TextUtils.isEmpty(amountStr)) {
                mBtnSave.setEnabled(false);
                return;
            }
            // Input such as "." throws and lands in the catch branch; "12.5" passes both bounds,
            // hides the tip and stores 12.5.
            double money = Double.parseDouble(amountStr);
            if (money < 0.01) {
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText("提现金额不能少于0.01元");
            } else if (money > 50_000) {
                mTvTips.setText("单笔提现金额不能超过五万元");
                mTvTips.setVisibility(View.VISIBLE);
            } else {
                mTvTips.setVisibility(View.GONE);
            }
            // The same bounds are checked again so both error cases share one disable-and-return
            // path.
            if (money < 0.01 || money > 50_000) {
                mBtnSave.setEnabled(false);
                return;
            }
            entity.setMoney(money);
            updateSaveButton();
        } catch (Exception e) {
            // On a parse failure the toast reports it and save is disabled.
            mBtnSave.setEnabled(false);
            ToastUtils.showShort("金额输入有误");
        }
    }

    /**
     * Enables save only when the amount, card and time are all filled and the amount is accepted.
     * It never disables, so callers disable on bad input themselves.
     */
    private void updateSaveButton() {
        // Checks the raw text as well as the stored money, because onActivityResult calls this
        // even when no amount has been typed.
        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money) || entity.getMoney() < 0.01) return;

        String bankCard = mTvBankCard.getText().toString().trim();
        // "请选择" is treated as the unselected placeholder, the same as empty.
        if (TextUtils.isEmpty(bankCard) || bankCard.equals("请选择")) return;


        String dealTime = mTvDealTime.getText().toString().trim();
        if (TextUtils.isEmpty(dealTime) || dealTime.equals("请选择")) return;
        mBtnSave.setEnabled(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing Intent leaves the form unchanged and skips the
        // save-button check.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            switch (requestCode) {
                case 0x02cd:
                    BankCardBean card = (BankCardBean) data.getSerializableExtra("result");
                    // The screen shows "name(number)" while the entity stores "name  尾号number",
                    // and the detail screen displays the entity's form.
                    mTvBankCard.setText(card.getBankName() + "(" + card.getBankNumber() + ")");
                    entity.setBankCard(card.getBankName() + "  尾号" + card.getBankNumber());
                    break;
            }
            // Runs after any OK result, so picking a card can enable save when the amount and time
            // are already valid.
            updateSaveButton();
        }
    }
}
