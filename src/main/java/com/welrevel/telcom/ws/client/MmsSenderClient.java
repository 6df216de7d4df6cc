/*
 * Sends MMS messages to a telecom gateway in two ways: the IsagMmsMt overload builds an Axis SOAP
 * call from generated stubs with an authentication header, charging data, a delivery-report
 * reference and one attachment per sub-content, while the MmsMt overload wraps the bean's XML in a
 * Spring-WS request and attaches the sub-contents through SAAJ. Both map the outcome to an
 * MmsResp, using the shared error code on failure. The logger comes from setGatewayId or
 * setGwLogger, and constants supplies the namespace for the Spring-WS path, so both must be
 * configured before any send.
 */
package com.welrevel.telcom.ws.client;

import cn.com.chinatelecom.util.MD5;
import cn.com.chinatelecom.www.schema.ctcc.common.v2_1.ChargingInformation;
import cn.com.chinatelecom.www.schema.ctcc.common.v2_1.PolicyException;
import cn.com.chinatelecom.www.schema.ctcc.common.v2_1.ServiceException;
import cn.com.chinatelecom.www.schema.ctcc.common.v2_1.SimpleReference;
import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.MessagePriority;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.send.v2_2._interface.SendMessage;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.send.v2_2.service.SendMessageBindingStub;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.send.v2_2.service.SendMessageServiceLocator;

import com.cmcc.mm7.vasp.common.MMConstants;
import com.cmcc.mm7.vasp.common.MMContent;
import com.lxt2.rescenter.util.MimeFactory;
import com.welrevel.telcom.bean.IsagMmsMt;
import com.welrevel.telcom.bean.MmsMt;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.util.FileUtil;
import com.welrevel.telcom.util.MyXmlUtil;
import com.welrevel.telcom.ws.Constants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.types.URI;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.io.DocumentResult;
import org.dom4j.io.DocumentSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.client.core.support.WebServiceGatewaySupport;
import org.springframework.ws.soap.saaj.SaajSoapMessage;

public class MmsSenderClient extends WebServiceGatewaySupport {
	/**
	 * Both send paths dereference this first, so a null logger fails at the very first debug
	 * check.
	 */
	public Logger gwlogger;

	private Constants constants;
	private int gatewayId;
	/**
	 * An empty string means text parts keep the type derived from their file extension; any other
	 * value replaces it, on the Axis path only.
	 */
	private String isagTextContentType = "";

	public void setIsagTextContentType(String isagTextContentType) {
		this.isagTextContentType = isagTextContentType;
	}

	public Logger getGwLogger() {
		return gwlogger;
	}

	public void setGwLogger(Logger gwlogger) {
		this.gwlogger = gwlogger;
	}

	public Constants getConstants() {
		return constants;
	}

	public void setConstants(Constants constants) {
		this.constants = constants;
	}

