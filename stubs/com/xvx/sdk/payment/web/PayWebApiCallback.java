// Stand-in for the maker's pay SDK callback (com.xvx.sdk.payment.web.PayWebApiCallback).
package com.xvx.sdk.payment.web;

import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Response;

public interface PayWebApiCallback {

    void onResponse(Serializable serializable, Call call, Response response);

    void onFailure(Call call, Exception e);
}
