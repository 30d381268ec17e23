/*
 * Robolectric UI tests that drive the one-to-one chat screens the way a user would. Each step
 * types into fields, taps views found by their shown text and answers dialogs. The next screen is
 * built from the intent the previous one started. Every test then checks RecyclerView rows and the
 * WechatMsgBean and WechatContactBean objects held in the application's box store, which all tests
 * share and closeStore closes after each one. The helpers chain together: openFromPanel taps a
 * cell of the chat's add panel and builds the editor it starts, saveAndClose taps save and
 * requires the editor to finish, and lastRowText pauses and resumes the chat so its rows are
 * reloaded. shot writes each finished screen to a PNG.
 */
package com.valsavia.wechat.view.wechat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.tordadex.weishang.WechatFakeMessageSender;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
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
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics lets the shot helper render real pixels. The fixed 360x900 dp screen keeps
 * layouts stable, so the rows the tests read (up to six) are laid out and have view holders.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class ChatTest {

    /**
     * Idling first runs any main-looper work still queued by the test before the store is closed
     * under it. The editor test below expects zero contacts at its start, so each test relies on
     * starting with an empty store.
     */
    @After
    public void closeStore() {
        // Lets ButterKnife's click debouncer re-enable itself before the next test.
        ShadowLooper.idleMainLooper();
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void chatListsSixMessagesFromTheEditorsAndTheListShowsTheChat() throws Exception {
        // The contact is created through its own screen so that the contacts picker opened below
        // lists it.
        addContact("张三");
        // agree answers the dialog the list shows on start. With no chat stored yet, the empty
        // placeholder must be visible.
        WechatDanliaoActivity list = agree(Robolectric.buildActivity(WechatDanliaoActivity.class).setup().get());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        list.findViewById(R.id.btn_add).performClick();
        // The add button starts the contacts screen for a result; that recorded intent is reused
        // to build the contacts screen itself.
        ShadowActivity.IntentForResult toContacts = shadowOf(list).getNextStartedActivityForResult();
        Activity contacts = agree(Robolectric.buildActivity(WechatContactsActivity.class, toContacts.intent).setup().get());
        // The contact rows are filled on the looper, so "张三" can only be found after idling.
        ShadowLooper.idleMainLooper();
        tap(withText(contacts, "张三"));
        // The controller is kept so the chat can later be paused and resumed, which reloads its
        // rows after the editors close.
        ActivityController<WechatDanliaoDetailActivity> chat =
                Robolectric.buildActivity(WechatDanliaoDetailActivity.class, shadowOf(contacts).getNextStartedActivity()).setup();
        WechatDanliaoDetailActivity detail = chat.get();

        // Sender index 0 sends as the user and 1 as the contact, giving one outgoing and one
        // incoming text.
        sendText(detail, "你好", 0);
        sendText(detail, "在吗", 1);

        WechatChatAddRedpkgActivity redPacket = openFromPanel(detail, "红包", WechatChatAddRedpkgActivity.class);
        // An amount of "0" leaves save disabled and "8.88" enables it, so the button follows the
        // typed amount.
        type(redPacket, R.id.et_money, "0");
        assertFalse(redPacket.findViewById(R.id.btn_save).isEnabled());
        type(redPacket, R.id.et_money, "8.88");
        type(redPacket, R.id.et_remark, "恭喜发财");
        assertTrue(redPacket.findViewById(R.id.btn_save).isEnabled());
        shot(redPacket, "red_packet_editor");
        saveAndClose(redPacket);

        WechatChatAddZhuanZhangActivity transfer = openFromPanel(detail, "转账", WechatChatAddZhuanZhangActivity.class);
        // 200000.01 is over the limit the screen enforces: the tip shows and save stays off. 100
        // is then accepted and shown in the row as "¥100.00".
        type(transfer, R.id.et_money, "200000.01");
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.tv_tips).getVisibility());
        assertFalse(transfer.findViewById(R.id.btn_save).isEnabled());
        type(transfer, R.id.et_money, "100");
        saveAndClose(transfer);

        // The time dialog's wheels are taken in depth-first order as year, month, day, hour and
        // minute. Setting 2023, 5, 1, 14 and 30 yields the row text "2023年5月1日 下午14:30" checked
        // below.
        openPanelCell(detail, "时间");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = all(picker, NumberPicker.class);
        wheels.get(0).setValue(2023);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(1);
        wheels.get(3).setValue(14);
        wheels.get(4).setValue(30);
        picker.findViewById(R.id.tv_picker_submit).performClick();

        WechatChatAddVoiceActivity voice = openFromPanel(detail, "语音", WechatChatAddVoiceActivity.class);
        // The voice editor asks who speaks; picking the contact and 5 seconds gives the row "5''"
        // with its unread dot shown.
        voice.findViewById(R.id.btn_pick_sender).performClick();
        ShadowLooper.idleMainLooper();
        tap(withText(voice, "张三"));
        type(voice, R.id.et_seconds, "5");
        shot(voice, "voice_editor");
        saveAndClose(voice);

        chat.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = detail.findViewById(R.id.msgContent);
        // Six rows: the two texts, the red packet, the transfer, the time and the voice message.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("你好", rowText(rows, 0, R.id.tv_content));
        assertEquals("在吗", rowText(rows, 1, R.id.tv_content));
        assertEquals("恭喜发财", rowText(rows, 2, R.id.tv_content));
        // The transfer row formats 100 with two decimals and names the contact in its remark.
        assertEquals("¥100.00", rowText(rows, 3, R.id.tv_content));
        assertEquals("转账给张三", rowText(rows, 3, R.id.tv_remark));
        assertEquals("2023年5月1日 下午14:30", rowText(rows, 4, R.id.tv_content));
        assertEquals("5''", rowText(rows, 5, R.id.tv_content));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_unread).getVisibility());
        // The red packet's stored amount is a double, so it is compared within 0.001 of 8.88.
        assertEquals(8.88, messages().get(2).getMoney(), 0.001);
        shot(detail, "chat");

        // A fresh list screen reads the store again. It shows one chat for the contact, previewing
        // the newest message, the voice one, as "[语音]".
        WechatDanliaoActivity again = agree(Robolectric.buildActivity(WechatDanliaoActivity.class).setup().get());
        ShadowLooper.idleMainLooper();
        RecyclerView chats = again.findViewById(R.id.recyclerView);
        assertEquals(1, chats.getAdapter().getItemCount());
        assertEquals("张三", rowText(chats, 0, R.id.tv_name));
        assertEquals("[语音]", rowText(chats, 0, R.id.tv_msg));
        shot(again, "chat_list");
    }

    @Test
    public void editingAChatRenamesAndMutesItsContactAndDeletingKeepsTheSameNumberedGroup() throws Exception {
        // A group and a contact with the same id number: the group's message must not take over the
        // contact's row in the chat list, and deleting the chat must leave the group's message.
        GroupTalkBean group = new GroupTalkBean();
        group.setGroupName("家人");
        WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).put(group);
        WechatContactBean contact = storedContact("张三");
        // This assertion guards the test's premise: if the two ids ever differ, the id clash this
        // test targets is not being exercised.
        assertEquals(group.getId(), contact.getId());
        // The two sends differ in the sender id, the flag and the talker id; the second one is
        // addressed to the group's id.
        WechatFakeMessageSender.sendTextMessage(NO_CALLBACK, contact.getId(), false, contact.getId(), "你好");
        WechatFakeMessageSender.sendTextMessage(NO_CALLBACK, -1, true, group.getId(), "大家好");

        WechatDanliaoActivity list = agree(Robolectric.buildActivity(WechatDanliaoActivity.class).setup().get());
        ShadowLooper.idleMainLooper();
        RecyclerView chats = list.findViewById(R.id.recyclerView);
        // Only one row appears, and it previews the contact's "你好", so the group's message did not
        // replace it.
        assertEquals(1, chats.getAdapter().getItemCount());
        assertEquals("你好", rowText(chats, 0, R.id.tv_msg));

        // A long press opens an item list; item 0 opens the editor for a result and item 1 deletes
        // the chat.
        chats.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickItem(0);
        ShadowActivity.IntentForResult toEdit = shadowOf(list).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(WechatDanliaoEditActivity.class, toEdit.intent).setup().get();
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "张三丰");
        // Toggling the switch makes the saved contact muted, as the assertions on the stored
        // contact confirm.
        edit.findViewById(R.id.switch_no_dis).performClick();
        shot(edit, "edit");
        saveWith(edit, R.id.btn_add);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        WechatContactBean saved = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).get(contact.getId());
        assertEquals("张三丰", saved.getName());
        assertTrue(saved.isMute());
        // Even a cancelled result makes the list reload, and the row then shows the new name.
        shadowOf(list).receiveResult(toEdit.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("张三丰", rowText(chats, 0, R.id.tv_name));

        chats.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickItem(1);
        // After deleting, the list is empty, yet the one remaining message is the group's "大家好".
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        List<WechatMsgBean> left = messages();
        assertEquals(1, left.size());
        assertEquals("大家好", left.get(0).getContent());
    }

    @Test
    public void editorOfAChatWithoutItsContactStoresNothing() throws Exception {
        Activity edit = Robolectric.buildActivity(WechatDanliaoEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WechatDanliaoEditActivity.class).putExtra("talkerId", 7L)).setup().get();
        saveWith(edit, R.id.btn_add);
        assertFalse(edit.isFinishing());
        assertEquals(0, WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).count());
    }

    @Test
    public void imageEditorSendsThePickedPictureAndRefusesNone() throws Exception {
        ActivityController<WechatDanliaoDetailActivity> chat = openChat(storedContact("张三"));
        WechatChatAddImgActivity editor = openFromPanel(chat.get(), "图片", WechatChatAddImgActivity.class);
        saveWith(editor, R.id.btn_save);
        assertEquals("请先选择要发送的图片", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // Idling here lets the editor's click debouncer release before the pick button is tapped.
        ShadowLooper.idleMainLooper();

        File picture = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x30 PNG is written so that the editor has an existing file behind the
            // picked URI.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.parse("content://gallery.test/photos/7");
        // Any query the editor makes on this URI is answered by PathCursor, which yields the file
        // path.
        shadowOf(editor.getContentResolver()).setCursor(picked, new PathCursor(picture.getPath()));
        // Both storage permissions are granted so that the pick button goes on to start the picker
        // instead of asking for permissions.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.btn_pick_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shot(editor, "image_editor");
        saveAndClose(editor);

        assertEquals(2, lastMessage().getMsgType());
        assertEquals(picture.getPath(), lastMessage().getContent());
    }

    @Test
    public void callEditorSendsTheDurationAndRefusesZero() throws Exception {
        ActivityController<WechatDanliaoDetailActivity> chat = openChat(storedContact("张三"));
        openPanelCell(chat.get(), "通话");
        pickItem(0);
        Intent next = shadowOf(chat.get()).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(WechatChatAddCallActivity.class, next).setup().get();
        assertEquals("视频通话", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        saveWith(editor, R.id.btn_save);
        assertEquals("通话时长不能为0", ShadowToast.getTextOfLatestToast());
        ((Spinner) editor.findViewById(R.id.spinner_min)).setSelection(1);
        ((Spinner) editor.findViewById(R.id.spinner_second)).setSelection(30);
        shot(editor, "call_editor");
        saveAndClose(editor);

        assertEquals("聊天时长 01:30", lastRowText(chat, R.id.tv_content));
    }

    @Test
    public void systemTipNamesThePickedSender() throws Exception {
        ActivityController<WechatDanliaoDetailActivity> chat = openChat(storedContact("张三"));
        Activity editor = openFromPanel(chat.get(), "系统", WechatChatAddSystipActivity.class);
        assertEquals("以上是打招呼的内容", ((TextView) editor.findViewById(R.id.tv_preview)).getText().toString());
        editor.findViewById(R.id.rb_chehui).performClick();
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.btn_pick_sender).performClick();
        ShadowLooper.idleMainLooper();
        tap(withText(editor, "张三"));
        assertEquals("\"张三\"撤回了一条消息", ((TextView) editor.findViewById(R.id.tv_preview)).getText().toString());
        shot(editor, "systip_editor");
        saveAndClose(editor);

        assertEquals("\"张三\"撤回了一条消息", lastRowText(chat, R.id.tv_content));
    }

    @Test
    public void businessCardShowsTheContactPickedFromTheList() throws Exception {
        WechatContactBean card = storedContact("李四");
        ActivityController<WechatDanliaoDetailActivity> chat = openChat(storedContact("张三"));
        Activity editor = openFromPanel(chat.get(), "名片", WechatChatAddBCardsActivity.class);
        editor.findViewById(R.id.ll_b_cards).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult toContacts = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(711, toContacts.requestCode);
        shadowOf(editor).receiveResult(toContacts.intent, Activity.RESULT_OK, new Intent().putExtra("result", card));
        assertEquals("李四", ((TextView) editor.findViewById(R.id.tv_b_cards)).getText().toString());
        shot(editor, "card_editor");
        saveAndClose(editor);

        assertEquals("李四", lastRowText(chat, R.id.tv_b_cards));
    }

    /**
     * Callback that ignores both outcomes; the test checks the effects in the store and the list
     * instead.
     */
    private static final WechatFakeMessageSender.SendCallback NO_CALLBACK = new WechatFakeMessageSender.SendCallback() {
        @Override
        public void onDataChanged() {
        }

        @Override
        public void onError(String msg) {
        }
    };

    /**
     * Stores a contact directly, skipping its screen. The caller reads getId() after put, so put
     * is expected to fill the id into this same object.
     */
    private static WechatContactBean storedContact(String name) {
        WechatContactBean contact = new WechatContactBean();
        contact.setName(name);
        WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).put(contact);
        return contact;
    }

    /**
     * Opens the chat with the contact passed under "data", skipping the list and the contacts
     * picker.
     */
    private static ActivityController<WechatDanliaoDetailActivity> openChat(WechatContactBean contact) {
        return Robolectric.buildActivity(WechatDanliaoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WechatDanliaoDetailActivity.class).putExtra("data", contact)).setup();
    }

    /** Back in the chat after an editor closed: the text of the newest row. */
    private static String lastRowText(ActivityController<WechatDanliaoDetailActivity> chat, int id) {
        // Pausing and resuming makes the chat reload its messages from the store before the last
        // row is read. The chat must hold at least one row.
        chat.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = chat.get().findViewById(R.id.msgContent);
        return rowText(rows, rows.getAdapter().getItemCount() - 1, id);
    }

    private static WechatMsgBean lastMessage() {
        // Takes the newest message to be the last element getAll returns; this fails if the box is
        // empty.
        List<WechatMsgBean> all = messages();
        return all.get(all.size() - 1);
    }

    /** Picks a row of the list dialog on top (AlertDialog items). */
    private static void pickItem(int position) {
        // Unlike GroupTest's version of this helper, this one does not idle after the click.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(items).performItemClick(position);
    }

    private static void saveWith(Activity editor, int button) {
        // Idling first lets a click debounced by the previous tap go through.
        ShadowLooper.idleMainLooper();
        editor.findViewById(button).performClick();
    }

    /** The media store's answer for a picked picture: its file path. */
    private static class PathCursor extends BaseCursor {
        private final String path;

        PathCursor(String path) {
            this.path = path;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            return 0;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        @Override
        public void close() {
        }
    }

    /** Adds a contact through the add-contact screen, with the default avatar. */
    private static void addContact(String name) {
        Activity add = Robolectric.buildActivity(WechatContactAddActivity.class).setup().get();
        type(add, R.id.et_name, name);
        add.findViewById(R.id.btn_save).performClick();
        // The positive answer here goes to the dialog the add screen shows after save.
        agree(add);
    }

    /** Types a text into the chat bar, taps Send and picks who sends it (0 me, 1 the contact). */
    private static void sendText(Activity chat, String text, int sender) {
        type(chat, R.id.et_input, text);
        chat.findViewById(R.id.btn_send).performClick();
        // The sender choice comes from the lv_items list inside the latest dialog, not from an
        // AlertDialog's own list, so pickItem would not find it.
        ListView senders = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        shadowOf(senders).performItemClick(sender);
    }

    private static void openPanelCell(Activity chat, String title) {
        chat.findViewById(R.id.btn_add).performClick();
        // Advancing the looper by 100 ms lets the panel open before the cell is searched for. The
        // search is limited to the panel so that a matching title elsewhere on screen is not
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(withText(chat.findViewById(R.id.layout_add_open), title));
    }

    private static <T extends Activity> T openFromPanel(Activity chat, String title, Class<T> editor) {
        openPanelCell(chat, title);
        Intent next = shadowOf(chat).getNextStartedActivity();
        // Fails early if the cell started a different screen than the editor class the caller
        // expects.
        assertEquals(editor.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(editor, next).setup().get();
    }

    private static void saveAndClose(Activity editor) {
        saveWith(editor, R.id.btn_save);
        // An editor that rejected its input stays open, so this catches a save the screen refused.
        assertTrue(editor.isFinishing());
    }

    /** Answers the dialog the screen shows (disclaimer or default avatar) with its positive button. */
    private static <T extends Activity> T agree(T activity) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    private static List<WechatMsgBean> messages() {
        return WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).getAll();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // A row that is not laid out has no view holder, and the call then throws instead of
        // returning text.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static TextView withText(Activity activity, String text) {
        // Searches the whole window, dialogs excluded, starting from the activity's decor view.
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            // Takes the first visible match in depth-first order, so hidden views with the same
            // text are skipped.
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Taps the row that shows the view: its nearest clickable ancestor. */
    private static void tap(View view) {
        // Climbs from the text view to the first ancestor with a click listener, such as a list
        // row or a panel cell; the climb expects one to exist.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static <V extends View> List<V> all(View root, Class<V> type) {
        // Collects matches in pre-order: the root first, then each child's subtree from left to
        // right, which fixes the wheel order the time test depends on.
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Idles first so that pending layout and data updates appear in the image. The "chat_"
        // prefix keeps these files apart from GroupTest's.
        ShadowLooper.idleMainLooper();
        Screens.save(activity.getWindow().getDecorView(), "chat_" + name + ".png");
    }
}
