/*
 * Robolectric tests that fill in the QQ mock-up forms (red packet, withdrawal, transfer and
 * account balance), press preview, and check the texts of the detail screen that opens. Each form
 * shows a disclaimer dialog once it is set up: open() accepts it, and declining it finishes the
 * form. A test goes open → click/type on the form → follow(), which asserts which activity the
 * preview started and builds that activity from the same intent. shot() saves the decor view of a
 * screen as "qq_<name>.png". After each test, closeStore() closes the object store that the
 * application class holds.
 */
package com.valsavia.wechat.view.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gardaren.xmy.Screens;
import com.tordadex.weishang.CacheManager;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes the decor views draw real pixels, which the screenshots saved by
 * shot() depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QQTest {

    @After
    public void closeStore() {
        // Runs after every test, so each test closes the box store that it reached through the
        // application class.
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void redPacketFromMeShowsTheQQMeAndTheReceiver() throws Exception {
        // The two "me" accounts as set on the my-info screen.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        // Both "me" accounts are put in the cache before the form is built, because the sender
        // chooser shows whatever is in the cache when it opens.
        CacheManager.getInstance(app).put("AliPayAppInfoBean", new WechatAppInfoBean("支付宝小明", "a1"));
        CacheManager.getInstance(app).put("QQAppInfoBean", new WechatAppInfoBean("QQ小红", "10001"));

        QQRedPacketActivity form = open(QQRedPacketActivity.class);
        click(form, R.id.re_sender);
        // Tapping the "me" entry in the sender chooser uses the cached QQ account, and the form
        // adds "（我）" after its name.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_me).performClick();
        assertEquals("QQ小红（我）", text(form, R.id.tv_sender));
        type(form, R.id.et_money, "6.66");
        click(form, R.id.re_receiver);
        // The chooser's contacts entry starts the contact list for a result, so the test can
        // answer with its own contact bean instead of running the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_contacts).performClick();
        ShadowActivity.IntentForResult list = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(713, list.requestCode);
        // The form reads the chosen contact from the "result" extra, so the id and name set by
        // contact() are what it receives.
        shadowOf(form).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("result", contact(5, "Bob")));
        assertEquals("Bob", text(form, R.id.tv_receiver));
        shot(form, "red_packet_form");

        QQRedPacketDetailActivity detail = follow(form, R.id.btn_preview, QQRedPacketDetailActivity.class);
        assertEquals("QQ小红的红包", text(detail, R.id.tv_avatar));
        assertEquals("恭喜发财", text(detail, R.id.tv_remark));
        // With a single receiver and the full amount handed out, the detail shows one packet,
        // already claimed.
        assertEquals("1个红包, 已领完", text(detail, R.id.tv_desc));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gp_received).getVisibility());
        assertEquals("Bob", text(detail, R.id.tv_receiver));
        assertEquals("6.66元", text(detail, R.id.tv_receiver_money));
        shot(detail, "red_packet_detail");
    }

    @Test
    public void processingWithdrawOf50ShowsThreeTimesChargeAndCard() throws Exception {
        QQWithdrawActivity form = open(QQWithdrawActivity.class);
        // Preview with no bank card chosen stops at a toast, so no detail screen is started yet.
        click(form, R.id.btn_preview);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        // Picks the processing state, which the detail screen later shows as gp_processing visible
        // and gp_finish gone.
        click(form, R.id.tv_processing);
        click(form, R.id.re_bank_card);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(WechatFundBankCardActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The form asks the bank card list for a result under request code 7. The BankCardBean
        // sent back in "result" is then shown as "name(number)".
        assertEquals(7, pick.requestCode);
        BankCardBean card = new BankCardBean();
        card.setBankName("招商银行");
        card.setBankNumber("6789");
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", card));
        assertEquals("招商银行(6789)", text(form, R.id.tv_bank_card));
        type(form, R.id.et_money, "50");
        click(form, R.id.ll_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are laid out as month, label, day, label, hour, label, minute, label. So
        // child 4 is the hour wheel, set to 14, and child 6 is the minute wheel, set to 7.
        ViewGroup wheels = picker.findViewById(R.id.ll_picker_wheels);
        // Month, day, hour and minute wheels, each followed by its label.
        ((NumberPicker) wheels.getChildAt(4)).setValue(14);
        ((NumberPicker) wheels.getChildAt(6)).setValue(7);
        picker.findViewById(R.id.tv_picker_submit).performClick();
        // Only the time is checked, because the month and day wheels keep their starting values.
        assertTrue(text(form, R.id.tv_time).endsWith(" 14:07"));
        shot(form, "withdraw_form");

        QQWithdrawDetailActivity detail = follow(form, R.id.btn_preview, QQWithdrawDetailActivity.class);
        assertEquals("提现详情", text(detail, R.id.tv_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gp_processing).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.gp_finish).getVisibility());
        assertEquals("50.00元", text(detail, R.id.tv_money));
        // The detail shows a charge of 0.10 on 50, and the real deduction is their sum: 50.00 +
        // 0.10 = 50.10.
        assertEquals("0.10元", text(detail, R.id.tv_service_charge));
        assertEquals("50.10元", text(detail, R.id.tv_real_deduct));
        // The detail adds "-储蓄卡" and wraps the last digits in spaces, so "招商银行(6789)" becomes
        // "招商银行-储蓄卡 (6789) ".
        assertEquals("招商银行-储蓄卡 (6789) ", text(detail, R.id.tv_bank));
        // The third timeline time is two hours after the chosen 14:07.
        assertTrue(text(detail, R.id.tv_time_3).endsWith(" 16:07"));
        shot(detail, "withdraw_detail");
    }

    @Test
    public void withdrawClosesWhenTheDisclaimerIsDeclined() {
        // Built directly instead of through open(), so the disclaimer is still showing and can be
        // declined.
        QQWithdrawActivity form = Robolectric.buildActivity(QQWithdrawActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The finish triggered by the dialog's negative button is only seen after the main looper
        // has run.
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
    }

    @Test
    public void transferOf20ToBobShowsItWentToBobsBalance() throws Exception {
        QQTransferActivity form = open(QQTransferActivity.class);
        // tv_transfer chooses the plain transfer, whose detail says the money went into the
        // receiver's balance and hides tv_spend.
        click(form, R.id.tv_transfer);
        type(form, R.id.et_balance, "20");
        type(form, R.id.et_nickName, "Bob");
        shot(form, "transfer_form");

        QQTransferDetailActivity detail = follow(form, R.id.btn_preview, QQTransferDetailActivity.class);
        assertEquals("转账成功", text(detail, R.id.tv_state));
        // The amount typed as "20" is shown with two decimals.
        assertEquals("20.00", text(detail, R.id.tv_money));
        assertEquals("已转入 Bob 的余额", text(detail, R.id.tv_desc));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_spend).getVisibility());
        shot(detail, "transfer_detail");
    }

    @Test
    public void transferAmountThatIsNotANumberIsRejected() {
        QQTransferActivity form = open(QQTransferActivity.class);
        // A lone "." cannot be parsed as an amount, so preview only toasts and starts no activity,
        // as the null next intent confirms.
        type(form, R.id.et_balance, ".");
        click(form, R.id.btn_preview);
        assertEquals("金额输入有误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void accountPreviewsTheTypedBalance() throws Exception {
        QQAccountActivity form = open(QQAccountActivity.class);
        type(form, R.id.et_balance, "1288.5");
        shot(form, "account_form");

        QQAccountDetailActivity detail = follow(form, R.id.btn_preview, QQAccountDetailActivity.class);
        // The typed "1288.5" is shown padded to two decimals.
        assertEquals("1288.50", text(detail, R.id.tv_money));
        shot(detail, "account_detail");
    }

    /** Opens a screen and agrees to the disclaimer it shows first. */
    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the activity through create, start and resume, so by then the disclaimer is
        // the latest dialog.
        T activity = Robolectric.buildActivity(screen).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /**
     * The preview button of each form starts its detail screen with a plain startActivity. The
     * same intent is then used to build the real detail activity, so extras reach it as they would
     * on a device.
     */
    private static <T extends Activity> T follow(Activity form, int button, Class<T> screen) {
        click(form, button);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a view, then lets the main looper run, as ButterKnife's debounce waits for it. */
    private static void click(Activity activity, int id) {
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
     * Sets the text without idling the looper, so any watcher reacts right away.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling first lets posted layout and text updates run before the view tree is drawn into the
     * PNG.
     */
    private static void shot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        Screens.save(activity.getWindow().getDecorView(), "qq_" + name + ".png");
    }
}
