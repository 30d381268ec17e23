/*
 * Walks the menu screen reached from the home screen: opening it from a tile or a slide, switching
 * its two tabs, and checking that each menu entry starts the intended activity. Navigation is
 * followed by hand. A click queues an intent on the shadow activity, and follow takes that intent,
 * checks its target class and builds that activity with it. idle drains the main looper after each
 * step. The fixed 360 by 720 dp qualifier keeps layouts and saved screenshots the same size from
 * run to run, and the last two tests check the watermark and floating view against the VIP state.
 */
package com.valsavia.wechat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.gardaren.xmy.Screens;
import com.gardaren.xmy.xmyWelcomeActivity;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.tordadex.weishang.Navigator;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.view.alipay.AliPayBalanceActivity;
import com.valsavia.wechat.view.alipay.AliPayBillActivity;
import com.valsavia.wechat.view.alipay.AliPayGatheringActivity;
import com.valsavia.wechat.view.alipay.AliPayRedPacketActivity;
import com.valsavia.wechat.view.alipay.AliPayTransferActivity;
import com.valsavia.wechat.view.alipay.AliPayWithdrawActivity;
import com.valsavia.wechat.view.alipay.AliPayYEBActivity;
import com.valsavia.wechat.view.qq.QQAccountActivity;
import com.valsavia.wechat.view.qq.QQRedPacketActivity;
import com.valsavia.wechat.view.qq.QQTransferActivity;
import com.valsavia.wechat.view.qq.QQWithdrawActivity;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;
import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatGroupCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatPYQActivity;
import com.valsavia.wechat.view.wechat.chat.WechatQunliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatVideoCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatVoiceCallActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundChangeActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundPayProofActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundPaySucActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundRedPacketActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundTradeHistoryActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundWithdrawActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundZhuanZhangActivity;
import com.valsavia.wechat.view.wechat.setting.WechatMyInfoActivity;
import com.valsavia.wechat.view.wechat.setting.WechatSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The module screen reached from the home tab, its two tabs and avatar, the WeChat menu, the
 * Alipay/QQ menu and the not-VIP marks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class ModuleTest {

    /**
     * Closes the store held by the application after every test, so the next test starts against a
     * newly opened one.
     */
    @After
    public void closeStore() {
        WechatStartApplication.getAppBoxStore().close();
    }

    @Test
    public void homeTileOpensModuleScreenWhoseTabsFollowThePager() throws Exception {
        // Goes through the splash so the main screen is built from the intent the splash actually
        // sends.
        Activity main = openMainScreen();
        click(main.findViewById(R.id.item_classify_1));
        ModuleMainActivity module = follow(main, ModuleMainActivity.class);

        SegmentTabLayout tabs = module.findViewById(R.id.tab_layout);
        ViewPager pager = module.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("小微", tabs.getTitleView(0).getText().toString());
        assertEquals("小支", tabs.getTitleView(1).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        shot(module, "wechat_menu");

        // The tab layout's first child holds the tab views, so child 1 is the second tab; clicking
        // it must move the pager to page 1.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        shot(module, "alipay_menu");
        // The link also runs the other way: once the looper is drained, moving the pager back to 0
        // must reselect the first tab.
        pager.setCurrentItem(0);
        idle();
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void wechatSlideOpensModuleScreen() {
        Activity main = openMainScreen();
        SliderLayout slider = main.findViewById(R.id.slider);
        // Slide 0 is selected without animation, so getCurrentSlider returns the first slide when
        // it is clicked.
        slider.setCurrentPosition(0, false);
        slider.getCurrentSlider().getView().performClick();
        follow(main, ModuleMainActivity.class);
    }

    @Test
    public void secondHomeTileOpensChangeScreen() {
        Activity main = openMainScreen();
        click(main.findViewById(R.id.item_classify_2));
        follow(main, WechatFundChangeActivity.class);
    }

    @Test
    public void avatarOpensMyInfoForTheShownPage() {
        ModuleMainActivity module = Robolectric.buildActivity(ModuleMainActivity.class).setup().get();
        click(module.findViewById(R.id.iv_user));
        // The data extra carries the page shown when the avatar was tapped. The -1 default makes a
        // missing extra fail the check.
        assertEquals(0, follow(module, WechatMyInfoActivity.class).getIntent().getIntExtra("data", -1));

        ((ViewPager) module.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        click(module.findViewById(R.id.iv_user));
        assertEquals(1, follow(module, WechatMyInfoActivity.class).getIntent().getIntExtra("data", -1));
    }

    @Test
    public void everyWechatTileOpensItsScreen() {
        ModuleMainActivity module = Robolectric.buildActivity(ModuleMainActivity.class).setup().get();
        // Searching inside page 0 rather than from the activity keeps ids such as ll_red_packet
        // and ll_withdraw from resolving to the other page's rows.
        View menu = page(module, 0);
        opens(module, menu, R.id.ll_friends, WechatContactsActivity.class);
        opens(module, menu, R.id.ll_dan_liao, WechatDanliaoActivity.class);
        opens(module, menu, R.id.ll_qun_liao, WechatQunliaoActivity.class);
        opens(module, menu, R.id.ll_pyq, WechatPYQActivity.class);
        opens(module, menu, R.id.ll_add_friend, WechatContactAddActivity.class);
        opens(module, menu, R.id.ll_voice_call, WechatVoiceCallActivity.class);
        opens(module, menu, R.id.ll_video_call, WechatVideoCallActivity.class);
        opens(module, menu, R.id.ll_group_call, WechatGroupCallActivity.class);
        opens(module, menu, R.id.ll_red_packet, WechatFundRedPacketActivity.class);
        opens(module, menu, R.id.ll_zhuan_zhang, WechatFundZhuanZhangActivity.class);
        opens(module, menu, R.id.ll_change, WechatFundChangeActivity.class);
        opens(module, menu, R.id.ll_withdraw, WechatFundWithdrawActivity.class);
        opens(module, menu, R.id.ll_pay_suc, WechatFundPaySucActivity.class);
        opens(module, menu, R.id.ll_pay_proof, WechatFundPayProofActivity.class);
        opens(module, menu, R.id.ll_trade_history, WechatFundTradeHistoryActivity.class);
        opens(module, menu, R.id.ll_setting, WechatSettingActivity.class);

        // The help entry starts no app screen; it sends a view intent whose data is a web address.
        click(menu.findViewById(R.id.ll_help));
        Intent help = shadowOf(module).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().startsWith("http"));
    }

    @Test
    public void everyAlipayAndQQRowOpensItsScreen() {
        ModuleMainActivity module = Robolectric.buildActivity(ModuleMainActivity.class).setup().get();
        View menu = page(module, 1);
        opens(module, menu, R.id.ll_red_packet, AliPayRedPacketActivity.class);
        opens(module, menu, R.id.ll_balance, AliPayBalanceActivity.class);
        opens(module, menu, R.id.ll_yeb, AliPayYEBActivity.class);
        opens(module, menu, R.id.ll_bill, AliPayBillActivity.class);
        opens(module, menu, R.id.ll_withdraw, AliPayWithdrawActivity.class);
        opens(module, menu, R.id.ll_shoukuan, AliPayGatheringActivity.class);
        opens(module, menu, R.id.ll_zhuanzhang, AliPayTransferActivity.class);
        opens(module, menu, R.id.ll_qq_red_packet, QQRedPacketActivity.class);
        opens(module, menu, R.id.ll_qq_account, QQAccountActivity.class);
        opens(module, menu, R.id.ll_qq_withdraw, QQWithdrawActivity.class);
        opens(module, menu, R.id.ll_qq_zhuanzhang, QQTransferActivity.class);
    }

    @Test
    public void unpaidUserSeesWatermarkAndVipFloat() {
        Activity main = openMainScreen();
        click(main.findViewById(R.id.item_classify_1));
        // No VIP state has been set, so the module screen opened next must show both the watermark
        // and the floating view.
        assertFalse(Navigator.isVip(main));
        ModuleMainActivity module = follow(main, ModuleMainActivity.class);

        assertTrue(module.findViewById(R.id.vg_not_vip_watermark).isShown());
        assertNotNull(Screens.find(module.getWindow().getDecorView(), FloatingMagnetView.class));
    }

    @Test
    public void vipUserSeesNeitherWatermarkNorFloat() {
        // Called with true before the module screen is built; after that the screen is expected to
        // hide the watermark and add no floating view.
        Navigator.navigateToMain(RuntimeEnvironment.getApplication(), true);
        ModuleMainActivity module = Robolectric.buildActivity(ModuleMainActivity.class).setup().get();

        assertEquals(View.GONE, module.findViewById(R.id.vg_not_vip_watermark).getVisibility());
        assertNull(Screens.find(module.getWindow().getDecorView(), FloatingMagnetView.class));
    }

    /** The splash hands on to the main screen, which opens on the home tab. */
    private static Activity openMainScreen() {
        Activity splash = Robolectric.buildActivity(xmyWelcomeActivity.class).setup().get();
        // Only the intent the splash starts is used. The main screen is built from it, and the
        // looper is drained so the main screen's posted work has run before it is returned.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(com.gardaren.xmy.xmySegMainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** The menu of one tab; both menus are in the view tree, and they share some ids. */
    private static View page(ModuleMainActivity module, int position) {
        ViewPager pager = module.findViewById(R.id.view_pager);
        // The adapter's getItem gives that page's fragment, whose view holds the tab's menu.
        return ((com.tordadex.weishang.ModulePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static void opens(Activity module, View menu, int id, Class<? extends Activity> screen) {
        click(menu.findViewById(id));
        Activity opened = follow(module, screen);
        // The screen's simple name is the failure message, so a screen that finishes itself at
        // once is named in the report.
        assertFalse(screen.getSimpleName(), opened.isFinishing());
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the next intent the source started. A click that started nothing fails here with
        // the target's name, before any class check.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started for " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The target is built with the exact intent, so extras such as data reach it as they would
        // in the app.
        T opened = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return opened;
    }

    private static void click(View view) {
        // performClick returns false when no click listener is set, so a tile without a handler
        // fails here.
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Half a second of looper time lets animations settle before the decor view is drawn to a
        // file named after the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.save(activity.getWindow().getDecorView(), "module_" + name + ".png");
    }
}
