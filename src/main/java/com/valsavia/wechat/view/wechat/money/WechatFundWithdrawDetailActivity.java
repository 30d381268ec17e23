/*
 * Shows a read-only result page for a withdrawal. start() puts a withDrawEntity under "deliver",
 * and initViews reads it back to fill in the amount, the card, the expected arrival time and the
 * service fee. If the extra is missing, every text view keeps its layout default.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.withDrawEntity;
import com.tordadex.weishang.MoneyFormatter;

public class WechatFundWithdrawDetailActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_expected_time)
    TextView mTvExpectedTime;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;

    public WechatFundWithdrawDetailActivity() {
        super(R.layout.activity_fund_withdraw_detail);
    }

    /**
     * The "deliver" key here must match the one read in initViews.
     */
    public static void start(Activity activity, withDrawEntity entity) {
        Intent intent = new Intent(activity, WechatFundWithdrawDetailActivity.class);
        intent.putExtra("deliver", entity);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#ffffff"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));
        // The font goes on the amount, bank and fee views only; the expected-time view keeps its
        // default typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        mTvBank.setTypeface(typeface);
        mTvMoney.setTypeface(typeface);
        mTvServiceCharge.setTypeface(typeface);

        withDrawEntity entity = (withDrawEntity) getIntent().getSerializableExtra("deliver");
        if (entity != null) {
            mTvMoney.setText("¥" + MoneyFormatter.format(entity.getMoney()));
            mTvBank.setText(entity.getBankCard());
            // The deal time is shown exactly as the form stored it, wrapped as "预计" + time + "到账".
            mTvExpectedTime.setText("预计" + entity.getDealTime() + "到账");
            if (entity.isServiceChargeFree()) {
                mTvServiceCharge.setTextColor(getResources().getColor(R.color.yellow_70));
                mTvServiceCharge.setText("本次提现免费");
            } else {
                // Fee is 0.1% of the amount, at least 0.01
                double fee = Math.max(entity.getMoney() / 1000, 0.01);
                // For example, 2000 gives 2.0 before formatting, while 5 gives 0.005, which is
                // raised to the 0.01 minimum.
                mTvServiceCharge.setText("¥" + MoneyFormatter.format(fee));
            }
        }
    }
}
