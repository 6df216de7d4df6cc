package com.cmcc.mm7.vasp.common;

/**
 * Stand-in for the MM7 VASP SDK's constants (see MMContent): only the text content type.
 */
public class MMConstants {
	public static class ContentType {
		public static final MMContentType TEXT = new MMContentType("text/plain");
	}
}
