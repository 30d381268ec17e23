/*
 * Collects the settings for a mock voice call and then launches WechatVoiceCallDetailActivity.
 * setAnswerMode toggles between incoming mode and connected mode, and it hides the duration row in
 * incoming mode. The two spinners set minutes and seconds, and the receiving contact arrives
 * through onActivityResult. Every change ends in updateSaveButton, which enables Save only when a
 * contact is chosen and either incoming mode is on or the duration is nonzero.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.SpinnerItemSelectedListener;

public class WechatVoiceCallActivity extends BaseActivity {


    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_to_answer)
    TextView mTvToAnswer;
    @BindView(R.id.tv_on_line)
    TextView mTvOnLine;
    @BindView(R.id.spinner_min)
    Spinner mSpinnerMin;
    @BindView(R.id.spinner_second)
    Spinner mSpinnerSecond;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    private WechatContactBean contact;

    /**
     * Both parts start at 0 and change only when a spinner reports a selection.
     */
    private int selectedMinute = 0;
    private int selectedSecond = 0;
    private boolean isToAnswer;

    public WechatVoiceCallActivity() {
        super(R.layout.activity_wechat_voice_call);
    }

    @Override
    public void initViews() {
        // Starting in incoming mode also runs updateSaveButton, which disables Save because no
        // contact is chosen yet.
        setAnswerMode(true);

        mSpinnerMin.setOnItemSelectedListener(new SpinnerItemSelectedListener() {
            @Override
            public void onItemSelected() {
                String selectedMinuteString = (String) mSpinnerMin.getSelectedItem();
                // Each item is a String; its minute suffix is stripped before parsing, so a label
                // that is not a plain number plus that suffix makes parseInt throw
                // NumberFormatException.
                selectedMinute = Integer.parseInt(selectedMinuteString.replace("分", ""));
                updateSaveButton();
            }
        });

        mSpinnerSecond.setOnItemSelectedListener(new SpinnerItemSelectedListener() {
            @Override
            public void onItemSelected() {
                String selectedSecondString = (String) mSpinnerSecond.getSelectedItem();
                selectedSecond = Integer.parseInt(selectedSecondString.replace("秒", ""));
                updateSaveButton();
            }
        });

        // Cancelling the dialog closes this screen; accepting it leaves the screen open with no
        // further action.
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


    @OnClick({R.id.re_receiver, R.id.tv_to_answer, R.id.tv_on_line, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_receiver:
                showContactChooserAlt(this, false, false, null);
                break;
            case R.id.tv_to_answer:
                setAnswerMode(true);
                break;
            case R.id.tv_on_line:
                setAnswerMode(false);
                break;
            case R.id.btn_save:
                // Pads each part to two digits: minute 5 and second 7 give "05:07", 12 and 30 give
                // "12:30"; values of 100 or more keep all their digits.
                String time = (selectedMinute < 10 ? "0" + selectedMinute : selectedMinute) + ":" + (selectedSecond < 10 ? "0" + selectedSecond : selectedSecond);
                // In incoming mode the time is still built from the spinners, even though their
                // row is hidden.
                WechatVoiceCallDetailActivity.start(this, isToAnswer, time, contact);
                break;
        }

    }

    private void setAnswerMode(boolean isToAnswer) {
        mTvToAnswer.setSelected(isToAnswer);
        mTvOnLine.setSelected(! isToAnswer);

        this.isToAnswer = isToAnswer;
        mReTime.setVisibility(isToAnswer ? View.GONE : View.VISIBLE);

        updateSaveButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            WechatContactBean result = (WechatContactBean) data.getSerializableExtra("result");
            // Only request codes 713 and 714 are handled; a null result leaves the earlier contact
            // in place.
            if (requestCode == 713 || requestCode == 714) {
                if (result == null) {
                    return;
                }
                contact = result;
                WechatContactBean.setupAvatarIntoImageView(contact, mIvReceiver, 12);
                mTvReceiver.setText(TextUtils.isEmpty(contact.getName()) ? "" : contact.getName());

                updateSaveButton();
            }


        }
    }

    private void updateSaveButton() {
        // Incoming mode with a contact enables Save; connected mode at 0 minutes 0 seconds
        // disables it whatever the contact; connected mode at 0:05 with no contact also disables
        // it.
        if (isToAnswer || selectedMinute != 0 || selectedSecond != 0) {
            if (contact == null) {
                mBtnSave.setEnabled(false);
                return;
            }

            mBtnSave.setEnabled(true);
        }else {
            mBtnSave.setEnabled(false);
        }
    }
}
