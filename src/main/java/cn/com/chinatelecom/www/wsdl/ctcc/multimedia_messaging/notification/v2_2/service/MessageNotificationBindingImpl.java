/*
 * Receives multimedia-message delivery reports over SOAP, packs each one into an IsagReturnRequ
 * with parameter items, and passes it to a report handler bean chosen by node and gateway numbers
 * parsed from the request path. Those numbers, the logger and the handler are kept in instance
 * fields that every call overwrites. Reception notifications are accepted and ignored.
 */
package cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.notification.v2_2.service;

import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.DeliveryInformation;
import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.MessageReference;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.notification.v2_2._interface.MessageNotification;

import com.lxt2.framework.util.GlobleStaticHandler;
import com.welrevel.telcom.bean.IsagReturnRequ;
import com.welrevel.telcom.bean.ParamItem;
import com.welrevel.telcom.soapreve.IDealRpt;

import java.util.ArrayList;
import java.util.List;

import org.apache.axis.MessageContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageNotificationBindingImpl implements  MessageNotification{
	public Logger gwlogger = LoggerFactory.getLogger(MessageNotificationBindingImpl.class);
	private IDealRpt dealRpt = null;
	private String dealRptBean;
	private int nodeId;
	private int gatewayId;

    public void notifyMessageReception(String registrationIdentifier, MessageReference message) throws java.rmi.RemoteException {


    }

    /**
     * The Axis context's path property is read first because its node and gateway numbers select
     * both the logger and the handler bean. Any exception, such as a malformed path or a missing
     * bean, is only logged, so the SOAP caller still gets a normal return.
     */
    public void notifyMessageDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus) throws java.rmi.RemoteException {
		try {
			String path = (String) MessageContext.getCurrentContext().getProperty("path");
			setNodeId(getNodeId(path));
			// setGatewayId also replaces gwlogger with one named "gw" plus the gateway number, so
			// the log line below goes to that logger.
			setGatewayId(getGatewayId(path));
			gwlogger.info(new StringBuffer("receive mms deliver report").append(", correlator=").append(correlator).append(", receiver=")
					.append(deliveryStatus.getAddress()).append(", status=").append(deliveryStatus.getDeliveryStatus()).toString());

			IsagReturnRequ returnRequ = new IsagReturnRequ();
			returnRequ.setCorrelator(correlator);
			returnRequ.setDeliveryStatus(deliveryStatus.getDeliveryStatus() + "");
			returnRequ.setAddress(deliveryStatus.getAddress() + "");
			returnRequ.setStreamingNo(correlator);

			List<ParamItem> paramItems = new ArrayList<ParamItem>();
			ParamItem pi = new ParamItem("SendAddress", "SendAddress", deliveryStatus.getAddress() + "");
			paramItems.add(pi);
			pi = new ParamItem("Status", "Status", deliveryStatus.getDeliveryStatus() + "");
			paramItems.add(pi);
			returnRequ.setParamItems(paramItems);

			// A path containing "vas0102" gives nodeId 1 and gatewayId 2, which makes the bean
			// name "dealRpt12".
			dealRptBean = "dealRpt" + nodeId + gatewayId;
			dealRpt =  (IDealRpt) GlobleStaticHandler.ctx.getBean(dealRptBean);
			dealRpt.dealRpt(returnRequ);

        } catch (Exception e) {
			gwlogger.error("收取状态报告出现异常:" + e);
			e.printStackTrace();
        }

    }

	private static int getGatewayId(String path) {
		int pos = path.indexOf("vas");
		int gatewayId = 0;
		if (pos > 0) {
			gatewayId = Integer.parseInt(path.substring(pos + 5, pos + 7));
		}
		return gatewayId;
	}

	/**
	 * "vas" at index 0 counts as absent and yields 0. Non-digit or too-short text throws, and the
	 * caller's catch logs it.
	 */
	private static int getNodeId(String path) {
		int pos = path.indexOf("vas");
		int nodeId = 0;
		if (pos > 0) {
			nodeId = Integer.parseInt(path.substring(pos + 3, pos + 5));
		}
		return nodeId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public void setGatewayId(int gatewayId) {
		this.gatewayId = gatewayId;
		this.gwlogger = LoggerFactory.getLogger("gw" + this.gatewayId);
	}
}
