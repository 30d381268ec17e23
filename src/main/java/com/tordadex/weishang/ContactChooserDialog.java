/*
 * A full-width bottom dialog whose rows each dismiss it before reporting a choice to the listener:
 * the contact row, opening the contact list, or creating a contact. setContact fills and shows the
 * contact row, and setEmptyContact hides it.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;

/**
 * Chooses a contact three ways: the given contact (usually "me"), one from the contact list, or a
 * new one.
 */
public class ContactChooserDialog extends Dialog {
    private final View meRow;
    private final ImageView meAvatar;
    private final TextView meName;
    /**
     * The contact that the top row reports; null after setEmptyContact.
     */
    private WechatContactBean contact;

    public ContactChooserDialog(Activity activity, final ContactChooserListener listener) {
        super(activity, R.style.PopupDialog);
        setContentView(R.layout.dialog_contact_chooser);
        meRow = findViewById(R.id.ll_me);
        meAvatar = findViewById(R.id.iv_avatar);
        meName = findViewById(R.id.tv_name);
        meRow.setOnClickListener(v -> {
            dismiss();
            // Passes whatever contact was set last, which is null if setEmptyContact was the last
            // call, though the row is hidden then.
            listener.onContactChoose(contact);
        });
        findViewById(R.id.tv_open_contacts).setOnClickListener(v -> {
            dismiss();
            listener.onOpenContacts();
        });
        findViewById(R.id.tv_create_contact).setOnClickListener(v -> {
            dismiss();
            listener.onCreateContact();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public void setContact(WechatContactBean contact) {
        this.contact = contact;
        // Shows the row again in case setEmptyContact hid it earlier, so the two setters can be
        // called in any order on the same dialog.
        meRow.setVisibility(View.VISIBLE);
        meName.setText(contact.getName());
        WechatContactBean.setupAvatarIntoImageView(contact, meAvatar, 4);
    }

    public void setEmptyContact() {
        contact = null;
        meRow.setVisibility(View.GONE);
    }
}
