/*
 * Lets the user compose a money-transfer message in a one-to-one chat by choosing which side sends
 * it, then entering an amount and an optional remark, and passes them to
 * WechatFakeMessageSender.sendTransfer. initViews builds the sender list from the "me" contact,
 * plus the target contact from the intent when isRoomChat is false, and selects "me" by default.
 * senderContact is shared state written by selectSender, from initViews or from a row click in
 * ContactSelectAdapter, and read on save. The amount is checked three times: an input filter
 * limits its shape, a text watcher enables saving only for values in (0, 200000], and the save
 * click parses it again.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.KeyboardUtils;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddZhuanZhangActivity extends BaseActivity {

    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Backs the sender picker list; its row clicks clear every selection and then call
     * selectSender.
     */
    private ContactSelectAdapter senderAdapter;
    private List<WechatContactBean> contacts;
    /**
     * Set by selectSender, first to the "me" contact inside initViews, so it is non-null before
     * any click can reach save.
     */
    private WechatContactBean senderContact;
    /**
     * Read from the intent only when isRoomChat is false; otherwise it stays null.
     */
    private WechatContactBean targetContact;
    private boolean roomChat;

    public WechatChatAddZhuanZhangActivity() {
        super(R.layout.wechat_activity_chat_send_zhuanzhang);
    }

    /**
     * Puts isRoomChat as false, so initViews reads the target contact from the "WechatContactBean"
     * extra.
     */
    public static void start(Activity activity, WechatContactBean targetContact) {
        Intent starter = new Intent(activity, WechatChatAddZhuanZhangActivity.class);
        starter.putExtra("isRoomChat", false);
        starter.putExtra("WechatContactBean", targetContact);
        activity.startActivity(starter);
    }

    @Override
    public void initViews() {
        contacts = new ArrayList<>();
        WechatContactBean contact = WechatContactBean.instanceNewContactMe(this);
        // selectSender hides rv and fills the header views, so the bound views must already exist
        // at this point.
        selectSender(contact);
        contacts.add(contact);
        // Defaults to false when the extra is absent, so such a launch is treated as one-to-one.
        roomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!roomChat) {
            targetContact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            contacts.add(targetContact);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        senderAdapter = new ContactSelectAdapter(R.layout.wechat_select_sender_contact_item, contacts);
        rv.setAdapter(senderAdapter);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Runs on every edit; an empty field or a lone "." (which the filter allows)
                    // throws here, so clearing the field shows the error toast and disables
                    // saving.
                    double num = Double.parseDouble(s.toString());
                    // 要验证一下金额是否 <= 200000
                    if (num > 200000) {
                        tvTips.setVisibility(View.VISIBLE);
                    } else {
                        tvTips.setVisibility(View.GONE);
                    }

                    // Zero and over-limit amounts disable saving, e.g. "0.00" parses to 0 and
                    // disables the button, while "0.01" enables it.
                    if (num > 0 && num <= 200000) {
                        btnSave.setEnabled(true);
                    } else {
                        btnSave.setEnabled(false);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("金额输入有误");
                    btnSave.setEnabled(false);
                }
            }
        });

        setupEditText(etMoney);
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // Toggles the picker; selectSender collapses it again after a pick.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:
                String moneyStr = etMoney.getText().toString();
                // Empty text is rejected before parsing, and a parse failure returns too, so
                // sendTransfer only receives a number that parses.
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("金额不能为空");
                    return;
                } else {
                    try {
                        Double.parseDouble(moneyStr);
                    } catch (Exception e) {
                        ToastUtils.showShort("金额输入有误");
                        e.printStackTrace();
                        return;
                    }
                }
                String remarkStr = etRemark.getText().toString();
                if (TextUtils.isEmpty(remarkStr)) {
                    // The default remark depends on the sender: when its id is -1 the text names
                    // the target contact, otherwise a fixed text is used.
                    remarkStr = senderContact.getId() == -1 ? "转账给" + targetContact.getName() : "转账给你";
                }

                // The sender id is passed twice, around the target id; the screen closes only when
                // onDataChanged fires, while onError just shows the message and keeps the form
                // open.
                WechatFakeMessageSender.sendTransfer(new WechatFakeMessageSender.SendCallback() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onDataChanged() {
                        finish();
                        KeyboardUtils.hideSoftInput(WechatChatAddZhuanZhangActivity.this);
                    }
                }, senderContact.getId(), targetContact.getId(), senderContact.getId(), Double.parseDouble(moneyStr), remarkStr);
                break;
        }
    }

    /**
     * Declared as an inner class so its row clicks can call the activity's selectSender and write
     * senderContact.
     */
    public class ContactSelectAdapter extends BaseItemAdapter {

        public ContactSelectAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            bindContactView(helper, (WechatContactBean) item);
        }

        protected void bindContactView(BaseViewHolder helper, final WechatContactBean contact) {
            helper.setText(R.id.name, contact.getName());
            WechatContactBean.setupAvatarIntoImageView(contact, helper.getView(R.id.iv_avatar), 12);
            // The radio button mirrors each contact's selected flag, which selectSender sets and
            // the row click clears.
            helper.setChecked(R.id.rb, contact.isSelected());
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every row's flag first so that, after selectSender flags the clicked
                    // contact, only one contact is marked selected.
                    for (Object item : ContactSelectAdapter.this.getData()) {
                        ((WechatContactBean) item).setSelected(false);
                    }
                    ContactSelectAdapter.this.notifyDataSetChanged();

                    selectSender(contact);
                }
            });
        }
    }

    /**
     * Keeps the amount field to digits with at most two decimals, e.g. "12.34" but not "12.345".
     */
    private void setupEditText(EditText editText) {
        // Builds the text the edit would produce and returns "" to reject it or null to keep it,
        // e.g. typing "a" or pasting "1,000" is refused, and no sign can be typed, so negatives
        // cannot be entered.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return text.matches("\\d*(\\.\\d{0,2})?") ? null : "";
        }});
    }

    /**
     * Marks the contact, records it as sender, collapses the list and shows its avatar and name in
     * the header; it does not clear the previous flag, which the adapter's click does.
     */
    private void selectSender(WechatContactBean contact) {
        contact.setSelected(true);
        senderContact = contact;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(contact, ivAvatar, 12);
        tvSenderName.setText(contact.getName());
    }
}
