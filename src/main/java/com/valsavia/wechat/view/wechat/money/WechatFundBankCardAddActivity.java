/*
 * Collects a new bank card into one BankCardBean held for the life of the screen. Text watchers
 * copy each edit of the number and remark fields into the bean as it happens. The bank dialog's
 * selection copies the bank's avatar and names into the same bean. Both the confirm button and the
 * title bar's right action call saveBankCard, which validates the views, stores the bean in the
 * box and returns RESULT_OK to the caller.
 */
package com.valsavia.wechat.view.wechat.money;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.BankCardCallback;
import com.tordadex.weishang.BankCardDialog;
import com.tordadex.weishang.SimpleTextWatcher;

import io.objectbox.Box;

public class WechatFundBankCardAddActivity extends BaseActivity {


    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;


    /**
     * The one bean that the watchers and the dialog fill in, and that saveBankCard stores.
     */
    private BankCardBean bankCard;
    /**
     * Built on the first tap of the bank row, reused on later taps, and dismissed in onDestroy.
     */
    private BankCardDialog bankCardDialog;
    private Box<BankCardBean> bankCardBox;

    public WechatFundBankCardAddActivity() {
        super(R.layout.activity_fund_bank_card_add);
    }


    public static void start(Activity activity, int code) {
        Intent starter = new Intent(activity, WechatFundBankCardAddActivity.class);
        activity.startActivityForResult(starter, code);
    }


    @Override
    public void initViews() {
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveBankCard();
            }
        });

        bankCardBox = WechatStartApplication.getBoxStore(this).boxFor(BankCardBean.class);
        // The bean is created before the watchers are attached, because each watcher writes into
        // it on every change.
        bankCard = new BankCardBean();
        mEtNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String msg) {
                // Only the ends are trimmed: "  6222 1234 " is stored as "6222 1234", with the
                // inner space kept.
                bankCard.setBankNumber(msg.trim());
            }
        });
        mEtRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String msg) {
                bankCard.setRemark(msg.trim());
            }
        });
    }

    @OnClick({R.id.btn_confirm, R.id.re_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                saveBankCard();
                break;
            case R.id.re_bank_card:
                if (bankCardDialog == null) {
                    bankCardDialog = new BankCardDialog(this, new BankCardCallback() {
                        @Override
                        public void onSelect(BankCardBean bankCard) {
                            // Only the bank's avatar and names are copied from the picked entry,
                            // and the typed number and remark are kept. The outer bean must be
                            // qualified because the parameter shadows the field.
                            WechatFundBankCardAddActivity.this.bankCard.setAvatar(bankCard.getAvatar());
                            WechatFundBankCardAddActivity.this.bankCard.setBankName(bankCard.getBankName());
                            WechatFundBankCardAddActivity.this.bankCard.setFullBankName(bankCard.getFullBankName());
                            mTvBankCard.setText(bankCard.getBankName());
                        }

                        @Override
                        public void onDelete(BankCardBean bankCard) {

                        }
                    });
                }
                bankCardDialog.show();
                break;
        }
    }

    private void saveBankCard() {
        // Validation reads the field again rather than the bean, but both values are trimmed the
        // same way, so they agree.
        String bankNo = mEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.showShort("卡号不能为空");
            return;
        }
        // Length counts every character left after trimming, not only digits: "123" is rejected
        // and "12 3" passes.
        if (bankNo.length() < 4) {
            ToastUtils.showShort("卡号后位数不能少于4位");
            return;
        }

        // A bank counts as chosen only once the row text is no longer 请选择. onSelect replaces that
        // text with the bank name.
        if (TextUtils.equals(mTvBankCard.getText().toString().trim(), "请选择")) {
            ToastUtils.showShort("请选择储蓄卡");
            return;
        }

        // Reached only when all three checks pass.
        bankCardBox.put(bankCard);
        // The intent is empty, because the list screen reloads from the store instead of reading
        // returned data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not outlive the activity.
        if (bankCardDialog != null) {
            bankCardDialog.dismiss();
            bankCardDialog = null;
        }
    }
}
