/*
 * Binds group chat rows in a list: each row shows a grid avatar built from up to nine member
 * pictures, the group name, and a preview of that group's stored last message with its sender's
 * name and time. The base adapter's constructor supplies activity before this class's fields
 * initialise, and createAdapter builds the item adapter whose convert callback does all per-row
 * work. Each bind queries the last-message box and the contact box again. Avatars are decoded
 * synchronously by loadAvatars and decodeSampledBitmap, falling back to the default avatar
 * drawable when a picture can't be read.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.view.wechat.chat.WechatQunliaoDetailActivity;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.objectbox.Box;

public class GroupTalkAdapter extends BaseListAdapter {

    private Box<WechatLastMsgBean> lastMsgBox;

    private Box<WechatContactBean> contactBox;

    /**
     * Field initializers run after super(context) returns, so activity must already be set by the
     * base constructor.
     */
    private AssetManager assets = activity.getResources().getAssets();

    public GroupTalkAdapter(Activity context, Box<WechatLastMsgBean> lastMsgBox) {
        super(context);
        this.lastMsgBox = lastMsgBox;
        // Contact lookups for sender names come from the application's shared store rather than
        // from a constructor argument.
        this.contactBox = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class);
    }

    /**
     * The row adapter, for the screen's item listeners.
     */
    public BaseItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    public BaseItemAdapter<GroupTalkBean, BaseViewHolder> createAdapter() {
        return new BaseItemAdapter<GroupTalkBean, BaseViewHolder>(R.layout.item_group_talk, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GroupTalkBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, GroupTalkBean item) {
                ImageView imageView = helper.getView(R.id.iv_avatar);
                // Member bitmaps are decoded here, on every bind, before being handed to the
                // avatar loader along with the size, gap and placeholder settings.
                GroupAvatarLoader.with(GroupTalkAdapter.this.activity)
                        .transform(new GroupAvatarTransformer())
                        .size(45)
                        .gap(1)
                        .placeholder(R.drawable.ic_wx_default_avatar)
                        .load(loadAvatars(item.getGroupMembersList()))
                        .into(imageView)
                        .start();

                helper.setText(R.id.name, TextUtils.isEmpty(item.getGroupName()) ? "" : item.getGroupName());
                // The click handler captures this row's item, so it is set again on each bind to
                // follow row recycling.
                helper.itemView.setOnClickListener((v) -> {
                    WechatQunliaoDetailActivity.start(GroupTalkAdapter.this.activity, item);
                });
                // Without a message box the row keeps its avatar, name and click handler, but its
                // content and time fields are not touched.
                if (lastMsgBox == null) {
                    return;
                }

                // Picks the first stored last-message whose talker is this group and that is
                // flagged as a room chat.
                WechatLastMsgBean msg = lastMsgBox.query().equal(WechatLastMsgBean_.isRoomChat, true).equal(WechatLastMsgBean_.talkerID, item.getId()).build().findFirst();
                if (msg != null) {

                    Log.e("sana", "还有数据2？" + msg.toString());
                    // Empty message content leaves the previous preview text in place, while the
                    // time is still updated.
                    if (!TextUtils.isEmpty(msg.getMsgContent())) {

                        helper.setText(R.id.content, EmojiParser.parseEmoji(activity, helper.getView(R.id.content), formatSenderContent(msg.getSenderID(), msg.getMsgContent())));
                    }
                    // Only hours and minutes in 24-hour form are shown, e.g. 09:05, whatever the
                    // message's date.
                    helper.setText(R.id.time, new SimpleDateFormat("HH:mm").format(msg.getTime()));
                } else {
                    // No stored message clears the preview and time so a recycled row does not show
                    // another group's text or time.
                    helper.setText(R.id.content, "");
                    helper.setText(R.id.time, "");
                }
            }
        };
    }

    /***
     * 处理发送人和内容
     *
     * @return 张三: 你好
     */
    private String formatSenderContent(long senderId, String msgContent) {
        // Null content becomes empty, so the result is never null.
        if (TextUtils.isEmpty(msgContent)) {
            msgContent = "";
        }
        // Sender ids 0 and -1 count as no known sender, so the content is returned without a name
        // prefix.
        if (contactBox == null || senderId == 0 || senderId == -1) {
            return msgContent;
        }
        WechatContactBean contact = contactBox.query().equal(WechatContactBean_.id, senderId).build().findFirst();
        if (contact == null) {
            return msgContent;
        }
        if (!TextUtils.isEmpty(contact.getName())) {
            // E.g. a contact named Ann and content hi give "Ann: hi".
            return contact.getName() + ": " + msgContent;
        } else {
            return msgContent;
        }
    }


    public Bitmap[] loadAvatars(List<WechatContactBean> members) {
        // A null or empty member list yields an empty array rather than null.
        if (members == null) {
            return new Bitmap[0];
        }
        if (members.size() == 0) {
            return new Bitmap[0];
        }
        // Sorting a copy leaves the caller's list order unchanged; members are ordered by
        // ascending groupSort.
        ArrayList<WechatContactBean> mutableList = new ArrayList<WechatContactBean>(members);
        Collections.sort(mutableList, new Comparator<WechatContactBean>() {
            @Override
            public int compare(WechatContactBean one, WechatContactBean another) {
                return one.getGroupSort() - another.getGroupSort();
            }
        });
        // At most nine avatars are built: with 12 members only the nine with the lowest groupSort
        // appear.
        Bitmap[] avatars = new Bitmap[Math.min(mutableList.size(), 9)];
        for (int i = 0; i < avatars.length; i++) {
            WechatContactBean member = mutableList.get(i);
            if (member == null) {
                avatars[i] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wx_default_avatar);
            } else {
                // For avatarSrc 0 the avatar value is decoded as a file path, and for 1 as a file
                // name under the assets avatars folder; for any other value the slot stays null.
                if (member.getAvatarSrc() == 0) {
                    try {
                        avatars[i] = decodeSampledBitmap(member.getAvatar());
                    } catch (FileNotFoundException e) {
                        avatars[i] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wx_default_avatar);
                        e.printStackTrace();
                    }
                } else if (member.getAvatarSrc() == 1) {
                    try {
                        Bitmap avatar;
                        if (assets == null) {
                            avatar = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wx_default_avatar);
                        } else {
                            // try-with-resources closes the asset stream even when decoding fails.
                            try (InputStream avatarStream = assets.open("avatars/" + member.getAvatar())) {
                                avatar = BitmapFactory.decodeStream(avatarStream);
                            }
                        }
                        // decodeStream returns null for unreadable data, so the default avatar is
                        // substituted.
                        if (avatar == null) {
                            avatar = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wx_default_avatar);
                        }
                        avatars[i] = avatar;
                    } catch (Exception e) {
                        avatars[i] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wx_default_avatar);
                        e.printStackTrace();
                    }
                }
            }
        }
        return avatars;
    }

    public static Bitmap decodeSampledBitmap(String path) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Read only the image bounds
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // Target edge is 45dp converted to pixels.
        int reqSize = DensityUtil.dip2px(45f);

        options.inSampleSize = 1;
        // The sample size is the longer side divided by the target, using integer division: a
        // 1000x800 image with a 135px target gives 1000/135 = 7. Images no larger than the target
        // stay at 1.
        if (width > height) {
            if (width > reqSize) {
                options.inSampleSize = width / reqSize;
            }
        } else {
            if (height > reqSize) {
                options.inSampleSize = height / reqSize;
            }
        }
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A null decode, from a missing or unreadable file, becomes FileNotFoundException so that
        // loadAvatars falls back to the default avatar.
        if (bitmap == null) {
            throw new FileNotFoundException("Couldn't open " + path);
        }
        return bitmap;
    }
}
