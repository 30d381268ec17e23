/*
 * Builds one trade-history record on a money screen and stores it in the app's object box when the
 * title's right button is pressed. A caller passes a type number through start. initViews reads
 * that number, labels the screen for it and creates one TradeHistoryBean. The text watchers, the
 * expense/income toggle, the time picker, the image picker and onActivityResult each write into
 * that same bean as the user acts, in any order. On save, buildTradeHistory checks the bean's
 * content, time and amount and adds a prefix to the content that depends on the type. The activity
 * then returns RESULT_OK to the caller and finishes.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.ImagePickCallback;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.SimpleTextWatcher;
import com.tordadex.weishang.OnTimeSelectListener;
import com.tordadex.weishang.TimeUtils;
import com.tordadex.weishang.TimePickerBuilder;

import java.util.Date;

/**
 * Desc:   添加交易记录页面
 */
public class WechatFundTradeHistoryAddActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.tv_expend)
    TextView mTvExpend;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_trade_time)
    TextView mTvTradeTime;
    @BindView(R.id.ll_trade_time)
    LinearLayout mLlTradeTime;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.et_type)
    EditText mEtType;
    /**
     * Selects the labels, the chooser the type row opens, and the checks and prefix used on save.
     * It is set once in initViews and read again by showTypeChooser and buildTradeHistory.
     */
    private int tradeType;
    /**
     * The single record that every listener edits and that save persists. It is created once in
     * initViews, so all input made since the screen opened builds up in it.
     */
    private TradeHistoryBean tradeHistory;

    public WechatFundTradeHistoryAddActivity() {
        super(R.layout.activity_fund_trade_history_add);
    }

    /**
     * 添加交易记录
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, WechatFundTradeHistoryAddActivity.class);
        // Sets the "type" extra that initViews reads back; the caller receives the outcome in its
        // own onActivityResult under requestCode.
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews() {
        // With no extra, type 5, the custom record, is used.
        tradeType = getIntent().getIntExtra("type", 5);

        tradeHistory = new TradeHistoryBean();

        mTitleLayout.setRightClick(v -> {
            // This local shadows the field but is the same bean, because buildTradeHistory returns
            // either the field itself or null.
            TradeHistoryBean tradeHistory = buildTradeHistory();
            // Null means a check failed and a toast was already shown. The screen stays open with
            // the content unchanged, since prefixes are added only after every check passes.
            if (tradeHistory == null) return;
            // The result Intent carries no data; the caller learns only that a record was saved.
            setResult(RESULT_OK, new Intent());
            // Persists the bean in the TradeHistoryBean box, with the content already holding its
            // prefix.
            WechatStartApplication.getAppBoxStore().boxFor(TradeHistoryBean.class).put(tradeHistory);
            finish();
        });

        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                // Empty text leaves the amount at 0, which save refuses as not entered.
                // Unparseable input also leaves 0 and shows a toast.
                tradeHistory.setMoney(0);
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // For example "12.5" gives 12.5, while "." or "1.2.3" throws
                        // NumberFormatException, which is caught below, so the amount keeps the 0
                        // set above.
                        double money = Double.parseDouble(text);
                        tradeHistory.setMoney(money);
                    } catch (Exception e) {
                        ToastUtils.showShort("金额输入有误");
                        e.printStackTrace();
                    }
                }
            }
        });

        mEtType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                // Writes the content on every change. In type 5 this row is made visible, and its
                // text is saved without any prefix.
                tradeHistory.setContent(text);
            }
        });

        // Expense is the default side, so the record's expend flag is true unless income is
        // tapped.
        setExpendSelected(true);
        // The record keeps the same type number that drove this setup.
        tradeHistory.setType(tradeType);
        switch (tradeType) {
            case 1:
                mTvType.setText("请选择对象");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加红包记录");
                mTvExpend.setText("发送");
                mTvIncome.setText("接收");
                // Types 1, 3 and 4 show a default avatar until onActivityResult fills the icon
                // from the chosen contact.
                PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.ic_wx_default_avatar), mIvType);
                break;
            case 2:
                mTvType.setText("请选择银行卡");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加零钱交易记录");
                mTvExpend.setText("提现");
                mTvIncome.setText("充值");
                // For type 2, a bank card chosen later replaces the displayed image and the
                // content. This default image is not written into the record here.
                PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.img_default_gray), mIvType);
                break;
            case 3:
                mTvType.setText("请选择对象");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加二维码收款记录");
                mTvExpend.setText("付款");
                mTvIncome.setText("收款");
                PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.ic_wx_default_avatar), mIvType);
                break;
            case 4:
                mTvType.setText("请选择对象");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加转账记录");
                mTvExpend.setText("转出");
                mTvIncome.setText("转入");
                PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.ic_wx_default_avatar), mIvType);
                break;
            case 5:
                mTvType.setText("自定义");
                mEtType.setHint("请输入商品名称");
                mLlContent.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("添加自定义记录");
                PicassoImageLoader.loadAvatarByType(2, String.valueOf(R.drawable.img_default_gray), mIvType);

                // Only type 5 presets the record's icon: source type 2 paired with a drawable
                // resource id written as a string, the same form passed to the loader above. A
                // picked image later replaces both.
                tradeHistory.setIconUrl(String.valueOf(R.drawable.img_default_gray));
                tradeHistory.setIconSourceType(2);
                break;
        }
    }


    /**
     * Only these rows and labels are click-bound; the amount and content fields are followed by
     * text watchers instead.
     */
    @OnClick({R.id.ll_type, R.id.tv_expend, R.id.tv_income, R.id.ll_trade_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 图标 类型
            case R.id.ll_type:
                showTypeChooser();
                break;
            case R.id.tv_expend:
                setExpendSelected(true);
                break;
            case R.id.tv_income:
                setExpendSelected(false);
                break;
            case R.id.ll_trade_time:
                // Hides the keyboard first so it does not stay over the picker while the amount or
                // content field has focus.
                KeyboardUtils.hideSoftInput(this);
                showTimePicker((date, v) -> onTradeTimeSelected(date, v));
                break;
            default:
                break;
        }
    }

    private void onTradeTimeSelected(Date date, View v) {
        // Stores epoch milliseconds; buildTradeHistory treats 0 as no time chosen.
        tradeHistory.setTradeTime(date.getTime());
        // Shows the time to the second, matching the seconds column the picker offers.
        mTvTradeTime.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
    }

    @SuppressLint("IntentReset")
    private void showTypeChooser() {
        switch (tradeType) {
            case 1:
            case 3:
            case 4:
                // The contact chooser comes from BaseActivity; its result is read in
                // onActivityResult under request code 711 or 712.
                showContactChooser(this, false, false, null);
                break;
            case 2:
                // 103 is the request code that onActivityResult matches to read the chosen
                // BankCardBean.
                WechatFundBankCardActivity.start(this, 103);
                break;
            case 5:
                ImagePickUtils.pickImage(this, new ImagePickCallback() {
                    @Override
                    public void onPicChoose(String... paths) {
                        // An empty first path is ignored, leaving the previous icon in place.
                        if (TextUtils.isEmpty(paths[0])) return;
                        PicassoImageLoader.loadImage(paths[0], mIvType);
                        // Source type 0 is paired here with a picked path, replacing the
                        // drawable-id pair set in initViews.
                        tradeHistory.setIconSourceType(0);
                        tradeHistory.setIconUrl(paths[0]);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void setExpendSelected(boolean isExpend) {
        // The two labels act as a radio pair: exactly one is selected, and the record's expend
        // flag follows the expense label.
        mTvExpend.setSelected(isExpend);
        mTvIncome.setSelected(!isExpend);
        tradeHistory.setExpend(isExpend);
    }

    private void showTimePicker(OnTimeSelectListener listener) {
        // The six flags turn on year, month, day, hour, minute and second, matching the six
        // labels. Cyclic lets each column wrap around.
        new TimePickerBuilder(this, listener)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleText("时间")
                .setCancelable(true)
                .setOutSideCancelable(true)
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCyclic(true)
                .build().show();
    }

    private TradeHistoryBean buildTradeHistory() {
        // Each case checks content, then time, then amount, and returns null at the first failure
        // after a toast. Only when all three pass is the content rewritten with a prefix that
        // depends on isExpend. A type outside 1 to 5 skips every check and returns the bean as it
        // is.
        switch (tradeType) {
            case 1:
                if (TextUtils.isEmpty(tradeHistory.getContent())) {
                    ToastUtils.showShort("请选择红包对象");
                    return null;
                }
                if (tradeHistory.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (tradeHistory.getMoney() == 0.0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                // For example, content "A" becomes "微信红包-发给A" when expense is selected and
                // "微信红包-来自A" for income.
                tradeHistory.setContent("微信红包-" + (tradeHistory.isExpend() ? "发给" : "来自") + tradeHistory.getContent());
                break;
            case 3:
                if (TextUtils.isEmpty(tradeHistory.getContent())) {
                    ToastUtils.showShort("请选择二维码交易对象");
                    return null;
                }
                if (tradeHistory.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (tradeHistory.getMoney() == 0.0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                // Unlike types 1 and 4, the two sides here use different leading words rather than
                // one prefix plus a direction word.
                tradeHistory.setContent(tradeHistory.isExpend() ? "扫二维码付款-给" + tradeHistory.getContent() : "二维码收款-来自" + tradeHistory.getContent());
                break;
            case 2:
                if (TextUtils.isEmpty(tradeHistory.getContent())) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                if (tradeHistory.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (tradeHistory.getMoney() == 0.0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                // The content here is the bank label from onActivityResult; for example,
                // "Bank(1234)" becomes "零钱提现-到Bank(1234)" for a withdrawal.
                tradeHistory.setContent(tradeHistory.isExpend() ? "零钱提现-到" + tradeHistory.getContent() : "零钱充值-来自" + tradeHistory.getContent());
                break;
            case 4:
                if (TextUtils.isEmpty(tradeHistory.getContent())) {
                    ToastUtils.showShort("请选择转账对象");
                    return null;
                }
                if (tradeHistory.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (tradeHistory.getMoney() == 0.0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                tradeHistory.setContent("转账-" + (tradeHistory.isExpend() ? "转给" : "来自") + tradeHistory.getContent());
                break;
            // Custom records are checked but not prefixed, so the typed text is saved unchanged.
            case 5:
                if (TextUtils.isEmpty(tradeHistory.getContent())) {
                    ToastUtils.showShort("请填写交易内容");
                    return null;
                }
                if (tradeHistory.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (tradeHistory.getMoney() == 0.0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                break;
            default:
                break;
        }
        // Returns the field itself, so any prefix written above stays on the bean that is
        // persisted.
        return tradeHistory;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no Intent are ignored. Any returned Intent is read whatever its result
        // code.
        if (data == null) return;
        switch (requestCode) {
            case 711:
            case 712:
                // Request codes 711 and 712 are both read as a contact. The name becomes both the
                // label and the content that buildTradeHistory later prefixes.
                WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
                if (contactBean != null) {
                    mTvType.setText(contactBean.getName());
                    // Loads the avatar by the contact's source type, and the same pair is copied
                    // into the record so that the saved icon matches what is shown.
                    PicassoImageLoader.loadAvatarByType(contactBean.getAvatarSrc(), contactBean.getAvatar(), mIvType);
                    tradeHistory.setIconUrl(contactBean.getAvatar());
                    tradeHistory.setIconSourceType(contactBean.getAvatarSrc());
                    tradeHistory.setContent(contactBean.getName());
                }
                break;
            case 103:
                BankCardBean bankCard = (BankCardBean) data.getSerializableExtra("result");
                if (bankCard != null) {
                    // Joins the bank name and card number; for example, name "Bank" and number
                    // "1234" give "Bank(1234)". This label becomes the content for type 2.
                    String label = bankCard.getBankName() + "(" + bankCard.getBankNumber() + ")";
                    mTvType.setText(label);
                    // Sets only the displayed image, with a placeholder while it loads; the
                    // record's icon fields are left as they are.
                    Picasso.get().load(bankCard.getAvatar())
                            .placeholder(R.drawable.default_image)
                            .into(mIvType);
                    tradeHistory.setContent(label);
                }
                break;
        }
    }
}
