/*
 * Form screen that collects the details of a payment-success record into a PaySuccessEntity, then
 * hands it with the chosen receiver to WechatFundPaySucDetailActivity. initViews creates both
 * objects and hooks listeners, so every edit or switch toggle writes into payEntity and then calls
 * refreshSaveButton. The type picker maps the picked row to a pay type and shows or hides the
 * merchant, official-account and receiver inputs to match. A receiver arrives either through the
 * contact chooser callback or through activity results 713 and 714; both paths go through
 * setReceiver.
 */
package com.valsavia.wechat.view.wechat.money;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.PaySuccessEntity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.ContactChooseCallback;
import com.tordadex.weishang.ItemPickListener;
import com.tordadex.weishang.BillTypes;
import com.tordadex.weishang.SimpleTextWatcher;

public class WechatFundPaySucActivity extends BaseActivity {

	@BindView(R.id.btn_save)
	Button mBtnSave;
	@BindView(R.id.et_money)
	EditText mEtMoney;
	@BindView(R.id.et_name)
	EditText mEtName;
	@BindView(R.id.ll_gzh)
	LinearLayout mLlGZH;
	@BindView(R.id.switch_gzh)
	Switch mSwitchGzh;
	@BindView(R.id.et_gzh_name)
	EditText mEtGzhName;
	@BindView(R.id.tv_type)
	TextView mTvType;
	@BindView(R.id.re_receiver)
	RelativeLayout mReReceiver;
	@BindView(R.id.iv_receiver)
	ImageView mIvReceiver;
	@BindView(R.id.tv_receiver)
	TextView mTvReceiver;

	/**
	 * Shared by all the listeners; it is the same instance passed to the detail screen when save
	 * is clicked.
	 */
	private PaySuccessEntity payEntity;
	/**
	 * Starts as an empty bean, so save in a type that needs no receiver still passes a non-null
	 * object.
	 */
	private WechatContactBean receiver;

	public WechatFundPaySucActivity() {
		super(R.layout.activity_fund_pay_suc);
	}

	@Override
	public void initViews() {
		payEntity = new PaySuccessEntity();
		receiver = new WechatContactBean();
		// Toggling shows the official-account name field and, because refreshSaveButton requires
		// that name only while attention is on, can enable or disable save.
		mSwitchGzh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mEtGzhName.setVisibility(View.VISIBLE);
				} else {
					mEtGzhName.setVisibility(View.GONE);
				}
				payEntity.setAttention(isChecked);
				refreshSaveButton();
			}
		});
		mEtName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(String text) {
				payEntity.setName(text);
				refreshSaveButton();
			}
		});
		mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(String text) {
				payEntity.setMoney(text);
				refreshSaveButton();
			}
		});
		mEtGzhName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(String text) {
				payEntity.setGzhName(text);
				refreshSaveButton();
			}
		});
		// Cancelling the dialog closes the screen; confirming does nothing extra and leaves the
		// form open.
		showExemptionDialog(new ActionListener() {
			@Override
			public void onCancel() {
				finish();
			}

			@Override
			public void onAction() {

			}
		});
	}

	/**
	 * One handler for three bound views, told apart by view id.
	 */
	@OnClick({R.id.btn_save, R.id.ll_type, R.id.re_receiver})
	public void onViewClicked(View view) {
		int viewId = view.getId();
		if (viewId == R.id.btn_save) {
			WechatFundPaySucDetailActivity.start(this, payEntity, receiver);
		} else if (viewId == R.id.ll_type) {
			showMultiSelect(BillTypes.getPayTypes(), new ItemPickListener() {
				@Override
				public void onItemPicked(int index, String item) {
					// Row index and stored pay type differ: row 0 stores type 2 (merchant name
					// plus official-account section), row 1 stores type 1 (receiver row shown),
					// row 2 stores type 0 (name only).
					switch (index) {
						case 0:
							mReReceiver.setVisibility(View.GONE);
							mEtName.setHint("设置商户名称");
							mLlGZH.setVisibility(View.VISIBLE);
							// The switch listener fires only on change, so the name field's
							// visibility is resynced here from the current switch state when this
							// type is re-entered.
							mEtGzhName.setVisibility(mSwitchGzh.isChecked() ? View.VISIBLE : View.GONE);
							payEntity.setPayType(2);
							break;
						case 1:
							mReReceiver.setVisibility(View.VISIBLE);
							mEtName.setHint("收款人真实姓名");
							mLlGZH.setVisibility(View.GONE);
							mEtGzhName.setVisibility(View.GONE);
							payEntity.setPayType(1);
							break;
						case 2:
							mReReceiver.setVisibility(View.GONE);
							mEtName.setHint("收款人真实姓名");
							mLlGZH.setVisibility(View.GONE);
							mEtGzhName.setVisibility(View.GONE);
							payEntity.setPayType(0);
							break;
						default:
							break;
					}
					// Label and button state are refreshed for every pick, including an index that
					// matches no case and leaves the pay type untouched.
					mTvType.setText(item);
					refreshSaveButton();
				}
			});
		} else if (viewId == R.id.re_receiver) {
			// The picked contact comes back through this callback; results delivered as activity
			// results are handled in onActivityResult.
			showContactChooserAlt(this, true, true, new ContactChooseCallback() {
				@Override
				public void onMeChoose(WechatContactBean meBean) {
					setReceiver(meBean);
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results of the contact chooser carry the picked contact under "result"
		if (requestCode == 713 || requestCode == 714) {
			if (data == null) {
				return;
			}
			// The cast yields null if no "result" extra is present, which setReceiver tolerates.
			WechatContactBean wechatContactBean = (WechatContactBean) data.getSerializableExtra("result");
			setReceiver(wechatContactBean);
		}
	}

	/**
	 * A null contact keeps the previous receiver and its display, but the save button is still
	 * re-evaluated.
	 */
	private void setReceiver(WechatContactBean wechatContactBean) {
		if (wechatContactBean != null) {
			receiver = wechatContactBean;
			WechatContactBean.setupAvatarIntoImageView(receiver, mIvReceiver, 12);
			mTvReceiver.setText(TextUtils.isEmpty(receiver.getName()) ? "" : receiver.getName());
		}
		refreshSaveButton();
	}

	/**
	 * Save is enabled only if name and money are non-blank after trimming, plus the checks for the
	 * current pay type. For example, type 1 with name and money filled but receiver text still
	 * "请选择" stays disabled.
	 */
	private void refreshSaveButton() {
		String name = mEtName.getText().toString().trim();
		String money = mEtMoney.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			mBtnSave.setEnabled(false);
			return;
		}
		if (TextUtils.isEmpty(money)) {
			mBtnSave.setEnabled(false);
			return;
		}
		// Type 1 needs a receiver, judged by the displayed text rather than the receiver field.
		if (payEntity.getPayType() == 1) {
			String receiverText = mTvReceiver.getText().toString().trim();
			if (TextUtils.isEmpty(receiverText) || TextUtils.equals("请选择", receiverText)) {
				mBtnSave.setEnabled(false);
				return;
			}
		}
		// Type 2 needs an official-account name only while the attention switch is on; with it
		// off, an empty name field is ignored.
		if (payEntity.getPayType() == 2) {
			if (payEntity.isAttention()) {
				String gzhName = mEtGzhName.getText().toString().trim();
				if (TextUtils.isEmpty(gzhName)) {
					mBtnSave.setEnabled(false);
					return;
				}
			}
		}

		mBtnSave.setEnabled(true);
	}
}
