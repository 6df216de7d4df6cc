/*
 * Thin delegate that forwards both sendMms overloads unchanged to an injected MmsSenderClient and
 * returns its MmsResp.
 */
package com.welrevel.telcom.soapsend;

import com.cmcc.mm7.vasp.common.MMContent;
import com.welrevel.telcom.bean.IsagMmsMt;
import com.welrevel.telcom.bean.MmsMt;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.ws.client.MmsSenderClient;

public class SoapSender implements ISoapSender{
	/**
	 * Must be set through the setter before any send call, because neither overload checks it for
	 * null.
	 */
	private MmsSenderClient mmsSenderClient;

	public void setMmsSenderClient(MmsSenderClient mmsSenderClient) {
		this.mmsSenderClient = mmsSenderClient;
	}

	@Override
	public MmsResp sendMms(MmsMt mms, MMContent content) {
		return mmsSenderClient.sendMms(mms, content);
	}

	@Override
	public MmsResp sendMms(IsagMmsMt mms, MMContent content) {
		return mmsSenderClient.sendMms(mms, content);
	}


}
