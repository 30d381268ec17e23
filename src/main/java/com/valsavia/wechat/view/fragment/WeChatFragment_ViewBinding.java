/*
 * Wires seventeen views of the fragment's layout to the fragment's one onViewClicked handler, and
 * later unwires them. The constructor looks up each view by id, keeps it in a field and sets a
 * debouncing listener that passes the tapped view on, so the handler gets the view and can tell
 * the views apart by its id. unbind() may run only once, and after it target is null. The view
 * fields exist so that unbind() can reach each view again to clear its listener.
 */
package com.valsavia.wechat.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WeChatFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the check at the top of unbind() uses this to reject a second call.
   */
  private WeChatFragment target;

  /**
   * Kept only so unbind() can reach each view again; the fragment does not get these views through
   * this class.
   */
  private View viewFriends;
  private View viewDanLiao;
  private View viewQunLiao;
  private View viewPyq;
  private View viewAddFriend;
  private View viewVoiceCall;
  private View viewVideoCall;
  private View viewGroupCall;
  private View viewRedPacket;
  private View viewZhuanZhang;
  private View viewChange;
  private View viewWithdraw;
  private View viewPaySuc;
  private View viewPayProof;
  private View viewTradeHistory;
  private View viewSetting;
  private View viewHelp;

  /**
   * Has to run on the UI thread, because it sets listeners on live views.
   */
  @UiThread
  public WeChatFragment_ViewBinding(final WeChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the id and the text "method
    // 'onViewClicked'", when the layout lacks the view. So a missing id fails at bind time, not at
    // the first tap.
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
    viewFriends = view;
    // The debouncing listener ignores a click that arrives before the reset posted by the previous
    // click has run on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's final parameter, not the field. unbind() removes the
        // listener, so no click reaches the fragment after that.
        target.onViewClicked(v);
      }
    });
    // Every following block repeats the same three steps for its view: look it up, keep it for
    // unbind(), and route its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_dan_liao, "method 'onViewClicked'");
    viewDanLiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qun_liao, "method 'onViewClicked'");
    viewQunLiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "method 'onViewClicked'");
    viewPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_friend, "method 'onViewClicked'");
    viewAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_call, "method 'onViewClicked'");
    viewVoiceCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_call, "method 'onViewClicked'");
    viewVideoCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_call, "method 'onViewClicked'");
    viewGroupCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red_packet, "method 'onViewClicked'");
    viewRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuan_zhang, "method 'onViewClicked'");
    viewZhuanZhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'onViewClicked'");
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_suc, "method 'onViewClicked'");
    viewPaySuc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_proof, "method 'onViewClicked'");
    viewPayProof = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_history, "method 'onViewClicked'");
    viewTradeHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the seventeen. A new clickable view needs its own block here, a field, and a
    // matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper: a subclass that overrides unbind() has to call this one, so the listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws, so the owner has to call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that listener's reference to the fragment, so the views no
    // longer keep the fragment reachable. Nulling the field then lets the view go.
    viewFriends.setOnClickListener(null);
    viewFriends = null;
    viewDanLiao.setOnClickListener(null);
    viewDanLiao = null;
    viewQunLiao.setOnClickListener(null);
    viewQunLiao = null;
    viewPyq.setOnClickListener(null);
    viewPyq = null;
    viewAddFriend.setOnClickListener(null);
    viewAddFriend = null;
    viewVoiceCall.setOnClickListener(null);
    viewVoiceCall = null;
    viewVideoCall.setOnClickListener(null);
    viewVideoCall = null;
    viewGroupCall.setOnClickListener(null);
    viewGroupCall = null;
    viewRedPacket.setOnClickListener(null);
    viewRedPacket = null;
    viewZhuanZhang.setOnClickListener(null);
    viewZhuanZhang = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewPaySuc.setOnClickListener(null);
    viewPaySuc = null;
    viewPayProof.setOnClickListener(null);
    viewPayProof = null;
    viewTradeHistory.setOnClickListener(null);
    viewTradeHistory = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
