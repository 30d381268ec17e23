/*
 * Form screen that builds one PayProofBean for the record type (1 to 5) passed in the launch
 * intent, saves it to the application's box store and returns RESULT_OK. initViews picks the
 * title, visible rows and hints for that type, and attaches text watchers that copy each field
 * into the shared payProof bean as it is typed. Time pickers, the finish-time label cycle and the
 * bank-card result from WechatFundBankCardActivity fill in the remaining bean fields. Tapping the
 * title's right button runs validate, which stops at the first missing field for the type; only a
 * fully checked bean is stored and the screen closed.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.PayProofBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.OnTimeSelectListener;
import com.tordadex.weishang.TimeUtils;
import com.tordadex.weishang.TimePickerBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Launched only for a result, through start; the caller gets an empty RESULT_OK intent, so any new
 * record has to be read back from the box store.
 */
public class WechatFundPayProofAddActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.tv_msg_time)
    TextView mTvMsgTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.ll_finish_time)
    LinearLayout mLlFinishTime;
    @BindView(R.id.tv_finish_time_title)
    TextView mTvFinishTimeTitle;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R.id.ll_bank_card)
    LinearLayout mLlBankCard;
    @BindView(R.id.et_1)
    EditText mEtMoney;
    @BindView(R.id.et_2)
    EditText mEtCountOrReceiver;
    @BindView(R.id.et_3)
    EditText mEtCountMoneyOrPayType;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;

    /**
     * The one bean edited by every watcher, picker and result callback; validate returns this same
     * instance, and that instance is what gets stored.
     */
    private PayProofBean payProof;
    /**
     * Index of the finish-time label shown on the next tap for type 1; it cycles 0, 1, 2, 0.
     */
    private int finishTimeIndex = 0;
    private String[] finishTimeOptions = {"两小时内", "当日", "次日"};

    /**
     * Read once in initViews and then used by the watchers, onViewClicked and validate to decide
     * what each shared field means.
     */
    private int type;

    public WechatFundPayProofAddActivity() {
        super(R.layout.activity_fund_pay_proof_add);
    }

    /**
     * requestCode is handed back unchanged to the caller's onActivityResult.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, WechatFundPayProofAddActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews() {
        payProof = new PayProofBean();
        // A missing extra gives 0, which matches no case below: the layout's own visibility and
        // hints stay, and validate then saves the bean without any checks.
        type = this.getIntent().getIntExtra("type", 0);
        payProof.setType(type);
        // The three EditTexts are reused across types, so each case sets the hints, and cases 4
        // and 5 switch two of them to plain text input because they hold a name and a payment
        // method instead of numbers.
        switch (type) {
            case 1:
                payProof.setTypeName("零钱提现发起");
                mTitleLayout.setTitle("零钱提现发起");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("发起时间");
                mLlFinishTime.setVisibility(View.VISIBLE);
                mTvFinishTimeTitle.setText("预计到账时间");
                mLlBankCard.setVisibility(View.VISIBLE);
                mEtMoney.setVisibility(View.VISIBLE);
                mEtMoney.setHint("提现金额");
                break;
            case 2:
                payProof.setTypeName("零钱提现到账");
                mTitleLayout.setTitle("零钱提现到账");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("发起时间");
                mLlFinishTime.setVisibility(View.VISIBLE);
                mTvFinishTimeTitle.setText("到账时间");
                mLlBankCard.setVisibility(View.VISIBLE);
                mEtMoney.setVisibility(View.VISIBLE);
                mEtMoney.setHint("提现金额");
                break;
            case 3:
                payProof.setTypeName("二维码收款到账");
                mTitleLayout.setTitle("二维码收款到账");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("支付时间");
                mEtMoney.setVisibility(View.VISIBLE);
                mEtMoney.setHint("本次收款金额");
                mEtCountOrReceiver.setVisibility(View.VISIBLE);
                mEtCountOrReceiver.setHint("今日累计笔数");
                mEtCountMoneyOrPayType.setVisibility(View.VISIBLE);
                mEtCountMoneyOrPayType.setHint("今日累计金额");
                break;
            case 4:
                payProof.setTypeName("支付凭证(个人)");
                mTitleLayout.setTitle("支付凭证(个人)");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("支付时间");
                mEtMoney.setVisibility(View.VISIBLE);
                mEtMoney.setHint("填写金额");
                mEtCountOrReceiver.setVisibility(View.VISIBLE);
                mEtCountOrReceiver.setHint("填写收款人姓名");
                mEtCountOrReceiver.setInputType(InputType.TYPE_CLASS_TEXT);
                mEtCountMoneyOrPayType.setVisibility(View.VISIBLE);
                mEtCountMoneyOrPayType.setHint("填写支付方式");
                mEtCountMoneyOrPayType.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 5:
                payProof.setTypeName("支付凭证(商户)");
                mTitleLayout.setTitle("支付凭证(商户)");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("支付时间");
                mEtMoney.setVisibility(View.VISIBLE);
                mEtMoney.setHint("填写金额");
                mEtCountOrReceiver.setVisibility(View.VISIBLE);
                mEtCountOrReceiver.setHint("填写商家名称");
                mEtCountOrReceiver.setInputType(InputType.TYPE_CLASS_TEXT);
                mEtCountMoneyOrPayType.setVisibility(View.VISIBLE);
                mEtCountMoneyOrPayType.setHint("填写支付方式");
                mEtCountMoneyOrPayType.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // validate has already shown a toast when it returns null, so the click only returns and
        // the screen stays open for correction.
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayProofBean newPayProof = validate();
                if (newPayProof == null) {
                    return;
                }
                setResult(RESULT_OK, new Intent());
                WechatStartApplication.getAppBoxStore().boxFor(PayProofBean.class).put(newPayProof);
                finish();
            }
        });

        // Every edit is written straight into the bean, so the bean always holds the current text
        // and no read-back is needed when saving.
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                payProof.setMoney(s);
            }
        });

        // Holds the daily count for type 3 and the payee or merchant name for types 4 and 5; for
        // types 1 and 2 the text is ignored.
        mEtCountOrReceiver.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                if (type == 3) {
                    payProof.setCountNumber(s);
                } else if (type == 4) {
                    payProof.setReceiveName(s);
                } else if (type == 5) {
                    payProof.setReceiveName(s);
                }

            }
        });

        // Holds the daily total for type 3 and the payment method for types 4 and 5; other types
        // ignore it.
        mEtCountMoneyOrPayType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                if (type == 3) {
                    payProof.setCountMoney(s);
                } else if (type == 4 || type == 5) {
                    payProof.setPayType(s);
                }
            }
        });
    }

    @OnClick({R.id.ll_msg_time, R.id.ll_start_time, R.id.ll_finish_time, R.id.ll_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_msg_time:
                // The soft keyboard is closed first so it does not cover the wheel picker.
                KeyboardUtils.hideSoftInput(this);
                showTimePicker((date, v) -> {
                    // Message time is kept as epoch milliseconds, unlike the start and finish
                    // times, and validate treats 0 as not yet chosen.
                    payProof.setMsgTime(date.getTime());
                    mTvMsgTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                });
                break;
            case R.id.ll_start_time:
                KeyboardUtils.hideSoftInput(this);
                showTimePicker((date, v) -> {
                    // Stored as a "yyyy-MM-dd HH:mm:ss" string; calcFinishTime parses it back with
                    // the same pattern, so the two formats must stay identical.
                    payProof.setStartTime(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                    mTvStartTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                });
                break;
            case R.id.ll_finish_time:
                KeyboardUtils.hideSoftInput(this);
                // Type 1 cycles preset labels instead of opening a picker: the current label is
                // shown and stored, then the index advances. The first tap shows 两小时内 and leaves
                // index 1; the third tap shows 次日 and wraps the index back to 0.
                if (type == 1) {
                    mTvFinishTime.setText(finishTimeOptions[finishTimeIndex]);
                    payProof.setFinishTime(finishTimeOptions[finishTimeIndex]);
                    finishTimeIndex++;
                    if (finishTimeIndex == 3) {
                        finishTimeIndex = 0;
                    }
                } else {
                    showTimePicker((date, v) -> {
                        payProof.setFinishTime(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                        mTvFinishTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                    });
                }
                break;
            case R.id.ll_bank_card:
                // 717 is the request code matched in onActivityResult.
                WechatFundBankCardActivity.start(this, 717);
                break;
        }
    }


    /**
     * Shows all six columns (year to second) on cyclic wheels and passes the chosen Date to the
     * given listener; each caller decides which bean field it fills.
     */
    private void showTimePicker(OnTimeSelectListener timeSelectListener) {
        new TimePickerBuilder(this, timeSelectListener)
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubCalSize(20)//确定和取消文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setCenterLabel(true)
                .setTextColorCenter(getResources().getColor(R.color.wechat_tab_bg_green))
                .setTextColorOut(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCyclic(true)
                .build()
                .show();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the bank-card screen (request 717) is handled; any other
        // result leaves the card unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 717) {
                if (data == null) return;
                BankCardBean bankCard = (BankCardBean) data.getSerializableExtra("result");
                // The bean keeps only this display label, "bank name(card number)", not the card
                // object, so the saved record does not depend on the card entry.
                String bank = bankCard.getBankName() + "(" + bankCard.getBankNumber() + ")";
                mTvBankCard.setText(bank);
                payProof.setBankCard(bank);
            }
        }
    }

    /**
     * Checks the fields required by the current type in display order and returns null after
     * toasting the first one missing. Types outside 1 to 5 skip every check and return the bean as
     * it is.
     */
    private PayProofBean validate() {
        switch (type) {
            // The label check below runs on the cycled text; after all checks pass,
            // (finishTimeIndex + 2) % 3 steps back to the label last shown. After one tap the
            // index is 1, giving 0 (两小时内); after three taps it is 0, giving 2 (次日). calcFinishTime
            // then replaces that label with a timestamp.
            case 1:
                if (payProof.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getStartTime())) {
                    ToastUtils.showShort("请选择发起时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getFinishTime())) {
                    ToastUtils.showShort("请选择预计到账时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getBankCard())) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getMoney())) {
                    ToastUtils.showShort("请填写提现金额");
                    return null;
                }
                // finishTimeIndex already points past the option last shown
                payProof.setFinishTime(calcFinishTime((finishTimeIndex + 2) % 3));
                break;
            // Type 2 stores the finish time picked with the picker as is, with no conversion.
            case 2:
                if (payProof.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getStartTime())) {
                    ToastUtils.showShort("请选择发起时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getFinishTime())) {
                    ToastUtils.showShort("请选择到账时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getBankCard())) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getMoney())) {
                    ToastUtils.showShort("请填写提现金额");
                    return null;
                }
                break;
            case 3:
                if (payProof.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getStartTime())) {
                    ToastUtils.showShort("请选择支付时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getMoney())) {
                    ToastUtils.showShort("请填写收款金额");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getCountNumber())) {
                    ToastUtils.showShort("请填写累计笔数");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getCountMoney())) {
                    ToastUtils.showShort("请填写累计金额");
                    return null;
                }
                break;
            case 4:
                if (payProof.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getStartTime())) {
                    ToastUtils.showShort("请选择支付时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getMoney())) {
                    ToastUtils.showShort("请填写金额");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getReceiveName())) {
                    ToastUtils.showShort("请填写收款人姓名");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getPayType())) {
                    ToastUtils.showShort("请填写支付方式");
                    return null;
                }
                break;
            case 5:
                if (payProof.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getStartTime())) {
                    ToastUtils.showShort("请选择支付时间");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getMoney())) {
                    ToastUtils.showShort("请填写金额");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getReceiveName())) {
                    ToastUtils.showShort("请填写商家名称");
                    return null;
                }
                if (TextUtils.isEmpty(payProof.getPayType())) {
                    ToastUtils.showShort("请填写支付方式");
                    return null;
                }
                break;
        }

        return payProof;
    }

    @SuppressLint("SimpleDateFormat")
    private String calcFinishTime(int finishTimeOptionIndex) {
        String time = payProof.getStartTime();
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        switch (finishTimeOptionIndex) {
            case 0:
                try {
                    // 2 h = 7,200,000 ms; the product is computed in int, which stays well within
                    // range. A start time of 23:00:00 rolls over to 01:00:00 on the next date.
                    long timeMills = 2 * 60 * 60 * 1000;
                    long finishMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() + timeMills;
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(finishMillis));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
                    // The "yyyy-MM-dd " pattern ends with a space, so appending the text gives
                    // "yyyy-MM-dd 24:00:00" without reformatting a time.
                    return new SimpleDateFormat("yyyy-MM-dd ").format(date) + "24:00:00";
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // 24 h = 86,400,000 ms, still within int range before it is widened to long.
                    long timeMills = 24 * 60 * 60 * 1000;
                    long finishMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() + timeMills;
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(finishMillis));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Reached for an index outside 0 to 2 or after a ParseException, so the caller then stores
        // an empty finish time.
        return "";
    }
}
