package com.valsavia.wechat.view.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.entity.AliPayGatheringEntity;
import com.tordadex.weishang.PicassoImageLoader;

public class AliPayTransferDetailActivity extends BaseActivity {
  @BindView(R.id.iv_avatar)
  ImageView mIvAvatar;
  @BindView(R.id.tv_avatar)
  TextView mTvAvatar;
  @BindView(R.id.tv_money)
  TextView mTvMoney;
  @BindView(R.id.tv_trade_state)
  TextView mTvTradeState;
  @BindView(R.id.tv_gathering_way_tag)
  TextView mTvGatheringWayTag;
  @BindView(R.id.tv_gathering_way)
  TextView mTvGatheringWay;
  @BindView(R.id.tv_gathering_reason)
  TextView mTvGatheringReason;
  @BindView(R.id.tv_opposite_account)
  TextView mTvOppositeAccount;
  @BindView(R.id.tv_set_up_time)
  TextView mTvSetUpTime;
  @BindView(R.id.ll_more)
  LinearLayout mLlMore;
  @BindView(R.id.tv_order_num)
  TextView mTvOrderNum;
  @BindView(R.id.ll_order_num)
  LinearLayout mLlOrderNum;
  @BindView(R.id.tv_bill_type)
  TextView mTvBillType;
  @BindView(R.id.tv_tag_remark)
  TextView mTvTagRemark;
  @BindView(R.id.ll_complain)
  LinearLayout mLlComplain;

  public static void start(Activity activity,AliPayGatheringEntity entity,String toRealName) {
    Intent intent = new Intent(activity,AliPayTransferDetailActivity.class);
    intent.putExtra("data",entity);
    intent.putExtra("realName",toRealName);
    activity.startActivity(intent);
  }

  public AliPayTransferDetailActivity() {
    super(R.layout.activity_alipay_transfer_detail);
    fullScreen = false;
  }

  @SuppressLint("SetTextI18n")
  @Override public void initViews() {
    setStatusBarColor(Color.parseColor("#b0b0b0"));
    setNavigationBarColor(Color.parseColor("#ffffff"));
    AliPayGatheringEntity data = (AliPayGatheringEntity) getIntent().getSerializableExtra("data");
    if (data == null) return;
    WechatContactBean contactBean = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).query()
        .equal(WechatContactBean_.id,data.getPayerId())
        .build().findFirst();

    if (contactBean != null)
      PicassoImageLoader.loadAvatarByType(contactBean.getAvatarSrc(),contactBean.getAvatar(),mIvAvatar);
    String realName = getIntent().getStringExtra("realName");
    mTvAvatar.setText(TextUtils.isEmpty(realName) ? "" : realName);
    mTvMoney.setText(TextUtils.isEmpty(data.getMoney()) ? "" :
        (data.isReceived() ? "+" : "-") + data.getMoney());
    mTvTradeState.setText(TextUtils.isEmpty(data.getTradeState()) ? "" : data.getTradeState());
    mTvTradeState.setTextColor(data.getState() == 0 ? Color.parseColor("#f9840d") :
        getResources().getColor(R.color.black_60));
    mLlComplain.setVisibility(data.isReceived() ? View.GONE : View.VISIBLE);
    mTvGatheringWayTag.setText(data.isReceived() ? "收款方式" : "付款方式");
    mTvGatheringWay.setText(TextUtils.isEmpty(data.getGatheringWay()) ? "" :
        data.getGatheringWay());
    mTvGatheringReason.setText(TextUtils.isEmpty(data.getReason()) ? "" : data.getReason());
    mTvOppositeAccount.setText(TextUtils.isEmpty(data.getPayerAccount()) ? "" :
        data.getPayerAccount());
    mTvSetUpTime.setText(TextUtils.isEmpty(data.getTime()) ? "" : data.getTime());
    mTvOrderNum.setText(TextUtils.isEmpty(data.getOrderNum()) ? "" : data.getOrderNum());
    mTvBillType.setText(TextUtils.isEmpty(data.getBillType()) ? "" : data.getBillType());
    mTvTagRemark.setText(TextUtils.isEmpty(data.getTagAndRemark()) ? "" : data.getTagAndRemark());
  }

  @OnClick(R.id.ll_more) public void onViewClicked() {
    mLlMore.setVisibility(View.GONE);
    mLlOrderNum.setVisibility(View.VISIBLE);
  }
}
