/*
 * Adds a receipt's correlator, delivery status and recipient address to the streaming number and
 * parameter items of BaseReturnRequ.
 */
package com.welrevel.telcom.bean;

/**
 * An ISAG delivery receipt, as MessageNotificationBindingImpl hands it to the report handler.
 */
public class IsagReturnRequ extends BaseReturnRequ {
	private String correlator;
	private String deliveryStatus;
	private String address;

	public String getCorrelator() {
		return correlator;
	}

	public void setCorrelator(String correlator) {
		this.correlator = correlator;
	}

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Prints five name=value fields, each followed by a tab; a correlator S0001 starts the text
	 * with correlator=S0001, and a null field prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("correlator=").append(this.getCorrelator()).append("\t");
		sb.append("deliveryStatus=").append(this.getDeliveryStatus()).append("\t");
		sb.append("address=").append(this.getAddress()).append("\t");
		sb.append("StreamingNo=").append(this.getStreamingNo()).append("\t");
		sb.append("ParamItems=").append(this.getParamItems()).append("\t");
		return sb.toString();
	}
}
