/*
 * Builds one row per bank from two parallel tables, BANKS for the short and full name and ICONS
 * for the picture, so both must keep the same order and length. Each row's click listener captures
 * its own prepared BankCardBean, hands it to the callback and then closes the dialog.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.BankCardBean;

/**
 * Bank picker: a tap on a bank hands onSelect a card holding the bank's short name, full name and
 * icon (as an android.resource address Picasso can load), then closes.
 */
public class BankCardDialog extends Dialog {
    /**
     * Each entry holds the short name, then the full name; index i pairs with ICONS[i].
     */
    private static final String[][] BANKS = {
            {"工商银行", "中国工商银行"},
            {"建设银行", "中国建设银行"},
            {"农业银行", "中国农业银行"},
            {"中国银行", "中国银行"},
            {"招商银行", "招商银行"},
            {"交通银行", "交通银行"},
    };
    private static final int[] ICONS = {
            R.drawable.ic_bank_icbc, R.drawable.ic_bank_ccb, R.drawable.ic_bank_abc,
            R.drawable.ic_bank_boc, R.drawable.ic_bank_cmb, R.drawable.ic_bank_bocom,
    };

    public BankCardDialog(Activity activity, BankCardCallback callback) {
        super(activity);
        // This must come before setContentView, because window features are fixed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_card);
        LinearLayout banks = findViewById(R.id.ll_banks);
        for (int i = 0; i < BANKS.length; i++) {
            BankCardBean bank = new BankCardBean();
            bank.setBankName(BANKS[i][0]);
            bank.setFullBankName(BANKS[i][1]);
            bank.setAvatar("android.resource://" + activity.getPackageName() + "/drawable/"
                    + activity.getResources().getResourceEntryName(ICONS[i]));
            View row = LayoutInflater.from(activity).inflate(R.layout.item_bank, banks, false);
            ((ImageView) row.findViewById(R.id.iv_avatar)).setImageResource(ICONS[i]);
            ((TextView) row.findViewById(R.id.tv_bank_name)).setText(BANKS[i][0]);
            row.setOnClickListener(v -> {
                callback.onSelect(bank);
                dismiss();
            });
            banks.addView(row);
        }
    }
}
