/*
 * Shows the exemption dialog when the screen opens and closes the screen if the dialog is
 * cancelled. The preview button trims the typed balance, turns an empty field into 0, formats the
 * value and opens the preview, and shows a toast on text that the formatter cannot parse.
 */
package com.valsavia.wechat.view.qq;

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
 * Form for the QQ wallet balance. The typed balance is previewed by QQAccountDetailActivity and
 * is not stored.
 */
public class QQAccountActivity extends BaseActivity {

    @BindView(R.id.et_balance)
    EditText mEtBalance;

    public QQAccountActivity() {
        super(R.layout.activity_qq_account);
    }

    @Override
    public void initViews() {
        // Accepting does nothing, so the form stays open; only cancelling finishes the activity.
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
        // An empty field previews a zero balance.
        if (TextUtils.isEmpty(balanceStr)) {
            balanceStr = "0";
        }
        // The catch means a NumberFormatException from MoneyFormatter.format shows a toast, and
        // the preview is not opened.
        try {
            QQAccountDetailActivity.start(this, MoneyFormatter.format(balanceStr));
        } catch (NumberFormatException e) {
            ToastUtils.showShort("金额输入有误");
        }
    }
}
