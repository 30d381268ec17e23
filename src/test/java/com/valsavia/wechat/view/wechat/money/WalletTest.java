/*
 * Robolectric tests that drive the wallet and payment screens (change, wallet, red packet,
 * transfer, withdraw, pay-success) the way a user would and check what each screen and its detail
 * screen display. Every test opens a screen through open(), which first accepts the disclaimer
 * dialog that screen shows, then fills fields with type(), taps with click(), and answers the
 * screen's pick requests by handing a fake result to receiveResult. follow() catches the activity
 * the form starts and builds it from that same intent, so the detail screen receives whatever the
 * form put into it. shot() saves the rendered window as a PNG named "wallet_" plus a label.
 */
package com.valsavia.wechat.view.wechat.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.nil.sdk.ui.BaseUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.WechatContactBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * Runs after every test, including failed ones, so the application's box store opened during a
     * test is closed before the next test starts.
     */
    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void walletKeepsTheBalanceTypedIntoItsDialog() throws Exception {
        WechatFundChangeActivity change = open(WechatFundChangeActivity.class);
        assertEquals("¥0.00", text(change, R.id.tv_lingqian));
        shot(change, "change");
        // The app's main screen registers with the SDK at start; the change screen's button relies on it.
        BaseUtils.setupActivity(change);
        click(change, R.id.btn_qianbao);
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(WechatFundWalletActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the change screen started, so any extras it set reach the wallet.
        ActivityController<WechatFundWalletActivity> first = Robolectric.buildActivity(WechatFundWalletActivity.class, next).setup();
        click(first.get(), R.id.btn_linqian);
        // The latest dialog is the one the button click just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Screens.find returns the dialog's EditText by type, since the field has no id used here.
        EditText field = Screens.find(dialog.getWindow().getDecorView(), EditText.class);
        field.setText("12a");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("输入格式错误！", ShadowToast.getTextOfLatestToast());
        // A value that does not parse keeps the dialog open after the toast, so the user can
        // correct it.
        assertTrue(dialog.isShowing());
        field.setText("1234.5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The first instance is torn down before the second is built, so the second can only get
        // the amount from stored data, not from the first instance's memory.
        first.pause().stop().destroy();

        WechatFundWalletActivity wallet = Robolectric.buildActivity(WechatFundWalletActivity.class).setup().get();
        // The typed 1234.5 comes back with two decimals and the currency sign, as ¥1234.50.
        assertEquals("¥1234.50", text(wallet, R.id.tv_lingqian));
        shot(wallet, "wallet");
    }

    @Test
    public void redPacketTimeOnTodaysDayOfAnotherMonthShowsItsDate() throws Exception {
        WechatFundRedPacketActivity form = open(WechatFundRedPacketActivity.class);
        click(form, R.id.re_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first wheel is the month; January and March both have today's day of the month.
        int month = Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY ? 3 : 1;
        // The first NumberPicker found is the month wheel; its value is the month number itself, 1
        // for January and 3 for March.
        Screens.find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(month);
        picker.findViewById(R.id.tv_picker_submit).performClick();
        // The day is padded to two digits, so the 5th becomes "05" and the expected prefix in
        // January is "3月05日 ".
        String day = String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        shot(form, "red_packet_time");
        // The actual text is passed as the failure message, so a wrong date shows what was
        // displayed.
        assertTrue(text(form, R.id.tv_time), text(form, R.id.tv_time).startsWith(month + "月" + day + "日 "));
    }

    @Test
    public void redPacketPreviewShowsAmountRemarkAndReceiver() throws Exception {
        WechatFundRedPacketActivity form = open(WechatFundRedPacketActivity.class);
        type(form, R.id.et_money, "0.00");
        assertEquals("单个红包金额不能少于0.01元", text(form, R.id.tv_tips));
        assertFalse(form.findViewById(R.id.btn_save).isEnabled());

        type(form, R.id.et_money, "88.88");
        type(form, R.id.et_remark, "生日快乐");
        assertEquals(View.GONE, form.findViewById(R.id.tv_tips).getVisibility());
        // The red-packet screen requests the contact list with code 713.
        pickFromContactList(form, R.id.re_receiver, 713, contact(7, "张三"));
        assertEquals("张三", text(form, R.id.tv_receiver));
        shot(form, "red_packet_form");

        WechatFundRedPacketDetailActivity detail = follow(form, R.id.btn_save, WechatFundRedPacketDetailActivity.class);
        assertEquals("生日快乐", text(detail, R.id.tv_remark));
        // A single receiver gives a count of 1 and the total equals the typed amount.
        assertEquals("1个红包共88.88元", text(detail, R.id.tv_me_hint));
        assertEquals("张三", text(detail, R.id.tv_me_receiver_name));
        assertEquals("88.88元", text(detail, R.id.tv_me_receiver_money));
        shot(detail, "red_packet_detail");
    }

    @Test
    public void amountBelowTheMinimumKeepsSaveDisabledAfterTheOtherFieldsArePicked() throws Exception {
        WechatFundRedPacketActivity redPacket = open(WechatFundRedPacketActivity.class);
        type(redPacket, R.id.et_money, "0.005");
        pickFromContactList(redPacket, R.id.re_receiver, 713, contact(7, "张三"));
        assertFalse(redPacket.findViewById(R.id.btn_save).isEnabled());
        shot(redPacket, "red_packet_below_minimum");

        WechatFundZhuanZhangActivity transfer = open(WechatFundZhuanZhangActivity.class);
        type(transfer, R.id.et_money, "0.005");
        pickFromContactList(transfer, R.id.re_receiver, 711, contact(8, "李四"));
        assertFalse(transfer.findViewById(R.id.btn_save).isEnabled());

        WechatFundWithdrawActivity withdraw = open(WechatFundWithdrawActivity.class);
        type(withdraw, R.id.et_money, "0.005");
        click(withdraw, R.id.re_bank_card);
        // An empty BankCardBean is enough here, since only the card field needs to be filled for
        // the check.
        shadowOf(withdraw).receiveResult(shadowOf(withdraw).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", new BankCardBean()));
        assertFalse(withdraw.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void transferKeepsTheReceiverPickedFromTheContactList() throws Exception {
        WechatFundZhuanZhangActivity form = open(WechatFundZhuanZhangActivity.class);
        type(form, R.id.et_money, "520");
        pickFromContactList(form, R.id.re_receiver, 711, contact(8, "李四"));
        assertEquals("李四", text(form, R.id.tv_receiver));
        shot(form, "transfer_form");

        WechatFundZhuanZhangDetailActivity detail = follow(form, R.id.btn_save, WechatFundZhuanZhangDetailActivity.class);
        assertEquals("李四已收款", text(detail, R.id.tv_state));
        // The whole amount 520 is shown with two decimals as 520.00.
        assertEquals("520.00", text(detail, R.id.tv_money));
        shot(detail, "transfer_detail");
    }

    @Test
    public void withdrawPreviewShowsTheCardsBankAndLastDigits() throws Exception {
        WechatFundWithdrawActivity form = open(WechatFundWithdrawActivity.class);
        type(form, R.id.et_money, "100");
        click(form, R.id.re_bank_card);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(WechatFundBankCardActivity.class.getName(), pick.intent.getComponent().getClassName());
        BankCardBean card = new BankCardBean();
        card.setBankName("招商银行");
        card.setBankNumber("6789");
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", card));
        assertEquals("招商银行(6789)", text(form, R.id.tv_bank_card));
        shot(form, "withdraw_form");

        WechatFundWithdrawDetailActivity detail = follow(form, R.id.btn_save, WechatFundWithdrawDetailActivity.class);
        // The detail screen joins the bank name and number with two spaces and a "尾号" label, while
        // the form uses parentheses.
        assertEquals("招商银行  尾号6789", text(detail, R.id.tv_bank));
        assertEquals("¥100.00", text(detail, R.id.tv_money));
        // For ¥100.00 the detail screen shows a service charge of ¥0.10.
        assertEquals("¥0.10", text(detail, R.id.tv_service_charge));
        shot(detail, "withdraw_detail");
    }

    @Test
    public void paySuccessToAPersonShowsTheMaskedRealName() throws Exception {
        WechatFundPaySucActivity form = open(WechatFundPaySucActivity.class);
        click(form, R.id.ll_type);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        // Item 1 of the type list selects the person type.
        shadowOf(types).performItemClick(1);
        assertEquals("个人", text(form, R.id.tv_type));
        type(form, R.id.et_name, "王小明");
        type(form, R.id.et_money, "66.00");
        assertFalse(form.findViewById(R.id.btn_save).isEnabled());
        click(form, R.id.re_receiver);
        // ll_me in the receiver dialog stands for the user's own entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_me).performClick();
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());
        shot(form, "pay_success_form");

        WechatFundPaySucDetailActivity detail = follow(form, R.id.btn_save, WechatFundPaySucDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.re_person).getVisibility());
        // The typed name 王小明 appears as **明: here only its last character is kept.
        assertEquals("我(**明)", text(detail, R.id.tv_receiver));
        assertEquals("66.00", text(detail, R.id.tv_money));
        shot(detail, "pay_success_detail");
    }

    /** Opens a screen and agrees to the disclaimer it shows first. */
    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, by which point the disclaimer dialog is the
        // latest dialog.
        T activity = Robolectric.buildActivity(screen).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /** Opens the contact chooser from the row, goes to the contact list, and comes back with the contact. */
    private static void pickFromContactList(Activity form, int row, int requestCode, WechatContactBean contact) {
        // The row opens a chooser dialog; tv_open_contacts in it starts the contact list for a
        // result.
        click(form, row);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult list = shadowOf(form).getNextStartedActivityForResult();
        // Checks the request code each screen uses, so passing the wrong code for a screen fails
        // here.
        assertEquals(requestCode, list.requestCode);
        // The contact goes back under the "result" extra, the same key the bank-card result uses.
        shadowOf(form).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("result", contact));
    }

    /**
     * Taps the button, asserts which activity it started, and builds that activity from the same
     * intent so the data the form passed along reaches it.
     */
    private static <T extends Activity> T follow(Activity form, int button, Class<T> screen) {
        click(form, button);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a view, then lets the main looper run, as ButterKnife's debounce waits for it. */
    private static void click(Activity activity, int id) {
        // performClick's return value is ignored here, unlike in SettingTest's click.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static WechatContactBean contact(long id, String name) {
        WechatContactBean contact = new WechatContactBean();
        contact.setId(id);
        contact.setName(name);
        return contact;
    }

    /**
     * setText runs any text watchers on the field at once, so the tips and Save state are already
     * updated when the next assertion runs.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text as a String; it throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Idles first so posted layout and UI updates are drawn before the window is saved.
        ShadowLooper.idleMainLooper();
        Screens.save(activity.getWindow().getDecorView(), "wallet_" + name + ".png");
    }
}
