/*
 * Binds the report's time stamp, transaction, product and capacity IDs and Authenticator on top of
 * BaseReturnRequ's streaming number and parameter items. MyXmlUtil.toReturnRequ parses it. In
 * WebAppTest, a sample that is changed in one hex digit, or that reads Deliver in place of
 * Receipt, is answered but never reaches the handler.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A report posted by the capability platform; its XML is the text of the request's root element.
 */
@XmlRootElement(name="ReturnRequ")
public class ReturnRequ extends BaseReturnRequ {
	private String TimeStamp;
	private String TransactionID;
	private String ProductID;
	private String CapacityID;
	/**
	 * WebAppTest shows that one altered hex digit in the sample is enough to get ResultCode 04000
	 * instead of 0000.
	 */
	private String Authenticator;

	@XmlElement(name="TimeStamp")
	public String getTimeStamp() {
		return TimeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		TimeStamp = timeStamp;
	}
	@XmlElement(name="TransactionID")
	public String getTransactionID() {
		return TransactionID;
	}
	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}
	@XmlElement(name="ProductID")
	public String getProductID() {
		return ProductID;
	}
	public void setProductID(String productID) {
		ProductID = productID;
	}
	@XmlElement(name="CapacityID")
	public String getCapacityID() {
		return CapacityID;
	}
	public void setCapacityID(String capacityID) {
		CapacityID = capacityID;
	}
	@XmlElement(name="Authenticator")
	public String getAuthenticator() {
		return Authenticator;
	}
	public void setAuthenticator(String authenticator) {
		Authenticator = authenticator;
	}

	/**
	 * Used to log reports: seven name=value fields in a fixed order, each followed by a tab, with
	 * null shown as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TimeStamp=").append(this.getTimeStamp()).append("\t");
		sb.append("TransactionID=").append(this.getTransactionID()).append("\t");
		sb.append("StreamingNo=").append(this.getStreamingNo()).append("\t");
		sb.append("ProductID=").append(this.getProductID()).append("\t");
		sb.append("CapacityID=").append(this.getCapacityID()).append("\t");
		sb.append("Authenticator=").append(this.getAuthenticator()).append("\t");
		sb.append("ParamItems=").append(this.getParamItems()).append("\t");
		return sb.toString();
	}
}
