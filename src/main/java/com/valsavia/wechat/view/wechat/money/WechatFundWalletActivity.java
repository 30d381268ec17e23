/*
 * Shows and edits three string values held in WechatAppInfoBean: the change balance, the 零钱通
 * balance and its yield rate. Every resume re-reads the bean and redraws the texts. Tapping a
 * value opens an input dialog prefilled with the stored string. A confirmed entry is passed
 * through MoneyFormatter, saved with putOrUptate and redrawn. The values stay strings from storage
 * to screen, so the text shows exactly what was saved apart from the added ¥ or % marks.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.tordadex.weishang.InputDialogHelper;
import com.tordadex.weishang.MoneyFormatter;

public class WechatFundWalletActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.btn_linqian)
    RelativeLayout btnLinqian;
    @BindView(R.id.btn_linqiantong)
    RelativeLayout btnLinqiantong;

    @BindView(R.id.tv_tip_bottom_1)
    TextView tvTipBottom;

    @BindView(R.id.iv_arrow_linqian)
    ImageView ivArrowLinqian;
    /**
     * Holds the change balance, which refreshData rewrites on every resume and after every edit of
     * that balance.
     */
    @BindView(R.id.tv_lingqian)
    TextView tvLinqian;
    @BindView(R.id.iv_linqian)
    ImageView ivLinqian;

    @BindView(R.id.tv_tag_lingqiantong)
    TextView tvTagLingqiantong;
    @BindView(R.id.tv_lingqiantong)
    TextView tvLingqiantong;
    @BindView(R.id.iv_arrow_linqiantong)
    ImageView ivArrowLinqiantong;
    @BindView(R.id.iv_linqiantong)
    ImageView ivLinqiantong;

    @BindView(R.id.tv_lingqiantong_shouyilv)
    TextView tvLingqiantongShouyilv;

    @BindView(R.id.iv_anquanbaozhang)
    ImageView ivAnquanbaozhang;
    @BindView(R.id.iv_yinhangka)
    ImageView ivYinhangka;
    @BindView(R.id.iv_qinshuka)
    ImageView ivQinshuka;

    public WechatFundWalletActivity() {
        super(R.layout.activity_fund_wallet);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));
    }

    /**
     * Refreshing here rather than in initViews re-reads the stored values each time the screen
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @SuppressLint("SetTextI18n")
    private void refreshData() {
        // The bean is fetched fresh on each refresh instead of being cached, so values the dialogs
        // just saved appear at once.
        WechatAppInfoBean bean = WechatAppInfoBean.getWechat(this);

        tvLinqian.setText("¥" + bean.getLingqian());
        //零钱通
        if (isZeroAmount(bean.getLingqiantong())) {
            tvLingqiantong.setVisibility(View.GONE);
        } else {
            tvLingqiantong.setVisibility(View.VISIBLE);
            tvLingqiantong.setText("¥" + bean.getLingqiantong());
        }
        // The rate is shown raw between 收益率 and %, with no parsing or formatting.
        tvLingqiantongShouyilv.setText("收益率" + bean.getLingqiantongRate() + "%");
    }

    //是否为0
    private boolean isZeroAmount(String amount) {
        // Returns true only for a string that parses to numeric zero, such as "0", "0.00" or "-0".
        // Null, blank or non-numeric text falls into the catch, shows a toast and returns false.
        boolean isZero = false;
        try {
            double value = Double.parseDouble(amount);
            if (value == 0) {
                isZero = true;
            }
        }catch (Exception e){
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
        }
        return isZero;
    }


    @OnClick({R.id.btn_linqian, R.id.btn_linqiantong, R.id.tv_lingqian, R.id.tv_lingqiantong_shouyilv})
    public void onViewClicked(View view) {
        // btn_linqian and tv_lingqian open the same change-balance editor, btn_linqiantong edits
        // the 零钱通 balance, and the rate text edits the rate.
        switch (view.getId()) {
            case R.id.btn_linqian:
            case R.id.tv_lingqian:
                // The dialog is prefilled with the current stored string and uses the phone input
                // class, which offers a numeric keypad.
                InputDialogHelper.show(this, "编辑零钱余额", WechatAppInfoBean.getWechat(this).getLingqian(), InputType.TYPE_CLASS_PHONE, new InputDialogHelper.InputCallback() {
                    @Override
                    public void onInput(Dialog dialog, String value) {
                        try {
                            // The bean is re-read inside the callback so the save keeps any other
                            // fields stored since the dialog opened.
                            WechatAppInfoBean bean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
                            // Formatting happens inside the try, so if format throws, nothing is
                            // saved, the dialog stays open and a toast reports the bad input.
                            bean.setLingqian(MoneyFormatter.format(value));
                            WechatAppInfoBean.putOrUptate(WechatFundWalletActivity.this, bean);

                            // The dialog is dismissed and the screen redrawn only after a
                            // successful save, so the new text reflects the stored value.
                            dialog.dismiss();
                            WechatFundWalletActivity.this.refreshData(); //刷新数据
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("输入格式错误！");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.btn_linqiantong:
                InputDialogHelper.show(this, "编辑零钱通余额", WechatAppInfoBean.getWechat(this).getLingqiantong(), InputType.TYPE_CLASS_PHONE, new InputDialogHelper.InputCallback() {
                    @Override
                    public void onInput(Dialog dialog, String value) {
                        try {
                            WechatAppInfoBean bean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
                            // This follows the same steps as the change balance but writes the 零钱通
                            // field, so a result that parses to zero hides the amount on refresh.
                            bean.setLingqiantong(MoneyFormatter.format(value));
                            WechatAppInfoBean.putOrUptate(WechatFundWalletActivity.this, bean);

                            dialog.dismiss();
                            WechatFundWalletActivity.this.refreshData(); //刷新数据
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("输入格式错误！");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_lingqiantong_shouyilv:
                // The rate editor is prefilled with the stored rate string and uses the same
                // numeric keypad as the balances.
                InputDialogHelper.show(this, "编辑零钱通的收益率", WechatAppInfoBean.getWechat(this).getLingqiantongRate(), InputType.TYPE_CLASS_PHONE, new InputDialogHelper.InputCallback() {
                    @Override
                    public void onInput(Dialog dialog, String value) {
                        try {
                            WechatAppInfoBean bean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
                            // The rate goes through the same MoneyFormatter.format as the balances,
                            // so it must pass the same format.
                            bean.setLingqiantongRate(MoneyFormatter.format(value));
                            WechatAppInfoBean.putOrUptate(WechatFundWalletActivity.this, bean);

                            dialog.dismiss();
                            // The redraw puts the new rate back between 收益率 and %.
                            WechatFundWalletActivity.this.refreshData(); //刷新数据
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("输入格式错误！");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }
}
