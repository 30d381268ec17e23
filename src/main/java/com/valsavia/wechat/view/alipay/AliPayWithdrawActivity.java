package com.valsavia.wechat.view.alipay;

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
import com.valsavia.wechat.entity.AliPayWithdrawEntity;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.MoneyFormatter;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.TimeUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Random;

public class AliPayWithdrawActivity extends BaseActivity {
  @BindView(R.id.et_account) EditText mEtAccount;
  @BindView(R.id.et_money) EditText mEtMoney;
  @BindView(R.id.et_order_num) EditText mEtOrderNum;
  @BindView(R.id.et_type) EditText mEtType;
  @BindView(R.id.tv_bank_card) TextView mTvBankCard;
  @BindView(R.id.tv_start_time) TextView mTvStartTime;
  @BindView(R.id.tv_finish_time) TextView mTvFinishTime;
  private AliPayWithdrawEntity withdrawEntity;

  public AliPayWithdrawActivity() {
    super(R.layout.activity_alipay_withdraw);
  }

  @Override public void initViews() {
    withdrawEntity = new AliPayWithdrawEntity();
    showExemptionDialog(new ActionListener() {
      @Override public void onCancel() {
        finish();
      }

      @Override public void onAction() {

      }
    });
  }

  @OnClick({ R.id.re_bank_card,R.id.ll_start_time,R.id.ll_finish_time,R.id.btn_preview })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.re_bank_card:
        WechatFundBankCardActivity.start(this,7);
        break;
      case R.id.ll_start_time:
        KeyboardUtils.hideSoftInput(this);
        new TimePickerBuilder(this, this::onStartTimePicked)
            .setType(new boolean[] { false, true, true, true, true, false })
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(20)
            .setTitleText("时间")
            .setCyclic(true)
            .setOutSideCancelable(true)
            .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
            .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(true)
            .build()
            .show();
        break;
      case R.id.ll_finish_time:
        KeyboardUtils.hideSoftInput(this);
        new TimePickerBuilder(this, this::onFinishTimePicked)
            .setType(new boolean[] { false, true, true, true, true, false })
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(20)
            .setTitleText("时间")
            .setCyclic(true)
            .setOutSideCancelable(true)
            .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
            .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(true)
            .build()
            .show();
        break;
      case R.id.btn_preview:
        if (TextUtils.isEmpty(withdrawEntity.getBank())) {
          ToastUtils.showShort("请选择银行卡");
          return;
        }
        String holderName = mEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(holderName)) {
          ToastUtils.showShort("请填写持卡人姓名");
          return;
        }
        withdrawEntity.setName(holderName);

        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
          ToastUtils.showShort("请填写提现金额");
          return;
        }
        withdrawEntity.setMoney(formatMoney(money));
        if (TextUtils.isEmpty(withdrawEntity.getMoney())) {
          ToastUtils.showShort("金额输入有误");
          return;
        }
        withdrawEntity.setServiceCharge(calcServiceCharge(money));

        if (TextUtils.isEmpty(withdrawEntity.getStartTime())) {
          ToastUtils.showShort("请选择提现时间");
          return;
        }

        if (TextUtils.isEmpty(withdrawEntity.getFinishTime())) {
          ToastUtils.showShort("请选择到账时间");
          return;
        }

        String billType = mEtType.getText().toString().trim();
        if (TextUtils.isEmpty(billType)) billType = "转账充值";
        withdrawEntity.setBillType(billType);

        String orderNum = mEtOrderNum.getText().toString().trim();
        if (TextUtils.isEmpty(orderNum)) orderNum = generateOrderNum();
        withdrawEntity.setOrderNum(orderNum);

        AliPayWithdrawDetailActivity.start(this,withdrawEntity);

        break;
    }
  }

  private void onStartTimePicked(Date date, View v) {
    String dateStr = TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
    withdrawEntity.setStartTime(dateStr);
    mTvStartTime.setText(dateStr);
  }

  private void onFinishTimePicked(Date date, View v) {
    String dateStr = TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
    withdrawEntity.setFinishTime(dateStr);
    mTvFinishTime.setText(dateStr);
  }

  private String formatMoney(String money) {
    try {
      return MoneyFormatter.format(money);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  // Service charge is 0.1% of the amount, at least 0.10
  private String calcServiceCharge(String money) {
    double charge;
    try {
      charge = Double.parseDouble(money) / 1000D;
      if (charge < 0.1D) charge = 0.1D;
      NumberFormat format = new DecimalFormat("#0.00");
      return format.format(charge);
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showShort("金额输入有误");
    }
    return "0.10";
  }

  private String generateOrderNum() {
    return TimeUtils.formatNow("yyyyMMdd") +
        "200040011100" + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
        + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random()
        .nextInt(10) + new Random().nextInt(10)
        + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10);
  }

  @SuppressLint("SetTextI18n") @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 7:
        if (data == null) return;
        BankCardBean cardBean = (BankCardBean) data.getSerializableExtra("result");
        mTvBankCard.setText(cardBean.getFullBankName() + "(" + cardBean.getBankNumber() + ")");
        withdrawEntity.setBank(cardBean.getFullBankName());
        withdrawEntity.setBankAvatar(cardBean.getAvatar());
        withdrawEntity.setBankCard(cardBean.getFullBankName() + "  (" + cardBean.getBankNumber()
            + ")  ");
        break;
    }
  }
}
