package com.valsavia.wechat.view.alipay;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.ImagePickCallback;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.PicassoImageLoader;

public class AliPayYEBActivity extends BaseActivity {
    @BindView(R.id.et_balance)
    EditText mEtBalance;
    @BindView(R.id.et_yesterday_earnings)
    EditText mEtYesterdayEarnings;
    @BindView(R.id.et_total_earnings)
    EditText mEtTotalEarnings;
    @BindView(R.id.et_seven_nh)
    EditText mEtSevenNh;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    private String coverUrl;

    public AliPayYEBActivity() {
        super(R.layout.activity_alipay_yeb);
    }

    @Override
    public void initViews() {
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                // 退出页面
                finish();
            }

            @Override
            public void onAction() {}
        });
    }

    @OnClick({R.id.ll_bg, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bg:
                ImagePickUtils.pickImage(this, (ImagePickCallback) imagePaths -> onImagePicked(imagePaths));
                break;
            case R.id.btn_preview:
                if (TextUtils.isEmpty(coverUrl)) {
                    ToastUtils.showShort("请选择余额宝页面截屏");
                    return;
                }
                String totalAmount = mEtBalance.getText().toString().trim();//总金额
                if (TextUtils.isEmpty(totalAmount)) {
                    ToastUtils.showShort("请填写总金额");
                    return;
                }
                String recentPnl = mEtYesterdayEarnings.getText().toString().trim();//昨日收益
                if (TextUtils.isEmpty(recentPnl)) {
                    ToastUtils.showShort("请填写昨日收益");
                    return;
                }

                String totalPnl = mEtTotalEarnings.getText().toString().trim();//累计收益
                if (TextUtils.isEmpty(totalPnl)) {
                    ToastUtils.showShort("请填写累计收益");
                    return;
                }
                String annualRate = mEtSevenNh.getText().toString().trim();//七日年化率
                if (TextUtils.isEmpty(annualRate)) {
                    ToastUtils.showShort("请填写七日年化率");
                    return;
                }
                //开始跳转
                AliPayYEBDetailActivity.start(this, coverUrl, totalAmount, recentPnl, totalPnl, annualRate);
                break;
        }
    }

    private void onImagePicked(String[] imagePaths) {
        loadCover(imagePaths[0]);
    }

    private void loadCover(String path) {
        if (TextUtils.isEmpty(path)) return;
        coverUrl = path;
        PicassoImageLoader.loadImage(path, mIvCover);
    }
}
