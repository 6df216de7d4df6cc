/*
 * Starts Jetty with the web app on a free localhost port and posts SOAP requests from the samples
 * folder to /ws/gw2 for platform reports and /services/vas0102 for ISAG notifications. It checks
 * both the SOAP answer and what reached the report handler beans, which it fetches from the Spring
 * context the web app built. One server is shared by the tests.
 */
package com.welrevel.telcom.ws.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.DeliveryInformation;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.notification.v2_2.service.MessageNotificationBindingImpl;
import com.lxt2.framework.util.GlobleStaticHandler;
import com.welrevel.telcom.bean.BaseReturnRequ;
import com.welrevel.telcom.bean.IsagReturnRequ;
import com.welrevel.telcom.bean.ReturnRequ;
import com.welrevel.telcom.stubs.LoggingDealRpt;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Receiving reports: the web app of src/main/webapp in Jetty, with the README's sample requests. */
public class WebAppTest {
	private static Server server;

	@BeforeClass
	public static void startWebApp() throws Exception {
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webApp = new WebAppContext("src/main/webapp", "/");
		// Class loading tries the test class path first, so GlobleStaticHandler and LoggingDealRpt
		// are the same classes here as in the web app; otherwise ctx could be set on another copy,
		// and the cast in lastReport could fail.
		webApp.setParentLoaderPriority(true);
		server.setHandler(webApp);
		server.start();
	}

	@AfterClass
	public static void stopWebApp() throws Exception {
		server.stop();
	}

	private static String post(String path, String request) throws Exception {
		// The server was bound to port 0, so the chosen port is read back from its first
		// connector.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		// An empty quoted SOAPAction header, as SOAP 1.1 requests carry.
		connection.setRequestProperty("SOAPAction", "\"\"");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(request.getBytes(StandardCharsets.UTF_8));
		}
		// A SOAP fault comes back with HTTP 500, so a fault fails the test here instead of being
		// returned.
		assertTrue(connection.getResponseCode() < 300);
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static String sample(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("samples", name)), StandardCharsets.UTF_8);
	}

	private static BaseReturnRequ lastReport(String handler) {
		// Needs the web app started so that ctx is set; the name must be a bean of type
		// LoggingDealRpt, or getBean throws.
		return GlobleStaticHandler.ctx.getBean(handler, LoggingDealRpt.class).getLast();
	}

	@Test
	public void receivesPlatformStatusReports() throws Exception {
		String report = sample("report.xml");
		// The ReturnResp XML sits escaped as text in the SOAP answer, so the test matches the
		// escaped form; 0000 is what a valid report gets.
		assertTrue(post("/ws/gw2", report).contains("&lt;ResultCode&gt;0000&lt;/ResultCode&gt;"));
		BaseReturnRequ received = lastReport("capDealRpt");
		assertEquals("T0001", ((ReturnRequ) received).getTransactionID());

		// One changed hex digit gets ResultCode 04000.
		String forged = report.replace("68c6083a69a4a2ecff92dba753f3f1ff", "6811511a5440fec3523b04758cc161a9");
		assertTrue(post("/ws/gw2", forged).contains("&lt;ResultCode&gt;04000&lt;/ResultCode&gt;"));
		assertTrue(post("/ws/gw2", report.replace("Receipt", "Deliver")).contains("&lt;ResultCode&gt;0000&lt;/ResultCode&gt;"));
		// Neither the altered report nor the Deliver one replaced the handler's last report,
		// though the Deliver one was answered 0000.
		assertSame(received, lastReport("capDealRpt"));
	}

	@Test
	public void receivesIsagDeliveryReceipts() throws Exception {
		// The answer is not checked; only what the dealRpt12 bean received.
		post("/services/vas0102", sample("receipt.xml"));
		IsagReturnRequ received = (IsagReturnRequ) lastReport("dealRpt12");
		assertEquals("S0001", received.getCorrelator());
		assertEquals("DeliveredToTerminal", received.getDeliveryStatus());
		assertEquals("tel:8613300000000", received.getAddress());

		// outside an Axis request there is no path: the failure is logged, not thrown
		new MessageNotificationBindingImpl().notifyMessageDeliveryReceipt("S0002", new DeliveryInformation());
		// dealRpt12 still holds the posted receipt, so the direct call reached no handler.
		assertSame(received, lastReport("dealRpt12"));
	}

	@Test
	public void acceptsIsagReceptionNotifications() throws Exception {
		assertTrue(post("/services/vas0102", sample("reception.xml")).contains("notifyMessageReceptionResponse"));
	}
}
