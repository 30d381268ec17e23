/*
 * Builds a call from contacts the user picks and from a length chosen on two spinners. Each pick
 * is checked against the current members, wrapped in a GroupCallEntity, and held as pendingMember
 * until the state dialog returns a state. Only then does it join memberAdapter. minute, second and
 * the member count together decide whether the save button is enabled. If the exemption dialog
 * that opens at start is cancelled, the screen closes.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.GroupCallEntity;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.SpinnerItemSelectedListener;
import com.tordadex.weishang.MemberStateDialog;
import com.tordadex.weishang.GroupCallMemberList;

import java.util.List;

/**
 * Builds a group call of up to 4 members, each with its own call state. The total duration comes
 * from the two spinners, and save opens the detail screen.
 */
public class WechatGroupCallActivity extends BaseActivity {

    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.spinner_min)
    Spinner mSpinnerMin;
    @BindView(R.id.spinner_second)
    Spinner mSpinnerSecond;

    /**
     * Holds the confirmed members. Its size drives both the four-member limit and the save button.
     */
    private GroupCallMemberList memberAdapter;

    /**
     * Both stay 0 until a spinner selection arrives.
     */
    private int minute, second;

    private MemberStateDialog stateDialog;

    public WechatGroupCallActivity() {
        super(R.layout.activity_wechat_group_call);
    }

    @Override
    public void initViews() {
        memberAdapter = new GroupCallMemberList(this);
        mSpinnerMin.setOnItemSelectedListener(new SpinnerItemSelectedListener() {
            @Override
            public void onItemSelected() {
                String item = (String) mSpinnerMin.getSelectedItem();
                // The suffix is stripped before parsing, so "3分" gives 3.
                minute = Integer.parseInt(item.replace("分", ""));
                updateSaveButton();
            }
        });
        mSpinnerSecond.setOnItemSelectedListener(new SpinnerItemSelectedListener() {
            @Override
            public void onItemSelected() {
                String item = (String) mSpinnerSecond.getSelectedItem();
                second = Integer.parseInt(item.replace("秒", ""));
                updateSaveButton();
            }
        });

        // Cancelling the dialog closes the screen, while confirming it does nothing here and
        // leaves the screen open.
        showExemptionDialog(new ActionListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAction() {
            }
        });
    }

    @OnClick({R.id.btn_save, R.id.re_add})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (view.getId() == R.id.btn_save) {
            // Each part is padded to two digits, so 5 minutes and 7 seconds give "05:07" and 12
            // and 30 give "12:30". Values of 100 or more keep all their digits.
            String time = (minute < 10 ? "0" + minute : minute)
                    + ":" + (second < 10 ? "0" + second : second);
            WechatGroupCallDetailActivity.start(this, memberAdapter.getMembers(),
                    time);
        } else if (id == R.id.re_add) {
            // The check uses equality, so the fourth add still passes and the fifth is refused.
            if (memberAdapter.getMembers().size() == 4) {
                ToastUtils.showShort("目前暂支持最多4人群聊");
                return;
            }

            // Contacts that come back under request code 713 or 714 are handled in
            // onActivityResult.
            showContactChooserAlt(this, false, false, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择成员后返回的联系人
        if (requestCode == 713 || requestCode == 714) {

            if (data == null) {
                return;
            }

            // A missing extra or a null contact ends the handling with nothing added.
            WechatContactBean wechatContactBean = (WechatContactBean) data.getSerializableExtra("result");
            if (wechatContactBean == null) {
                return;
            }

            addMember(wechatContactBean);
        }
    }

    private void addMember(WechatContactBean bean) {
        // 添加之前，先判断是否存在已记录的成员
        List<GroupCallEntity> members = memberAdapter.getMembers();
        // Members are compared by contact id, so the same contact cannot join twice even under
        // another name.
        if (memberAdapter.getMembers().size() > 0) {
            for (GroupCallEntity callMemberData : members) {
                if (callMemberData.getContactId() == bean.getId()) {
                    ToastUtils.showShort("同一成员不能重复添加");
                    return;
                }
            }
        }

        // 放入待选项
        pendingMember = new GroupCallEntity();
        pendingMember.setName(bean.getName());
        pendingMember.setContactId(bean.getId());
        pendingMember.setAvatar(bean.getAvatar());
        pendingMember.setAvatarSrc(bean.getAvatarSrc());

        // 由用户选择成员状态
        if (stateDialog == null) {
            // The dialog is built once and reused, and each chosen state goes to confirmMember.
            stateDialog = new MemberStateDialog(this, this::confirmMember);
        }
        stateDialog.show();
    }

    /**
     * Set by addMember and read by confirmMember. Each addMember call replaces it, so
     * confirmMember always adds the entity built last.
     */
    private GroupCallEntity pendingMember;

    /**
     * Sets the picked call state (0/1/2) on the pending member; the total duration is unchanged.
     */
    private void confirmMember(int state) {
        // This relies on addMember having set pendingMember first, because a state can only arrive
        // through the dialog that addMember shows.
        pendingMember.setState(state);
        memberAdapter.add(pendingMember);

        updateSaveButton();
    }

    /**
     * Runs after each spinner change and each confirmed member. Save is enabled only when the
     * length is not 0:00 and at least one member exists.
     */
    private void updateSaveButton() {
        if (minute == 0 && second == 0) {
            mBtnSave.setEnabled(false);
            return;
        }
        if (memberAdapter.getMembers().size() == 0) {
            mBtnSave.setEnabled(false);
            return;
        }
        mBtnSave.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the cached state dialog so it does not outlive the activity's window.
        if (stateDialog != null) {
            stateDialog.dismiss();
            stateDialog = null;
        }
    }
}