	/**
	 * The header and stub lookups sit inside the outer try, while the inner catches log the listed
	 * SOAP, RMI and URL errors and carry on; after those, result stays null and a normal response
	 * with code 1 is returned rather than the error response.
	 */
	public MmsResp sendMms(IsagMmsMt mms, MMContent content) {
		if (gwlogger.isDebugEnabled()) {
			gwlogger.debug("开始发送彩信");
		}
		String result = null;
		try {
			String spid = mms.getUserid();// 集团标识 登录账号
			String token = mms.getPassWord(); // 接入密钥

			String senderAddress = mms.getSenderAddress(); // 发送者地址, 即彩信中的from值
			// The source number is appended to the sender address, e.g. 10659 plus 01 gives
			// 1065901.
			if (mms.getSrcNumber() != null) {//多号发送
				senderAddress += mms.getSrcNumber();
			}
			String subject = mms.getSubject(); // 彩信中的subject
			String num = mms.getDestNumber();// 目标手机号
			// 构造SOAPHeaderElement
			SOAPHeaderElement header = new SOAPHeaderElement(
					"http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1",
					"RequestSOAPHeader");
			try {
				// 使用WSDL产生的类定位一个彩信服务
				SendMessageServiceLocator sml = new SendMessageServiceLocator();

				gwlogger.debug("mms.getWsdlAddress()" + mms.getWsdlAddress());
				SendMessage sendMms = sml.getSendMessage(new URL(mms
						.getWsdlAddress()));
				// 设置消息头信息
				header.addChildElement("spId").addTextNode(spid);
				// One stamp feeds both the timeStamp element and the spPassword digest, so it is
				// taken once and reused for both.
				String dateStamp = dateString();// mmdd+Hhmmss
				header.addChildElement("timeStamp").addTextNode(dateStamp);
				// 返回为32位大写
				header.addChildElement("spPassword")
						.addTextNode(
								MD5.compile(spid + token + dateStamp)
										.toUpperCase());
				header.addChildElement("productId").addTextNode(
						mms.getProductid());
				// The destination number is sent in the OA header as well as being the single
				// recipient address below.
				header.addChildElement("OA").addTextNode(num);
				header.addChildElement("multicastMessaging").addTextNode(
						"false");
				((SendMessageBindingStub) sendMms).setHeader(header);

				// 目标手机号，不支持多手机号
				URI[] addresses = new URI[1];
				addresses[0] = new URI(num);

				MessagePriority priority = MessagePriority.Normal;

				// 计费信息
				ChargingInformation charging = new ChargingInformation();
				// All charging values are fixed except the code, which comes from the service id.
				charging.setDescription("Free");
				charging.setAmount(new BigDecimal(1));
				charging.setCode(mms.getServiceid());
				charging.setCurrency("0");

				// 用于状态报告的接收
				SimpleReference receiptRequest = new SimpleReference();
				// Delivery reports are tied back by the streaming number as correlator and sent to
				// the MO URL.
				receiptRequest.setCorrelator(mms.getStreamingNo());
				receiptRequest.setInterfaceName("notifyMessageDeliveryReception");
				receiptRequest.setEndpoint(new URI(mms.getMoUrl()));

				List<MMContent> fileMsgList = content.getSubContents();
				if (fileMsgList != null && fileMsgList.size() > 0) {

					for (MMContent fileMsg : fileMsgList) {
						String fileName = fileMsg.getContentID();
						// getContentType throws a plain Exception for an unknown extension; none
						// of the inner catches covers it, so the outer catch turns it into the
						// error response and no message is sent.
						String contentType = getContentType(fileName);
						// A part counts as text only when both its primary type and its subtype,
						// trimmed, equal those of MMConstants.ContentType.TEXT; only then can
						// isagTextContentType override the extension-based type.
						if (MMConstants.ContentType.TEXT.getPrimaryType()
								.trim()
								.equals(fileMsg.getContentType()
										.getPrimaryType().trim())
								&& MMConstants.ContentType.TEXT.getSubType()
										.trim()
										.equals(fileMsg.getContentType()
												.getSubType().trim())) {
							if (!isagTextContentType.equals("")) {
								contentType = isagTextContentType;
							}
						}

						if (gwlogger.isDebugEnabled()) {
							gwlogger.debug("contentType=" + contentType);
						}

						byte[] fileContent = fileMsg.getContent();

						// 添加附件
						AttachmentPart ap = new AttachmentPart();
						ap.setContent(new ByteArrayInputStream(
								fileContent), contentType);
						ap.setContentId(fileName);
						ap.setContentLocation(fileName);
						((SendMessageBindingStub) sendMms).addAttachment(ap);
					}
				}
				// 发送彩信
				result = sendMms.sendMessage(addresses, senderAddress, subject,
						priority, charging, receiptRequest);
				System.out.println(result);
			} catch (ServiceException e) {
				gwlogger.error("MessageId:" + e.getMessageId());
				gwlogger.error("Text:" + e.getText());
				String variables[] = e.getVariables();
				for (int i = 0; i < variables.length; i++)
					System.out.println("Variable:" + variables[i]);
			} catch (PolicyException e) {
				gwlogger.error("MessageId:" + e.getMessageId());
				gwlogger.error("Text:" + e.getText());
				String variables[] = e.getVariables();
				for (int i = 0; i < variables.length; i++)
					gwlogger.error("Variable:" + variables[i]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (javax.xml.rpc.ServiceException e) {
				e.printStackTrace();
			} catch (SOAPException e) {
				e.printStackTrace();
			} catch (URI.MalformedURIException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
			if (gwlogger.isErrorEnabled()) {
				gwlogger.error("发送彩信失败！", e);
			}
			return createErrorResp();
		}
		if (gwlogger.isDebugEnabled()) {
			gwlogger.debug("彩信发送完毕");
		}
		return createResp(result);
	}

	/**
	 * Posts through the Spring-WS template: createMmsSource supplies the payload, the callback
	 * adds attachments to the outgoing SAAJ message before it is sent, and the reply lands in a
	 * dom4j DocumentResult. Any exception, including one raised while building the source, returns
	 * the error response.
	 */
	public MmsResp sendMms(MmsMt mms, MMContent content) {
		if (gwlogger.isDebugEnabled()) {
			gwlogger.debug("开始发送彩信");
		}
		DocumentResult result = new DocumentResult();
		try {
			Source source = createMmsSource(mms);
			getWebServiceTemplate().sendSourceAndReceiveToResult(source,
					new WebServiceMessageCallback() {
						public void doWithMessage(WebServiceMessage message)
								throws IOException, TransformerException {
							SaajSoapMessage saajSoapMessage = (SaajSoapMessage) message;
							addAttachment(content, saajSoapMessage);
						}
					}, result);

		} catch (Exception e) {
			if (gwlogger.isErrorEnabled()) {
				gwlogger.error("发送彩信失败！", e);
			}
			return createErrorResp();
		}
		if (gwlogger.isDebugEnabled()) {
			gwlogger.debug("彩信发送完毕");
		}
		return createResp(result);
	}

	/**
	 * 为SOAP消息添加彩信附件
	 */
	private void addAttachment(MMContent content,
			SaajSoapMessage saajSoapMessage) {
		// Each attachment is handled in its own try, so a part with an unknown extension or bad
		// content is logged and skipped while the rest are still attached; a null or empty list
		// adds nothing.
		SOAPMessage soapMsg = saajSoapMessage.getSaajMessage();
		List<MMContent> fileMsgList = content.getSubContents();
		if (fileMsgList != null && fileMsgList.size() > 0) {
			for (MMContent fileMsg : fileMsgList) {
				try {
					String fileName = fileMsg.getContentID();
					String contentType = getContentType(fileName);

					byte[] fileContent = fileMsg.getContent();

					// 添加附件
					javax.xml.soap.AttachmentPart attachmentPart = soapMsg
							.createAttachmentPart();
					attachmentPart.setContentId(fileName);
					attachmentPart.setContentLocation(fileName);
					attachmentPart.setContentType(contentType);
					if (gwlogger.isDebugEnabled()) {
						gwlogger.debug("发送的资源为：fileName={}，contentType={}", fileName,
								contentType);
					}
					attachmentPart.setRawContentBytes(fileContent, 0,
							fileContent.length, contentType);
					soapMsg.addAttachmentPart(attachmentPart);
				} catch (Exception e) {
					if (gwlogger.isErrorEnabled()) {
						gwlogger.error("添加附件内容时出现错误！", e);
					}
				}
			}
		}
	}

	/**
	 * Maps the extension that FileUtil extracts to a MIME type through MimeFactory; an unlisted
	 * extension throws instead of falling back to a default.
	 */
	private String getContentType(String fileName) throws Exception {
		String fileExt = FileUtil.getFileExtName(fileName);
		if (MimeFactory.getMime().isHasExt(fileExt)) {
			return MimeFactory.getMime().getContentTypeByExt(fileExt);
		} else {
			throw new Exception(
					"get media type error: Unsuppored file type:" + fileName);
		}

	}

	/**
	 * 构造彩信内容Soap
	 * 
	 * @param mms
	 * @throws DocumentException
	 */
	private Source createMmsSource(MmsMt mms) throws DocumentException {
		// The marshalled bean XML becomes escaped text of a single requsetXml element rather than
		// child elements, so the payload carries the bean's XML as one string.
		Document document = DocumentHelper.createDocument();
		Element eRoot = document.addElement("requsetXml");

		// An empty prefix makes constants.namespaceURI the default namespace; constants must be
		// set beforehand or this line fails.
		Namespace namespace = new Namespace("", constants.namespaceURI);
		eRoot.add(namespace);
		eRoot.setText(MyXmlUtil.toXml(mms));
		if (gwlogger.isDebugEnabled()) {
			gwlogger.debug("发送请求的xml内容为:{}", document.asXML());
		}
		return new DocumentSource(document);
	}

	/**
	 * Only the exact string OK counts as success (code 0); anything else, including null after a
	 * swallowed exception, gives code 1. Status is always 1 and the transaction id is fixed at
	 * 111111.
	 */
	private MmsResp createResp(String result) {
		MmsResp mmsResp = new MmsResp();
		if ("OK".equals(result)) {
			mmsResp.setResultCode("0");
		} else {
			mmsResp.setResultCode("1");
		}
		mmsResp.setResultMsg(result);
		mmsResp.setStatus("1");
		mmsResp.setTimeStamp(dateString());
		mmsResp.setTransactionID("111111");
		return mmsResp;
	}

	private MmsResp createResp(DocumentResult result) {
		// The reply root's text holds the response bean as an XML string, which is parsed a second
		// time; a parse failure returns null rather than the error response.
		String responseXml = result.getDocument().asXML();
		if (gwlogger.isDebugEnabled()) {
			gwlogger.debug("发送彩信请求响应返回的xml内容："
					+ responseXml);
		}
		return MyXmlUtil.toMmsResp(result.getDocument().getRootElement().getText());
	}

	/**
	 * Only the result code is set, to -500 from Constants.ERROR; message, status and timestamp
	 * stay unset.
	 */
	private MmsResp createErrorResp() {
		MmsResp mmsResp = new MmsResp();
		mmsResp.setResultCode(Constants.ERROR);
		return mmsResp;
	}

	/**
	 * Ten-digit local time stamp, month first and seconds last, used for the auth header and for
	 * responses; a new formatter is created on each call, so no SimpleDateFormat state is shared.
	 */
	private static String dateString() {
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		return sdf.format(new Date());
	}

	public int getGatewayId() {
		return gatewayId;
	}

	/**
	 * Also replaces gwlogger with a logger named gw plus the id, e.g. 7 gives gw7, overriding any
	 * logger set earlier through setGwLogger.
	 */
	public void setGatewayId(int gatewayId) {
		this.gatewayId = gatewayId;
		gwlogger = LoggerFactory.getLogger("gw" + this.gatewayId);
	}

}
