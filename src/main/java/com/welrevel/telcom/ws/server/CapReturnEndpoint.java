/*
 * Receives gateway status-report SOAP requests as a Spring WS message endpoint. Each call to
 * invoke first resolves the Constants and IDealRpt collaborators, then reads the request XML
 * carried as the root element's text, checks its MD5 authenticator against the configured key, and
 * passes receipt-type requests to dealRpt. It then writes a response whose own XML is likewise
 * carried as element text. setGatewayId (or setGwLogger) must run before invoke, because every
 * method here logs through gwlogger without a null check.
 */
package com.welrevel.telcom.ws.server;

import com.lxt2.framework.util.GlobleStaticHandler;
import com.welrevel.telcom.bean.ParamItem;
import com.welrevel.telcom.bean.ReturnRequ;
import com.welrevel.telcom.bean.ReturnResp;
import com.welrevel.telcom.soapreve.IDealRpt;
import com.welrevel.telcom.util.DateUtils;
import com.welrevel.telcom.util.MD5Utils;
import com.welrevel.telcom.util.MyXmlUtil;
import com.welrevel.telcom.ws.Constants;

import java.util.Date;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.io.DocumentResult;
import org.dom4j.io.DocumentSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.context.MessageContext;
import org.springframework.ws.server.endpoint.MessageEndpoint;
import org.springframework.ws.soap.SoapBody;
import org.springframework.ws.soap.saaj.SaajSoapMessage;
import org.springframework.xml.transform.TransformerObjectSupport;

/**
 * 
 * @ClassName: CapReturnEndpoint.java
 * @Description: 接收网关状态报告请求
 */
public class CapReturnEndpoint extends TransformerObjectSupport implements MessageEndpoint {

	/**
	 * Per-gateway logger. setGatewayId replaces it with one named after the gateway id.
	 */
	public Logger					gwlogger;

	public Logger getGwLogger() {
		return gwlogger;
	}

	public void setGwLogger(Logger gwlogger) {
		this.gwlogger = gwlogger;
	}

	// 配置文件可调参数
	private Constants				constants;

	public Constants getConstants() {
		return constants;
	}

	public void setConstants(Constants constants) {
		this.constants = constants;
	}

	// 状态报告处理接口
	private IDealRpt				dealRpt;

	public void setDealRpt(IDealRpt dealRpt) {
		this.dealRpt = dealRpt;
	}

	// dealRpt定义在spring里面的配置
	private String					dealRptBean;
	public void setDealRptBean(String dealRptBean) {
		this.dealRptBean = dealRptBean;
	}

	// constants定义在spring里面的配置
	private String constantsBean;
	public void setConstantsBean(String constantsBean) {
		this.constantsBean = constantsBean;
	}

	/**
	 * Looks up a collaborator in the global Spring context only while it is still null, so a
	 * setter-injected instance wins. The lookup repeats on every invoke until both are set. A
	 * missing field needs its matching bean-name property set.
	 */
	private void initBean() {
		/**
		 * @Fields constants : 动态获取spring里定义的constants bean
		 */
		if (null == this.constants) {
			this.constants = (Constants)GlobleStaticHandler.ctx.getBean(this.constantsBean);
		}

		/**
		 * @Fields dealRpt : 动态获取spring里定义的dealRpt bean
		 */
		if (null == this.dealRpt) {
			this.dealRpt = (IDealRpt)GlobleStaticHandler.ctx.getBean(this.dealRptBean);
		}
	}

