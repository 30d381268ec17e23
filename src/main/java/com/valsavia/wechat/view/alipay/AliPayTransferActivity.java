package com.valsavia.wechat.view.alipay;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.AliPayGatheringEntity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.ItemPickListener;
import com.tordadex.weishang.TimeUtils;
import com.tordadex.weishang.MoneyFormatter;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.BillTypes;

import java.util.Date;
import java.util.Random;

public class AliPayTransferActivity extends BaseActivity {
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_transfer)
    TextView mTvTransfer;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_gathering_way_tag)
    TextView mTvGatheringWayTag;
    @BindView(R.id.et_gathering_way)
    EditText mEtGatheringWay;
    @BindView(R.id.et_bill_type)
    EditText mEtBillType;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_tag_and_remark)
    EditText mEtTagAndRemark;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout mLlRealName;

    private AliPayGatheringEntity gatheringEntity;

    public AliPayTransferActivity() {
        super(R.layout.activity_alipay_transfer);
    }

    @Override
    public void initViews() {
        gatheringEntity = new AliPayGatheringEntity();
        switchMode(true);

        showTime(new Date());
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                AliPayTransferActivity.this.finish();
            }

            @Override
            public void onAction() {}
        });
    }

    @OnClick({R.id.tv_received, R.id.tv_transfer, R.id.re_receiver, R.id.ll_state, R.id.ll_time, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_received: {
                switchMode(true);
                break;
            }
            case R.id.tv_transfer: {
                switchMode(false);
                break;
            }
            case R.id.re_receiver: {
                KeyboardUtils.hideSoftInput(this);
                showContactChooser(this, false,1,false,null);
                break;
            }
            case R.id.ll_state: {
                showMultiSelect(BillTypes.getTradeStates(), new ItemPickListener() {
                    @Override
                    public void onItemPicked(int index, String name) {
                        if (index == 0) {
                            mTvState.setTextColor(Color.parseColor("#f9840d"));
                        } else {
                            mTvState.setTextColor(getResources().getColor(R.color.black_60));
                        }
                        mTvState.setText(name);
                        gatheringEntity.setState(index);
                        gatheringEntity.setTradeState(name);
                    }
                });
                break;
            }
            case R.id.ll_time: {
                KeyboardUtils.hideSoftInput(this);
                //时间选择器
                new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(20)//滚轮文字大小
                        .setTitleText("时间")//标题文字
                        .setCyclic(true)//是否循环滚动
                        .setOutSideCancelable(true)//点击外部范围是否关闭时间选择器
                        .setBgColor(getResources().getColor(R.color.wechat_tab_bg_green))//时间选择器背景色
                        .setTitleColor(getResources().getColor(R.color.wechat_tab_bg_green))//时间选择器标题背景色
                        .setLabel("年", "月", "日", "时", "分", "秒")//单位标签
                        .setDividerVisible(true)//设置是否显示分隔符
                        .build()
                        .show();
                break;
            }
            case R.id.btn_preview: {
                submit();
                break;
            }
        }
    }

    private void onTimeSelected(Date date, View v) {
        showTime(date);
    }

    private void switchMode(boolean isReceived) {
        mTvReceived.setSelected(isReceived);
        mTvTransfer.setSelected(!isReceived);
        gatheringEntity.setReceived(isReceived);
        mTvGatheringWayTag.setText(isReceived ? "收款方式" : "付款方式");
        mLlRealName.setVisibility(isReceived ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        String payerName = mTvReceiver.getText().toString().trim();
        if (gatheringEntity.getPayerId() == -1L) {
            ToastUtils.showShort("请选择付款对象");
            return;
        }
        String realName = mEtRealName.getText().toString().trim();
        if (!gatheringEntity.isReceived() && TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }

        String name = TextUtils.isEmpty(payerName) ? "" : payerName;
        if (!gatheringEntity.isReceived()) {
            payerName = payerName + "(" + realName + ")";
        }

        String payerAccount = mEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(payerAccount)) {
            ToastUtils.showShort("请填写付款账号");
            return;
        }
        gatheringEntity.setPayerAccount(gatheringEntity.isReceived() ? name+" "+payerAccount : payerName+" "+payerAccount);

        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请填写收款金额");
            return;
        }
        gatheringEntity.setMoney(convertMoney(money));
        if (TextUtils.isEmpty(gatheringEntity.getMoney())) {
            ToastUtils.showShort("金额输入有误");
            return;
        }

        String state = mTvState.getText().toString().trim();
        if (TextUtils.isEmpty(state) || TextUtils.equals(state, "请选择")) {
            ToastUtils.showShort("请选择交易状态");
            return;
        }
        gatheringEntity.setTradeState(state);
        String gatheringWay = mEtGatheringWay.getText().toString().trim();
        gatheringWay = TextUtils.isEmpty(gatheringWay) ? "余额" : gatheringWay;
        gatheringEntity.setGatheringWay(gatheringWay);
        String remark = mEtRemark.getText().toString().trim();
        remark = TextUtils.isEmpty(remark) ? "转账" : remark;
        gatheringEntity.setReason(remark);
        String billType = mEtBillType.getText().toString().trim();
        billType = TextUtils.isEmpty(billType) ? "转账充值" : billType;
        gatheringEntity.setBillType(billType);
        String tagAndRemark = mEtTagAndRemark.getText().toString().trim();
        tagAndRemark = TextUtils.isEmpty(tagAndRemark) ? "添加" : tagAndRemark;
        gatheringEntity.setTagAndRemark(tagAndRemark);
        String orderNum = mEtOrderNum.getText().toString().trim();
        orderNum = TextUtils.isEmpty(orderNum) ? generateOrderNum() : orderNum;
        gatheringEntity.setOrderNum(orderNum);

        AliPayTransferDetailActivity.start(this, gatheringEntity, payerName);
    }

    private String convertMoney(String money) {
        try {
            return MoneyFormatter.format(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // date prefix, fixed middle part, then twelve random digits
    private String generateOrderNum() {
        return TimeUtils.formatNow("yyyyMMdd") + "200040011100" + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 711 || requestCode == 712) {
            if (data == null) {
                return;
            }
            WechatContactBean payer = (WechatContactBean) data.getSerializableExtra("result");
            if (payer == null) {
                return;
            }
            showPayer(payer);
        }
    }

    private void showPayer(WechatContactBean payer) {
        WechatContactBean.setupAvatarIntoImageView(payer, mIvReceiver,12);
        String payerName = payer.getName();
        payerName = TextUtils.isEmpty(payerName) ? "" : payerName;
        mTvReceiver.setText(payerName);
        mEtAccount.setText(maskAccount(payer.getName()));
        gatheringEntity.setPayerId(payer.getId());
    }

    private String maskAccount(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String t = String.valueOf(Math.abs(name.hashCode()));
        return t.length() > 1 ? "135******" + t.substring(0, 2) : "135******" + "18";
    }

    private void showTime(Date date) {
        mTvTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        gatheringEntity.setTime(mTvTime.getText().toString());
    }
}
