/*
 * Shows the amount passed in the "money" extra in a custom font. Tapping any of four remark text
 * views opens an input dialog to edit that view's text. Callers go through start, which puts the
 * extra that initViews reads. The four click ids map to indexes 0 to 3, which showEditDialog turns
 * into dialog titles; the index order in both methods must match.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.tordadex.weishang.InputDialogHelper;

/**
 * @description 支付宝余额详情
 */
public class AliPayBalanceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    public AliPayBalanceDetailActivity() {
        super(R.layout.activity_alipay_balance_detail);
        fullScreen = false;
    }

    public static void start(Activity activity, String money) {
        Intent intent = new Intent(activity, AliPayBalanceDetailActivity.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#0f54af"));
        // Is null if the activity was started without the extra, in which case the TextView shows
        // empty text.
        String money = getIntent().getStringExtra("money");
        // Loads the number font from the app's assets each time the screen initializes; the text
        // is set whether or not the typeface is applied.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if (typeface != null) {
            mTvMoney.setTypeface(typeface);
        }
        mTvMoney.setText(money);
    }


    /**
     * An index outside 0 to 3 leaves the title empty. The dialog is pre-filled with the view's
     * current trimmed text, and the entered content is written back into that same view, so edits
     * live only in the view and are lost when the screen closes.
     */
    private void showEditDialog(int index, final TextView tv) {
        String title = "";
        switch (index) {
            case 0:
                title = "编辑转账备注信息";
                break;
            case 1:
                title = "编辑余额宝备注信息";
                break;
            case 2:
                title = "编辑集分宝备注信息";
                break;
            case 3:
                title = "编辑备用金备注信息";
                break;
        }
        InputDialogHelper.show(this, title, tv.getText().toString().trim(), InputType.TYPE_CLASS_TEXT,
                new InputDialogHelper.InputCallback() {
                    @Override
                    public void onInput(Dialog dialog, String content) {
                        try {
                            // The dialog closes before the text is set, so it is closed even if
                            // setting the text throws into the catch below.
                            dialog.dismiss();
                            tv.setText(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("输入格式错误！");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @OnClick({R.id.tv_transfer_desc, R.id.tv_zryeb_desc, R.id.tv_jfb_desc, R.id.tv_byj_desc})
    public void onViewClicked(View view) {
        // Each id routes to its own index. The cast relies on these four ids being TextViews in
        // the layout, because the binding looks them up as plain Views.
        switch (view.getId()) {
            case R.id.tv_transfer_desc:
                showEditDialog(0, (TextView) view);
                break;
            case R.id.tv_zryeb_desc:
                showEditDialog(1, (TextView) view);
                break;
            case R.id.tv_jfb_desc:
                showEditDialog(2, (TextView) view);
                break;
            case R.id.tv_byj_desc:
                showEditDialog(3, (TextView) view);
                break;
        }
    }
}
