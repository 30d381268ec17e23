/*
 * Shows a read-only detail screen for one AliPayGatheringEntity that start() passes in the intent,
 * together with a display name. initViews reads the "data" and "realName" extras. It looks up the
 * payer's contact in the ObjectBox store to load an avatar, then fills every text view, showing
 * empty or null values as "". A state of 0 changes both the colour of the state text and whether
 * the gathering-way row is visible. Clicks either close the screen or reveal the order-number
 * section.
 */
package com.valsavia.wechat.view.alipay;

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

public class AliPayGatheringDetailActivity extends BaseActivity {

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
    @BindView(R.id.ll_gathering_way)
    LinearLayout mLLGatheringWay;
    @BindView(R.id.tv_gathering_reason)
    TextView mTvGatheringReason;
    @BindView(R.id.tv_opposite_account)
    TextView mTvOppositeAccount;
    @BindView(R.id.tv_set_up_time)
    TextView mTvSetUpTime;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_bill_type)
    TextView mTvBillType;
    @BindView(R.id.ll_order_num)
    LinearLayout mLlOrderNum;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.tv_tag_remark)
    TextView mTvTagRemark;

    /**
     * Gives BaseActivity the layout resource this screen uses.
     */
    public AliPayGatheringDetailActivity() {
        super(R.layout.activity_alipay_gathering_detail);
    }

    /**
     * The extra keys "data" and "realName" must match the keys initViews reads. The entity is read
     * back with getSerializableExtra, so it goes in as a Serializable.
     */
    public static void start(Activity activity, AliPayGatheringEntity aliPayGatheringEntity, String realName) {
        Intent intent = new Intent(activity, AliPayGatheringDetailActivity.class);
        intent.putExtra("data", aliPayGatheringEntity);
        intent.putExtra("realName", realName);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#b0b0b0"));
        setNavigationBarColor(Color.parseColor("#ffffff"));

        AliPayGatheringEntity aliPayGatheringEntity = (AliPayGatheringEntity) getIntent().getSerializableExtra("data");
        // If no entity was passed, the method returns early and every view keeps its layout
        // default.
        if (aliPayGatheringEntity == null) {
            return;
        }

        // findFirst returns null when no contact has the entity's payer id; in that case the
        // avatar view is not touched.
        WechatContactBean wechatContactBean = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).query()
                .equal(WechatContactBean_.id, aliPayGatheringEntity.getPayerId()).build().findFirst();
        if (wechatContactBean != null) {
            PicassoImageLoader.loadAvatarByType(wechatContactBean.getAvatarSrc(), wechatContactBean.getAvatar(), mIvAvatar);
        }

        String realName = getIntent().getStringExtra("realName");
        mTvAvatar.setText(TextUtils.isEmpty(realName) ? "" : realName);
        // The sign depends on isReceived: a money value of "12.00" shows as "+12.00" when received
        // and "-12.00" otherwise. An empty money value shows nothing, not a bare sign.
        mTvMoney.setText(TextUtils.isEmpty(aliPayGatheringEntity.getMoney()) ? "" :
                (aliPayGatheringEntity.isReceived() ? "+" : "-") + aliPayGatheringEntity.getMoney());
        mTvTradeState.setText(TextUtils.isEmpty(aliPayGatheringEntity.getTradeState()) ? "" : aliPayGatheringEntity.getTradeState());
        // State 0 gets a fixed orange colour; any other state uses the black_60 colour resource.
        mTvTradeState.setTextColor(aliPayGatheringEntity.getState() == 0 ? Color.parseColor("#f9840d") : getResources().getColor(R.color.black_60));
        // The same state test hides the gathering-way row for state 0 and shows it for any other
        // value.
        mLLGatheringWay.setVisibility(aliPayGatheringEntity.getState() == 0 ? View.GONE : View.VISIBLE);
        // The label's wording switches between "receiving method" and "paying method" using the
        // same isReceived flag as the money sign.
        mTvGatheringWayTag.setText(aliPayGatheringEntity.isReceived() ? "收款方式" : "付款方式");
        mTvGatheringWay.setText(TextUtils.isEmpty(aliPayGatheringEntity.getGatheringWay()) ? "" : aliPayGatheringEntity.getGatheringWay());
        mTvGatheringReason.setText(TextUtils.isEmpty(aliPayGatheringEntity.getReason()) ? "" : aliPayGatheringEntity.getReason());
        mTvOppositeAccount.setText(TextUtils.isEmpty(aliPayGatheringEntity.getPayerAccount()) ? "" : aliPayGatheringEntity.getPayerAccount());
        mTvSetUpTime.setText(TextUtils.isEmpty(aliPayGatheringEntity.getTime()) ? "" : aliPayGatheringEntity.getTime());
        mTvOrderNum.setText(TextUtils.isEmpty(aliPayGatheringEntity.getOrderNum()) ? "" : aliPayGatheringEntity.getOrderNum());
        mTvBillType.setText(TextUtils.isEmpty(aliPayGatheringEntity.getBillType()) ? "" : aliPayGatheringEntity.getBillType());
        mTvTagRemark.setText(TextUtils.isEmpty(aliPayGatheringEntity.getTagAndRemark()) ? "" : aliPayGatheringEntity.getTagAndRemark());
    }

    @OnClick({R.id.iv_back, R.id.ll_more})
    public void onViewClicked(View view) {
        // Only these two ids are bound to this handler; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_more:
                // A one-way reveal: nothing on this screen hides the order-number section again or
                // brings back "more".
                mLlMore.setVisibility(View.GONE);
                mLlOrderNum.setVisibility(View.VISIBLE);
                break;
        }
    }
}
