/*
 * Runs a setup screen for a video call. The user picks a receiver contact and chooses between an
 * answer mode and an on-line mode. The on-line mode also needs a call length from two spinners
 * plus two picked images. Every input handler stores its value in a field and then calls
 * updateSaveButton, which enables saving only when the inputs that the current mode needs are
 * complete. Save formats the length as mm:ss and hands everything to
 * WechatVideoCallDetailActivity.start. At start a dialog is shown, and cancelling it closes the
 * screen.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.annotation.SuppressLint;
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

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.SpinnerItemSelectedListener;
import com.tordadex.weishang.ImagePickUtils;

public class WechatVideoCallActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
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
    @BindView(R.id.iv_object)
    ImageView mIvObject;
    @BindView(R.id.re_object)
    RelativeLayout mReObject;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.re_mine)
    RelativeLayout mReMine;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Filled only by onActivityResult; while null, saving stays disabled in both modes.
     */
    private WechatContactBean contact;

    public WechatVideoCallActivity() {
        super(R.layout.activity_wechat_video_call);
    }

    /**
     * Local file paths from the image picker, null until an image is picked.
     */
    private String minePath, objectPath;
    /**
     * Call length parts from the spinners, 0 until an item is selected.
     */
    private int minutes = 0, seconds = 0;

    /**
     * True for answer mode, false for on-line mode; written only by setAnswerMode.
     */
    private boolean toAnswer;

    @Override
    public void initViews() {
        // Starts in answer mode, so the time and object rows are hidden before any choice is made.
        setAnswerMode(true);

        mSpinnerMin.setOnItemSelectedListener(new SpinnerItemSelectedListener() {
            @Override
            public void onItemSelected() {
                String selectedItem = (String) mSpinnerMin.getSelectedItem();
                // Spinner items are number text with a unit suffix; removing the suffix leaves
                // digits for parseInt, which throws NumberFormatException if anything else
                // remains.
                minutes = Integer.parseInt(selectedItem.replace("分", ""));
                updateSaveButton();
            }
        });

        mSpinnerSecond.setOnItemSelectedListener(new SpinnerItemSelectedListener() {
            @Override
            public void onItemSelected() {
                String selectedItem = (String) mSpinnerSecond.getSelectedItem();
                seconds = Integer.parseInt(selectedItem.replace("秒", ""));
                updateSaveButton();
            }
        });

        // Cancelling closes the activity; onAction is empty, so accepting just leaves the screen
        // open.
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

    @SuppressLint("IntentReset")
    @OnClick({R.id.re_receiver, R.id.tv_to_answer, R.id.tv_on_line, R.id.re_object, R.id.re_mine, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_receiver:
                // The picked contact comes back through onActivityResult, not through a return
                // value.
                showContactChooserAlt(this, false, false, null);
                break;
            case R.id.tv_to_answer:
                setAnswerMode(true);
                break;
            case R.id.tv_on_line:
                setAnswerMode(false);
                break;
            case R.id.re_object:
                // The picker reports the chosen paths through the callback, which stores and shows
                // the image.
                ImagePickUtils.pickImage(this, 1.0F, 2.0F, this::setObjectImage);
                break;
            case R.id.re_mine:
                ImagePickUtils.pickImage(this, 1.0F, 2.0F, this::setMineImage);
                break;
            case R.id.btn_save:
                // Pads each part below 10 with a leading zero: 5 minutes 7 seconds gives "05:07",
                // and 12 minutes 30 seconds gives "12:30". In answer mode the current spinner
                // values are still formatted and passed.
                String time = (minutes < 10 ? ("0" + minutes) :  minutes) + ":" + (seconds < 10 ? ("0" + seconds) :  seconds);
                WechatVideoCallDetailActivity.start(this, toAnswer, time,objectPath,minePath, contact);
                break;
        }
    }

    private void setObjectImage(String[] paths) {
        // Only the first path is used; an empty array would throw here.
        objectPath = paths[0];
        // Prefixing "file:" turns the raw path into a file URI for Picasso.
        Picasso.get().load("file:"+objectPath).into(mIvObject);
        updateSaveButton();
    }

    private void setMineImage(String[] paths) {
        minePath = paths[0];
        Picasso.get().load("file:"+minePath).into(mIvMine);
        updateSaveButton();
    }

    /**
     * Changing the mode changes which inputs are required, so the save state is checked again at
     * the end.
     */
    private void setAnswerMode(boolean toAnswer) {
        mTvToAnswer.setSelected(toAnswer);
        mTvOnLine.setSelected(!toAnswer);
        this.toAnswer = toAnswer;
        mReTime.setVisibility(toAnswer ? View.GONE : View.VISIBLE);
        mReObject.setVisibility(toAnswer ? View.GONE : View.VISIBLE);
        updateSaveButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes carry a contact; any other code skips straight to
        // updateSaveButton.
        if (requestCode == 713 || requestCode == 714) {
            // A null intent or a missing "result" extra keeps the previous contact and returns
            // without updating the save button.
            if(data == null){
                return;
            }

            WechatContactBean result = (WechatContactBean)data.getSerializableExtra("result");
            if(result == null){
                return;
            }

            contact = result;
            WechatContactBean.setupAvatarIntoImageView(contact, mIvReceiver, 12);
            // A contact with an empty or null name shows blank text.
            mTvReceiver.setText(TextUtils.isEmpty(contact.getName())?"":contact.getName());
        }
        updateSaveButton();
    }

    /**
     * In on-line mode, saving needs a nonzero length, both images and a contact. In answer mode it
     * needs only a contact. For example, on-line mode at 0 minutes 0 seconds stays disabled even
     * when everything else is set.
     */
    private void updateSaveButton(){
        if (!toAnswer) {
            if (minutes == 0 && seconds == 0) {
                mBtnSave.setEnabled(false);
                return;
            }

            if(TextUtils.isEmpty(objectPath)){
                mBtnSave.setEnabled(false);
                return;
            }

            if(TextUtils.isEmpty(minePath)){
                mBtnSave.setEnabled(false);
                return;
            }
        }

        if(contact == null){
            mBtnSave.setEnabled(false);
            return;
        }
        mBtnSave.setEnabled(true);
    }
}
