/*
 * Adds the ISAG endpoint, account and service IDs, sender address and an MO callback URL to the
 * recipient, subject and streaming number of MmsMt.
 */
package com.welrevel.telcom.bean;

/**
 * An MMS to send through the ISAG, with the account values MmsSenderClient signs and sends.
 */
public class IsagMmsMt extends MmsMt {
	/**
	 * The endpoint each message is sent to, which is why the tests build their sender with no
	 * platform endpoint.
	 */
	private String wsdlAddress;
	private String userid;
	private String passWord;
	private String productid;
	private String serviceid;
	private String senderAddress;
	/**
	 * The tests and SendExample set this to /services/vas0102, the web app address where
	 * WebAppTest posts ISAG notifications.
	 */
	private String moUrl;

	public String getWsdlAddress() {
		return wsdlAddress;
	}

	public void setWsdlAddress(String wsdlAddress) {
		this.wsdlAddress = wsdlAddress;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

	public String getMoUrl() {
		return moUrl;
	}

	public void setMoUrl(String moUrl) {
		this.moUrl = moUrl;
	}
}
