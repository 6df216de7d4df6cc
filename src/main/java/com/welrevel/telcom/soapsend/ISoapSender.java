/*
 * Sending contract with two overloads, one per request bean type, each taking MMContent and
 * returning an MmsResp.
 */
package com.welrevel.telcom.soapsend;

import com.cmcc.mm7.vasp.common.MMContent;
import com.welrevel.telcom.bean.IsagMmsMt;
import com.welrevel.telcom.bean.MmsMt;
import com.welrevel.telcom.bean.MmsResp;

public interface ISoapSender {
	public MmsResp sendMms(MmsMt mms,MMContent content);

	public MmsResp sendMms(IsagMmsMt mms,MMContent content);
}
