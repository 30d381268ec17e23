package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.tordadex.weishang.PicassoImageLoader;

/**
 * 支付宝-余额宝详情
 */
public class AliPayYEBDetailActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_earnings)
    TextView mTvEarnings;
    @BindView(R.id.tv_total_earnings)
    TextView mTvTotalEarnings;
    @BindView(R.id.tv_seven_nh)
    TextView mTvSevenNh;

    public AliPayYEBDetailActivity() {
        super(R.layout.activity_alipay_yeb_detail);
        fullScreen = false;
    }

    public static void start(Activity context, String screenshot, String money, String earnings, String totalEarnings, String sevenNh) {
        Intent intent = new Intent(context, AliPayYEBDetailActivity.class);
        intent.putExtra("screenShot", screenshot);
        intent.putExtra("balance", money);
        intent.putExtra("yEarnings", earnings);
        intent.putExtra("tEarnings", totalEarnings);
        intent.putExtra("sevenNh", sevenNh);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#b04700"));
        setNavigationBarColor(Color.parseColor("#fcfcfc"));

        String screenshot = getIntent().getStringExtra("screenShot");
        String money = getIntent().getStringExtra("balance");
        String earnings = getIntent().getStringExtra("yEarnings");
        String totalEarnings = getIntent().getStringExtra("tEarnings");
        String sevenNh = getIntent().getStringExtra("sevenNh");
        if (!TextUtils.isEmpty(screenshot)) {
            PicassoImageLoader.loadImage(screenshot, mIvBg);
        }
        if (!TextUtils.isEmpty(money)) {
            mTvMoney.setText(money);
        }
        if (!TextUtils.isEmpty(earnings)) {
            SpannableString ss = new SpannableString("昨日收益 " + earnings + " 元");
            ss.setSpan(new RelativeSizeSpan(1.3f), 4, 5 + earnings.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6700")), 4, 5 + earnings.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvEarnings.setText(ss);
        }
        if (!TextUtils.isEmpty(totalEarnings)) {
            mTvTotalEarnings.setText(totalEarnings);
        }
        if (!TextUtils.isEmpty(sevenNh)) {
            mTvSevenNh.setText(sevenNh);
        }

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if (null != face) {
            mTvMoney.setTypeface(face);
        }
        if (null != face) {
            mTvEarnings.setTypeface(face);
        }
        if (null != face) {
            mTvTotalEarnings.setTypeface(face);
        }
        if (null != face) {
            mTvSevenNh.setTypeface(face);
        }
    }
}
