package com.valsavia.wechat.view.qq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.entity.QQWithdrawEntity;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.MoneyFormatter;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.TimeUtils;

import java.util.Random;

public class QQWithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_processing)
    TextView mTvProcessing;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;

    private QQWithdrawEntity withdrawEntity;

    public QQWithdrawActivity() {
        super(R.layout.activity_qq_withdraw);
    }

    @Override
    public void initViews() {
        withdrawEntity = new QQWithdrawEntity();
        setReceivedState(true);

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


    @OnClick({R.id.re_bank_card, R.id.tv_received, R.id.tv_processing,
            R.id.ll_time, R.id.btn_preview
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_bank_card://银行卡
                WechatFundBankCardActivity.start(this, 7);
                break;
            case R.id.tv_received://已到账
                setReceivedState(true);
                break;
            case R.id.tv_processing://处理中
                setReceivedState(false);
                break;
            case R.id.ll_time://时间选择
                KeyboardUtils.hideSoftInput(this);
                new TimePickerBuilder(this, (date, v) -> {
                    String time = TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                    withdrawEntity.setTime(time);
                    mTvTime.setText(time);
                }).setType(new boolean[]{false, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(20)
                        .setTitleText("时间")//标题文字
                        .setCyclic(true)//是否循环滚动
                        .setDividerVisible(true)//分割线
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setCenterLabel(true)
                        .build().show();
                break;
            case R.id.btn_preview://预览
                if (TextUtils.isEmpty(withdrawEntity.getBankCard())) {
                    ToastUtils.showShort("请选择银行卡");
                    return;
                }
                String moneyStr = mEtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写提现金额");
                    return;
                }
                String money = formatMoney(moneyStr);
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("金额输入有误");
                    return;
                }
                withdrawEntity.setMoney(money);
                String serviceCharge = calcServiceCharge(money);
                withdrawEntity.setServiceCharge(serviceCharge);
                String realDeduct = calcRealDeduct(money, serviceCharge);
                withdrawEntity.setRealDeduct(realDeduct);
                if (TextUtils.isEmpty(withdrawEntity.getTime())) {
                    ToastUtils.showShort("请选择交易时间");
                    return;
                }
                String orderNum = mEtOrderNum.getText().toString().trim();
                if (TextUtils.isEmpty(orderNum)) {
                    orderNum = generateOrderNum(withdrawEntity.isReceived());
                }
                withdrawEntity.setOrderNum(orderNum);
                QQWithdrawDetailActivity.start(this, withdrawEntity);
                break;
        }
    }

    private String calcRealDeduct(String money, String serviceCharge) {
        try {
            double total = Double.parseDouble(money);
            double charge = 0.0;
            if (!TextUtils.isEmpty(serviceCharge)) {
                charge = Double.parseDouble(serviceCharge);
                total += charge;
            }
            return MoneyFormatter.format(total);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
            return "";
        }
    }

    private String calcServiceCharge(String money) {
        if (TextUtils.isEmpty(money)) return "";
        try {
            double amount = Double.parseDouble(money);
            if (amount <= 0.1) return "";
            double serviceCharge = amount * 0.001;
            if (serviceCharge < 0.1) serviceCharge = 0.1;
            return MoneyFormatter.format(serviceCharge);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
            return "";
        }
    }

    private void setReceivedState(boolean isReceived) {
        mTvReceived.setSelected(isReceived);
        mTvProcessing.setSelected(!isReceived);
        withdrawEntity.setReceived(isReceived);
        // A card picked before the switch gets the label of the new state ("-" only while processing).
        String bankCard = withdrawEntity.getBankCard();
        if (!TextUtils.isEmpty(bankCard)) {
            withdrawEntity.setBankCard(bankCard.replaceFirst("-?储蓄卡 \\(", isReceived ? "储蓄卡 (" : "-储蓄卡 ("));
        }
    }

    private String formatMoney(String moneyStr) {
        try {
            return MoneyFormatter.format(moneyStr);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String generateOrderNum(boolean received) {
        if (received) {
            return "443" + TimeUtils.formatNow("yyyyMMdd") + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10);
        } else {
            return TimeUtils.formatNow("yyyyMMdd") + "2000400110" + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10) + new Random().nextInt(10)
                    + new Random().nextInt(10);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                if (data == null) return;
                BankCardBean bankCardBean = (BankCardBean) data
                        .getSerializableExtra("result");
                mTvBankCard.setText(bankCardBean.getBankName() + "(" + bankCardBean.getBankNumber() + ")");
                withdrawEntity.setBankCard(bankCardBean.getBankName() +
                        (withdrawEntity.isReceived() ? "" : "-") +
                        "储蓄卡 (" + bankCardBean.getBankNumber() + ") ");
                break;
        }
    }
}
