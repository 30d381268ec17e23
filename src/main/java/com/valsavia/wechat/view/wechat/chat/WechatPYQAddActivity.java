/*
 * Edits one post record. On start it loads a PYQTrendsBean from the ObjectBox store by the "id"
 * extra, or creates a new one, and fills the form from it. The sender chooser, the location switch
 * and the likes and comments sub-screens all write into that same trends object, and
 * onActivityResult routes each sub-screen's result by request code. publish validates the form,
 * copies the text and pictures into trends, stores it and returns it as the "data" extra before
 * finishing. An empty PYQPicBean at the end of the picture list serves as the add slot.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.dmcbig.mediapicker.entity.Media;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.PYQTrendsBean_;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.LoadingDialog;
import com.tordadex.weishang.PicActionListener;
import com.tordadex.weishang.PyqPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增朋友圈界面
 */
public class WechatPYQAddActivity extends BaseActivity {

  @BindView(R.id.title_layout) TitleLayout mTitleLayout;
  @BindView(R.id.tv_owner) TextView mTvOwner;
  @BindView(R.id.iv_owner) ImageView mIvOwner;
  @BindView(R.id.et_time) EditText mEtTime;
  @BindView(R.id.switch_show_location) Switch mSwitchShowLocation;
  @BindView(R.id.ll_location_city) LinearLayout mLlLocationCity;
  @BindView(R.id.et_location_city) EditText mEtLocationCity;
  @BindView(R.id.ll_location_detail) LinearLayout mLlLocationDetail;
  @BindView(R.id.et_location_detail) EditText mEtLocationDetail;
  @BindView(R.id.et_content) EditText mEtContent;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.tv_likes) TextView mTvLikes;
  @BindView(R.id.tv_comments) TextView mTvComments;

  /**
   * Owns the picture list shown in the grid; publish reads its getPics as the source of the
   * record's pictures.
   */
  private PyqPicAdapter picAdapter;
  private LoadingDialog loadingDialog;

  /**
   * Mirrors the switch; publish reads it to decide whether the location fields are required and
   * stored.
   */
  private boolean showLocation;

  /**
   * The record being edited; every setter and handler writes into it, and initViews assigns it
   * before any user action can fire those handlers.
   */
  private PYQTrendsBean trends;

  public WechatPYQAddActivity() {
    super(R.layout.activity_wechat_pyq_add);
  }

  /**
   * The caller passes the record id, and the edited record comes back to that caller's
   * onActivityResult under requestCode with RESULT_OK.
   */
  public static void start(Activity activity, long id, int requestCode) {
    Intent intent = new Intent(activity, WechatPYQAddActivity.class);
    intent.putExtra("id", id);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override public void initViews() {
    mTitleLayout.setRightClick(new View.OnClickListener() {
      @Override public void onClick(View v) {
        publish();
      }
    });

    // This listener is registered before trends is loaded; the later setChecked(true) for a record
    // with a location triggers it, which shows the location rows and writes showLocation back to
    // trends.
    mSwitchShowLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showLocation = isChecked;
        trends.setShowLocation(showLocation);
        mLlLocationCity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mLlLocationDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
      }
    });

    // onAddPic opens the picker with request code 105 and the current pictures, so the selection
    // arrives in onActivityResult.
    picAdapter = new PyqPicAdapter(this, mRecyclerView, new PicActionListener() {
      @Override public void onAddPic() {
        ImagePickUtils.pickImage(WechatPYQAddActivity.this, 105, picAdapter.getPics());
      }

      @Override public void showLoading(String message) {
        // The dialog is created on first use and then reused; onDestroy dismisses it.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(WechatPYQAddActivity.this);
        loadingDialog.setMessage(message);
        loadingDialog.show();
      }
    });

    // When no id is given the default is -1; findFirst yields null when no record matches, and
    // that falls through to creating a new record below.
    long id = getIntent().getLongExtra("id", -1);
    if (id < -1) trends = null;
    else
      trends = WechatStartApplication.getAppBoxStore()
          .boxFor(PYQTrendsBean.class)
          .query()
          .equal(PYQTrendsBean_.id, id)
          .build()
          .findFirst();
    if (trends == null) {
      trends = new PYQTrendsBean();
      // A new record starts with one empty entry, the add slot.
      picAdapter.addPic(new PYQPicBean());
    } else {
      WechatContactBean wechatContactBean =
          WechatContactBean.getWechatContactBean(this, trends.getSenderId(), false);
      if (wechatContactBean != null) {
        mTvOwner.setText(wechatContactBean.getName());
        WechatContactBean.setupAvatarIntoImageView(wechatContactBean, mIvOwner);
      }
      mEtTime.setText(TextUtils.isEmpty(trends.getTime()) ? "" : trends.getTime());
      if (trends.isShowLocation()) {
        mSwitchShowLocation.setChecked(true);
        mEtLocationCity.setText(
            TextUtils.isEmpty(trends.getLocationCity()) ? "" : trends.getLocationCity());
        mEtLocationDetail.setText(
            TextUtils.isEmpty(trends.getLocationDetail()) ? "" : trends.getLocationDetail());
      }
      mEtContent.setText(TextUtils.isEmpty(trends.getContent()) ? "" : trends.getContent());
      picAdapter.setPics(trends.getPics());
      // setLikes updates the count label and also writes the same string back to trends.
      setLikes(trends.getLikes());
      mTvComments.setText(trends.getComments().size() + "条");
    }
  }

  @OnClick({ R.id.re_sender, R.id.ll_likes, R.id.ll_comments, R.id.btn_preview })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.re_sender:
        showContactChooser(WechatPYQAddActivity.this, true, false, contact -> setSender(contact));
        break;
      case R.id.ll_likes:
        // The current likes string is passed in, and the edited one returns under request code
        // 103.
        WechatPYQAddLikesActivity.startForResult(this, trends.getLikes(), 103);
        break;
      case R.id.ll_comments:
        WechatPYQCommentsActivity.startForResult(this, trends.getComments(), 104);
        break;
      case R.id.btn_preview:
        publish();
        break;
    }
  }

  private void publish() {
    // Each check returns early with a toast and leaves the activity open; values already copied
    // into trends, such as the time, stay set in memory but are not stored.
    if (trends.getSenderId() == -2) {
      ToastUtils.showShort("请选择发送人");
      return;
    }
    String time = mEtTime.getText().toString().trim();
    if (TextUtils.isEmpty(time)) {
      ToastUtils.showShort("请填写发布时间");
      return;
    }
    trends.setTime(time);
    String city = mEtLocationCity.getText().toString().trim();
    String detail = mEtLocationDetail.getText().toString().trim();
    // The location text is required and copied only while the switch is on; when it is off, the
    // city and detail already on trends are left unchanged.
    if (showLocation) {
      if (TextUtils.isEmpty(city)) {
        ToastUtils.showShort("请填写具体城市");
        return;
      }
      if (TextUtils.isEmpty(detail)) {
        ToastUtils.showShort("请填写具体位置");
        return;
      }
      trends.setLocationCity(city);
      trends.setLocationDetail(detail);
    }
    String content = mEtContent.getText().toString().trim();
    trends.setContent(content);
    List<PYQPicBean> pics = picAdapter.getPics();
    // The record's pictures are replaced with the adapter's list, including any trailing add slot.
    trends.getPics().clear();
    if (pics.size() != 0) {
      trends.getPics().addAll(pics);
    }
    // A single entry is treated as the add slot alone. For example, empty text with the list
    // [slot] is rejected, while one picture plus the slot (size 2) passes.
    if (TextUtils.isEmpty(content) && pics.size() == 1) {
      ToastUtils.showShort("动态内容的文字消息和图片消息不能同时为空");
      return;
    }
    KeyboardUtils.hideSoftInput(this);
    // put inserts the record or updates the existing one; the same object is then returned to the
    // caller.
    WechatStartApplication.getAppBoxStore().boxFor(PYQTrendsBean.class).put(trends);
    setResult(Activity.RESULT_OK, new Intent().putExtra("data", trends));
    finish();
  }

  @SuppressWarnings("unchecked") @SuppressLint("SetTextI18n") @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are routed by request code; for each known code a missing Intent is ignored.
    switch (requestCode) {
      // contact / group picker
      case 711:
      case 712:
        if (data == null) return;
        setSender((WechatContactBean) data.getSerializableExtra("result"));
        return;
      case 103:
        if (data == null) return;
        // The result string replaces the likes, so an empty or null result resets the count to 0.
        setLikes(data.getStringExtra("result"));
        return;
      case 104:
        if (data == null) return;
        Bundle bundle = data.getBundleExtra("bundle");
        if (bundle == null) return;
        // The comment list arrives inside the "bundle" extra under "data"; the cast is unchecked.
        setComments((ArrayList<PYQCommentsBean>) bundle.getSerializable("data"));
        return;
      case 105:
        // Only this result code carries a selection; any other result code leaves the pictures
        // unchanged.
        if (resultCode == 19901026) {
          try {
            ArrayList<Media> selected = data.getParcelableArrayListExtra("select_result");
            if (selected == null || selected.size() == 0) return;
            // drop the trailing "add" placeholder before appending the picked pictures
            picAdapter.removePic(picAdapter.getPics().size() - 1);
            for (Media media : selected) {
              picAdapter.addPic(new PYQPicBean(media.path));
            }
            // Example: two pictures plus the slot, then three picked: removing the slot leaves 2,
            // adding 3 gives 5, which is below 9, so the slot is re-added for 6 entries. Once the
            // total reaches 9, no slot is added back.
            if (picAdapter.getPics().size() < 9) {
              picAdapter.addPic(new PYQPicBean());
            }
          } catch (Exception e) {
            ToastUtils.showLong("图片选择出错");
          }
        }
        break;
    }
  }

  private void setSender(WechatContactBean bean) {
    // A null contact is ignored; otherwise the name, avatar and senderId are updated together.
    if (bean == null) return;
    mTvOwner.setText(bean.getName());
    WechatContactBean.setupAvatarIntoImageView(bean, mIvOwner);
    trends.setSenderId(bean.getId());
  }

  private void setLikes(String likes) {
    // Counts comma-separated entries: "a,b,c" gives 3, "a" gives 1, and empty or null gives 0.
    int count = TextUtils.isEmpty(likes) ? 0 : (likes.contains(",") ? likes.split(",").length : 1);
    mTvLikes.setText(count + "人");
    trends.setLikes(likes);
  }

  private void setComments(ArrayList<PYQCommentsBean> list) {
    if (list == null) return;
    mTvComments.setText(list.size() + "条");
    // The list is copied into the record's own comment list rather than replacing that list.
    trends.getComments().clear();
    trends.getComments().addAll(list);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Dismissing here keeps the dialog from staying attached to the destroyed activity's window.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }
}
