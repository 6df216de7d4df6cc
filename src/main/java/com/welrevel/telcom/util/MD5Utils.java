/*
 * Hashes the UTF-8 bytes with MD5; IsagStub uppercases the result to check a signature.
 */
package com.welrevel.telcom.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
	/**
	 * The MD5 digest of the UTF-8 bytes as 32 lowercase hex digits.
	 */
	public static String encrypt(String inStr) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(inStr.getBytes(StandardCharsets.UTF_8));
			StringBuffer sb = new StringBuffer();
			for (byte b : digest) {
				// b & 0xff makes -1 into 255, printed ff; %02x pads 10 to 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
