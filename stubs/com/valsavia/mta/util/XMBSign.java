// Stand-in for the maker's request signing (com.valsavia.mta.util): signs nothing and reads no
// answer.
package com.valsavia.mta.util;

import java.util.Map;

import okhttp3.Response;

public class XMBSign {

    public static String buildUrlData(Map map) {
        return "";
    }

    public static ResultBean deSignByResult4Obj(Response response) {
        return null;
    }
}
