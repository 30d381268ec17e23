/*
 * Shows the stored lingqian amount with a ¥ prefix and a row that opens WechatFundWalletActivity.
 * On setup it shows a disclaimer dialog; declining closes the screen. The amount is reread on
 * every resume, so it reflects changes made on other screens.
 */
package com.valsavia.wechat.view.wechat.money;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nil.sdk.ui.BaseUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.tordadex.weishang.ActionListener;

public class WechatFundChangeActivity extends BaseActivity {

    @BindView(R.id.tv_lingqian)
    TextView tvLingqian;
    @BindView(R.id.btn_qianbao)
    LinearLayout btnQianbao;

    public WechatFundChangeActivity() {
        super(R.layout.activity_fund_change);
    }

    @Override
    public void initViews() {

        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));

        // Declining the disclaimer finishes the screen; agreeing does nothing more.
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

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed here rather than in initViews, so a value changed in the wallet screen shows
        // on return.
        refreshBalance();
    }

    private void refreshBalance() {
        // Whatever getLingqian returns is appended as text with no formatting: a value of 12.5
        // shows as ¥12.5.
        tvLingqian.setText("¥" + WechatAppInfoBean.getWechat(this).getLingqian());
    }


    @OnClick({R.id.btn_qianbao})
    public void onViewClicked() {

        BaseUtils.start(WechatFundWalletActivity.class);
    }
}
