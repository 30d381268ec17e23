package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.widget.NoPaddingTextView;
import com.tordadex.weishang.MoneyFormatter;

/**
 * Result screen for the QQ transfer form, showing either a completed transfer or a completed
 * receipt.
 */
public class QQTransferDetailActivity extends BaseActivity {
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_money)
    NoPaddingTextView mTvMoney;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_spend)
    TextView mTvSpend;

    public QQTransferDetailActivity() {
        super(R.layout.activity_qq_transfer_detail);
    }


    /**
     * These keys must match the ones read in initViews. The money value is the trimmed text
     * exactly as typed.
     */
    public static void start(Activity context, boolean isTransfer, String money, String nickName) {
        Intent intent = new Intent(context, QQTransferDetailActivity.class);
        intent.putExtra("isTransfer", isTransfer);
        intent.putExtra("money", money);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // A missing flag falls back to the receipt layout.
        boolean isTransfer = getIntent().getBooleanExtra("isTransfer", false);
        String money = getIntent().getStringExtra("money");
        String nickName = getIntent().getStringExtra("nickName");
        if (isTransfer) {
            mTvState.setText("转账成功");
            mTvSpend.setVisibility(View.GONE);
            // An empty or missing nickname falls back to wording without a name.
            mTvDesc.setText(TextUtils.isEmpty(nickName) ? "已转入对方的余额" : "已转入 " + nickName + " 的余额");
        } else {
            mTvState.setText("收款成功");
            mTvSpend.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("已转入你的余额 查看余额");
            // Colours the last four characters, the view-balance link text. The offset comes from
            // the string's length, so the literal and the 4 must change together.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#14b0f8")), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDesc.setText(spannableString);
        }
        // An empty or missing amount leaves the text blank instead of being formatted.
        mTvMoney.setText(TextUtils.isEmpty(money) ? "" : MoneyFormatter.format(money));
        // The digit font from assets applies only to the amount view.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if (typeface != null) {
            mTvMoney.setTypeface(typeface);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
