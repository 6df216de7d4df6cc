package com.welrevel.telcom.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	/**
	 * Formats the date with the pattern, e.g. yyyyMMddHHmmssS.
	 */
	public static String parseDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
