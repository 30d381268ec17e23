/*
 * Shows a bottom-anchored, full-width dialog with edit, replace and remove actions for one contact
 * entry. Callers set the position, and for edit the contact, before showing it, because each click
 * handler reads those fields, hands them to the ContactActionListener given at construction, and
 * then dismisses. A null listener is allowed, and then a click only dismisses.
 */
package com.tordadex.weishang;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;

import java.util.Objects;

public class ContactActionDialog extends Dialog {

    private LinearLayout editLayout;
    private ImageView mineImage;

    /**
     * Index reported back to the listener; it stays 0 until setPosition is called, so a dialog
     * reused for another row must have it set again.
     */
    private int position;

    /**
     * Sent only with the edit action and null until setContact is called.
     */
    private WechatContactBean contact;

    public ContactActionDialog(@NonNull Context context, ContactActionListener listener) {
        super(context, R.style.PopupDialog);
        initView(context, listener);
    }

    /**
     * The listener is captured by the three click lambdas here rather than stored in a field, so
     * it cannot be swapped after construction.
     */
    private void initView(Context context, ContactActionListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_role_edit,
                null, false);
        editLayout = contentView.findViewById(R.id.ll_edit);
        editLayout.setOnClickListener(view -> onEditClick(listener, view));
        contentView.findViewById(R.id.ll_replace)
                .setOnClickListener(view -> onReplaceClick(listener, view));
        contentView.findViewById(R.id.ll_remove)
                .setOnClickListener(view -> onRemoveClick(listener, view));

        mineImage = contentView.findViewById(R.id.iv_mine);

        setContentView(contentView);

        // requireNonNull throws if the dialog has no window; otherwise the window is stretched to
        // the screen width, pinned to the bottom and dimmed to half, and FLAG_DIM_BEHIND is added
        // so the dim amount is applied.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.dimAmount = 0.5f;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void onEditClick(ContactActionListener listener, View view) {
        if (listener != null) {
            listener.onEdit(position, contact);
        }
        dismiss();
    }

    private void onReplaceClick(ContactActionListener listener, View view) {
        if (listener != null) {
            // Replace and remove report only the position; the contact field is not passed.
            listener.onReplace(position);
        }
        dismiss();
    }

    private void onRemoveClick(ContactActionListener listener, View view) {
        if (listener != null) {
            listener.onRemove(position);
        }
        dismiss();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setContact(WechatContactBean contact) {
        this.contact = contact;
    }
}
