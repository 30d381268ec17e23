/*
 * Creates or edits a group chat record, shown as a grid of member contacts, a name, a member
 * count, a background image and two switches. It saves the record to ObjectBox and hands a result
 * back to the caller. loadGroup either builds a blank GroupTalkBean or fills the form from one
 * passed in the "data" extra, and from then on the text and switch listeners write each change
 * straight into that shared groupTalk. Members are added, edited, replaced or removed through
 * dialogs and other activities whose answers arrive in onActivityResult, and they can be reordered
 * by dragging. save checks the form, numbers the members in grid order and stores both the
 * contacts and the group.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.TitleLayout;
import com.tordadex.weishang.BaseViewHolder;
import com.tordadex.weishang.BgChooseDialog;
import com.tordadex.weishang.BgChooseListener;
import com.tordadex.weishang.ContactActionDialog;
import com.tordadex.weishang.ContactActionListener;
import com.tordadex.weishang.ContactGridAdapter;
import com.tordadex.weishang.ImagePickListener;
import com.tordadex.weishang.ImagePickUtils;
import com.tordadex.weishang.ItemClickListener;
import com.tordadex.weishang.PicassoImageLoader;
import com.tordadex.weishang.SimpleTextWatcher;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WechatQunliaoAddActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.switch_show)
    Switch mSwitchShow;
    @BindView(R.id.switch_no_dis)
    Switch mSwitchNoDis;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_numbers)
    EditText mEtNumbers;
    @BindView(R.id.et_name)
    EditText mEtName;
    /**
     * Holds the working member list (getContacts); its order at save time becomes each member's
     * groupSort.
     */
    private ContactGridAdapter memberAdapter;
    private BgChooseDialog bgDialog;
    private ContactActionDialog contactDialog;
    /**
     * Grid position picked in the contact dialog, set before launching request 103 or 104 and read
     * back when that result arrives.
     */
    private int selectedIndex;
    private GroupTalkBean groupTalk;
    /**
     * True only when no "data" extra was given; decides whether save puts the group into the
     * result intent.
     */
    private boolean isNewGroup;
    private ItemTouchHelper itemTouchHelper;

    public WechatQunliaoAddActivity() {
        super(R.layout.activity_wechat_qunliao_add);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Pan instead of resizing when the keyboard opens, so the form is shifted rather than
        // squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    /**
     * No extra is attached, so loadGroup starts a blank group.
     */
    public static void start(Activity context, int requestCode) {
        Intent starter = new Intent(context, WechatQunliaoAddActivity.class);
        context.startActivityForResult(starter, requestCode);
    }

    /**
     * The bean travels as a Serializable under "data", so this screen edits a deserialized copy,
     * not the caller's instance.
     */
    public static void startForEdit(Activity context, GroupTalkBean data, int requestCode) {
        Intent starter = new Intent(context, WechatQunliaoAddActivity.class);
        starter.putExtra("data", data);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    public void initViews() {
        memberAdapter = new ContactGridAdapter(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position, WechatContactBean cb) {
                // Built once and reused; the position and contact are reset before every show.
                if (contactDialog == null) {
                    contactDialog = new ContactActionDialog(WechatQunliaoAddActivity.this, new ContactActionListener() {
                        @Override
                        public void onEdit(int pos, WechatContactBean cb) {
                            //编辑某个联系人
                            selectedIndex = pos;
                            // Answered in onActivityResult under 103, which swaps the returned
                            // contact in at selectedIndex.
                            WechatContactAddActivity.startForResult(WechatQunliaoAddActivity.this, cb, 103);
                        }

                        @Override
                        public void onReplace(int pos) {
                            //添加某个联系人
                            selectedIndex = pos;
                            // Answered under 104, which replaces the member at selectedIndex
                            // unless the picked contact is already in the list.
                            WechatContactsActivity.start(WechatQunliaoAddActivity.this, true, 104);
                        }

                        @Override
                        public void onRemove(int pos) {
                            memberAdapter.removeContact(pos);
                        }
                    });
                }
                contactDialog.setPosition(position);
                contactDialog.setContact(cb);
                contactDialog.show();
            }

            @Override
            public void onItemPressed(BaseViewHolder viewHolder) {
                // itemTouchHelper is only assigned after the adapter is built, so a press before
                // that is ignored.
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        // Allows dragging in all four directions with swipe disabled, which suits a grid where
        // items move sideways as well as up and down.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //允许上下左右四个方向上拖动
                final int drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                //不执行滑动删除
                final int swipe = 0;
                return makeMovementFlags(drag, swipe);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
                //当前拖动的item
                int fromPosition = srcHolder.getAdapterPosition();
                //目标item
                int toPosition = targetHolder.getAdapterPosition();
                //交换数据源中两个item的位置
                if (fromPosition < toPosition) {
                    // Adjacent swaps shift the item one step at a time; moving from 1 to 3 swaps
                    // (1,2) then (2,3), so the item ends at 3 and the old items 2 and 3 move up
                    // one place.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(memberAdapter.getContacts(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(memberAdapter.getContacts(), i, i - 1);
                    }
                }
                //更新RecyclerView
                memberAdapter.getAdapter().notifyItemMoved(fromPosition, toPosition);
                // Returning true tells the helper the move was applied, so it keeps reporting
                // moves as the drag continues.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags start only through onItemPressed from the adapter, never on long press.
                return false;
            }

        });
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // The title bar's right button saves exactly as the add button does.
        mTitleLayout.setRightClick(this::onRightClick);
        // Registered before loadGroup, so its setText call also fires this and writes the same
        // name back into groupTalk, which has already been assigned by then.
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                if (groupTalk != null) {
                    groupTalk.setGroupName(s);
                }
            }
        });
        mEtNumbers.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    // Non-numeric or out-of-range input throws NumberFormatException and is
                    // ignored. Values below 3 are stored as 3; the field keeps the typed digit, so
                    // a count such as 15 can still be typed after its first digit.
                    int number = Integer.parseInt(s);
                    if (number < 3) {
                        ToastUtils.showShort("最少3人");
                        number = 3;
                    }
                    // This also runs when onActivityResult sets the field, so adding members
                    // updates groupMembers.
                    if (groupTalk != null) {
                        groupTalk.setGroupMembers(number);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // setChecked in loadGroup fires this and the next listener as well, copying the stored
        // values back unchanged.
        mSwitchNoDis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (groupTalk != null) {
                    groupTalk.setNoDisturbing(isChecked);
                }
            }
        });
        mSwitchShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (groupTalk != null) {
                    groupTalk.setShowNickName(isChecked);
                }
            }

        });
        // Must come after the adapter is built, because loading an existing group calls
        // memberAdapter.setContacts.
        loadGroup();
    }

    private void onRightClick(View view) {
        save();
    }

    private void loadGroup() {
        GroupTalkBean data = (GroupTalkBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            groupTalk = new GroupTalkBean();
            isNewGroup = true;
        } else {
            groupTalk = data;
            ToMany<WechatContactBean> list = data.getGroupMembersList();
            // Copies the relation into a plain list, so edits in the grid leave the stored ToMany
            // alone until save replaces its contents.
            List<WechatContactBean> contacts = new ArrayList<>(list);
            // Sorts by ascending groupSort to restore the saved order; members stored with 2, 0, 1
            // are shown as 0, 1, 2.
            Collections.sort(contacts, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareBySort((WechatContactBean) o1, (WechatContactBean) o2);
                }

                public int compareBySort(WechatContactBean first, WechatContactBean second) {
                    return first.getGroupSort() - second.getGroupSort();
                }
            });
            memberAdapter.setContacts(contacts);
            // A null or empty name is shown as an empty field.
            mEtName.setText(TextUtils.isEmpty(groupTalk.getGroupName()) ? "" : groupTalk.getGroupName());
            mEtNumbers.setText(String.valueOf(groupTalk.getGroupMembers()));
            if (!TextUtils.isEmpty(groupTalk.getGroupBg())) {
                PicassoImageLoader.loadGrayImage(groupTalk.getGroupBg(), mIvBg);
            }
            mSwitchNoDis.setChecked(groupTalk.isNoDisturbing());
            mSwitchShow.setChecked(groupTalk.isShowNickName());
            // Existing groups get a different button label; the button still calls save.
            mBtnAdd.setText("保存修改");
        }
    }

    @OnClick({R.id.re_add, R.id.ll_bg, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_add:
                showContactChooser(this, false, false, null);
                break;
            case R.id.ll_bg:
                // Created lazily once and kept until onDestroy.
                if (bgDialog == null) {
                    bgDialog = new BgChooseDialog(this, new BgChooseListener() {
                        @Override
                        public void onUseDefault() {
                            // Stores the marker "default" instead of an image path and shows the
                            // bundled gray image.
                            groupTalk.setGroupBg("default");
                            Picasso.get().load(R.drawable.img_default_gray).into(mIvBg);
                        }

                        @Override
                        public void onPickFromGallery() {
                            ImagePickUtils.pickImage(WechatQunliaoAddActivity.this, new ImagePickListener() {
                                @Override
                                public void onPicChoose(String... picPath) {
                                    // Only the first returned path is used, and an empty one
                                    // leaves both the preview and the bean unchanged.
                                    if (TextUtils.isEmpty(picPath[0])) {
                                        return;
                                    }
                                    PicassoImageLoader.loadImage(picPath[0], mIvBg);
                                    if (groupTalk != null) {
                                        groupTalk.setGroupBg(picPath[0]);
                                    }
                                }
                            });
                        }
                    });
                }
                bgDialog.show();
                break;
            case R.id.btn_add:
                save();
                break;
        }
    }

    private void save() {
        if (memberAdapter == null) {
            return;
        }
        List<WechatContactBean> list = memberAdapter.getContacts();
        // An empty list gets its own message before the three-member minimum is checked.
        if (list.size() == 0) {
            ToastUtils.showShort("请添加成员");
            return;
        }
        if (memberAdapter.getContacts().size() < 3) {
            ToastUtils.showShort("群聊成员最少添加3人");
            return;
        }
        // The name is trimmed, so one made only of spaces is rejected, and the trimmed form is
        // what gets stored.
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            ToastUtils.showShort("请填写群聊名称");
            return;
        }
        groupTalk.setGroupName(mEtName.getText().toString().trim());
        if (groupTalk == null) {
            return;
        }
        // Each member's groupSort becomes its grid index, so the third member gets 2 and
        // loadGroup's sort later restores this order.
        int i = 0;
        for (WechatContactBean contact : list) {
            contact.setGroupSort(i);
            i++;
        }
        // Clearing before addAll makes the relation match the grid exactly, which drops members
        // that were removed.
        groupTalk.getGroupMembersList().clear();
        groupTalk.getGroupMembersList().addAll(list);
        // The contacts are put first so their new groupSort values are stored along with the group
        // that links them.
        WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class)
                .put(list);
        WechatStartApplication.getBoxStore(this).boxFor(GroupTalkBean.class)
                .put(groupTalk);
        ToastUtils.showShort("保存成功！");
        Intent intent = new Intent();
        // A new group is returned under "GroupTalkBean", while an edited one returns an empty
        // intent with RESULT_OK.
        if (isNewGroup) {
            intent.putExtra("GroupTalkBean", groupTalk);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under 711 or 712 add a contact at the end of the grid; the duplicate check
        // relies on WechatContactBean's equals through contains.
        if (requestCode == 711 || requestCode == 712) {
            if (data == null) {
                return;
            }
            WechatContactBean cb = (WechatContactBean) data.getSerializableExtra("result");
            if (cb == null) {
                return;
            }
            if (memberAdapter.getContacts().contains(cb)) {
                ToastUtils.showShort("已添加该联系人");
                return;
            }
            memberAdapter.addContact(cb);
            // Shows the member count but never less than 3, so 2 members show 3 and 5 show 5.
            mEtNumbers.setText(String.valueOf(Math.max(memberAdapter.getContacts().size(), 3)));
        } else if (requestCode == 103) {
            if (data == null) {
                return;
            }
            WechatContactBean cb = (WechatContactBean) data.getSerializableExtra("result");
            if (cb == null) {
                return;
            }
            // A stale or out-of-range index ends the handling without changing the list.
            if (selectedIndex < 0 || selectedIndex > memberAdapter.getContacts().size() - 1) {
                return;
            }
            // Removing and then inserting at the same index replaces the member in place and keeps
            // its grid position.
            memberAdapter.removeContact(selectedIndex);
            memberAdapter.getContacts().add(selectedIndex, cb);
        } else if (requestCode == 104) {
            if (data == null) {
                return;
            }
            WechatContactBean cb = (WechatContactBean) data.getSerializableExtra("result");
            if (cb == null) {
                return;
            }
            // A contact already in the group is refused before the one at selectedIndex is
            // removed, so the list keeps its size.
            if (memberAdapter.getContacts().contains(cb)) {
                ToastUtils.showShort("已添加该联系人");
                return;
            }
            if (selectedIndex < 0 || selectedIndex > memberAdapter.getContacts().size() - 1) {
                return;
            }
            memberAdapter.removeContact(selectedIndex);
            memberAdapter.getContacts().add(selectedIndex, cb);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and dropped so none is left showing on a destroyed activity.
        if (bgDialog != null) {
            bgDialog.dismiss();
            bgDialog = null;
        }
        if (contactDialog != null) {
            contactDialog.dismiss();
            contactDialog = null;
        }
    }
}
