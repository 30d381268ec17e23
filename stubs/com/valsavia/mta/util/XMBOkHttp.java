// Stand-in for the maker's HTTP helper (com.valsavia.mta.util): there is no server, so every
// request fails at once.
package com.valsavia.mta.util;

import java.io.IOException;

import okhttp3.Callback;

public class XMBOkHttp {

    public static void doGet(String url, Callback callback) {
        callback.onFailure(null, new IOException("no server: " + url));
    }
}
