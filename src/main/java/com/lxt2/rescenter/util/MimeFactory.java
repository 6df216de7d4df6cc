/*
 * Looks up the MIME type of an MMS part by file extension, ignoring case, in a fixed table of
 * fifteen extensions held by one shared instance.
 */
package com.lxt2.rescenter.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The content types of the media an MMS carries, looked up by file extension.
 */
public class MimeFactory {
	private static final String[][] TYPES = { { "txt", "text/plain" }, { "smil", "application/smil" },
			{ "jpg", "image/jpeg" }, { "jpeg", "image/jpeg" }, { "gif", "image/gif" }, { "png", "image/png" },
			{ "bmp", "image/bmp" }, { "wbmp", "image/vnd.wap.wbmp" }, { "amr", "audio/amr" }, { "mid", "audio/midi" },
			{ "midi", "audio/midi" }, { "mp3", "audio/mpeg" }, { "wav", "audio/x-wav" }, { "3gp", "video/3gpp" },
			{ "mp4", "video/mp4" } };
	/**
	 * Must stay below TYPES: static fields initialise in order, and the constructor reads TYPES.
	 */
	private static final MimeFactory MIME = new MimeFactory();
	private final Map<String, String> contentTypes = new HashMap<String, String>();

	private MimeFactory() {
		for (String[] type : TYPES) {
			contentTypes.put(type[0], type[1]);
		}
	}

	public static MimeFactory getMime() {
		return MIME;
	}

	public boolean isHasExt(String ext) {
		return contentTypes.containsKey(ext.toLowerCase());
	}

	/**
	 * Gives null for an unknown extension, so check isHasExt first; a null ext throws
	 * NullPointerException.
	 */
	public String getContentTypeByExt(String ext) {
		return contentTypes.get(ext.toLowerCase());
	}
}
