/*
 * Collects the fields for one Alipay bill entry of the kind given by the "type" extra (0 to 6) and
 * saves it to the application's box store. initViews creates the shared AliPayBillBean, shows only
 * that type's input section and presets the title, classification, icon and trade time. Click
 * handlers, pickers and onActivityResult update both the visible views and that same bean. submit
 * runs buildBill, which checks the fields for the current type and the optional trade-state
 * fields, then stores the bean and finishes with RESULT_OK.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.BillDialog;
import com.tordadex.weishang.BillTypes;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.InputDialogHelper;
import com.tordadex.weishang.ItemPickListener;
import com.tordadex.weishang.OnTimeSelectListener;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.TimePickerBuilder;
import com.tordadex.weishang.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述: 支付宝账单编辑页
 */
public class AliPayBillAddActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.sw_is_show_trade_state)
    Switch mSwIsShowTradeState;
    @BindView(R.id.tv_bill_classify)
    TextView mTvBillClassify;
    @BindView(R.id.et_bill_state_value)
    EditText mEtBillStateValue;
    @BindView(R.id.tv_bill_state_type)
    TextView mTvBillStateType;
    @BindView(R.id.tv_bill_time)
    TextView mTvBillTime;
    @BindView(R.id.ll_bill_state_value)
    LinearLayout mLlBillStateValue;
    @BindView(R.id.ll_bill_state_type)
    LinearLayout mLlBillStateType;
    @BindView(R.id.ll_type_wg)
    LinearLayout mLlTypeWg;
    @BindView(R.id.tv_wg_platform)
    TextView mTvWgPlatform;
    @BindView(R.id.ll_wg_platform)
    LinearLayout mLlWgPlatform;
    @BindView(R.id.et_wg_name)
    EditText mEtWgName;
    @BindView(R.id.et_wg_money)
    EditText mEtWgMoney;
    @BindView(R.id.ll_type_tx)
    LinearLayout mLlTypeTx;
    @BindView(R.id.ll_tx_yhk)
    LinearLayout mLlTxYhk;
    @BindView(R.id.tv_tx_yhk)
    TextView mTvTxYhk;
    @BindView(R.id.et_tx_money)
    EditText mEtTxMoney;
    @BindView(R.id.ll_type_hb)
    LinearLayout mLlTypeHb;
    @BindView(R.id.tv_hb_expend)
    TextView mTvHbExpend;
    @BindView(R.id.tv_hb_income)
    TextView mTvHbIncome;
    @BindView(R.id.et_hb_money)
    EditText mEtHbMoney;
    @BindView(R.id.ll_type_zz)
    LinearLayout mLlTypeZz;
    @BindView(R.id.ll_zz_object)
    LinearLayout mLlZzObject;
    @BindView(R.id.tv_zz_expend)
    TextView mTvZzExpend;
    @BindView(R.id.tv_zz_income)
    TextView mTvZzIncome;
    @BindView(R.id.iv_zz_object)
    ImageView mIvZzObject;
    @BindView(R.id.tv_zz_object)
    TextView mTvZzObject;
    @BindView(R.id.et_zz_money)
    EditText mEtZzMoney;
    @BindView(R.id.et_zz_real_name)
    EditText mEtZzRealName;
    @BindView(R.id.ll_type_cz)
    LinearLayout mLlTypeCz;
    @BindView(R.id.et_cz_money)
    EditText mEtCzMoney;
    @BindView(R.id.ll_type_zdy)
    LinearLayout mLlTypeZdy;
    @BindView(R.id.et_zdy_title)
    EditText mEtZdyTitle;
    @BindView(R.id.iv_zdy_pic)
    ImageView mIvZdyPic;
    @BindView(R.id.et_zdy_money)
    EditText mEtZdyMoney;
    @BindView(R.id.ll_type_hbhk)
    LinearLayout mLlTypeHbhk;
    @BindView(R.id.et_hbhk_title)
    EditText mEtHbhkTitle;
    @BindView(R.id.et_hbhk_money)
    EditText mEtHbhkMoney;

    /**
     * The single bean this screen edits. Every setter helper writes into it, and buildBill returns
     * this same instance rather than a copy.
     */
    private AliPayBillBean bill;
    private BillDialog dialog;
    /**
     * Bill kind read from the intent; a missing extra defaults to 0, the custom type. A value
     * outside 0 to 6 leaves every type section hidden and skips all per-type checks in buildBill,
     * so title and money are saved empty.
     */
    private int type;

    public AliPayBillAddActivity() {
        super(R.layout.activity_alipay_bill_add);
    }

    /**
     * Opens the editor for result; after a successful save the caller receives RESULT_OK with an
     * empty Intent, so the new bill has to be read back from the store.
     */
    public static void start(Activity activity, int type, int startForResultCode) {
        Intent intent = new Intent(activity, AliPayBillAddActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, startForResultCode);
    }

    @Override
    public void initViews() {
        // The title bar's right button and btn_preview both lead to submit, so both validate and
        // save.
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The switch shows or hides both trade-state rows together and records the flag that
        // buildBill later checks before requiring those two fields.
        mSwIsShowTradeState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLlBillStateType.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mLlBillStateValue.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                bill.setShowTradeState(isChecked);
            }
        });

        bill = new AliPayBillBean();
        type = getIntent().getIntExtra("type", 0);
        bill.setType(type);
        switch (type) {
            case 0:
                // 自定义账单
                mLlTypeZdy.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("自定义");
                setBillClassify("其他");
                break;
            case 1:
                // 网购
                mLlTypeWg.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("网购");
                bill.setPlatformType("淘宝");
                setBillClassify("服饰美容");
                mTvWgPlatform.setText("淘宝");
                // Icon source type 2 is used with a drawable resource id converted to a string.
                // Elsewhere 0 marks a picked image path and -1 a bank card avatar.
                applyBillIcon(2, String.valueOf(R.drawable.alipay_bill_taobao));
                break;
            case 2:
                // 提现
                mLlTypeTx.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("提现");
                setBillClassify("转账充值");
                break;
            case 3:
                // 红包
                mLlTypeHb.setVisibility(View.VISIBLE);
                // Red packets start as outgoing, which matches the title "发送普通红包" that buildBill
                // uses for this type.
                setHbIsExpend(true);
                mTitleLayout.setTitle("红包");
                setBillClassify("人情往来");
                applyBillIcon(2, String.valueOf(R.drawable.alipay_bill_hongbao));
                break;
            case 4:
                // 转账
                mLlTypeZz.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("转账");
                setBillClassify("转账充值");
                break;
            case 5:
                // 手机充值
                mLlTypeCz.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("手机充值");
                setBillClassify("通讯物流");
                applyBillIcon(2, String.valueOf(R.drawable.alipay_bill_shouji));
                break;
            case 6:
                // 花呗还款
                mLlTypeHbhk.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("花呗还款");
                // Prefills a repayment title with the current year and month in yyyy年MM月 form; the
                // user can still edit it before saving.
                mEtHbhkTitle.setText("主动还款-花呗"
                        + new SimpleDateFormat("yyyy年MM月").format(new Date()) + "账单");
                setBillClassify("信用借还");
                applyBillIcon(2, String.valueOf(R.drawable.alipay_bill_huabei));
                break;
        }
        // Runs for every type, not just transfers, so the bean's isExpend flag starts true for all
        // kinds of bill.
        setZzIsExpend(true);
        // The trade time defaults to the moment the screen opens until the date picker changes it.
        setBillTime(new Date());
    }

    @OnClick({
            R.id.ll_wg_platform, R.id.ll_tx_yhk, R.id.ll_zz_object, R.id.tv_zz_expend,
            R.id.tv_zz_income, R.id.tv_hb_expend, R.id.tv_hb_income, R.id.ll_bill_time,
            R.id.ll_bill_classify, R.id.ll_bill_state_type, R.id.ll_zdy_pic, R.id.btn_preview
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_wg_platform) {
            // An empty pick is ignored. The taobao icon is used only for an exact "淘宝" match, and
            // any other platform gets the tianmao icon.
            showMultiSelect(BillTypes.getPlatforms(), new ItemPickListener() {
                @Override
                public void onItemPicked(int index, String selectItem) {
                    if (TextUtils.isEmpty(selectItem)) {
                        return;
                    }
                    mTvWgPlatform.setText(selectItem);
                    bill.setPlatformType(selectItem);
                    applyBillIcon(2, String.valueOf(TextUtils.equals(selectItem, "淘宝")
                            ? R.drawable.alipay_bill_taobao
                            : R.drawable.alipay_bill_tianmao));
                }
            });
        } else if (id == R.id.ll_tx_yhk) {
            // Request code 2 is handled in onActivityResult, which fills the bank card text and
            // the icon.
            WechatFundBankCardActivity.start(this, 2);
        } else if (id == R.id.ll_zz_object) {
            // The contact chosen here comes back through onActivityResult under request code 711
            // or 712.
            showContactChooser(this, false, false, null);
        } else if (id == R.id.tv_zz_expend) {
            setZzIsExpend(true);
        } else if (id == R.id.tv_zz_income) {
            setZzIsExpend(false);
        } else if (id == R.id.tv_hb_expend) {
            setHbIsExpend(true);
        } else if (id == R.id.tv_hb_income) {
            setHbIsExpend(false);
        } else if (id == R.id.ll_bill_time) {
            showDatePicker(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    setBillTime(date);
                }
            });
        } else if (id == R.id.ll_bill_classify) {
            // The dialog shows "其他" as its default. The input is applied as given, even if empty,
            // and cancelling leaves the current classification unchanged.
            InputDialogHelper.show(this, "账单分类", "其他",
                    InputType.TYPE_CLASS_TEXT, new InputDialogHelper.InputCallback() {
                        @Override
                        public void onInput(Dialog dialog, String content) {
                            dialog.dismiss();
                            setBillClassify(content);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (id == R.id.ll_bill_state_type) {
            showMultiSelect(BillTypes.getTradeStates(), new ItemPickListener() {
                @Override
                public void onItemPicked(int index, String selectItem) {
                    if (TextUtils.isEmpty(selectItem)) {
                        return;
                    }
                    mTvBillStateType.setText(selectItem);
                    // The index into BillTypes.getTradeStates() is stored alongside the label, so
                    // reordering that list changes the meaning of saved bills.
                    bill.setTradeState(index);
                    // This label is only provisional: when the state switch is on, buildBill
                    // replaces tradeStateValue with the text from et_bill_state_value.
                    bill.setTradeStateValue(selectItem);
                }
            });
        } else if (id == R.id.ll_zdy_pic) {
            // Requests a 1:1 image, and the result goes to onZdyPicPicked.
            ImagePickUtils.pickImage(this, 1.0F, 1.0F, images -> onZdyPicPicked(images));
        } else if (id == R.id.btn_preview) {
            submit();
        }
    }

    /**
     * Only the first path is used, and the array is assumed to hold at least one element. The same
     * path is both shown in the preview and saved as the icon, with source type 0.
     */
    private void onZdyPicPicked(String[] images) {
        PicassoImageLoader.loadImage(images[0], mIvZdyPic);
        applyBillIcon(0, images[0]);
    }

    /**
     * 应用账单标识
     *
     * @param sourceType 图标来源类型
     * @param src  图标地址或资源 Id
     */
    private void applyBillIcon(int sourceType, String src) {
        // The source type tells readers of the bean how to interpret iconUrl: as a resource id, an
        // image path, or an avatar value.
        bill.setIconSourceType(sourceType);
        bill.setIconUrl(src);
    }

    /**
     * 设置账单分类
     */
    private void setBillClassify(String text) {
        // The view and the bean are updated together so that what is shown always matches what is
        // saved.
        mTvBillClassify.setText(text);
        bill.setBillClassify(text);
    }

    /**
     * 设置账单交易时间
     */
    private void setBillTime(Date date) {
        // The view shows the formatted time, while the bean stores epoch milliseconds from
        // Date.getTime.
        mTvBillTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
        bill.setTradeTime(date.getTime());
    }

    /**
     * 设置红包收支状态
     *
     * @param select true-转出, false-收入
     */
    private void setHbIsExpend(boolean select) {
        // This writes the same isExpend field as setZzIsExpend, so whichever of the two runs last
        // decides the saved direction.
        mTvHbExpend.setSelected(select);
        mTvHbIncome.setSelected(!select);
        bill.setIsExpend(select);
    }

    /**
     * 设置转账收支属性
     *
     * @param select true-转出, false-收入
     */
    private void setZzIsExpend(boolean select) {
        // The selected state of the two labels is kept mutually exclusive, so exactly one of
        // "expend" and "income" appears selected.
        mTvZzExpend.setSelected(select);
        mTvZzIncome.setSelected(!select);
        bill.setIsExpend(select);
    }

    /**
     * 显示时间选择
     */
    private void showDatePicker(final OnTimeSelectListener listener) {
        // The six flags enable the year, month, day, hour, minute and second columns, in the same
        // order as the labels set below.
        boolean[] types = new boolean[]{true, true, true, true, true, true};
        new TimePickerBuilder(this, listener).setType(types)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒标签
                .setDividerVisible(true)
                .build().show();
    }

    /**
     * 提交
     */
    private void submit() {
        // This local variable shadows the field but refers to the same bean; null means validation
        // failed and a toast has already been shown.
        final AliPayBillBean bill = buildBill();
        if (bill == null) {
            return;
        }
        // The result is set before finish, so the caller sees RESULT_OK even though the store
        // write happens on the following line.
        setResult(RESULT_OK, new Intent());
        // put inserts the bean, or updates it if it already has an id, into the box for
        // AliPayBillBean.
        WechatStartApplication.getAppBoxStore().boxFor(AliPayBillBean.class).put(bill);
        finish();
    }

    /**
     * Checks the fields for the current type in screen order and returns null after showing a
     * toast for the first one that is missing. Money is only checked for being non-empty and is
     * saved as raw text.
     */
    private AliPayBillBean buildBill() {
        String title = "";
        String money = "";
        switch (type) {
            case 0:
                // A custom bill needs an icon, and this type only gets one after an image is
                // picked through ll_zdy_pic.
                if (TextUtils.isEmpty(bill.getIconUrl())) {
                    ToastUtils.showShort("请选择交易类型图片");
                    return null;
                }
                title = mEtZdyTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort("请填写交易标题");
                    return null;
                }
                money = mEtZdyMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                break;
            case 1:
                // 网购
                if (TextUtils.isEmpty(bill.getPlatformType())) {
                    ToastUtils.showShort("请选择平台类型");
                    return null;
                }
                title = mEtWgName.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort("请填写商品名称");
                    return null;
                }
                money = mEtWgMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写商品金额");
                    return null;
                }
                break;
            case 2:
                // 提现
                String bank = mTvTxYhk.getText().toString().trim();
                // The placeholder "请选择" counts as missing, so a card must actually be returned
                // from the bank card screen.
                if (TextUtils.isEmpty(bank) || TextUtils.equals(bank, "请选择")) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                title = "余额提现";
                money = mEtTxMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写提现金额");
                    return null;
                }
                break;
            case 3:
                // 红包
                title = "发送普通红包";
                money = mEtHbMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写红包金额");
                    return null;
                }
                break;
            case 4:
                // 转账
                String object = mTvZzObject.getText().toString().trim();
                if (TextUtils.isEmpty(object) || TextUtils.equals("请选择", object)) {
                    ToastUtils.showShort("请选择转账对象");
                    return null;
                }
                String realName = mEtZzRealName.getText().toString().trim();
                // For example, object A with real name B gives the title "转账-A(B)"; with an empty
                // real name it gives just "转账-A".
                title = TextUtils.isEmpty(realName) ? "转账-" + object
                        : "转账-" + object + "(" + realName + ")";
                money = mEtZzMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写转账金额");
                    return null;
                }
                break;
            case 5:
                // 手机充值
                title = "手机充值";
                money = mEtCzMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写充值金额");
                    return null;
                }
                break;
            case 6:
                // 还款
                title = mEtHbhkTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort("请填写花呗标题");
                    return null;
                }
                money = mEtHbhkMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请填写还款金额");
                    return null;
                }
                break;
        }
        // 校验状态信息
        if (bill.isShowTradeState()) {
            // The state type text is filled only through the trade-state picker, so an empty value
            // means no state has been picked yet.
            if (TextUtils.isEmpty(mTvBillStateType.getText().toString().trim())) {
                ToastUtils.showShort("请选择交易状态类型");
                return null;
            }
            String text = mEtBillStateValue.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请填写交易状态内容");
                return null;
            }
            // Overwrites the label stored by the picker; tradeState keeps the index that was
            // picked.
            bill.setTradeStateValue(text);
        }

        // Title and money are written only once every check has passed, so a failed submit leaves
        // the bean's earlier title and money unchanged.
        bill.setTitle(title);
        bill.setMoney(money);
        return bill;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the picker is closed without choosing anything, leaves
        // the form unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 2) {
            BankCardBean bankCard = (BankCardBean) data.getSerializableExtra("result");
            if (bankCard == null) {
                return;
            }
            // The card is shown as "bank name(card number)", and buildBill then treats this text
            // as the chosen card.
            String bank = bankCard.getBankName() + "(" + bankCard.getBankNumber() + ")";
            mTvTxYhk.setText(bank);
            // Source type -1 marks the bank card's avatar as the bill icon.
            applyBillIcon(-1, bankCard.getAvatar());
        } else if (requestCode == 711 || requestCode == 712) {
            WechatContactBean contact = (WechatContactBean) data.getSerializableExtra("result");
            if (contact == null) {
                return;
            }
            mTvZzObject.setText(contact.getName());
            // The avatar is shown using the contact's own source type, which is also passed to
            // applyBillIcon on the next line.
            PicassoImageLoader.loadAvatarByType(contact.getAvatarSrc(), contact.getAvatar(), mIvZzObject);
            // The contact's avatarSrc is passed through unchanged as the icon source type, so it
            // must use the same numbering as applyBillIcon.
            applyBillIcon(contact.getAvatarSrc(), contact.getAvatar());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the bill dialog here, if one exists, keeps it from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
