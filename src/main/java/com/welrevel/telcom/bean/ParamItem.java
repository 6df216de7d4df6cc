/*
 * Named parameter carried in the ParamItems list of a return request, marshalled by JAXB as
 * ParamID, ParamName and ParamValue elements.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ParamItem")
public class ParamItem {
    private String ParamID;
    private String ParamName;
    private String ParamValue;

    /**
     * No-argument constructor that JAXB needs to create instances while unmarshalling.
     */
    public ParamItem() {
    }

    /**
     * Assigns through the setters. The delivery-report handler passes the same text as ID and
     * name, for example ("Status", "Status", value).
     */
    public ParamItem(String paramID, String paramName, String paramValue) {
        setParamID(paramID);
        setParamName(paramName);
        setParamValue(paramValue);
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
     * Tab-separated with a trailing tab, and unset values print as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("paramID=").append(this.getParamID()).append("\t");
        sb.append("ParamName=").append(this.getParamName()).append("\t");
        sb.append("ParamValue=").append(this.getParamValue()).append("\t");
        return sb.toString();
    }

}
