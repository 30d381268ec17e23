/*
 * Connects an xmyAboutFragment to the views of its inflated layout. The constructor looks up each
 * required view in source by resource id, stores typed references into the fragment's fields, and
 * gives every clickable row a debounced listener that forwards to the fragment's single
 * onViewClicked(View) handler. Each clickable view is also kept in a private field here, so that
 * unbind can later detach its listener. unbind is meant to run once, after construction; a second
 * call throws.
 */
package com.gardaren.xmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class xmyAboutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private xmyAboutFragment target;

  /**
   * Each view field here is held only so that unbind can remove the click listener it was given in
   * the constructor.
   */
  private View viewItemVip;

  private View viewItemZhuxiao;

  private View viewItemGuider;

  private View viewItemFeedBack;

  private View viewItemUpdate;

  private View viewItemPrivacyPolicy;

  private View viewItemCode;

  private View viewItemShare;

  private View viewItemAgreementTitle;

  /**
   * Six rows (old-man mode, agreement title, personal information, QQ, share information, exit)
   * have no matching fragment field, so these private fields are the only references through which
   * their listeners can be cleared.
   */
  private View viewItemOldManMode;

  private View viewItemPersonalInformation;

  private View viewItemKfQq;

  private View viewItemShareInformation;

  private View viewItemExit;

  @UiThread
  public xmyAboutFragment_ViewBinding(final xmyAboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns an untyped View. castView then checks that it is a RelativeLayout
    // before it is stored in the fragment, and the same description string labels any error.
    view = Utils.findRequiredView(source, R.id.item_vip, "field 'itemVip' and method 'onViewClicked'");
    target.itemVip = Utils.castView(view, R.id.item_vip, "field 'itemVip'", RelativeLayout.class);
    // The reference is copied here because unbind clears target.itemVip before it removes
    // listeners.
    viewItemVip = view;
    // Butter Knife's debouncing ignores another click on any debounced view until the main thread
    // has handled the current one, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All rows share this one handler, so the fragment must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_zhuxiao, "field 'itemZhuxiao' and method 'onViewClicked'");
    target.itemZhuxiao = Utils.castView(view, R.id.item_zhuxiao, "field 'itemZhuxiao'", RelativeLayout.class);
    viewItemZhuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_guider, "field 'itemGuider' and method 'onViewClicked'");
    target.itemGuider = Utils.castView(view, R.id.item_guider, "field 'itemGuider'", RelativeLayout.class);
    viewItemGuider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feed_back, "field 'itemFeedBack' and method 'onViewClicked'");
    target.itemFeedBack = Utils.castView(view, R.id.item_feed_back, "field 'itemFeedBack'", RelativeLayout.class);
    viewItemFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'itemUpdate' and method 'onViewClicked'");
    target.itemUpdate = Utils.castView(view, R.id.item_update, "field 'itemUpdate'", RelativeLayout.class);
    viewItemUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_policy, "field 'itemPrivacyPolicy' and method 'onViewClicked'");
    target.itemPrivacyPolicy = Utils.castView(view, R.id.item_privacy_policy, "field 'itemPrivacyPolicy'", RelativeLayout.class);
    viewItemPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are display-only. Each findRequiredViewAsType does the lookup and the cast in
    // one call, and none gets a listener or a private copy.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIc = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'ivIc'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_code, "field 'itemCode' and method 'onViewClicked'");
    target.itemCode = Utils.castView(view, R.id.item_code, "field 'itemCode'", RelativeLayout.class);
    viewItemCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKfQQ = Utils.findRequiredViewAsType(source, R.id.tv_kf_qq, "field 'tvKfQQ'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // itemShare is stored as a plain View with no cast, so the layout may use any view type for
    // it.
    view = Utils.findRequiredView(source, R.id.item_share, "field 'itemShare' and method 'onViewClicked'");
    target.itemShare = view;
    viewItemShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOldManToggle = Utils.findRequiredViewAsType(source, R.id.tv_old_man_toggle, "field 'tvOldManToggle'", TextView.class);
    // Bound for clicks only: the fragment declares no field for this row, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.item_kf_qq, "method 'onViewClicked'");
    viewItemKfQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_old_man_mode, "method 'onViewClicked'");
    viewItemOldManMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_agreement_title, "method 'onViewClicked'");
    viewItemAgreementTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_personalinformation, "method 'onViewClicked'");
    viewItemPersonalInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_shareinformation, "method 'onViewClicked'");
    viewItemShareInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_exit, "method 'onViewClicked'");
    viewItemExit = view;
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
    xmyAboutFragment target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as released even while the steps below are still
    // running.
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding the old view tree after
    // its views are gone. Any code that reads these fields after unbind sees null.
    target.itemVip = null;
    target.itemZhuxiao = null;
    target.itemGuider = null;
    target.itemFeedBack = null;
    target.itemUpdate = null;
    target.itemPrivacyPolicy = null;
    target.ivBg = null;
    target.ivIc = null;
    target.tvVersion = null;
    target.ivVip = null;
    target.ivAbout = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.ivUpdate = null;
    target.ivWarning = null;
    target.itemCode = null;
    target.tvKfQQ = null;
    target.tvRight = null;
    target.itemShare = null;
    target.tvOldManToggle = null;

    // Listeners are removed through the private copies, because the fragment fields are already
    // null and six rows never had one. Each listener captures target, so clearing it also drops
    // the view's path back to the fragment.
    viewItemVip.setOnClickListener(null);
    viewItemVip = null;
    viewItemZhuxiao.setOnClickListener(null);
    viewItemZhuxiao = null;
    viewItemGuider.setOnClickListener(null);
    viewItemGuider = null;
    viewItemFeedBack.setOnClickListener(null);
    viewItemFeedBack = null;
    viewItemUpdate.setOnClickListener(null);
    viewItemUpdate = null;
    viewItemPrivacyPolicy.setOnClickListener(null);
    viewItemPrivacyPolicy = null;
    viewItemCode.setOnClickListener(null);
    viewItemCode = null;
    viewItemShare.setOnClickListener(null);
    viewItemShare = null;
    viewItemKfQq.setOnClickListener(null);
    viewItemKfQq = null;
    viewItemOldManMode.setOnClickListener(null);
    viewItemOldManMode = null;
    viewItemAgreementTitle.setOnClickListener(null);
    viewItemAgreementTitle = null;
    viewItemPersonalInformation.setOnClickListener(null);
    viewItemPersonalInformation = null;
    viewItemShareInformation.setOnClickListener(null);
    viewItemShareInformation = null;
    viewItemExit.setOnClickListener(null);
    viewItemExit = null;
  }
}
