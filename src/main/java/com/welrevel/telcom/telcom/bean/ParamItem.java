/*
 * JAXB-bound ID, name and value triple written as a ParamItem element, with a tab-separated
 * toString for logging.
 */
package com.welrevel.telcom.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ParamItem")
public class ParamItem {
	
	private String ParamID;
	
	private String ParamName;
	
	private String ParamValue;

	
	/**
	 * The no-argument constructor is needed by JAXB to create instances while unmarshalling.
	 */
	public ParamItem() {

	}
	
	/**
	 * Assigns through the setters; any argument may be null and is stored as given.
	 */
	public ParamItem(String paramID,String paramName,String paramValue) {
		this.setParamID(paramID);
		this.setParamName(paramName);
		this.setParamValue(paramValue);
	}

	@XmlElement(name="ParamID")
	public String getParamID() {
		return ParamID;
	}

	public void setParamID(String paramID) {
		ParamID = paramID;
	}

	@XmlElement(name="ParamName")
	public String getParamName() {
		return ParamName;
	}

	public void setParamName(String paramName) {
		ParamName = paramName;
	}

	@XmlElement(name="ParamValue")
	public String getParamValue() {
		return ParamValue;
	}

	public void setParamValue(String paramValue) {
		ParamValue = paramValue;
	}
	
	/**
	 * The first label is lower-case paramID while the others keep their capitals, and the output
	 * ends with a tab.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("paramID=").append(this.getParamID()).append("\t")
		  .append("ParamName=").append(this.getParamName()).append("\t")
		  .append("ParamValue=").append(this.getParamValue()).append("\t");
		return sb.toString();
	  }
	
}
