package com.welrevel.telcom.bean;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The answer CapReturnEndpoint gives to a platform report.
 */
@XmlRootElement(name="ReturnResp")
public class ReturnResp extends MmsResp {
}
