/*
 * Connects WechatDanliaoEditActivity to the views of its inflated layout. The constructor looks up
 * each view by id, stores it in the matching activity field, and sends clicks on three views to
 * onViewClicked. It keeps the clicked views in fields so that unbind can undo exactly this work.
 * unbind may run only once after construction, and it clears both the fields and the listeners.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatDanliaoEditActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, and its null value marks the bindings as cleared.
     */
    private WechatDanliaoEditActivity target;

    private View viewPickAvatar;
    private View viewBg;
    private View viewAdd;

    @UiThread
    public WechatDanliaoEditActivity_ViewBinding(final WechatDanliaoEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and the quoted field name appears in the message.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mSwitchNoDis = Utils.findRequiredViewAsType(source, R.id.switch_no_dis, "field 'mSwitchNoDis'", Switch.class);
        target.mSwitchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'mSwitchNotice'", Switch.class);
        // The local view is reused for each click target, and each target is also kept in its own
        // field so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_pick_avatar, "method 'onViewClicked'");
        viewPickAvatar = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has moved past
        // a handled one, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
        viewBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatDanliaoEditActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.ivAvatar = null;
        target.etName = null;
        target.mIvBg = null;
        target.mSwitchNoDis = null;
        target.mSwitchNotice = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes that forward its clicks.
        viewPickAvatar.setOnClickListener(null);
        viewPickAvatar = null;
        viewBg.setOnClickListener(null);
        viewBg = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
