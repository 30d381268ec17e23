package com.valsavia.wechat.view.qq;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.MoneyFormatter;

/**
 * Form for a QQ transfer preview. Received mode asks only for an amount, while transfer mode also
 * asks for the other party's nickname.
 */
public class QQTransferActivity extends BaseActivity {
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_transfer)
    TextView mTvTransfer;
    @BindView(R.id.et_balance)
    EditText mEtBalance;
    @BindView(R.id.et_nickName)
    EditText mEtNickName;
    @BindView(R.id.ll_nickName)
    LinearLayout mLlNickName;
    private boolean isTransfer;

    public QQTransferActivity() {
        super(R.layout.activity_qq_transfer);
    }

    @Override
    public void initViews() {
        // Starts in received mode, which hides the nickname row.
        setTransferMode(false);
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                // Cancelling closes this screen, and going on does nothing.
                QQTransferActivity.this.finish();
            }

            @Override
            public void onAction() {

            }
        });
    }


    @OnClick({R.id.tv_received, R.id.tv_transfer, R.id.btn_preview})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_received) {
            setTransferMode(false);
        } else if (id == R.id.tv_transfer) {
            setTransferMode(true);
        } else if (id == R.id.btn_preview) {
            String money = mEtBalance.getText().toString().trim();
            // Empty text and text that is not a number are rejected. The amount text is passed on
            // unformatted.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("请填写转账金额");
                return;
            }
            try {
                MoneyFormatter.format(money);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("金额输入有误");
                return;
            }
            // Stays empty in received mode, and the detail screen then uses wording without a
            // name.
            String nickName = "";
            if (isTransfer) {
                nickName = mEtNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort("请填写对方昵称");
                    return;
                }
            }
            QQTransferDetailActivity.start(this, isTransfer, money, nickName);
        }
    }

    /**
     * The preview click reads isTransfer, so it must stay in step with the selected tab and the
     * nickname row.
     */
    private void setTransferMode(boolean isTransfer) {
        mTvReceived.setSelected(!isTransfer);
        mTvTransfer.setSelected(isTransfer);
        this.isTransfer = isTransfer;
        mLlNickName.setVisibility(isTransfer ? View.VISIBLE : View.GONE);
    }
}
