/*
 * Connection settings that add moUrl, senderAddress and serviceid to the properties inherited from
 * BaseParam, under the same root element name "ConnParma" as ConnParam. The three new properties
 * have no XmlElement, so JAXB names them after the bean properties. toString lists the inherited
 * address, user, password and product fields plus senderAddress and serviceid, and leaves out
 * moUrl.
 */
package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ConnParma")
public class IsagConnParam extends BaseParam{
	private String moUrl;
	private String senderAddress;
    private String serviceid;

	public String getMoUrl() {
		return moUrl;
	}

	public void setMoUrl(String moUrl) {
		this.moUrl = moUrl;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("WsdlAddress=").append(this.getWsdlAddress()).append("\t");
		sb.append("UserID=").append(this.getUserID()).append("\t");
		sb.append("PassWord=").append(this.getPassWord()).append("\t");
		sb.append("ProductID=").append(this.getProductID()).append("\t");
		sb.append("senderAddress=").append(this.getSenderAddress()).append("\t");
        sb.append("serviceid=").append(this.getServiceid()).append("\t");
		return sb.toString();
	}

}
