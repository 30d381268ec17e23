/*
 * Lists the stored bank cards from the ObjectBox store. The user can pick one to return to the
 * caller, delete one, or add a new one. Picking puts the card in the result intent under "result"
 * with RESULT_OK and finishes the screen. Deleting asks through a one-item dialog, removes the
 * card from the box and reloads. The add button opens the add screen with request code 107, and a
 * RESULT_OK for that code reloads the list, so every change goes through loadBankCards.
 */
package com.valsavia.wechat.view.wechat.money;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.tordadex.weishang.BankCardAdapter;
import com.tordadex.weishang.BankCardCallback;

import java.util.List;

import io.objectbox.Box;

public class WechatFundBankCardActivity extends BaseActivity {


    /**
     * Null until the first loadBankCards call opens it.
     */
    private Box<BankCardBean> bankCardBox;
    private BankCardAdapter adapter;

    public WechatFundBankCardActivity() {
        super(R.layout.activity_fund_bank_card);
    }

    public static void start(Activity activity, int code) {
        Intent starter = new Intent(activity, WechatFundBankCardActivity.class);
        activity.startActivityForResult(starter, code);
    }

    @Override
    public void initViews() {

        // The adapter must exist before loadBankCards runs, because that method clears and refills
        // it.
        adapter = new BankCardAdapter(this, new BankCardCallback() {

            @Override
            public void onSelect(BankCardBean bankCard) {
                Intent intent = new Intent();
                intent.putExtra("result", bankCard);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onDelete(BankCardBean bankCard) {

                new AlertDialog.Builder(WechatFundBankCardActivity.this).setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The card removed is the one from this onDelete call, captured by the
                        // dialog listener. The list is then read back from the store rather than
                        // edited in place.
                        bankCardBox.remove(bankCard);
                        loadBankCards();
                    }
                }).setNegativeButton("取消", null).show();


            }
        });
        loadBankCards();


    }


    private void loadBankCards() {
        // The box is opened lazily on the first load.
        if (bankCardBox == null)
            bankCardBox = WechatStartApplication.getBoxStore(this).boxFor(BankCardBean.class);
        // A query with no conditions returns every stored card.
        List<BankCardBean> list = bankCardBox.query().build().find();
        // Clearing before addAll replaces the contents, so repeated loads do not duplicate rows.
        adapter.clear();
        adapter.addAll(list);
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // 107 must match the request code checked in onActivityResult, or new cards will not show
        // until the next load.
        WechatFundBankCardAddActivity.start(this, 107);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, for example with the back key, leaves the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 107) {
                loadBankCards();
            }
        }
    }
}
