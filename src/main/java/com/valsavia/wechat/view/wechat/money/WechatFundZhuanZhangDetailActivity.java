/*
 * Shows the detail screen for a transfer message, picking one of four layouts from two flags:
 * whether the contact's id is -1 and whether the message is marked as received. start packs the
 * contact and message as Serializable extras, and onCreate reads them back and sets the layout id
 * before calling the base onCreate. initViews then fills in the amount, times and status text,
 * branching on the same four cases. Two click handlers open input dialogs that rewrite the shown
 * yield-rate and description text in place, without saving it anywhere.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.tordadex.weishang.InputDialogHelper;
import com.tordadex.weishang.MoneyFormatter;

import java.text.SimpleDateFormat;

public class WechatFundZhuanZhangDetailActivity extends BaseActivity {

    WechatContactBean contactBean;
    WechatMsgBean msgBean;
    boolean isSelf, isReceived;

    /**
     * The extra keys used here must match the ones onCreate reads, or the casts there get null.
     */
    public static void start(Activity context, WechatContactBean contactBean, WechatMsgBean msgBean) {
        Intent intent = new Intent(context, WechatFundZhuanZhangDetailActivity.class);
        intent.putExtra("wechatContactBean", contactBean);
        intent.putExtra("wechatMsgBean", msgBean);
        context.startActivity(intent);
    }

    /**
     * The default layout passed here is always replaced in onCreate by one of the four variants.
     */
    public WechatFundZhuanZhangDetailActivity() {
        super(R.layout.activity_fund_zhuanzhang_detail);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both extras are required, because the next lines dereference them at once and a missing
        // extra ends in a NullPointerException.
        contactBean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
        msgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        // For example, an id of 5 with isReceiveMoney true gives isSelf false and isReceived true,
        // which selects the 2he_2 layout.
        isSelf = contactBean.getId() == -1;
        isReceived = msgBean.isReceiveMoney();
        // The four branches cover every combination of the two flags, so exactly one layout id is
        // set.
        if (isSelf && !isReceived) {
            setLayoutId(R.layout.activity_fund_zhuanzhang_detail_2me_1);
        } else if (isSelf && isReceived) {
            setLayoutId(R.layout.activity_fund_zhuanzhang_detail_2me_2);
        } else if (!isSelf && !isReceived) {
            setLayoutId(R.layout.activity_fund_zhuanzhang_detail_2he_1);
        } else if (!isSelf && isReceived) {
            setLayoutId(R.layout.activity_fund_zhuanzhang_detail_2he_2);
        }
        // This runs after setLayoutId so that the chosen id is already in place when the base
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void initViews() {
        setStatusBarColor(Color.parseColor("#ffffff"));
        setNavigationBarColor(Color.parseColor("#f7f7f7"));
        // The digit font is loaded from the app's assets and applied only to the money tag and the
        // amount.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");

        TextView mTvMoneyTag, mTvSendTime, mTvMoney, mTvState;
        mTvMoneyTag = findViewById(R.id.tv_money_tag);
        mTvMoney = findViewById(R.id.tv_money);
        mTvSendTime = findViewById(R.id.tv_send_time);
        mTvState = findViewById(R.id.tv_state);

        mTvMoneyTag.setTypeface(typeface);
        mTvMoney.setTypeface(typeface);
        mTvMoney.setText(MoneyFormatter.format(msgBean.getMoney()));

        // SimpleDateFormat.format accepts either a Date or a Number of epoch milliseconds, so
        // getMsgTime may return either type.
        mTvSendTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(msgBean.getMsgTime()));

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        // These branches repeat the onCreate cases, and tv_recieve_time is looked up only in the
        // two received branches.
        if (isSelf && !isReceived) {
            // nothing extra to set for this layout
        } else if (isSelf && isReceived) {
            TextView mTvReceiveTime = findViewById(R.id.tv_recieve_time);
            mTvReceiveTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(msgBean.getReceiveTime()));
        } else if (!isSelf && !isReceived) {
            // The pending status names the contact, and the received branch below uses the same
            // name in its status text.
            mTvState.setText("待" + contactBean.getName() + "确认收款");
        } else if (!isSelf && isReceived) {
            mTvState.setText(contactBean.getName() + "已收款");
            TextView mTvReceiveTime = findViewById(R.id.tv_recieve_time);
            mTvReceiveTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(msgBean.getReceiveTime()));
        }
    }


    public void onBackClicked(View view) {
        finish();
    }

    /**
     * The dialog is prefilled with the stored rate and uses a phone keyboard. Input of 2.5 shows
     * "零钱通 七日年化2.5%", and empty input only closes the dialog.
     */
    public void onLingqiantongClicked(View view) {
        InputDialogHelper.show(this, "编辑零钱通的收益率", WechatAppInfoBean.getWechat(this).getLingqiantongRate(), InputType.TYPE_CLASS_PHONE, new InputDialogHelper.InputCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onInput(Dialog dialog, String text) {
                try {
                    if (!TextUtils.isEmpty(text)) {
                        TextView mTvLingqiantongShouyilv = findViewById(R.id.tv_lingqiantong_shouyilv);
                        mTvLingqiantongShouyilv.setText("零钱通 七日年化" + text + "%");
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("输入格式错误！");
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * This follows the same flow for the description, prefilled with fixed text; here a failure is
     * only logged, with no toast.
     */
    public void onLingqiantongDescClicked(View view) {
        InputDialogHelper.show(this, "编辑零钱通的收益描述", "转入零钱通 省心赚收益", InputType.TYPE_CLASS_TEXT, new InputDialogHelper.InputCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onInput(Dialog dialog, String text) {
                try {
                    if (!TextUtils.isEmpty(text)) {
                        TextView mTvLingqiantongDesc = findViewById(R.id.tv_lingqiantong_desc);
                        mTvLingqiantongDesc.setText(text);
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
