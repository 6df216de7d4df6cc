package com.welrevel.telcom.stubs;

import com.welrevel.telcom.bean.MmsMt;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.util.DateUtils;
import com.welrevel.telcom.util.MyXmlUtil;

import java.io.StringReader;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXB;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Stand-in for China Telecom's capability platform, which cannot be had here. It reads the MmsMt
 * XML carried as the text of the requsetXml element, counts the attachments and answers with an
 * element whose text is MmsResp XML: ResultCode 0 with a TransactionID of its own when there are a
 * DestNumber and an attachment, else ResultCode 1 with what is missing.
 *
 * Start: CapabilityPlatformStub <port>
 */
public class CapabilityPlatformStub extends SoapStub {
	private final AtomicLong transactions = new AtomicLong();

	public static void main(String[] args) throws Exception {
		new CapabilityPlatformStub().start(Integer.parseInt(args[0]));
	}

	protected void answer(SOAPMessage request, SOAPMessage response) throws SOAPException {
		SOAPElement call = child(request.getSOAPBody(), null);
		MmsMt mms = JAXB.unmarshal(new StringReader(call.getValue()), MmsMt.class);
		MmsResp resp = new MmsResp();
		resp.setTimeStamp(DateUtils.parseDate(new Date(), "yyyyMMddHHmmss"));
		if (mms.getDestNumber() == null || mms.getDestNumber().isEmpty()) {
			resp.setResultCode("1");
			resp.setResultMsg("DestNumber is missing");
		} else if (request.countAttachments() == 0) {
			resp.setResultCode("1");
			resp.setResultMsg("no attachment");
		} else {
			resp.setResultCode("0");
			resp.setResultMsg("OK");
			resp.setTransactionID("CAP" + transactions.incrementAndGet());
			resp.setStatus("1");
		}
		System.out.println("CapabilityPlatformStub: MMS to " + mms.getDestNumber() + " with " + request.countAttachments()
				+ " attachments: ResultCode " + resp.getResultCode());
		response.getSOAPBody().addChildElement(new QName(call.getNamespaceURI(), "requsetXmlResponse"))
				.addTextNode(MyXmlUtil.toXml(resp));
	}
}
