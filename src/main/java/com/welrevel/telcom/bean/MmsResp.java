/*
 * JAXB result of a send, every value a string. The tests read ResultCode 0 as accepted and 1 as
 * refused, and get Constants.ERROR when a part's extension is unknown.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The answer to a sent MMS. ReturnResp carries the same fields back to the platform.
 */
@XmlRootElement(name="MmsResp")
public class MmsResp {
	private String ResultCode;
	private String ResultMsg;
	private String TransactionID;
	private String TimeStamp;
	private String Status;

	@XmlElement(name="ResultCode")
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	@XmlElement(name="ResultMsg")
	public String getResultMsg() {
		return ResultMsg;
	}
	public void setResultMsg(String resultMsg) {
		ResultMsg = resultMsg;
	}
	@XmlElement(name="TransactionID")
	public String getTransactionID() {
		return TransactionID;
	}
	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}
	@XmlElement(name="TimeStamp")
	public String getTimeStamp() {
		return TimeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		TimeStamp = timeStamp;
	}
	@XmlElement(name="Status")
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
}
