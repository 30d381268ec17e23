/*
 * Connects the activity's view fields and click handlers to a given root view, and undoes that
 * wiring on unbind. The constructor finds each view by ID, checks its type and stores it in the
 * activity. The three button views also get a listener that forwards to onViewClicked, and they
 * are kept here so unbind can detach them. unbind clears target first, so a second call throws,
 * then nulls every view field and listener.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddImgActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that the bindings are already cleared.
   */
  private WechatChatAddImgActivity target;

  /**
   * The button views are kept only so that unbind can remove their click listeners.
   */
  private View viewBtnPickSender;

  private View viewBtnPickImg;

  private View viewBtnSave;

  @UiThread
  public WechatChatAddImgActivity_ViewBinding(final WechatChatAddImgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from source or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Found and cast in two steps because the same view object also gets a click listener and is
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
    target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
    viewBtnPickSender = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to the
    // activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivImgArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivImgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pick_img, "field 'btnPickImg' and method 'onViewClicked'");
    target.btnPickImg = Utils.castView(view, R.id.btn_pick_img, "field 'btnPickImg'", RelativeLayout.class);
    viewBtnPickImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatChatAddImgActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSenderName = null;
    target.ivAvatar = null;
    target.ivArrow = null;
    target.btnPickSender = null;
    target.rv = null;
    target.ivImg = null;
    target.ivImgArrow = null;
    target.btnPickImg = null;
    target.btnSave = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewBtnPickSender.setOnClickListener(null);
    viewBtnPickSender = null;
    viewBtnPickImg.setOnClickListener(null);
    viewBtnPickImg = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
