// Stand-in for the maker's sign-in store (com.xvx.sdk.payment.db.UserLoginDb): nobody is signed in.
package com.xvx.sdk.payment.db;

public class UserLoginDb {

    public static String getUserName() {
        return "";
    }
}
