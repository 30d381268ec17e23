/*
 * Read-only detail screen that renders a payment-success record built by the form screen. start
 * packs the entity and receiver as serializable extras, and onCreate reads them back before the
 * base class creates the screen. initViews picks the merchant layout for types 0 and 2, where type
 * 2 can add an official-account row, or the personal layout for type 1. It also applies a bundled
 * number font to the four money views.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.PaySuccessEntity;

public class WechatFundPaySucDetailActivity extends BaseActivity {

	@BindView(R.id.tv_money)
	TextView mTvMoney;
	@BindView(R.id.tv_gzh)
	TextView mTvGzh;
	@BindView(R.id.ll_gzh)
	LinearLayout mLlGzh;
	@BindView(R.id.re_person)
	RelativeLayout mRePerson;
	@BindView(R.id.re_shop)
	RelativeLayout mReShop;
	@BindView(R.id.iv_receiver)
	ImageView mIvReceiver;
	@BindView(R.id.tv_receiver)
	TextView mTvReceiver;
	@BindView(R.id.tv_receiver_shop)
	TextView mTvReceiverShop;
	@BindView(R.id.tv_money_tag)
	TextView mTvMoneyTag;
	@BindView(R.id.tv_money_shop)
	TextView mTvMoneyShop;
	@BindView(R.id.tv_money_tag_shop)
	TextView mTvMoneyTagShop;

	PaySuccessEntity payEntity;
	WechatContactBean receiver;

	public WechatFundPaySucDetailActivity() {
		super(R.layout.activity_fund_pay_suc_detail);
	}

	/**
	 * The extra keys must match the ones read in onCreate; the caller's activity starts this
	 * screen directly without waiting for a result.
	 */
	public static void start(Activity activity, PaySuccessEntity paySuccessEntity,
	                         WechatContactBean wechatContactBean) {
		Intent intent = new Intent(activity, WechatFundPaySucDetailActivity.class);
		intent.putExtra("paySuccessEntity", paySuccessEntity);
		intent.putExtra("wechatContactBean", wechatContactBean);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Fields are assigned before super.onCreate so any setup it triggers already sees the
		// passed data.
		payEntity = (PaySuccessEntity) getIntent().getSerializableExtra("paySuccessEntity");
		receiver = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
		switch (payEntity.getPayType()) {
			default:
				break;
		}
		super.onCreate(savedInstanceState);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void initViews() {
		setStatusBarColor(Color.parseColor("#ffffff"));
		setNavigationBarColor(Color.parseColor("#f7f7f7"));
		applyTypeface();
		// The null check protects only the view setup; an unknown pay type leaves both layouts at
		// their layout defaults.
		if (payEntity != null) {
			switch (payEntity.getPayType()) {
				case 0:
					mReShop.setVisibility(View.VISIBLE);
					mRePerson.setVisibility(View.GONE);
					mTvReceiverShop.setText(payEntity.getName());
					mTvMoneyShop.setText(payEntity.getMoney());
					break;
				case 1:
					mReShop.setVisibility(View.GONE);
					mRePerson.setVisibility(View.VISIBLE);
					mTvMoney.setText(payEntity.getMoney());
					if (receiver != null) {
						// The personal layout shows the receiver's contact name with the masked
						// real name, and its avatar only when a receiver was passed.
						mTvReceiver.setText(buildReceiverText(receiver, payEntity));
						WechatContactBean.setupAvatarIntoImageView(receiver, mIvReceiver, 12);
					}
					break;
				case 2:
					mReShop.setVisibility(View.VISIBLE);
					mRePerson.setVisibility(View.GONE);
					mTvReceiverShop.setText(payEntity.getName());
					mTvMoneyShop.setText(payEntity.getMoney());
					// The official-account row is shown only for type 2 with attention on;
					// otherwise it is hidden.
					if (payEntity.isAttention()) {
						mLlGzh.setVisibility(View.VISIBLE);
						mTvGzh.setText(payEntity.getGzhName());
					} else {
						mLlGzh.setVisibility(View.GONE);
					}
					break;
				default:
					break;
			}
		}
	}

	// Contact name without the "（我）" suffix, followed by the real name with its leading characters masked
	private String buildReceiverText(WechatContactBean contact, PaySuccessEntity entity) {
		// Example: contact "ab（我）" with real name "wxyz" gives "ab(**yz)", and real name "xy"
		// gives "ab(*y)". A one-character or empty real name is left unmasked.
		String name = contact.getName();
		String realName = entity.getName();
		if (!TextUtils.isEmpty(name) && name.contains("（我）")) {
			name = name.replace("（我）", "");
		}
		if (!TextUtils.isEmpty(realName) && realName.length() >= 2) {
			if (realName.length() < 3) {
				realName = "*" + realName.substring(1);
			} else {
				realName = "**" + realName.substring(2);
			}
		}
		return name + "(" + realName + ")";
	}

	private void applyTypeface() {
		// The font is loaded from assets on every call; initViews calls this before filling any
		// money text.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
		mTvMoney.setTypeface(typeface);
		mTvMoneyTag.setTypeface(typeface);
		mTvMoneyShop.setTypeface(typeface);
		mTvMoneyTagShop.setTypeface(typeface);
	}
}