	/**
	 * @Title: invoke
	 * @Description: 接收状态报告入口
	 * @param messageContext
	 * @throws Exception void
	 */
	public void invoke(MessageContext messageContext) throws Exception {
		if (this.gwlogger.isDebugEnabled()) {
			this.gwlogger.debug("接收到回执请求-------------------------------------------------------------------------------");
		}

		// 动态获取spring里面的bean
		initBean();

		WebServiceMessage requestMessage = messageContext.getRequest();
		WebServiceMessage responseMessage = messageContext.getResponse();
		// Assumes the SAAJ message factory is configured. Any other message type fails this cast.
		SaajSoapMessage reqSaajSoapMessage = (SaajSoapMessage)requestMessage;

		// The request is parsed before authentication because the authenticator and hashed fields
		// come from it. The transactionID is echoed in both the success and failure responses.
		ReturnRequ returnRequ = createReturnRequ(reqSaajSoapMessage.getPayloadSource());

		this.gwlogger.debug("returnRequ=" + returnRequ);
		boolean authenticated = validate(returnRequ);
		String transactionID = returnRequ.getTransactionID(); // 会话ID
		// Response timestamp with a millisecond suffix, for example yyyyMMddHHmmss followed by S.
		String timeStamp = DateUtils.parseDate(new Date(), "yyyyMMddHHmmssS"); // 响应时间,yyyyMMddHHmmssS
		// Both branches below reply with status "0". Only resultCode and resultMsg tell success
		// from authentication failure.
		String status = "0"; // 响应状态
		// Any authenticated request gets result code 0000, even when it is not a receipt.
		// Non-receipt requests are acknowledged but not processed.
		if (authenticated) {
			// 判断是否是状态报告请求
			if (isReceipt(returnRequ)) {
				this.dealRpt.dealRpt(returnRequ);
			} else {
				if (this.gwlogger.isDebugEnabled()) {
					this.gwlogger.debug("非状态报告请求！！！");
				}
			}

			String resultCode = "0000"; // 结果码
			String resultMsg = "调用成功！"; // 消息提示
			createResponse(responseMessage, resultCode, resultMsg, transactionID, timeStamp, status);
		}
		// 验证不通过
		else {
			// Failure code sent when the MD5 authenticator does not match.
			String resultCode = "04000"; // 04000结果码
			String resultMsg = "认证码不匹配"; // 认证码不匹配
			createResponse(responseMessage, resultCode, resultMsg, transactionID, timeStamp, status);
		}
		if (this.gwlogger.isDebugEnabled()) {
			this.gwlogger.debug("回执请求处理完毕-------------------------------------------------------------------------------");
		}
	}

	/**
	 * @Title: createResponse
	 * @Description: 创建返回体
	 * @param responseMessage
	 * @param resultCode
	 * @param resultMsg
	 * @param transactionID
	 * @param timeStamp
	 * @param status
	 * @throws TransformerException void
	 */
	private void createResponse(WebServiceMessage responseMessage, String resultCode, String resultMsg, String transactionID, String timeStamp, String status) throws TransformerException {
		SaajSoapMessage soapMessage = (SaajSoapMessage)responseMessage;
		SoapBody soapBody = soapMessage.getEnvelope().getBody();

		// 构造返回体Java bean
		ReturnResp returnResp = new ReturnResp();
		returnResp.setResultCode(resultCode);
		returnResp.setResultMsg(resultMsg);
		returnResp.setTransactionID(transactionID);
		returnResp.setTimeStamp(timeStamp);
		returnResp.setStatus(status);

		// 将javaBean转换为Source
		Source source = createReturnSource(returnResp);

		// Copies the built dom4j document into the SOAP body payload using the inherited
		// transformer support.
		transform(source, soapBody.getPayloadResult());
	}

	/**
	 * @Title: createReturnSource
	 * @Description: 将响应java bean对象转换为Source
	 * @param returnResp
	 * @return Source
	 */
	private Source createReturnSource(ReturnResp returnResp) {
		Document document = DocumentHelper.createDocument();

		Element eRoot = document.addElement("ReturnInvokeReturn");
		// Adds a default namespace (empty prefix) with the configured URI to the wrapper element.
		Namespace namespace = new Namespace("", this.constants.namespaceURI);
		eRoot.add(namespace);
		String responseXml = MyXmlUtil.toXml(returnResp);
		// The serialized bean is set as escaped text content, not as child elements. This mirrors
		// how createReturnRequ reads the request from the root element's text.
		eRoot.setText(responseXml);

		if (this.gwlogger.isDebugEnabled()) {
			this.gwlogger.debug("responseXml:{}", responseXml);
		}

		return new DocumentSource(document);
	}

