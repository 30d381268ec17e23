/*
 * Splash screen built on WelcomeActivity. Before the base class's initialisation it runs
 * BaseUtils.prepareWelcome, and during preload it calls SplashUI.preInitGdt and requests the VIP
 * configuration. The pay switch from that configuration is stored through Navigator.
 */
package com.gardaren.xmy;

import android.app.ui.WelcomeActivity;

import com.android.vy.SplashUI;
import com.nil.sdk.ui.BaseUtils;
import com.tordadex.weishang.ContextHolder;
import com.tordadex.weishang.Navigator;
import com.xvx.sdk.payment.vo.ViPConfigVO;
import com.xvx.sdk.payment.web.PayWebAPI;
import com.xvx.sdk.payment.web.PayWebApiCallback;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

public class xmyWelcomeActivity extends WelcomeActivity {

    @Override
    public void onWelcomeInit() {
        BaseUtils.prepareWelcome(this);
        // prepareWelcome runs before the base initialisation.
        super.onWelcomeInit();
    }

    @Override
    public void onPreload(){
        SplashUI.preInitGdt(getContext());
        PayWebAPI.loadViPConfig(new PayWebApiCallback() {

            @Override
            public void onResponse(Serializable serializable, Call call, Response response) {
                handleViPConfig((ViPConfigVO) serializable, call, response);
            }

            public void handleViPConfig(ViPConfigVO viPConfigVO, Call call, Response response) {
                // A null result leaves the stored pay switch as it was.
                if (viPConfigVO != null) {
                    Navigator.setPaySwitch(ContextHolder.getContext(), viPConfigVO.isPaySwitch());
                }
                System.out.println("ViPConfigVO-->" + viPConfigVO);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

}
