/*
 * Answers from memory only. Recipients are kept per correlator until the process ends, and every
 * recipient of a known correlator is reported DeliveredToNetwork whatever became of the message,
 * whereas a Parlay X server reports each recipient's actual delivery status.
 */
package com.welrevel.telcom.stubs;

import cn.com.chinatelecom.util.MD5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

/**
 * Stand-in for the ISAG, China Telecom's Parlay X SendMessage server, which cannot be had here.
 * sendMessage checks the RequestSOAPHeader signature (spPassword = uppercase MD5 of spId + access
 * password + timeStamp) and the recipients, answers OK and keeps the recipients under the receipt
 * correlator; getMessageDeliveryStatus answers for those. Refusals are PolicyException or
 * ServiceException faults.
 *
 * Start: IsagStub <port> <access password>
 */
public class IsagStub extends SoapStub {
	static final String LOCAL = "http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/send/v2_2/local";

	private final String password;
	private final Map<String, List<String>> accepted = new ConcurrentHashMap<String, List<String>>();

	public IsagStub(String password) {
		this.password = password;
	}

	public static void main(String[] args) throws Exception {
		new IsagStub(args[1]).start(Integer.parseInt(args[0]));
	}

	protected void answer(SOAPMessage request, SOAPMessage response) throws SOAPException, Refusal {
		SOAPElement call = child(request.getSOAPBody(), null);
		SOAPElement result;
		if ("sendMessage".equals(call.getLocalName())) {
			checkSignature(request.getSOAPHeader());
			List<String> addresses = new ArrayList<String>();
			for (SOAPElement address : children(call, "addresses")) {
				addresses.add(address.getValue());
			}
			if (addresses.isEmpty()) {
				throw new Refusal("ServiceException", "SVC0002", "Invalid input value for message part addresses", "addresses");
			}
			String correlator = text(child(call, "receiptRequest"), "correlator");
			if (correlator != null) {
				accepted.put(correlator, addresses);
			}
			System.out.println("IsagStub accepted a message to " + addresses + " with " + request.countAttachments()
					+ " attachments, correlator " + correlator);
			result = response.getSOAPBody().addChildElement(new QName(LOCAL, "sendMessageResponse", "l"));
			result.addChildElement(new QName(LOCAL, "result", "l")).addTextNode("OK");
		} else if ("getMessageDeliveryStatus".equals(call.getLocalName())) {
			String requestIdentifier = text(call, "requestIdentifier");
			List<String> addresses = requestIdentifier == null ? null : accepted.get(requestIdentifier);
			if (addresses == null) {
				throw new Refusal("ServiceException", "SVC0002", "Invalid input value for message part requestIdentifier", String.valueOf(requestIdentifier));
			}
			result = response.getSOAPBody().addChildElement(new QName(LOCAL, "getMessageDeliveryStatusResponse", "l"));
			for (String address : addresses) {
				SOAPElement information = result.addChildElement(new QName(LOCAL, "result", "l"));
				information.addChildElement("address").addTextNode(address);
				information.addChildElement("deliveryStatus").addTextNode("DeliveredToNetwork");
			}
		} else {
			throw new Refusal("ServiceException", "SVC0001", "A service error occurred: no operation " + call.getLocalName(), call.getLocalName());
		}
	}

	private void checkSignature(SOAPHeader header) throws Refusal {
		SOAPElement requestHeader = child(header, "RequestSOAPHeader");
		String spId = text(requestHeader, "spId");
		String spPassword = text(requestHeader, "spPassword");
		if (spId == null || spPassword == null
				|| !MD5.compile(spId + password + text(requestHeader, "timeStamp")).toUpperCase().equals(spPassword)) {
			throw new Refusal("PolicyException", "POL0001", "A policy error occurred: authentication failed", String.valueOf(spId));
		}
	}
}
