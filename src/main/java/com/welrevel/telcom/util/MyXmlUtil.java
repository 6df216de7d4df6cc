/*
 * Static JAXB helpers that turn beans into XML strings or dom4j documents and parse a
 * connection-parameter file, response XML and callback XML back into beans. Every method builds a
 * fresh JAXBContext per call and, on failure, prints the stack trace and returns an empty string
 * or null instead of throwing, so callers must check the result. String parsing goes through a
 * StAX reader with DTD and external entity support turned off.
 */
package com.welrevel.telcom.util;

import com.welrevel.telcom.bean.ConnParam;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.bean.ReturnRequ;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.dom4j.Document;
import org.dom4j.dom.DOMDocument;

public class MyXmlUtil {
	// JavaBean转换成xml
	// 默认编码UTF-8
	/**把一个对象转化成xml格式的字符串
	 * @return xml格式的字符串
	 */
	public static String toXml(Object bean) {
		StringWriter writer=null;
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(bean.getClass());
			Marshaller marshaller = jaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			writer = new StringWriter();
			marshaller.marshal(bean, writer);
		} catch (JAXBException e) {
			e.printStackTrace();
			// Callers get an empty string, not null, when marshalling fails; MmsSenderClient puts
			// this result straight into its request body.
			return "";
		}
		return writer.getBuffer().toString();
	}
	
	/**
	 * 构造报文内容DOM4J形式
	 * 
	 * @param bean
	 */
	public static Document toDocument(Object bean) {
		// Marshals into a dom4j DOMDocument, which serves as the W3C DOM target node; null is
		// returned on failure.
		DOMDocument doc = new DOMDocument();
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(bean.getClass());
			Marshaller marshaller = jaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.marshal(bean, doc);
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		}
		return doc.getDocument();
	}
	
	public static ConnParam toConnParma(String filePath){
		try {
			File file = new File(filePath);
			// A missing path yields null without an exception, the same result as a malformed
			// file, so callers cannot tell the two cases apart.
			if(file==null || !file.exists()){
				return null;
			}
			JAXBContext jaxbContext = JAXBContext.newInstance(ConnParam.class);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			ConnParam connParam = (ConnParam)unmarshaller.unmarshal(file);
			return connParam;
		} catch (JAXBException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static MmsResp toMmsResp(String mmsRespXml){
		MmsResp  resp=null;
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(MmsResp.class);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			StringReader reader=new StringReader(mmsRespXml);
			// The string is read through createSafeReader rather than handed to the unmarshaller
			// directly.
			resp = (MmsResp)unmarshaller.unmarshal(createSafeReader(reader));
			return resp;
		} catch (JAXBException | XMLStreamException e) {
			e.printStackTrace();
			return  null;
		}
	}
	
	/**
	 * 解析回调的xml
	 */
	public static ReturnRequ toReturnRequ(String returnRequXml){
		ReturnRequ  returnRequ=null;
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ReturnRequ.class);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			StringReader reader=new StringReader(returnRequXml);
			returnRequ = (ReturnRequ)unmarshaller.unmarshal(createSafeReader(reader));
			return returnRequ;
		} catch (JAXBException | XMLStreamException e) {
			e.printStackTrace();
			return  null;
		}
	}
	
	// 禁用DTD和外部实体，防止XXE
	private static XMLStreamReader createSafeReader(StringReader reader) throws XMLStreamException {
		// A new factory is built on every call, so these two settings apply only to readers
		// created here.
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		return factory.createXMLStreamReader(reader);
	}
	
	/**
	 * Manual check: the relative path resolves against the working directory, and a missing file
	 * prints null.
	 */
	public static void main(String[]args) throws Exception{
		ConnParam connParam = toConnParma("./conf/connParam.xml");
		System.out.println(connParam);
	}

}
