/*
 * Holds the shared error result code as a static string, plus an injected namespace URI and key.
 */
package com.welrevel.telcom.ws;

public class Constants {
	public static String ERROR = "-500";
	
	
	public String namespaceURI;
	public String getNamespaceURI() {
		return namespaceURI;
	}
	public String getKey() {
		return key;
	}
	public void setNamespaceURI(String namespaceURI) {
		this.namespaceURI = namespaceURI;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String key;

}