	/**
	 * @Title: createReturnRequ
	 * @Description: 将Source转化为回执请求的java bean对象
	 * @param source
	 * @return
	 * @throws Exception ReturnRequ
	 */
	private ReturnRequ createReturnRequ(Source source) throws Exception {
		DocumentResult dom4jResult = new DocumentResult();
		// Copies the SOAP payload into a dom4j tree so the root element's text can be read.
		transform(source, dom4jResult);
		Document doc = dom4jResult.getDocument();

		if(this.gwlogger.isDebugEnabled()) {
			this.gwlogger.debug("回执请求时接收到的xml内容：{}",doc.asXML());
		}

		// 根元素的文本即为请求报文
		return MyXmlUtil.toReturnRequ(doc.getRootElement().getText());
	}

	/**
	 * @Title: validate
	 * @Description: 校验请求: MD5(TimeStamp + TransactionID + StreamingNo + ProductID +
	 *               CapacityID + KEY)
	 * @param returnRequ
	 * @return boolean
	 */
	private boolean validate(ReturnRequ returnRequ) {
		if (this.gwlogger.isDebugEnabled()) {
			this.gwlogger.debug("对请求过来的数据进行验证，{}", returnRequ);
		}

		String timeStamp = returnRequ.getTimeStamp();
		String transactionID = returnRequ.getTransactionID();
		String streamingNo = returnRequ.getStreamingNo();
		String productID = returnRequ.getProductID();
		String capacityID = returnRequ.getCapacityID();
		String key = this.constants.key;

		// Order matters and must match the sender: for fields "A","B","C","D","E" and key "K" the
		// hash input is "ABCDEK". A null field becomes the literal "null" through string
		// concatenation.
		String inStr = timeStamp + transactionID + streamingNo + productID + capacityID + key ;
		String encryptStr = MD5Utils.encrypt(inStr);
		String authenticator = returnRequ.getAuthenticator();

		if (encryptStr != null) {
			// Exact, case-sensitive comparison of the hash string. A null authenticator never
			// matches.
			if (encryptStr.equals(authenticator)) {
				if (this.gwlogger.isDebugEnabled()) {
					this.gwlogger.debug("对请求过来的数据进行验证通过,{}", returnRequ);
				}
				return true;
			}
		}
		if (this.gwlogger.isDebugEnabled()) {
			this.gwlogger.debug("对请求过来的数据进行验证失败！！！,{}", returnRequ);
		}
		return false;
	}

	/**
	 * @Title: isReceipt
	 * @Description: 判断是否是状态回执
	 * @param returnRequ
	 * @return boolean
	 */
	private boolean isReceipt(ReturnRequ returnRequ) {
		List<ParamItem> paramItems = returnRequ.getParamItems();
		// Returns on the first item whose ParamID is exactly "ReturnType" and whose value is
		// exactly "Receipt". An empty list yields false.
		for (ParamItem paramItem : paramItems) {
			String paramID = paramItem.getParamID();
			String paramValue = paramItem.getParamValue();
			if (paramID.equals("ReturnType") && paramValue.equals("Receipt")) {
				return true;
			}
		}

		return false;
	}

	private int				gatewayId;

	/**
	 * @return the gatewayId
	 */
	public int getGatewayId() {
		return this.gatewayId;
	}

	/**
	 * @param gatewayId
	 *            the gatewayId to set
	 */
	public void setGatewayId(int gatewayId) {
		this.gatewayId = gatewayId;
		// The logger name is "gw" plus the id; for example, id 3 gives "gw3", so each gateway's
		// logging can be configured separately.
		this.gwlogger = LoggerFactory.getLogger("gw" + this.gatewayId);
	}

}
