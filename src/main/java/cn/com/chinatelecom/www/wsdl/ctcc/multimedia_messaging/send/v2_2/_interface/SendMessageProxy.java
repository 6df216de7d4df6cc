/*
 * Client-side wrapper around the generated SendMessage stub that keeps an endpoint address in step
 * with the stub. Initialization gets the stub from SendMessageServiceLocator. It then either
 * pushes a caller-given endpoint onto the stub or, when none was given, reads the stub's default
 * address back. Every call re-runs initialization while the stub is null and then forwards to it.
 */
package cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.send.v2_2._interface;

import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.send.v2_2.service.SendMessageServiceLocator;

public class SendMessageProxy implements SendMessage {
  private String _endpoint = null;
  private SendMessage sendMessage = null;
  
  public SendMessageProxy() {
    _initSendMessageProxy();
  }
  
  public SendMessageProxy(String endpoint) {
    _endpoint = endpoint;
    _initSendMessageProxy();
  }
  
  /**
   * A ServiceException from the locator is swallowed and leaves sendMessage null, so the next
   * method call tries again.
   */
  private void _initSendMessageProxy() {
    try {
      sendMessage = (new SendMessageServiceLocator()).getSendMessage();
      if (sendMessage != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)sendMessage)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)sendMessage)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * When there is no stub yet, the address is only stored. It is applied when initialization later
   * runs, because _endpoint is then non-null.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (sendMessage != null)
      ((javax.xml.rpc.Stub)sendMessage)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Creates the stub lazily, and still returns null if the locator fails again.
   */
  public SendMessage getSendMessage() {
    if (sendMessage == null)
      _initSendMessageProxy();
    return sendMessage;
  }
  
  public java.lang.String sendMessage(org.apache.axis.types.URI[] addresses, java.lang.String senderAddress, java.lang.String subject, cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.MessagePriority priority, cn.com.chinatelecom.www.schema.ctcc.common.v2_1.ChargingInformation charging, cn.com.chinatelecom.www.schema.ctcc.common.v2_1.SimpleReference receiptRequest) throws java.rmi.RemoteException, cn.com.chinatelecom.www.schema.ctcc.common.v2_1.PolicyException, cn.com.chinatelecom.www.schema.ctcc.common.v2_1.ServiceException{
    if (sendMessage == null)
      _initSendMessageProxy();
    return sendMessage.sendMessage(addresses, senderAddress, subject, priority, charging, receiptRequest);
  }
  
  public cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.DeliveryInformation[] getMessageDeliveryStatus(java.lang.String requestIdentifier) throws java.rmi.RemoteException, cn.com.chinatelecom.www.schema.ctcc.common.v2_1.PolicyException, cn.com.chinatelecom.www.schema.ctcc.common.v2_1.ServiceException{
    if (sendMessage == null)
      _initSendMessageProxy();
    return sendMessage.getMessageDeliveryStatus(requestIdentifier);
  }
  
  
}
