/*
 * Axis server skeleton for the multimedia notification interface: it forwards both SOAP operations
 * to a MessageNotification implementation and publishes static operation descriptions. A static
 * initializer builds one OperationDesc per operation and records it twice. One copy goes into a
 * flat list, and the other into a map from operation name to a list, so a lookup by name can
 * return overloads. The default constructor wires in MessageNotificationBindingImpl, and the other
 * constructor takes any implementation.
 */
package cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.notification.v2_2.service;

import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.DeliveryInformation;
import cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.MessageReference;
import cn.com.chinatelecom.www.wsdl.ctcc.multimedia_messaging.notification.v2_2._interface.MessageNotification;

public class MessageNotificationBindingSkeleton implements MessageNotification, org.apache.axis.wsdl.Skeleton {
    /**
     * Target of every delegated call, fixed at construction.
     */
    private MessageNotification impl;
    /**
     * Hashtable from operation name to a list of OperationDesc, shared by all instances and filled
     * once when the class loads.
     */
    private static java.util.Map _myOperations = new java.util.Hashtable();
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    /**
    * Returns List of OperationDesc objects with this name
    */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        return (java.util.List)_myOperations.get(methodName);
    }

    /**
    * Returns Collection of OperationDescs
    */
    public static java.util.Collection getOperationDescs() {
        return _myOperationsList;
    }

    static {
        org.apache.axis.description.OperationDesc _oper;
        org.apache.axis.description.ParameterDesc [] _params;
        // Both parameters are IN and named in the local notification namespace. The two false
        // arguments mean neither one travels in a SOAP header.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/notification/v2_2/local", "registrationIdentifier"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/notification/v2_2/local", "message"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/v2_2", "MessageReference"), cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.MessageReference.class, false, false), 
        };
        // A null return QName declares that the operation returns nothing, matching the void
        // method.
        _oper = new org.apache.axis.description.OperationDesc("notifyMessageReception", _params, null);
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/notification/v2_2/local", "notifyMessageReception"));
        // The SOAPAction is an empty string.
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        // The per-name list is created on first use, so a later overload with the same name would
        // be appended rather than replace it.
        if (_myOperations.get("notifyMessageReception") == null) {
            _myOperations.put("notifyMessageReception", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("notifyMessageReception")).add(_oper);
        // The same steps are repeated for the delivery-receipt operation, whose second parameter
        // is of the DeliveryInformation type.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/notification/v2_2/local", "correlator"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false), 
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/notification/v2_2/local", "deliveryStatus"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/v2_2", "DeliveryInformation"), cn.com.chinatelecom.www.schema.ctcc.multimedia_messaging.v2_2.DeliveryInformation.class, false, false), 
        };
        _oper = new org.apache.axis.description.OperationDesc("notifyMessageDeliveryReceipt", _params, null);
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.chinatelecom.com.cn/schema/ctcc/multimedia_messaging/notification/v2_2/local", "notifyMessageDeliveryReceipt"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("notifyMessageDeliveryReceipt") == null) {
            _myOperations.put("notifyMessageDeliveryReceipt", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("notifyMessageDeliveryReceipt")).add(_oper);
    }

    /**
     * Each skeleton built this way gets its own MessageNotificationBindingImpl, so that impl's
     * per-call fields are not shared with other skeleton instances.
     */
    public MessageNotificationBindingSkeleton() {
        this.impl = new MessageNotificationBindingImpl();
    }

    public MessageNotificationBindingSkeleton(MessageNotification impl) {
        this.impl = impl;
    }
    public void notifyMessageReception(String registrationIdentifier, MessageReference message) throws java.rmi.RemoteException
    {
        impl.notifyMessageReception(registrationIdentifier, message);
    }

    public void notifyMessageDeliveryReceipt(String correlator, DeliveryInformation deliveryStatus) throws java.rmi.RemoteException
    {
        impl.notifyMessageDeliveryReceipt(correlator, deliveryStatus);
    }

}
