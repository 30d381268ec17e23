/*
 * Edits a comma-separated list of like names and hands it back to the caller. startForResult
 * passes the existing list as the "data" extra, and initViews fills the text field from it and
 * records the starting text. The add button appends a random nickname, and the title's right
 * action returns the trimmed text as "result" with RESULT_OK. shouldInterceptBack reports whether
 * there are unsaved changes.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.KeyboardUtils;

import java.util.Random;

public class WechatPYQAddLikesActivity extends BaseActivity {
    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    private String[] nickNames;
    private String initialText;
    /**
     * True when opened with no likes; then initialText stays null and any non-empty text counts as
     * a change.
     */
    private boolean isAdding;

    public WechatPYQAddLikesActivity() {
        super(R.layout.activity_wechat_pyq_add_likes);
    }

    public static void startForResult(Activity activity, String likes, int code) {
        Intent intent = new Intent(activity, WechatPYQAddLikesActivity.class);
        intent.putExtra("data", likes);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void initViews() {
        mTitleLayout.setRightClick(v -> {
            KeyboardUtils.hideSoftInput(WechatPYQAddLikesActivity.this);
            Intent intent = new Intent();
            intent.putExtra("result", mEt.getText().toString().trim());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        nickNames = getResources().getStringArray(R.array.nickName);
        String likes = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(likes)) {
            isAdding = true;
        } else {
            mEt.setText(likes);
            mTitleLayout.setTitle("编辑点赞");
            initialText = mEt.getText().toString().trim();
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
            // nextInt(100) yields 0 to 99, so the nickName array must hold at least 100 entries;
            // the comma is left out only when the field is blank.
            mEt.append(nickNames[new Random().nextInt(100)]);
        } else {
            mEt.append("," + nickNames[new Random().nextInt(100)]);
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        // Example: opened with "A", the text now reads "A,B", which differs from initialText, so
        // back is intercepted; deleting ",B" lets back through again.
        return isAdding ? !TextUtils.isEmpty(mEt.getText().toString().trim()) : !TextUtils.equals(mEt.getText().toString().trim(), initialText);

    }
}
