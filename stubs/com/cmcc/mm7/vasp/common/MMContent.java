package com.cmcc.mm7.vasp.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the China Mobile MM7 VASP SDK's MMContent, which no registry serves: a multimedia
 * message body made of parts, written from this project's callers only.
 */
public class MMContent {
	private String contentID;
	private MMContentType contentType;
	private byte[] content;
	private final List<MMContent> subContents = new ArrayList<MMContent>();

	public MMContent() {
	}

	/** A part with its content ID (the file name), its type and its bytes. */
	public MMContent(String contentID, MMContentType contentType, byte[] content) {
		this.contentID = contentID;
		this.contentType = contentType;
		this.content = content;
	}

	public void addSubContent(MMContent subContent) {
		subContents.add(subContent);
	}

	public List<MMContent> getSubContents() {
		return subContents;
	}

	public String getContentID() {
		return contentID;
	}

	public MMContentType getContentType() {
		return contentType;
	}

	public byte[] getContent() {
		return content;
	}
}
