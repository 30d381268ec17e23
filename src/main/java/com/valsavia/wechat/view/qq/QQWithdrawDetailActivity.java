package com.valsavia.wechat.view.qq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.QQWithdrawEntity;
import com.tordadex.weishang.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QQWithdrawDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.title_bar)
    View mTitleBar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_real_deduct)
    TextView mTvRealDeduct;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.gp_finish)
    Group mGpFinish;
    @BindView(R.id.gp_processing)
    Group mGpProcessing;
    @BindView(R.id.tv_time_1)
    TextView mTvStartTime;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_time_2)
    TextView mTvProcessingTime;
    @BindView(R.id.tv_time_3)
    TextView mTvArrivalTime;

    public QQWithdrawDetailActivity() {
        super(R.layout.activity_qq_withdraw_detail);
        fullScreen = false;
    }

    public static void start(Activity activity, QQWithdrawEntity entity) {
        Intent intent = new Intent(activity, QQWithdrawDetailActivity.class);
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        QQWithdrawEntity entity = (QQWithdrawEntity) getIntent().getSerializableExtra("data");
        if (entity == null) return;
        if (entity.isReceived()) {//已到账
            mIvBack.setVisibility(View.VISIBLE);
            mTvRightTitle.setVisibility(View.GONE);
            mTvTitle.setText("交易详情");
            mTvTitle.setTextColor(Color.parseColor("#ffffff"));
            setStatusBarColor(Color.parseColor("#236698"));
            mTitleBar.setBackgroundColor(Color.parseColor("#3AA9FC"));
            mGpFinish.setVisibility(View.VISIBLE);
            mTvTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
        } else {//处理中
            mIvBack.setVisibility(View.GONE);
            mTvRightTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText("提现详情");
            setStatusBarColor(Color.parseColor("#000000"));
            mTitleBar.setBackgroundColor(Color.parseColor("#f0f0f3"));
            mGpProcessing.setVisibility(View.VISIBLE);
            mTvStartTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
            mTvProcessingTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
            mTvArrivalTime.setText(calcArrivalTime(entity.getTime()));
            mTvServiceCharge.setText(TextUtils.isEmpty(entity.getServiceCharge()) ? "" :
                    entity.getServiceCharge() + "元");
        }
        mTvMoney.setText(TextUtils.isEmpty(entity.getMoney()) ? "" : entity.getMoney() + "元");
        mTvRealDeduct.setText(TextUtils.isEmpty(entity.getRealDeduct()) ? "" : entity.getRealDeduct() + "元");
        mTvBank.setText(TextUtils.isEmpty(entity.getBankCard()) ? "" : entity.getBankCard());
        mTvOrderNum.setText(TextUtils.isEmpty(entity.getOrderNum()) ? "" : entity.getOrderNum());
    }

    private String calcArrivalTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        Date date = TimeUtils.parseDate(time, "yyyy-MM-dd HH:mm");
        if (date == null) return "";
        long arrivalTime = date.getTime() + 2 * 60 * 60 * 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(arrivalTime);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
