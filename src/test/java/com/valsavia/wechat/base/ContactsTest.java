/*
 * Drives the contact list screen and the contact add and edit screen under Robolectric with native
 * graphics, then checks both the views and the object store. Most tests build a screen with setup,
 * act through performClick on real view ids, and drain the main looper with idle so that posted
 * dialogs, toasts and finishes happen before the asserts. Contacts enter either through
 * addContact, which goes through the add screen, or by putting beans straight into the store.
 * Every list check first lays the ExpandableListView out at 1080 by 1800 so that it has attached
 * rows to walk.
 */
package com.valsavia.wechat.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;
import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.tordadex.weishang.ContactChooseCallback;
import com.tordadex.weishang.ImageCropActivity;
import com.imuxuan.floatingview.FloatingMagnetView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.objectbox.Box;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsTest {

    /**
     * Closes the store behind the application's static getter after every test, so one test's
     * contacts and messages do not carry into the next test's application.
     */
    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    /**
     * Looks the box up on each call instead of keeping it, because the store it belongs to is
     * closed after every test.
     */
    private static Box<WechatContactBean> contacts() {
        return WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class);
    }

    /**
     * Runs every task waiting on the paused main looper; clicks that post a dialog, a toast or a
     * finish need this before their effect can be checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a nickname on the add screen, saves, and takes the default avatar when asked. */
    private static void addContact(String name) {
        WechatContactAddActivity add = Robolectric.buildActivity(WechatContactAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        add.findViewById(R.id.btn_save).performClick();
        idle();
        // Saving without a picked avatar raises a question dialog. Its positive button accepts the
        // default picture, after which the add screen is expected to finish.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(add.isFinishing());
    }

    /** The contact rows shown in the list, in order, skipping the built-in ones. */
    private static List<String> shownNames(ExpandableListView list) {
        List<String> names = new ArrayList<>();
        // Walks only the rows currently attached to the list, which is why callers lay it out
        // first; a row with no R.id.name view adds nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Drains the looper first so pending layout and posted work are drawn into the saved image.
     */
    private static void shot(View root, String file) throws Exception {
        idle();
        Screens.save(root, file);
    }

    @Test
    public void addedContactsShowUnderTheirLetterGroups() throws Exception {
        addContact("张三");
        addContact("Alice");

        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandable_listview);
        // Without an explicit layout the list has no attached children, and shownNames would come
        // back empty.
        list.layout(0, 0, 1080, 1800);
        List<String> names = shownNames(list);
        // Four rows with a name view come before the added contacts, so those land at 4 and 5. The
        // A group comes before Z because the Chinese name sorts under the initial Z.
        assertEquals("新的朋友", names.get(0));
        assertEquals("Alice", names.get(4));
        assertEquals("张三", names.get(5));
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Any row may carry a title view, but only headers with a nonzero height are counted.
            // With one contact under A and one under Z, exactly two show.
            if (title != null && title.getHeight() > 0) headers.add(title.getText().toString());
        }
        assertEquals(2, headers.size());
        assertEquals("A", headers.get(0));
        assertEquals("Z", headers.get(1));
        TextView footer = list.findViewById(R.id.tv_contact_count);
        // The footer counts only the two contacts added here, not the four rows that precede them.
        assertEquals("2位联系人", footer.getText().toString());
        shot(screen.getWindow().getDecorView(), "contacts.png");
    }

    @Test
    public void contactWhoseNameHasNoPinyinIsListedUnderHash() throws Exception {
        // The pinyin table has no reading for 栍, so the conversion fails for this name.
        addContact("李栍");
        // Filtering on isInner false skips entries flagged as inner and finds the one added
        // contact; its first letter falls back to #.
        assertEquals("#", contacts().query().equal(WechatContactBean_.isInner, false).build().findFirst().getFirstLetter());

        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandable_listview);
        list.layout(0, 0, 1080, 1800);
        assertTrue(shownNames(list).contains("李栍"));
        shot(screen.getWindow().getDecorView(), "contacts_no_pinyin.png");
    }

    @Test
    public void pickerModeReturnsTheTappedContact() {
        WechatContactBean bob = new WechatContactBean();
        bob.setName("Bob");
        contacts().put(bob);

        // The feedBack extra puts the list into picking mode, where tapping a row ends the screen
        // with that contact instead of opening it.
        Intent intent = new Intent().putExtra("feedBack", true);
        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class, intent).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandable_listview);
        list.layout(0, 0, 1080, 1800);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.getText().toString().equals("Bob")) {
                // Only the vg view of the row whose name matches is clicked; the other rows are
                // left alone.
                list.getChildAt(i).findViewById(R.id.vg).performClick();
            }
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The picked contact comes back serialized under the result key. The matching id shows it
        // is the stored row, not a new one.
        WechatContactBean result = (WechatContactBean) shadowOf(screen).getResultIntent().getSerializableExtra("result");
        assertEquals(bob.getId(), result.getId());
        assertEquals("Bob", result.getName());
    }

    @Test
    public void pickedAvatarIsCroppedSquareAndSavedWithTheContact() throws Exception {
        // Storage permissions are granted before the pick, and a 300 by 200 PNG written to app
        // storage serves as the picked photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        WechatContactAddActivity add = Robolectric.buildActivity(WechatContactAddActivity.class).setup().get();
        add.findViewById(R.id.btn_pick_avatar).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The photo's file URI is returned as the pick result, which makes the add screen start
        // the crop screen next.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The crop screen is only created, not fully set up. Its result code and intent are read
        // right after create and handed back to the add screen as the crop's result.
        ImageCropActivity cropScreen = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).create().get();
        shadowOf(add).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        ((EditText) add.findViewById(R.id.et_name)).setText("Carol");
        add.findViewById(R.id.btn_save).performClick();
        idle();
        WechatContactBean carol = contacts().query().equal(WechatContactBean_.isInner, false).build().findFirst();
        assertEquals("Carol", carol.getName());
        // avatarSrc 0 goes with an avatar held as a file path, which is why getAvatar is decoded
        // as a file below. The edit test pairs 2 with a drawable id instead.
        assertEquals(0, carol.getAvatarSrc());
        Bitmap avatar = BitmapFactory.decodeFile(carol.getAvatar());
        // The 300 by 200 source comes back as 200 by 200, a square on its shorter side.
        assertEquals(200, avatar.getWidth());
        assertEquals(200, avatar.getHeight());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        WechatContactAddActivity add = Robolectric.buildActivity(WechatContactAddActivity.class).setup().get();
        // The screenshot is taken before the save tap, so it shows the empty form.
        shot(add.getWindow().getDecorView(), "contact_add.png");
        add.findViewById(R.id.btn_save).performClick();
        idle();
        // An empty name stops the save at a toast. The screen stays open and no non-inner contact
        // is stored.
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, contacts().query().equal(WechatContactBean_.isInner, false).build().count());
    }

    @Test
    public void editingAContactStoresTheNewNameAndSwitches() {
        WechatContactBean bob = new WechatContactBean();
        bob.setName("Bob");
        // avatarSrc 2 goes with a drawable resource id kept as text in avatar.
        bob.setAvatar("" + R.drawable.ic_wx_default_avatar);
        bob.setAvatarSrc(2);
        contacts().put(bob);

        // Passing a stored contact under this extra opens the add screen in edit mode, with its
        // own title and the ll_no_dis row shown.
        Intent intent = new Intent().putExtra("WechatContactBean", bob);
        WechatContactAddActivity edit = Robolectric.buildActivity(WechatContactAddActivity.class, intent).setup().get();
        assertEquals("编辑联系人", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_no_dis).getVisibility());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Bobby");
        edit.findViewById(R.id.switch_no_dis).performClick();
        // In edit mode the title bar's right button saves rather than btn_save. The store must
        // then hold the new name and the switch's state as mute under the same id.
        edit.findViewById(R.id.tv_title_right).performClick();
        idle();

        WechatContactBean stored = contacts().get(bob.getId());
        assertEquals("Bobby", stored.getName());
        assertTrue(stored.isMute());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void chooserOffersMeAndOpensContactsOrAddForResult() throws Exception {
        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class).setup().get();
        final WechatContactBean[] chosen = new WechatContactBean[1];
        ContactChooseCallback callback = contact -> chosen[0] = contact;

        // With the first flag true the chooser shows the ll_me row. Tapping it hands the callback
        // a contact whose id is -1.
        screen.showContactChooser(screen, true, false, callback);
        Dialog chooser = ShadowDialog.getLatestDialog();
        View root = chooser.getWindow().getDecorView();
        assertEquals("我", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        shot(root, "contact_chooser.png");
        root.findViewById(R.id.ll_me).performClick();
        assertEquals(-1L, chosen[0].getId());

        screen.showContactChooser(screen, true, false, callback);
        // tv_open_contacts starts the contact list in picking mode, for a result under request
        // code 711.
        chooser.getWindow().getDecorView().findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WechatContactsActivity.class.getName(), open.intent.getComponent().getClassName());
        assertTrue(open.intent.getBooleanExtra("feedBack", false));
        assertEquals(711, open.requestCode);

        // With the first flag false the ll_me row is gone, and tv_create_contact starts the add
        // screen for a result under request code 714.
        screen.showContactChooserAlt(screen, false, false, callback);
        View alt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, alt.findViewById(R.id.ll_me).getVisibility());
        alt.findViewById(R.id.tv_create_contact).performClick();
        ShadowActivity.IntentForResult create = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WechatContactAddActivity.class.getName(), create.intent.getComponent().getClassName());
        assertEquals(714, create.requestCode);
    }

    @Test
    public void refusingTheDisclaimerClosesTheContactList() {
        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class).setup().get();
        // Opening the list raises a disclaimer dialog straight away; the other tests leave it
        // showing and work beneath it.
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deletingAContactDropsItsChatButKeepsTheSameNumberedGroupChat() {
        WechatContactBean bob = new WechatContactBean();
        bob.setName("Bob");
        contacts().put(bob);
        Box<WechatMsgBean> messages = WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class);
        WechatMsgBean single = new WechatMsgBean();
        single.setTalkerID(bob.getId());
        // Both messages use the contact's id as talker id, so only the room flag tells them apart.
        WechatMsgBean group = new WechatMsgBean();
        group.setTalkerID(bob.getId());
        group.setRoomChat(true);
        messages.put(single, group);

        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandable_listview);
        list.layout(0, 0, 1080, 1800);
        View bobRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.getText().toString().equals("Bob")) bobRow = list.getChildAt(i);
        }
        // A long press on the row opens an options list. Item 1 leads to a confirmation dialog,
        // and its positive button deletes.
        bobRow.findViewById(R.id.vg).performLongClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(options.getListView()).performItemClick(1);
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(contacts().get(bob.getId()));
        // Only the room message survives, so deleting a contact removes just the single-chat
        // messages with its talker id.
        assertEquals(1, messages.count());
        assertTrue(messages.getAll().get(0).isRoomChat());
        // The list is laid out again so the footer reflects the emptied store.
        list.layout(0, 0, 1080, 1800);
        assertEquals("0位联系人", ((TextView) list.findViewById(R.id.tv_contact_count)).getText().toString());
    }

    @Test
    public void unpaidUserSeesTheVipFloat() {
        WechatContactsActivity screen = Robolectric.buildActivity(WechatContactsActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The floating view is added as the last child of the content view, and its first child is
        // a text reading VIP.
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue(last instanceof FloatingMagnetView);
        assertEquals("VIP", ((TextView) ((ViewGroup) last).getChildAt(0)).getText().toString());
    }
}
