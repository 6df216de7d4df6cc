/*
 * Checks MyXmlUtil's conversions: reading the connection parameters shipped in conf, bean to XML
 * and back, parsing MmsResp text, and building a dom4j Document from a bean. Unreadable input
 * gives null rather than an exception.
 */
package com.welrevel.telcom.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welrevel.telcom.bean.ConnParam;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.bean.ParamItem;
import com.welrevel.telcom.bean.ReturnRequ;

import java.util.Arrays;

import org.dom4j.Document;
import org.junit.Test;

public class MyXmlUtilTest {

	@Test
	public void readsTheShippedConnectionParameters() {
		// The path is relative to the working directory, so the test must run from the project
		// root; the shipped file points at localhost.
		ConnParam connParam = MyXmlUtil.toConnParma("./conf/connParam.xml");
		assertEquals("CapacityID", connParam.getCapacityID());
		assertEquals(true, connParam.toString().startsWith("WsdlAddress=http://localhost"));
		assertNull(MyXmlUtil.toConnParma("./conf/missing.xml"));
	}

	@Test
	public void beansGoToXmlAndBack() {
		ReturnRequ requ = new ReturnRequ();
		requ.setTransactionID("T1");
		requ.setAuthenticator("abc");
		requ.setParamItems(Arrays.asList(new ParamItem("ReturnType", "ReturnType", "Receipt")));
		ReturnRequ parsed = MyXmlUtil.toReturnRequ(MyXmlUtil.toXml(requ));
		assertEquals("T1", parsed.getTransactionID());
		assertEquals("Receipt", parsed.getParamItems().get(0).getParamValue());

		MmsResp resp = MyXmlUtil.toMmsResp("<MmsResp><ResultCode>0</ResultCode><TransactionID>9</TransactionID></MmsResp>");
		assertEquals("0", resp.getResultCode());
		assertEquals("9", resp.getTransactionID());
		// An unclosed root is malformed XML, so parsing yields null.
		assertNull(MyXmlUtil.toMmsResp("<MmsResp>"));

		// The Document keeps the bean's root name and the values set by the parse above.
		Document doc = MyXmlUtil.toDocument(resp);
		assertEquals("MmsResp", doc.getRootElement().getName());
		assertEquals("9", doc.getRootElement().elementText("TransactionID"));
	}
}
