/*
 * Shows a money string passed in the launching Intent, using a number font loaded from the app's
 * assets. start stores the text under the key "money", and initViews reads it back into mTvMoney
 * and applies the font. The back icon finishes the screen.
 */
package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.widget.NoPaddingTextView;

/**
 * Preview of the QQ wallet balance typed in QQAccountActivity, in the same number font as the
 * QQ transfer result.
 */
public class QQAccountDetailActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    NoPaddingTextView mTvMoney;

    public QQAccountDetailActivity() {
        super(R.layout.activity_qq_account_detail);
    }

    /**
     * The text is shown exactly as passed, with no parsing or formatting. If the extra is null,
     * TextView shows empty text.
     */
    public static void start(Activity activity, String money) {
        Intent intent = new Intent(activity, QQAccountDetailActivity.class);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        mTvMoney.setText(getIntent().getStringExtra("money"));
        // The font is loaded from assets on each initViews. The default typeface stays in place
        // when the load yields null.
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
