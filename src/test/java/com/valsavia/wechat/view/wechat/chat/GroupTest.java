/*
 * Robolectric UI tests for group chat screens. They create a group through its add screen, edit
 * its members, send messages as chosen members, record received red packets, delete chats and
 * receipts, and build group calls. Members arrive the way the contacts screen returns them: a
 * result intent carrying the contact as "result", checked against the request code each screen
 * uses (101, 102, 104, 711, 713). All tests share the application's box store, and closeStore
 * closes it after each test. The helpers idle the main looper before each tap so that debounced
 * clicks go through; agree and pickItem also idle after answering, so the list a dialog changes is
 * refreshed before the next lookup.
 */
package com.valsavia.wechat.view.wechat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics renders real pixels for shot; the fixed 360x900 dp size keeps the rows the tests
 * read on screen with view holders.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class GroupTest {

    /**
     * Pending looper work runs before the store is closed; each test begins from an empty store,
     * as the zero-count checks rely on.
     */
    @After
    public void closeStore() {
        // Lets ButterKnife's click debouncer re-enable itself before the next test.
        ShadowLooper.idleMainLooper();
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void groupOfThreeChatsAsItsMembersAndDeletingItTakesItsMessages() throws Exception {
        WechatContactBean zhang = addContact("张三");
        WechatContactBean li = addContact("李四");
        WechatContactBean wang = addContact("王五");

        ActivityController<WechatQunliaoActivity> listScreen = Robolectric.buildActivity(WechatQunliaoActivity.class).setup();
        // agree answers the dialog the list shows on start; with no groups, the empty placeholder
        // is visible.
        WechatQunliaoActivity list = agree(listScreen.get());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        click(list, R.id.btn_add);
        ShadowActivity.IntentForResult toAdd = shadowOf(list).getNextStartedActivityForResult();
        // Request 101 is the list's code for creating a group; editing uses 102 in the next test.
        assertEquals(101, toAdd.requestCode);
        WechatQunliaoAddActivity add = Robolectric.buildActivity(WechatQunliaoAddActivity.class, toAdd.intent).setup().get();
        for (WechatContactBean member : new WechatContactBean[]{zhang, li, wang}) {
            addMember(add, member);
        }
        // Each picked member raises the member-count field, which reads "3" after three picks.
        assertEquals("3", text(add, R.id.et_numbers));
        type(add, R.id.et_name, "家人群");
        // Toggling this switch turns on member names, so the nickname view is visible on the rows
        // checked later.
        click(add, R.id.switch_show);
        shot(add, "group_add");
        click(add, R.id.btn_add);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The add screen's own result intent is handed back to the list, followed by a pause and
        // resume so the list reloads.
        shadowOf(list).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        listScreen.pause().resume();
        ShadowLooper.idleMainLooper();

        RecyclerView groups = list.findViewById(R.id.recyclerView);
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("家人群", rowText(groups, 0, R.id.name));
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<WechatQunliaoDetailActivity> chat =
                Robolectric.buildActivity(WechatQunliaoDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        WechatQunliaoDetailActivity detail = chat.get();

        type(detail, R.id.et_input, "大家好");
        click(detail, R.id.btn_send);
        // The sender dialog lists four rows for three members, with 李四 at position 2; tapping that
        // row sends "大家好" as 李四.
        RecyclerView senders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_members);
        ShadowLooper.idleMainLooper();
        assertEquals(4, senders.getAdapter().getItemCount());
        assertEquals("李四", rowText(senders, 2, R.id.name));
        senders.findViewHolderForAdapterPosition(2).itemView.performClick();

        // In a group chat the red packet cell is titled "发红包", and the editor it opens must be
        // given a sender.
        openPanelCell(detail, "发红包");
        Intent next = shadowOf(detail).getNextStartedActivity();
        Activity redPacket = Robolectric.buildActivity(WechatChatAddRedpkgActivity.class, next).setup().get();
        click(redPacket, R.id.btn_pick_sender);
        ShadowLooper.idleMainLooper();
        tap(withText(redPacket, "王五"));
        type(redPacket, R.id.et_money, "6.66");
        type(redPacket, R.id.et_remark, "新年快乐");
        ShadowLooper.idleMainLooper();
        click(redPacket, R.id.btn_save);
        assertTrue(redPacket.isFinishing());

        chat.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = detail.findViewById(R.id.msgContent);
        // Two rows: the text as 李四 and the red packet as 王五, each row naming its sender.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("大家好", rowText(rows, 0, R.id.tv_content));
        assertEquals("李四", rowText(rows, 0, R.id.tv_nick_name));
        assertEquals("新年快乐", rowText(rows, 1, R.id.tv_content));
        assertEquals("王五", rowText(rows, 1, R.id.tv_nick_name));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_nick_name).getVisibility());
        shot(detail, "group_chat");

        listScreen.pause().resume();
        ShadowLooper.idleMainLooper();
        // The group row previews the newest message prefixed with its sender's name and ": ".
        assertTrue(rowText(groups, 0, R.id.content).startsWith("王五: "));
        shot(list, "group_list");

        // Item 1 of the long-press list deletes the group; the three zero counts show that its
        // messages and last-message entry go with it.
        groups.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickItem(1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).count());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).count());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class).count());
    }

    @Test
    public void editingAGroupRemovesReplacesAndAddsMembersAndHidesTheirNames() throws Exception {
        WechatContactBean zhang = addContact("张三");
        WechatContactBean li = addContact("李四");
        WechatContactBean wang = addContact("王五");
        WechatContactBean zhao = addContact("赵六");
        GroupTalkBean group = new GroupTalkBean();
        group.setGroupName("同事");
        group.setGroupMembers(3);
        group.setShowNickName(true);
        group.getGroupMembersList().addAll(java.util.Arrays.asList(zhang, li, wang));
        WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).put(group);

        ActivityController<WechatQunliaoActivity> listScreen = Robolectric.buildActivity(WechatQunliaoActivity.class).setup();
        WechatQunliaoActivity list = agree(listScreen.get());
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        groups.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickItem(0);
        ShadowActivity.IntentForResult toEdit = shadowOf(list).getNextStartedActivityForResult();
        // Item 0 of the long-press list edits the group under request 102; the screen loads the
        // name and relabels its button "保存修改".
        assertEquals(102, toEdit.requestCode);
        WechatQunliaoAddActivity edit = Robolectric.buildActivity(WechatQunliaoAddActivity.class, toEdit.intent).setup().get();
        assertEquals("同事", text(edit, R.id.et_name));
        assertEquals("保存修改", text(edit, R.id.btn_add));
        RecyclerView members = edit.findViewById(R.id.recyclerView);

        // Both actions use position 0: remove takes 张三, after which position 0 holds 李四 and
        // replace swaps in 赵六 through request 104.
        memberAction(members, 0, R.id.ll_remove);
        memberAction(members, 0, R.id.ll_replace);
        ShadowActivity.IntentForResult toContacts = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(104, toContacts.requestCode);
        shadowOf(edit).receiveResult(toContacts.intent, Activity.RESULT_OK, new Intent().putExtra("result", zhao));
        addMember(edit, zhang);
        // The group was stored with names shown, so this toggle turns them off; row 0 later has
        // its nickname view GONE.
        click(edit, R.id.switch_show);
        ShadowLooper.idleMainLooper();
        assertEquals("赵六", rowText(members, 0, R.id.tv_avatar));
        assertEquals("王五", rowText(members, 1, R.id.tv_avatar));
        assertEquals("张三", rowText(members, 2, R.id.tv_avatar));
        click(edit, R.id.btn_add);
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(toEdit.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        listScreen.pause().resume();
        ShadowLooper.idleMainLooper();

        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<WechatQunliaoDetailActivity> chat =
                Robolectric.buildActivity(WechatQunliaoDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        WechatQunliaoDetailActivity detail = chat.get();
        type(detail, R.id.et_input, "收到");
        click(detail, R.id.btn_send);
        RecyclerView senders = ShadowDialog.getLatestDialog().findViewById(R.id.rv_members);
        ShadowLooper.idleMainLooper();
        // After editing, the sender dialog has 赵六 at position 1.
        assertEquals("赵六", rowText(senders, 1, R.id.name));
        senders.findViewHolderForAdapterPosition(1).itemView.performClick();

        // "收红包" records a red packet the user received. Picking 赵六 as sender and marking it
        // finished gives the two remark texts checked on row 1.
        openPanelCell(detail, "收红包");
        Activity receive = Robolectric.buildActivity(WechatChatAddRedpkgReceiveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        click(receive, R.id.ll_sender);
        ShadowLooper.idleMainLooper();
        tap(withText(receive, "赵六"));
        click(receive, R.id.switch_is_finish);
        shot(receive, "group_receive_red_packet");
        click(receive, R.id.btn_save);
        assertTrue(receive.isFinishing());

        chat.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = detail.findViewById(R.id.msgContent);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("收到", rowText(rows, 0, R.id.tv_content));
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nick_name).getVisibility());
        assertEquals("你领取了赵六的", rowText(rows, 1, R.id.tv_money_remark));
        assertEquals("，你的红包已被领完", rowText(rows, 1, R.id.tv_money_remark1));
        shot(detail, "group_chat_edited");
    }

    @Test
    public void deletingAFinishedReceiptLeavesTheNextReceiptWithoutTheFinishedNote() throws Exception {
        GroupTalkBean group = new GroupTalkBean();
        group.setGroupName("同事");
        group.getGroupMembersList().addAll(java.util.Arrays.asList(addContact("张三"), addContact("李四"), addContact("王五")));
        WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).put(group);
        ActivityController<WechatQunliaoDetailActivity> chat = Robolectric.buildActivity(WechatQunliaoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WechatQunliaoDetailActivity.class).putExtra("data", group)).setup();
        WechatQunliaoDetailActivity detail = chat.get();
        // Saving in loop order puts the finished receipt at row 0 and the plain one at row 1.
        for (boolean finished : new boolean[]{true, false}) {
            openPanelCell(detail, "收红包");
            Activity receive = Robolectric.buildActivity(WechatChatAddRedpkgReceiveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            if (finished) {
                click(receive, R.id.switch_is_finish);
            }
            click(receive, R.id.btn_save);
            assertTrue(receive.isFinishing());
        }
        chat.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = detail.findViewById(R.id.msgContent);
        assertEquals("，你的红包已被领完", rowText(rows, 0, R.id.tv_money_remark1));

        // Item 1 of the long-press list deletes the row and leaves one receipt.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickItem(1);
        assertEquals(1, rows.getAdapter().getItemCount());
        shot(detail, "group_receipt_deleted");
        assertEquals("", rowText(rows, 0, R.id.tv_money_remark1));
    }

    @Test
    public void groupOfTwoIsRefused() throws Exception {
        WechatQunliaoAddActivity add = Robolectric.buildActivity(WechatQunliaoAddActivity.class).setup().get();
        type(add, R.id.et_name, "小群");
        click(add, R.id.btn_add);
        assertEquals("请添加成员", ShadowToast.getTextOfLatestToast());
        addMember(add, addContact("张三"));
        addMember(add, addContact("李四"));
        ShadowLooper.idleMainLooper();
        click(add, R.id.btn_add);
        assertEquals("群聊成员最少添加3人", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).count());
    }

    @Test
    public void memberCountTakesEachTypedDigit() throws Exception {
        WechatQunliaoAddActivity add = Robolectric.buildActivity(WechatQunliaoAddActivity.class).setup().get();
        EditText count = add.findViewById(R.id.et_numbers);
        count.append("1");
        count.append("5");
        assertEquals("15", count.getText().toString());
        shot(add, "group_member_count");
    }

    @Test
    public void groupCallWithTwoMembersShowsBothTilesAndTheTime() throws Exception {
        WechatContactBean zhang = addContact("张三");
        WechatContactBean li = addContact("李四");
        WechatGroupCallActivity call = agree(Robolectric.buildActivity(WechatGroupCallActivity.class).setup().get());
        callMember(call, zhang, 0);
        callMember(call, li, 2);
        RecyclerView members = call.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        assertEquals("(连接中)", rowText(members, 0, R.id.tv_state));
        assertEquals("李四", rowText(members, 1, R.id.tv_avatar));
        assertEquals("(聊天中)", rowText(members, 1, R.id.tv_state));
        ((Spinner) call.findViewById(R.id.spinner_min)).setSelection(1);
        ((Spinner) call.findViewById(R.id.spinner_second)).setSelection(30);
        ShadowLooper.idleMainLooper();
        shot(call, "group_call");
        // Save starts the detail screen, which is built from that recorded intent.
        click(call, R.id.btn_save);

        Activity detail = Robolectric.buildActivity(WechatGroupCallDetailActivity.class, shadowOf(call).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView tiles = detail.findViewById(R.id.recyclerView);
        assertEquals(2, tiles.getAdapter().getItemCount());
        assertEquals("张三", rowText(tiles, 0, R.id.tv_avatar));
        assertEquals(View.VISIBLE, tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state).getVisibility());
        assertEquals("李四", rowText(tiles, 1, R.id.tv_avatar));
        assertEquals(View.GONE, tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_state).getVisibility());
        assertEquals("01:30", text(detail, R.id.tv_time));
        shot(detail, "group_call_detail");
    }

    /** Adds a contact through the add-contact screen, with the default avatar. */
    private static WechatContactBean addContact(String name) {
        // Creates the contact through its screen; agree answers the dialog shown after save.
        Activity add = Robolectric.buildActivity(WechatContactAddActivity.class).setup().get();
        type(add, R.id.et_name, name);
        click(add, R.id.btn_save);
        agree(add);
        // Returns the newest contact as the last element getAll returns, since the screen does not
        // hand back the object it stored.
        List<WechatContactBean> all = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).getAll();
        return all.get(all.size() - 1);
    }

    /** "+ 添加" on the group screen, then the contact list's answer (request 711). */
    private static void addMember(WechatQunliaoAddActivity add, WechatContactBean member) {
        // Idles before the first tap so the previous click's debouncer has released.
        ShadowLooper.idleMainLooper();
        click(add, R.id.re_add);
        // "+ 添加" opens a dialog whose tv_open_contacts entry starts the contacts screen for
        // request 711.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult toContacts = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(711, toContacts.requestCode);
        shadowOf(add).receiveResult(toContacts.intent, Activity.RESULT_OK, new Intent().putExtra("result", member));
    }

    /** Taps a member cell of the group screen and one action of the dialog it opens. */
    private static void memberAction(RecyclerView members, int position, int action) {
        // The cell dialog's remove and replace entries are addressed by view id, as the callers
        // pass them.
        ShadowLooper.idleMainLooper();
        members.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    /** "+ 添加" on the call screen, the contact list's answer (713), then the member's state. */
    private static void callMember(WechatGroupCallActivity call, WechatContactBean member, int state) {
        ShadowLooper.idleMainLooper();
        click(call, R.id.re_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult toContacts = shadowOf(call).getNextStartedActivityForResult();
        assertEquals(713, toContacts.requestCode);
        shadowOf(call).receiveResult(toContacts.intent, Activity.RESULT_OK, new Intent().putExtra("result", member));
        // After the member arrives, a state list is shown; the position picked sets that member's
        // state.
        pickItem(state);
    }

    private static void openPanelCell(Activity chat, String title) {
        // Waiting 100 ms lets the panel open before its cells are searched; the search stays
        // inside the panel.
        click(chat, R.id.btn_add);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(withText(chat.findViewById(R.id.layout_add_open), title));
    }

    /** Picks a row of the list dialog on top (AlertDialog items). */
    private static void pickItem(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(items).performItemClick(position);
        // Idling after the click lets the list the choice changes refresh before the next lookup.
        ShadowLooper.idleMainLooper();
    }

    /** Answers the dialog the screen shows (disclaimer or default avatar) with its positive button. */
    private static <T extends Activity> T agree(T activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps a view of the screen once ButterKnife's click debouncer has let go of the last tap. */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // A row that is not laid out has no view holder, and the call then throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView withText(View root, String text) {
        // Returns the first visible match in depth-first order, so hidden copies of the text are
        // skipped.
        for (TextView view : all(root)) {
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Taps the row that shows the view: its nearest clickable ancestor. */
    private static void tap(View view) {
        // Climbs from the label to the first ancestor with a click listener, such as a list row;
        // the climb expects one to exist.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static List<TextView> all(View root) {
        // Collects every TextView in pre-order, the root first and then each child's subtree in
        // order.
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Idles so that pending layout appears in the image; unlike ChatTest's shot, the file name
        // has no prefix.
        ShadowLooper.idleMainLooper();
        View v = activity.getWindow().getDecorView();
        Screens.save(v, name + ".png");
    }
}
