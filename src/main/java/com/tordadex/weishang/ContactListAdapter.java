/*
 * Adapter that shows contacts in an expandable list, one group per inner list of `groups`. Each
 * group gets a header with the first letter of its first contact, and each child is a contact row.
 * Tapping a contact that is not inner goes to the click listener. Long-pressing one opens an
 * edit/delete menu. Confirming delete removes the contact from ObjectBox, calls the data-changed
 * listener, then removes that contact's single-chat messages and last-message entry.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    /**
     * Outer index is the group position and inner index the child position. The caller's list is
     * kept by reference, not copied, so the caller's later changes show up here. Every inner list
     * must be non-empty, because getGroupView reads element 0.
     */
    private final ArrayList<ArrayList<WechatContactBean>> groups;
    private OnDataChangedListener dataChangedListener;
    private OnContactClickListener contactClickListener;
    /**
     * These two holders are overwritten on every bind, so they only point at the holder of the
     * most recently bound view.
     */
    private ContactViewHolder contactHolder;
    private TagViewHolder tagHolder;

    public ContactListAdapter(Activity activity, OnDataChangedListener dataChangedListener,
            ArrayList<ArrayList<WechatContactBean>> groups, OnContactClickListener contactClickListener) {
        this.activity = activity;
        this.dataChangedListener = dataChangedListener;
        this.contactClickListener = contactClickListener;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group and child objects are never fetched through these methods, since both view methods
        // read `groups` directly. The ids are all 0, which fits hasStableIds returning false.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ArrayList<WechatContactBean> list = groups.get(groupPosition);
        // A new view is inflated only when none is recycled, and its holder is stored as the
        // view's tag. A recycled view is expected to carry a TagViewHolder tag from this method,
        // or the cast fails.
        if (convertView == null) {
            tagHolder = new TagViewHolder();
            convertView = View.inflate(activity, R.layout.wechat_contact_item_tag, null);
            tagHolder.titleView = convertView.findViewById(R.id.title);
            convertView.setTag(tagHolder);
        } else {
            tagHolder = (TagViewHolder) convertView.getTag();
        }
        // An empty group list would throw IndexOutOfBoundsException here.
        tagHolder.titleView.setText(list.get(0).getFirstLetter());
        //第零个tag的高度设为0，以此隐藏
        if (groupPosition == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            tagHolder.titleView.setLayoutParams(params);
        } else {
            // Recycled header views may still carry the zero height set for group 0, so every
            // other group must reset its height to wrap_content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagHolder.titleView.setLayoutParams(params);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ArrayList<WechatContactBean> list = groups.get(groupPosition);
        final WechatContactBean contact = list.get(childPosition);
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.wechat_contact_item, null);
            contactHolder = new ContactViewHolder();
            contactHolder.nameView = convertView.findViewById(R.id.name);
            contactHolder.avatarView = convertView.findViewById(R.id.iv_avatar);
            contactHolder.splitLine = convertView.findViewById(R.id.split_line);
            contactHolder.layoutContainer = convertView.findViewById(R.id.vg);
            convertView.setTag(contactHolder);
        } else {
            contactHolder = (ContactViewHolder) convertView.getTag();
        }
        WechatContactBean.setupAvatarIntoImageView(contact, contactHolder.avatarView, 12);
        contactHolder.nameView.setText(contact.getName());
        // The split line is hidden only under the last child. For example, with 3 contacts,
        // childPosition 2 gives 3 == 3 and the line is gone, while positions 0 and 1 show it.
        if (list.size() == childPosition + 1) {
            contactHolder.splitLine.setVisibility(View.GONE);
        } else {
            contactHolder.splitLine.setVisibility(View.VISIBLE);
        }
        // Both listeners are set again on every bind and capture this row's contact. A recycled
        // row therefore never acts on the contact it showed before.
        contactHolder.layoutContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Inner contacts still consume the long-press by returning true, but get no
                // options dialog.
                if (contact.isInner()) {
                    return true;
                }
                showOptionsDialog(contact);
                return true;
            }
        });
        contactHolder.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact.isInner()) {
                    return;
                }
                // With a null click listener, taps on contacts do nothing.
                if (contactClickListener != null) {
                    contactClickListener.onContactClick(contact);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so rows react only through the container listeners
        // set in getChildView.
        return false;
    }

    class ContactViewHolder {
        public TextView nameView;
        public ImageView avatarView;
        public View splitLine;
        public View layoutContainer;
    }

    class TagViewHolder {
        TextView titleView;
    }

    /**
     * The `which` index follows the item array order: 0 opens the edit screen for this contact,
     * and 1 asks for delete confirmation.
     */
    private void showOptionsDialog(final WechatContactBean contact) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"编辑", "删除"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    WechatContactAddActivity.start(activity, contact);
                                } else if (which == 1) {
                                    showDeleteConfirmDialog(contact);
                                }
                            }
                        })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showDeleteConfirmDialog(final WechatContactBean contact) {
        new AlertDialog.Builder(activity)
                .setMessage("确定删除好友“" + contact.getName() + "”吗？与该好友的聊天记录将会一同删除")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes the contact, then its single-chat messages (talkerID equals its
                        // id; group ids share those numbers), then its last-message entry.
                        WechatStartApplication.getBoxStore(activity).boxFor(WechatContactBean.class).remove(contact);
                        ToastUtils.showShort("删除成功");
                        // The listener is called right after the contact is removed, but before
                        // its messages and last-message entry are removed. A refresh triggered
                        // here can still see those records. A null dataChangedListener would throw
                        // here, after the contact is already gone.
                        dataChangedListener.onDataChanged();
                        //删除相应的聊天记录和最后一条消息
                        Box<WechatMsgBean> msgBox = WechatStartApplication.getBoxStore(activity).boxFor(WechatMsgBean.class);
                        List<WechatMsgBean> msgBeenList = msgBox.query()
                                .equal(WechatMsgBean_.talkerID, contact.getId())
                                .equal(WechatMsgBean_.isRoomChat, false)
                                .build()
                                .find();
                        msgBox.remove(msgBeenList);
                        Box<WechatLastMsgBean> lastMsgBox = WechatStartApplication.getBoxStore(activity).boxFor(WechatLastMsgBean.class);
                        WechatLastMsgBean lastMsgBean = lastMsgBox.query()
                                .equal(WechatLastMsgBean_.talkerID, contact.getId())
                                .equal(WechatLastMsgBean_.isRoomChat, false)
                                .build()
                                .findFirst();
                        // findFirst returns null when the contact has no last-message entry. Only
                        // the first match is removed.
                        if (lastMsgBean != null) {
                            lastMsgBox.remove(lastMsgBean);
                        }
                    }
                }).show();
    }

    /**
     * Called after a contact is deleted, so the owner can reload `groups` and refresh the list.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    /**
     * Receives taps on contacts that are not inner.
     */
    public interface OnContactClickListener {
        void onContactClick(WechatContactBean contact);
    }
}
