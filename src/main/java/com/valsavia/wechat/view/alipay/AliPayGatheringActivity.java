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

/**
 * 支付宝收款
 */
public class AliPayGatheringActivity extends BaseActivity {
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_transfer)
    TextView mTvTransfer;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.ll_way)
    LinearLayout mLlWay;
    @BindView(R.id.et_way)
    EditText mEtWay;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.et_type)
    EditText mEtType;
    @BindView(R.id.et_tag_and_remark)
    EditText mEtTagAndRemark;
    @BindView(R.id.tv_way_tag)
    TextView mTvWayTag;
    @BindView(R.id.ll_real_name)
    LinearLayout mLlRealName;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R.id.tv_state)
    TextView mTvState;

    private AliPayGatheringEntity gatheringEntity;

    public AliPayGatheringActivity() {
        super(R.layout.activity_alipay_gathering);
    }

    @Override
    public void initViews() {
        // 初始化数据
        gatheringEntity = new AliPayGatheringEntity();
        setReceivedMode(true);
        showTime(new Date());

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


    @OnClick({R.id.tv_received, R.id.tv_transfer, R.id.re_receiver, R.id.ll_state, R.id.ll_time, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_received:
                // 点击 “已收到转账” 按钮，设置已受到转账为选中状态
                setReceivedMode(true);
                break;

            case R.id.tv_transfer:
                // 点击 "转账" 按钮，设置转账为选中状态
                setReceivedMode(false);
                break;

            case R.id.re_receiver:
                // 选择付款对象
                KeyboardUtils.hideSoftInput(this);
                showContactChooser(this, false, 1, false, null);
                break;

            case R.id.ll_state:
                // 设置状态
                showMultiSelect(BillTypes.getTradeStates(), new ItemPickListener() {
                    @Override
                    public void onItemPicked(int position, String item) {
                        if (position == 0) {
                            mTvState.setTextColor(Color.parseColor("#f9840d"));
                            mLlWay.setVisibility(View.GONE);
                        } else {
                            mTvState.setTextColor(getResources().getColor(R.color.black_60));
                            mLlWay.setVisibility(View.VISIBLE);
                        }
                        mTvState.setText(item);
                        gatheringEntity.setState(position);
                        gatheringEntity.setTradeState(item);
                    }
                });
                break;

            case R.id.ll_time:
                // 设置时间
                KeyboardUtils.hideSoftInput(this);
                new TimePickerBuilder(this, this::onTimeSelected)
                        .setType(new boolean[]{false, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(20)
                        .setTitleText("时间")
                        .setOutSideCancelable(true)
                        .setCyclic(true)
                        .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setCenterLabel(true)
                        .build()
                        .show();

                break;

            case R.id.btn_preview:
                // 点击 “预览” 按钮，跳转到“支付宝收款详情”界面
                preview();
                break;
        }
    }

    private void onTimeSelected(Date date, View v) {
        showTime(date);
    }

    /**
     * @param isReceived true 表示 ”已收款“，false 表示 "转账"
     */
    private void setReceivedMode(boolean isReceived) {
        mTvReceived.setSelected(isReceived);
        mTvTransfer.setSelected(!isReceived);
        gatheringEntity.setReceived(isReceived);

        mTvWayTag.setText(isReceived ? "收款方式" : "付款方式");
        mLlRealName.setVisibility(isReceived ? View.GONE : View.VISIBLE);
    }


    private void preview() {
        String name = mTvReceiver.getText().toString().trim();
        if (gatheringEntity.getPayerId() == -1) {
            ToastUtils.showShort("请选择付款对象");
            return;
        }
        String realName = mEtRealName.getText().toString().trim();
        if (!gatheringEntity.isReceived() && TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        String payerName;
        if (gatheringEntity.isReceived()) {
            payerName = name;
        } else {
            payerName = name + "(" + realName + ")";
        }
        String account = mEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请填写付款账号");
            return;
        }
        gatheringEntity.setPayerAccount(gatheringEntity.isReceived() ? (name + " " + account) : (payerName + " " + account));
        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请填写收款金额");
            return;
        }
        gatheringEntity.setMoney(normalizeMoney(money));
        if (TextUtils.isEmpty(gatheringEntity.getMoney())) {
            ToastUtils.showShort("金额输入有误");
            return;
        }
        String tradeState = mTvState.getText().toString().trim();
        if (TextUtils.isEmpty(tradeState) || TextUtils.equals(tradeState, "请选择")) {
            ToastUtils.showShort("请选择交易状态");
            return;
        }
        gatheringEntity.setTradeState(tradeState);
        // 收款方式，默认余额
        String gatheringWay = mEtWay.getText().toString().trim();

        if (TextUtils.isEmpty(gatheringWay)) {
            gatheringWay = "余额";
        }
        gatheringEntity.setGatheringWay(gatheringWay);
        String reason = mEtReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            reason = "个人收款";
        }
        gatheringEntity.setReason(reason);
        String type = mEtType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            type = "转账充值";
        }
        gatheringEntity.setBillType(type);
        String tag = mEtTagAndRemark.getText().toString().trim();
        if (TextUtils.isEmpty(tag)) {
            tag = "添加";
        }
        gatheringEntity.setTagAndRemark(tag);
        String orderNum = mEtOrderNum.getText().toString().trim();
        if (TextUtils.isEmpty(orderNum)) {
            orderNum = generateOrderNum();
        }
        gatheringEntity.setOrderNum(orderNum);
        // 跳转到支付宝收款详情界面
        AliPayGatheringDetailActivity.start(this, gatheringEntity, payerName);

    }


    private String normalizeMoney(String input) {
        String result = "";
        try {
            result = MoneyFormatter.format(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String generateOrderNum() {
        String dateStr = TimeUtils.formatNow("yyyyMMdd");
        return dateStr + "200040011100" + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10) + new Random().nextInt(10);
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
            fillPayer(payer);
        }
    }

    private void fillPayer(WechatContactBean payer) {
        WechatContactBean.setupAvatarIntoImageView(payer, mIvReceiver, 12);
        mTvReceiver.setText(TextUtils.isEmpty(payer.getName()) ? "" : payer.getName());
        // 设置账号
        mEtAccount.setText(maskPhone(payer.getName()));
        // 记录联系人Id
        gatheringEntity.setPayerId(payer.getId());
    }

    private String maskPhone(String name) {
        if (!TextUtils.isEmpty(name)) {
            String hashCode = String.valueOf(Math.abs(name.hashCode()));
            if (hashCode.length() > 1) {
                String suffix = hashCode.substring(0, 2);
                return "135******" + suffix;
            }
            return "135******18";
        }
        return "";
    }

    private void showTime(Date date) {
        mTvTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        gatheringEntity.setTime(mTvTime.getText().toString());
    }
}
