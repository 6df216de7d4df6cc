package cn.com.chinatelecom.util;

import com.welrevel.telcom.util.MD5Utils;

public class MD5 {
	/**
	 * The hex MD5 digest, as MD5Utils.encrypt gives it.
	 */
	public static String compile(String inStr) {
		return MD5Utils.encrypt(inStr);
	}
}
