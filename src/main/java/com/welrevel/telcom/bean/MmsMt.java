/*
 * JAXB root element with four children bound through the annotated getters; CapabilityPlatformStub
 * parses the same XML back, and IsagMmsMt extends it.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An MMS to send; marshalled whole as the capability platform's request.
 */
@XmlRootElement(name="MmsMt")
public class MmsMt {
	private String DestNumber;
	private String Subject;
	private String SrcNumber;
	/**
	 * The sender's own serial; SendExample uses the current time in milliseconds.
	 */
	private String StreamingNo;

	@XmlElement(name="DestNumber")
	public String getDestNumber() {
		return DestNumber;
	}
	public void setDestNumber(String destNumber) {
		DestNumber = destNumber;
	}
	@XmlElement(name="Subject")
	public String getSubject() {
		return Subject;
	}
	public void setSubject(String subject) {
		Subject = subject;
	}
	@XmlElement(name="SrcNumber")
	public String getSrcNumber() {
		return SrcNumber;
	}
	public void setSrcNumber(String srcNumber) {
		SrcNumber = srcNumber;
	}
	@XmlElement(name="StreamingNo")
	public String getStreamingNo() {
		return StreamingNo;
	}
	public void setStreamingNo(String streamingNo) {
		StreamingNo = streamingNo;
	}
}
