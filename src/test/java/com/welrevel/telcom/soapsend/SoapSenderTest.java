package com.welrevel.telcom.soapsend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.com.chinatelecom.www.schema.ctcc.common.v2_1.ServiceException;
import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.DeliveryInformation;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.send.v2_2._interface.SendMessageProxy;

import com.cmcc.mm7.vasp.common.MMContent;
import com.cmcc.mm7.vasp.common.MMContentType;
import com.sun.net.httpserver.HttpServer;
import com.welrevel.telcom.bean.IsagMmsMt;
import com.welrevel.telcom.bean.MmsMt;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.stubs.CapabilityPlatformStub;
import com.welrevel.telcom.stubs.IsagStub;
import com.welrevel.telcom.stubs.SendExample;
import com.welrevel.telcom.ws.Constants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Sending through the ISAG, the capability platform and the plain proxy, against the stand-in servers. */
public class SoapSenderTest {
	private static HttpServer isag;
	private static HttpServer platform;

	@BeforeClass
	public static void startStandIns() throws Exception {
		// This password must match the one sendsThroughTheIsag signs with for its accepted sends.
		isag = new IsagStub("secret").start(0);
		platform = new CapabilityPlatformStub().start(0);
	}

	@AfterClass
	public static void stopStandIns() {
		isag.stop(0);
		platform.stop(0);
	}

	private static String url(HttpServer server) {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	/**
	 * Takes names and MIME types in pairs and uses each name's own bytes as the content;
	 * content("a.txt", "text/plain") gives one text part, and an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static MMContent content(String... parts) {
		MMContent content = new MMContent();
		for (int i = 0; i < parts.length; i += 2) {
			content.addSubContent(new MMContent(parts[i], new MMContentType(parts[i + 1]), parts[i].getBytes()));
		}
		return content;
	}

	/**
	 * Passes no platform endpoint because the ISAG address travels in the message; the correlator
	 * goes in as the streaming number, which asksTheIsagForDeliveryStatus later finds as the ISAG
	 * receipt correlator.
	 */
	private static MmsResp sendThroughIsag(String password, String correlator, MMContent content) {
		IsagMmsMt mms = new IsagMmsMt();
		mms.setWsdlAddress(url(isag));
		mms.setUserid("sp1");
		mms.setPassWord(password);
		mms.setProductid("p1");
		mms.setServiceid("s1");
		mms.setSenderAddress("10001");
		mms.setMoUrl("http://localhost:8080/services/vas0102");
		mms.setDestNumber("tel:8613300000000");
		mms.setStreamingNo(correlator);
		return SendExample.sender(null).sendMms(mms, content);
	}

	@Test
	public void sendsThroughTheIsag() {
		MMContent parts = content("a.txt", "text/plain", "b.jpg", "image/jpeg");
		assertEquals("0", sendThroughIsag("secret", "c1", parts).getResultCode());
		// IsagStub refuses the wrong password with a PolicyException fault, which comes back as
		// ResultCode 1 rather than as an exception.
		assertEquals("1", sendThroughIsag("wrong", "c2", parts).getResultCode());
		// Differs from the first send only in the .xyz name, an extension MimeFactory has no type
		// for.
		assertEquals(Constants.ERROR, sendThroughIsag("secret", "c3", content("a.xyz", "text/plain")).getResultCode());
	}

	@Test
	public void asksTheIsagForDeliveryStatus() throws Exception {
		sendThroughIsag("secret", "c4", content("a.txt", "text/plain"));
		// c4 was stored by the send above, so its single recipient comes back; an identifier never
		// sent must raise SVC0002.
		DeliveryInformation[] status = new SendMessageProxy(url(isag)).getMessageDeliveryStatus("c4");
		assertEquals("tel:8613300000000", status[0].getAddress().toString());
		try {
			new SendMessageProxy(url(isag)).getMessageDeliveryStatus("never-sent");
			fail();
		} catch (ServiceException e) {
			assertEquals("SVC0002", e.getMessageId());
		}
	}

	@Test
	public void sendsThroughThePlatform() {
		MmsMt mms = new MmsMt();
		mms.setDestNumber("8613300000000");
		MMContent parts = content("a.txt", "text/plain", "b.jpg", "image/jpeg");
		MmsResp resp = SendExample.sender(url(platform)).sendMms(mms, parts);
		assertEquals("0", resp.getResultCode());
		assertEquals(true, resp.getTransactionID().startsWith("CAP"));
		mms.setDestNumber(null);
		resp = SendExample.sender(url(platform)).sendMms(mms, parts);
		assertEquals("1", resp.getResultCode());
		assertEquals("DestNumber is missing", resp.getResultMsg());
	}
}
