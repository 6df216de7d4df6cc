package com.welrevel.telcom.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Part of the stand-ins for China Telecom's servers (see IsagStub and CapabilityPlatformStub): a
 * SOAP server on this machine, built on the JDK's HTTP server, that reads each request with SAAJ
 * and hands it to answer.
 */
public abstract class SoapStub implements HttpHandler {
	/** The namespace of the Parlay X exceptions a refusal carries. */
	static final String COMMON = "http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1";

	/** A request the stand-in refuses, answered as a SOAP fault whose detail is the Parlay X exception. */
	static class Refusal extends Exception {
		final String exception, messageId, variable;

		Refusal(String exception, String messageId, String text, String variable) {
			super(text);
			this.exception = exception;
			this.messageId = messageId;
			this.variable = variable;
		}
	}

	/** Reads the request and fills in the response's body. */
	protected abstract void answer(SOAPMessage request, SOAPMessage response) throws SOAPException, Refusal;

	/** Serves this stand-in on the port (0 takes a free one) of the loopback address. */
	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
		System.out.println(getClass().getSimpleName() + " listening on http://localhost:" + server.getAddress().getPort() + "/");
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		SOAPMessage response;
		try {
			MimeHeaders headers = new MimeHeaders();
			for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
				for (String value : header.getValue()) {
					headers.addHeader(header.getKey(), value);
				}
			}
			SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
			response = MessageFactory.newInstance().createMessage();
			try {
				answer(request, response);
			} catch (Refusal refusal) {
				status = 500;
				System.out.println(getClass().getSimpleName() + " refused: " + refusal.getMessage());
				response = MessageFactory.newInstance().createMessage();
				Detail detail = response.getSOAPBody()
						.addFault(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Client"), refusal.getMessage())
						.addDetail();
				SOAPElement exception = detail.addChildElement(new QName(COMMON, refusal.exception, "c"));
				exception.addChildElement("messageId").addTextNode(refusal.messageId);
				exception.addChildElement("text").addTextNode(refusal.getMessage());
				exception.addChildElement("variables").addTextNode(refusal.variable);
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				response.writeTo(out);
			}
		} catch (SOAPException | RuntimeException e) {
			e.printStackTrace();
			exchange.sendResponseHeaders(400, -1);
		} finally {
			exchange.close();
		}
	}

	/** The element children of the parent with that local name (all, where it is null). */
	static List<SOAPElement> children(SOAPElement parent, String localName) {
		List<SOAPElement> found = new ArrayList<SOAPElement>();
		Iterator<?> nodes = parent.getChildElements();
		while (nodes.hasNext()) {
			Object node = nodes.next();
			if (node instanceof SOAPElement && (localName == null || localName.equals(((SOAPElement) node).getLocalName()))) {
				found.add((SOAPElement) node);
			}
		}
		return found;
	}

	/** The first such child of the parent, or null; null too where the parent is. */
	static SOAPElement child(SOAPElement parent, String localName) {
		List<SOAPElement> found = parent == null ? new ArrayList<SOAPElement>() : children(parent, localName);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The text of the first such child, or null. */
	static String text(SOAPElement parent, String localName) {
		SOAPElement found = child(parent, localName);
		return found == null ? null : found.getValue();
	}
}
