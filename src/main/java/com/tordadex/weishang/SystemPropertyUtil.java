/*
 * Reads an Android system property by reflection on the hidden SystemProperties class, giving the
 * default on any exception.
 */
package com.tordadex.weishang;

import java.lang.reflect.Method;

@SuppressWarnings({"unchecked"})
public class SystemPropertyUtil {

	public static String getSystemProperty(String propName, String defaultVal) {
		String value = defaultVal;
		try {
			Class c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);
			value = (String) (get.invoke(c, propName, defaultVal));
		} catch (Exception e) {
			value = defaultVal;
		}
		return value;
	}
}
