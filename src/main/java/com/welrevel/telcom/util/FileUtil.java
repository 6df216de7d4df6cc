package com.welrevel.telcom.util;

public class FileUtil {
	/**
	 * The text after the last dot of the file name; the whole name when it has no dot.
	 */
	public static String getFileExtName(String fileName) {
		return fileName.substring(fileName.lastIndexOf('.') + 1);
	}
}
