/*
 * JAXB-bound holder of connection settings read from an XML file: a WSDL address plus account,
 * charging, product, session and version identifiers, all kept as strings. Each property is bound
 * through its getter's @XmlElement, so element names in the file must match the capitalised names
 * exactly. toString renders every value on one line for logging.
 */
package com.welrevel.telcom.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element is named ConnParma, not ConnParam, so a settings file must use that spelling or
 * JAXB will not accept it as this type.
 */
@XmlRootElement(name="ConnParma")
public class ConnParam {
	
	/**
	 * The capitalised fields carry no annotation; JAXB reads and writes them through the annotated
	 * getters and the plain setters, so renaming a getter or setter changes the binding.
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
	 * The element name is given on the getter only; the matching setter needs no annotation for
	 * unmarshalling to fill the field.
	 */
	@XmlElement(name="WsdlAddress")
	public String getWsdlAddress() {
		return WsdlAddress;
	}

	public void setWsdlAddress(String wsdlAddress) {
		WsdlAddress = wsdlAddress;
	}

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
	 * Builds tab-separated name=value pairs in field order, ending with a trailing tab; an unset
	 * field prints as null, and every field, PassWord included, appears exactly as stored.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("WsdlAddress=").append(this.getWsdlAddress()).append("\t")
		  .append("SIID=").append(this.getSIID()).append("\t")
		  .append("CustID=").append(this.getCustID()).append("\t")
		  .append("UserID=").append(this.getUserID()).append("\t")
		  .append("PassWord=").append(this.getPassWord()).append("\t")
		  .append("ChargePartyType=").append(this.getChargePartyType()).append("\t")
		  .append("BizID=").append(this.getBizID()).append("\t")
		  .append("ProductID=").append(this.getProductID()).append("\t")
		  .append("SessionToken=").append(this.getSessionToken()).append("\t")
		  .append("CapacityID=").append(this.getCapacityID()).append("\t")
		  .append("OrderVersion=").append(this.getOrderVersion()).append("\t");
		return sb.toString();
	  }
}
