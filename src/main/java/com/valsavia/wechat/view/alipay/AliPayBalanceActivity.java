/*
 * Takes a balance typed by the user, normalizes it and opens AliPayBalanceDetailActivity with the
 * formatted amount. On start it shows the base class's exemption dialog and closes the screen if
 * the user cancels it.
 */
package com.valsavia.wechat.view.alipay;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.MoneyFormatter;

/**
 * @description 支付宝余额
 */
public class AliPayBalanceActivity extends BaseActivity {

    @BindView(R.id.et_balance)
    EditText mEtBalance;

    public AliPayBalanceActivity() {
        super(R.layout.activity_alipay_balance);
    }


    @Override
    public void initViews() {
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

    @OnClick(R.id.btn_preview)
    public void onViewClicked() {
        String balanceStr = mEtBalance.getText().toString().trim();
        try {
            // Empty input becomes "0" without being parsed. Parsed values below 0.01 become
            // "0.01": "0" and "-5" both give "0.01", while "12.5" passes through to MoneyFormatter
            // unchanged.
            if (TextUtils.isEmpty(balanceStr)) {
                balanceStr = "0";
            } else if (Double.valueOf(balanceStr) < 0.01) {
                balanceStr = "0.01";
            }
            AliPayBalanceDetailActivity.start(this, MoneyFormatter.format(balanceStr));
        } catch (NumberFormatException e) {
            // Reached when the input is not a number, for example "abc", which makes
            // Double.valueOf throw.
            ToastUtils.showShort("金额输入有误");
        }
    }
}
