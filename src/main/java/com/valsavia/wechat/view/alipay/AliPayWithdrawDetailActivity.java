package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.AliPayWithdrawEntity;
import com.tordadex.weishang.TimeUtils;

public class AliPayWithdrawDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_target_bank)
    TextView mTvTargetBank;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_start_time1)
    TextView mTvStartTime1;
    @BindView(R.id.tv_start_time2)
    TextView mTvStartTime2;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;

    public AliPayWithdrawDetailActivity() {
        super(R.layout.activity_alipay_withdraw_detail);
    }

    /**
     * 开启提现详情页面
     */
    public static void start(Activity activity, AliPayWithdrawEntity withdrawEntity) {
        Intent intent = new Intent(activity, AliPayWithdrawDetailActivity.class);
        intent.putExtra("data", withdrawEntity);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        AliPayWithdrawEntity data = (AliPayWithdrawEntity) getIntent().getSerializableExtra("data");
        if (data == null) return;
        Picasso.get().load(data.getBankAvatar()).placeholder(R.drawable.default_image).into(mIvAvatar);
        mTvAvatar.setText(TextUtils.isEmpty(data.getBank()) ? "" : data.getBank());
        mTvMoney.setText(TextUtils.isEmpty(data.getMoney()) ? "" : data.getMoney());
        mTvServiceCharge.setText(TextUtils.isEmpty(data.getServiceCharge()) ? "" : data.getServiceCharge());
        mTvTargetBank.setText(TextUtils.isEmpty(data.getBankCard()) ? "" : data.getBankCard() + " " + data.getName());
        mTvStartTime.setText(TextUtils.isEmpty(data.getStartTime()) ? "" : data.getStartTime());
        mTvOrderNum.setText(TextUtils.isEmpty(data.getOrderNum()) ? "" : data.getOrderNum());
        mTvStartTime1.setText(formatTime(data.getStartTime()));
        mTvStartTime2.setText(formatTime(data.getStartTime()));
        mTvFinishTime.setText(formatTime(data.getFinishTime()));
    }

    /**
     * 格式化时间
     */
    private String formatTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        return TimeUtils.formatDate(TimeUtils.parseDate(time, "yyyy-MM-dd HH:mm"), "MM-dd HH:mm");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
