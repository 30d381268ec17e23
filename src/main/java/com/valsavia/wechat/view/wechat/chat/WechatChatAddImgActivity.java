/*
 * Lets the user add one image message to a simulated WeChat chat by choosing which participant
 * sends it and which image to send, then handing both to WechatFakeMessageSender. The two start
 * helpers put either a single contact or a group into the Intent with an isRoomChat flag.
 * initViews reads these back and builds the sender list from the local "me" contact plus that
 * contact or the group's members. Picking an image, through the ImagePickUtils callback or through
 * onActivityResult, stores the path in imagePath and shows a preview, and tapping a list row
 * updates selectedSender. Saving passes the sender ID, target ID and path on, then closes the
 * screen when the sender reports a data change or shows a toast on error.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.tordadex.weishang.BaseItemAdapter;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.ImagePickCallback;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.WechatFakeMessageSender;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddImgActivity extends BaseActivity {
    /**
     * Stays null until an image is picked; sendImage passes it unchanged, so saving before any
     * pick sends null as the path.
     */
    private String imagePath;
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
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_arrow2)
    ImageView ivImgArrow;
    @BindView(R.id.btn_pick_img)
    RelativeLayout btnPickImg;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Set to "me" in initViews, so it already holds a contact by the time the save button can be
     * tapped.
     */
    private WechatContactBean selectedSender;
    /**
     * Order is "me" first, then either the one chat contact or the group members in their stored
     * order.
     */
    private List<WechatContactBean> contactList;

    private boolean isRoomChat;
    private WechatContactBean chatContact;
    private GroupTalkBean groupTalk;

    private ContactSelectAdapter contactAdapter;


    public WechatChatAddImgActivity() {
        super(R.layout.wechat_activity_chat_send_img);
    }

    public static void startWithContact(Activity act, WechatContactBean contactBean){
        Intent intent = new Intent(act, WechatChatAddImgActivity.class);
        intent.putExtra("isRoomChat",false);
        intent.putExtra("WechatContactBean",contactBean);
        act.startActivity(intent);
    }

    public static void startWithGroup(Context act, GroupTalkBean groupTalkBean){
        Intent intent = new Intent(act, WechatChatAddImgActivity.class);
        intent.putExtra("isRoomChat",true);
        intent.putExtra("GroupTalkBean",groupTalkBean);
        act.startActivity(intent);
    }

    @Override
    public void initViews() {
        contactList = new ArrayList<>();

        // "me" is marked selected before it is added, so the list opens with its row checked and
        // the header already showing its name and avatar.
        WechatContactBean me = WechatContactBean.instanceNewContactMe(this);
        selectSender(me);

        contactList.add(me);

        isRoomChat = getIntent().getBooleanExtra("isRoomChat",false);
        // The isRoomChat flag decides which extra is read, so only one of chatContact and
        // groupTalk is set. The other stays null, and sendImage picks the target ID using the same
        // flag.
        if (!isRoomChat){
            chatContact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            contactList.add(chatContact);

        }else {
            groupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            contactList.addAll(groupTalk.getGroupMembersList());
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);

        contactAdapter = new ContactSelectAdapter(R.layout.wechat_select_sender_contact_item, contactList);
        rv.setAdapter(contactAdapter);
    }

    /**
     * One handler serves all three buttons and branches on the clicked view's ID.
     */
    @OnClick({R.id.btn_pick_sender, R.id.btn_pick_img, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_img:
                ImagePickUtils.pickImage(this, new ImagePickCallback() {
                    @Override
                    public void onPicChoose(String... path) {
                        // An empty first path is ignored, which keeps any earlier preview and
                        // imagePath.
                        if (TextUtils.isEmpty(path[0])){
                            return;
                        }
                        imagePath = path[0];
                        PicassoImageLoader.loadImage(path[0],ivImg);
                    }
                });
                break;
            case R.id.btn_pick_sender:
                // Toggles the sender list; selectSender hides it again once a row is chosen.
                if (rv.getVisibility() == View.VISIBLE){
                    rv.setVisibility(View.GONE);
                }else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:
                sendImage();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled here; any other code does nothing beyond the super
        // call, which keeps the base class's own result handling.
        switch (requestCode){
            case 100:
                String path = getPickedImagePath(data);
                if (TextUtils.isEmpty(path))
                    return;
                imagePath = path;
                PicassoImageLoader.loadImage(path,ivImg);
                break;
        }
    }

    private void sendImage(){
        WechatFakeMessageSender.SendCallback callback = new WechatFakeMessageSender.SendCallback() {
            @Override
            public void onDataChanged() {
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        };

        // The target ID follows isRoomChat: the group's ID when it is true, otherwise the single
        // contact's ID, matching whichever field initViews filled.
        WechatFakeMessageSender.sendImageMessage(callback,selectedSender.getId(),isRoomChat,isRoomChat? groupTalk.getId() : chatContact.getId(), imagePath);
    }


    /**
     * Sets only this contact's flag and does not clear the others; the adapter's row click clears
     * them first, and in initViews "me" is the only entry.
     */
    private void selectSender(WechatContactBean contact){
        contact.setSelected(true);
        selectedSender = contact;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(contact,ivAvatar,12);
        tvSenderName.setText(contact.getName());
    }

    /**
     * A non-static inner class, so its row click handler can call the activity's selectSender.
     */
    public class ContactSelectAdapter extends BaseItemAdapter {

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            bindItem(holder, (WechatContactBean) item);
        }

        public ContactSelectAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        protected void bindItem(BaseViewHolder holder, final WechatContactBean contact) {
            holder.setText(R.id.name,contact.getName());
            WechatContactBean.setupAvatarIntoImageView(contact, holder.getView(R.id.iv_avatar),12);

            // The radio state comes from each bean's flag, so after a rebind only the selected
            // contact's row shows as checked.
            holder.setChecked(R.id.rb,contact.isSelected());
            holder.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All flags are cleared before selectSender sets the new one, so exactly one
                    // contact is selected and the list is redrawn to match.
                    for (Object item : getData()) {
                        ((WechatContactBean) item).setSelected(false);
                    }
                    notifyDataSetChanged();
                    selectSender(contact);
                }
            });
        }
    }
}
