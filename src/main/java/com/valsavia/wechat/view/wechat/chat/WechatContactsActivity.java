/*
 * Shows the user's contacts grouped by first letter in an always-expanded ExpandableListView, with
 * a letter index bar for jumping between groups and a footer that shows the contact count. start()
 * launches it for a result with the "feedBack" flag. With the flag set, tapping a contact hands
 * that contact back to the caller; without it, the tap opens the single-chat detail screen. The
 * whole list is rebuilt by loadContacts on every resume and whenever the adapter reports a data
 * change. The groups come from ContactGrouper, while the footer count comes from a separate
 * ObjectBox query.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.contact.QuickIndexBar;
import com.tordadex.weishang.ActionListener;
import com.tordadex.weishang.ContactListAdapter;
import com.tordadex.weishang.ContactGrouper;

import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 选择 通讯录好友
 */
public class WechatContactsActivity extends BaseActivity implements ContactListAdapter.OnDataChangedListener {

    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListview;
    @BindView(R.id.quick_index_bar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.text_dialog)
    TextView textDialog;

    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;

    /**
     * Kept across reloads so the previous footer can be removed before a new one is added;
     * otherwise each reload would stack another footer.
     */
    private View footerView;

    // 聊天返回标志
    private boolean feedBack;

    /**
     * Callers that want a contact back pass feedBack true and read the "result" extra in
     * onActivityResult under their requestCode.
     */
    public static void start(Activity activity, boolean feedBack, int requestCode) {
        Intent starter = new Intent(activity, WechatContactsActivity.class);
        starter.putExtra("feedBack", feedBack);
        activity.startActivityForResult(starter, requestCode);
    }

    public WechatContactsActivity() {
        super(R.layout.activity_contacts);
    }

    @Override
    public void initViews() {
        // Defaults to false when the extra is missing, as when the chat list opens this screen
        // with a plain Intent, so that path runs in browse mode.
        feedBack = getIntent().getBooleanExtra("feedBack", false);
        // The exemption dialog appears only in browse mode: cancelling it closes the screen,
        // confirming leaves it open.
        if (!feedBack) {
            showExemptionDialog(new ActionListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override public void onAction() {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes contacts added or edited on other screens appear when
        // the user returns.
        loadContacts();
    }

    public void loadContacts() {

        // Declared final because the index-bar listener below reads these groups when a letter is
        // touched.
        final ArrayList<ArrayList<WechatContactBean>> groups = ContactGrouper.groupContacts();
        // Only contacts whose isInner is false are counted for the footer.
        Query<WechatContactBean> query = WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class).query().equal(WechatContactBean_.isInner, false).build();
        List<WechatContactBean> list = query.find();

        if (footerView != null) {
            expandableListview.removeFooterView(footerView);
        }
        // For example, 12 matching contacts make the footer read "12位联系人".
        footerView = LayoutInflater.from(this).inflate(R.layout.wechat_contact_item_footer_view, null, false);
        TextView tvFooter = footerView.findViewById(R.id.tv_contact_count);
        tvFooter.setText(list.size() + "位联系人");
        footerView.setOnClickListener(null);
        expandableListview.addFooterView(footerView);

        // The activity is passed both as the context and as the OnDataChangedListener, so
        // adapter-side changes call onDataChanged and rebuild the list.
        expandableListview.setAdapter(new ContactListAdapter(this, this, groups, new ContactListAdapter.OnContactClickListener() {
            @Override
            public void onContactClick(WechatContactBean bean) {
                if (!feedBack){
                    WechatDanliaoDetailActivity.start(WechatContactsActivity.this, bean);
                } else {
                    returnContact(bean);
                }

            }
        }));
        // 拦截分组点击，禁止折叠
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so the list never runs its default
                // collapse.
                return true;
            }
        });
        // 默认展开
        for (int i = 0; i < groups.size(); i++) {
            expandableListview.expandGroup(i);
        }
        // 应用快速索引条
        quickIndexBar.setTextView(textDialog);
        quickIndexBar.setPaddingTop(15);
        quickIndexBar.setPaddingBottom(15);
        quickIndexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
            @Override
            public void onTouchUp() {

            }

            @Override
            public void onLetterChanged(String letter) {
                // Selects the group whose first contact's first letter equals the touched letter;
                // a letter with no matching group leaves the position unchanged.
                for (int i = 0; i < groups.size(); i++) {
                    if (letter.equals(groups.get(i).get(0).getFirstLetter())) {
                        expandableListview.setSelectedGroup(i);
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_close_hint)
    public void onViewClicked() {
        // The hint stays hidden for the rest of this activity instance, because loadContacts never
        // shows it again.
        mLlHint.setVisibility(View.GONE);
    }

    @Override
    public void onDataChanged() {
        // Called by the adapter after its data changes; it rebuilds groups, footer and adapter
        // from storage.
        loadContacts();
    }

    /**
     * 选中的联系人
     * @param bean
     */
    public void returnContact(WechatContactBean bean) {
        // The chosen contact travels back under the "result" key with RESULT_OK, and the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
