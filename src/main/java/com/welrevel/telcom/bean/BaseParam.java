/*
 * JAXB bean whose four values are bound through the annotated getters to elements of the same
 * names.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlElement;

/**
 * The connection values that every interface shares.
 */
public class BaseParam {
	private String WsdlAddress;
	private String UserID;
	private String PassWord;
	private String ProductID;

	@XmlElement(name="WsdlAddress")
	public String getWsdlAddress() {
		return WsdlAddress;
	}
	public void setWsdlAddress(String wsdlAddress) {
		WsdlAddress = wsdlAddress;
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
	@XmlElement(name="ProductID")
	public String getProductID() {
		return ProductID;
	}
	public void setProductID(String productID) {
		ProductID = productID;
	}
}
