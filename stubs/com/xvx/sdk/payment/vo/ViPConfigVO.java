// Stand-in for the maker's VIP config (com.xvx.sdk.payment.vo.ViPConfigVO): payment switched off.
package com.xvx.sdk.payment.vo;

import java.io.Serializable;

public class ViPConfigVO implements Serializable {

    public boolean isPaySwitch() {
        return false;
    }

    @Override
    public String toString() {
        return "ViPConfigVO{paySwitch=false}";
    }
}
