package com.cmcc.mm7.vasp.common;

/**
 * Stand-in for the MM7 VASP SDK's content type (see MMContent): a MIME type split into its
 * primary and sub type.
 */
public class MMContentType {
	private final String primaryType;
	private final String subType;

	/** @param type a MIME type such as text/plain */
	public MMContentType(String type) {
		int slash = type.indexOf('/');
		primaryType = type.substring(0, slash);
		subType = type.substring(slash + 1);
	}

	public String getPrimaryType() {
		return primaryType;
	}

	public String getSubType() {
		return subType;
	}
}
