// Stand-in for the maker's feedback server API (com.valsavia.mta.util.XMBApi): no server, nothing
// is sent.
package com.valsavia.mta.util;

public class XMBApi {

    public static void sendFeedback(String type, String contact, String userName, String content) {
    }
}
