package com.valsavia.wechat.view.wechat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class ChatTest {

    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void chatListsSixMessagesFromTheEditorsAndTheListShowsTheChat() throws Exception {
        addContact("张三");
        WechatDanliaoActivity list = agree(Robolectric.buildActivity(WechatDanliaoActivity.class).setup().get());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        // TODO contacts path once base's list shows rows
        WechatContactBean contact = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).getAll().get(0);
        ActivityController<WechatDanliaoDetailActivity> chat = Robolectric.buildActivity(WechatDanliaoDetailActivity.class,
                new Intent(list, WechatDanliaoDetailActivity.class).putExtra("data", contact)).setup();
        WechatDanliaoDetailActivity detail = chat.get();

        sendText(detail, "你好", 0);
        sendText(detail, "在吗", 1);

        WechatChatAddRedpkgActivity redPacket = openFromPanel(detail, "红包", WechatChatAddRedpkgActivity.class);
        type(redPacket, R.id.et_money, "0");
        assertFalse(redPacket.findViewById(R.id.btn_save).isEnabled());
        type(redPacket, R.id.et_money, "8.88");
        type(redPacket, R.id.et_remark, "恭喜发财");
        assertTrue(redPacket.findViewById(R.id.btn_save).isEnabled());
        shot(redPacket, "red_packet_editor");
        saveAndClose(redPacket);

        WechatChatAddZhuanZhangActivity transfer = openFromPanel(detail, "转账", WechatChatAddZhuanZhangActivity.class);
        type(transfer, R.id.et_money, "100");
        saveAndClose(transfer);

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
        voice.findViewById(R.id.btn_pick_sender).performClick();
        ShadowLooper.idleMainLooper();
        tap(withText(voice, "张三"));
        type(voice, R.id.et_seconds, "5");
        shot(voice, "voice_editor");
        saveAndClose(voice);

        chat.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = detail.findViewById(R.id.msgContent);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("你好", rowText(rows, 0, R.id.tv_content));
        assertEquals("在吗", rowText(rows, 1, R.id.tv_content));
        assertEquals("恭喜发财", rowText(rows, 2, R.id.tv_content));
        assertEquals("¥100.00", rowText(rows, 3, R.id.tv_content));
        assertEquals("转账给张三", rowText(rows, 3, R.id.tv_remark));
        assertEquals("2023年5月1日 下午14:30", rowText(rows, 4, R.id.tv_content));
        assertEquals("5''", rowText(rows, 5, R.id.tv_content));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_unread).getVisibility());
        assertEquals(8.88, messages().get(2).getMoney(), 0.001);
        shot(detail, "chat");

        WechatDanliaoActivity again = agree(Robolectric.buildActivity(WechatDanliaoActivity.class).setup().get());
        ShadowLooper.idleMainLooper();
        RecyclerView chats = again.findViewById(R.id.recyclerView);
        assertEquals(1, chats.getAdapter().getItemCount());
        assertEquals("张三", rowText(chats, 0, R.id.tv_name));
        assertEquals("[语音]", rowText(chats, 0, R.id.tv_msg));
        shot(again, "chat_list");
    }

    /** Adds a contact through the add-contact screen, with the default avatar. */
    private static void addContact(String name) {
        Activity add = Robolectric.buildActivity(WechatContactAddActivity.class).setup().get();
        type(add, R.id.et_name, name);
        add.findViewById(R.id.btn_save).performClick();
        agree(add);
    }

    /** Types a text into the chat bar, taps Send and picks who sends it (0 me, 1 the contact). */
    private static void sendText(Activity chat, String text, int sender) {
        type(chat, R.id.et_input, text);
        chat.findViewById(R.id.btn_send).performClick();
        ListView senders = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        shadowOf(senders).performItemClick(sender);
    }

    private static void openPanelCell(Activity chat, String title) {
        chat.findViewById(R.id.btn_add).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(withText(chat.findViewById(R.id.layout_add_open), title));
    }

    private static <T extends Activity> T openFromPanel(Activity chat, String title, Class<T> editor) {
        openPanelCell(chat, title);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(editor.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(editor, next).setup().get();
    }

    private static void saveAndClose(Activity editor) {
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.btn_save).performClick();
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
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Taps the row that shows the view: its nearest clickable ancestor. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static <V extends View> List<V> all(View root, Class<V> type) {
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
        ShadowLooper.idleMainLooper();
        View v = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        new File("target/screens").mkdirs();
        try (FileOutputStream o = new FileOutputStream("target/screens/chat_" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
