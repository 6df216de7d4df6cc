/*
 * JAXB-bound connection settings marshalled under the root element "ConnParma", with one string
 * element per property. Each getter carries an XmlElement whose name equals the field's
 * capitalized name, so the XML element names follow the fields rather than JavaBean casing.
 * toString gives a tab-separated name=value line for all eleven properties and prints "null" for
 * any unset one.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ConnParma")
public class ConnParam {
	/**
	 * The fields are private and begin with a capital letter, so JAXB maps the annotated public
	 * getter/setter pairs rather than these fields.
	 */
	private String WsdlAddress;
	private String SIID;
	private String CustID;
	private String UserID;
	private String PassWord;
	private String ChargePartyType;
	private String BizID;
	private String ProductID;
	private String SessionToken;
	private String CapacityID;
	private String OrderVersion;
	
	/**
	 * Without this name, JAXB would derive "wsdlAddress" from the getter.
	 */
	@XmlElement(name="WsdlAddress")
	public String getWsdlAddress() {
		return WsdlAddress;
	}
	public void setWsdlAddress(String wsdlAddress) {
		WsdlAddress = wsdlAddress;
	}
	/**
	 * The getter-derived name would already be SIID, because JavaBeans keeps names whose first two
	 * letters are capitals. The annotation states it explicitly.
	 */
	@XmlElement(name="SIID")
	public String getSIID() {
		return SIID;
	}
	public void setSIID(String sIID) {
		SIID = sIID;
	}
	@XmlElement(name="CustID")
	public String getCustID() {
		return CustID;
	}
	public void setCustID(String custID) {
		CustID = custID;
	}
	@XmlElement(name="UserID")
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	@XmlElement(name="PassWord")
	public String getPassWord() {
		return PassWord;
	}
	public void setPassWord(String passWord) {
		PassWord = passWord;
	}
	@XmlElement(name="ChargePartyType")
	public String getChargePartyType() {
		return ChargePartyType;
	}
	public void setChargePartyType(String chargePartyType) {
		ChargePartyType = chargePartyType;
	}
	@XmlElement(name="BizID")
	public String getBizID() {
		return BizID;
	}
	public void setBizID(String bizID) {
		BizID = bizID;
	}
	@XmlElement(name="ProductID")
	public String getProductID() {
		return ProductID;
	}
	public void setProductID(String productID) {
		ProductID = productID;
	}
	@XmlElement(name="SessionToken")
	public String getSessionToken() {
		return SessionToken;
	}
	public void setSessionToken(String sessionToken) {
		SessionToken = sessionToken;
	}
	@XmlElement(name="CapacityID")
	public String getCapacityID() {
		return CapacityID;
	}
	public void setCapacityID(String capacityID) {
		CapacityID = capacityID;
	}
	@XmlElement(name="OrderVersion")
	public String getOrderVersion() {
		return OrderVersion;
	}
	public void setOrderVersion(String orderVersion) {
		OrderVersion = orderVersion;
	}
	
	/**
	 * Each pair ends with a tab, so the result also ends in a tab.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("WsdlAddress=").append(this.getWsdlAddress()).append("\t");
		sb.append("SIID=").append(this.getSIID()).append("\t");
		sb.append("CustID=").append(this.getCustID()).append("\t");
		sb.append("UserID=").append(this.getUserID()).append("\t");
		sb.append("PassWord=").append(this.getPassWord()).append("\t");
		sb.append("ChargePartyType=").append(this.getChargePartyType()).append("\t");
		sb.append("BizID=").append(this.getBizID()).append("\t");
		sb.append("ProductID=").append(this.getProductID()).append("\t");
		sb.append("SessionToken=").append(this.getSessionToken()).append("\t");
		sb.append("CapacityID=").append(this.getCapacityID()).append("\t");
		sb.append("OrderVersion=").append(this.getOrderVersion()).append("\t");
		return sb.toString();
	}
	
}
