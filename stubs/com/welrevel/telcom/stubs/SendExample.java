package com.welrevel.telcom.stubs;

import com.cmcc.mm7.vasp.common.MMContent;
import com.cmcc.mm7.vasp.common.MMContentType;
import com.lxt2.rescenter.util.MimeFactory;
import com.welrevel.telcom.bean.IsagMmsMt;
import com.welrevel.telcom.bean.MmsMt;
import com.welrevel.telcom.bean.MmsResp;
import com.welrevel.telcom.soapsend.SoapSender;
import com.welrevel.telcom.util.FileUtil;
import com.welrevel.telcom.ws.Constants;
import com.welrevel.telcom.ws.client.MmsSenderClient;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Example that plays the gateway program's part (the gateway is not in this project): it wires
 * MmsSenderClient into a SoapSender and sends one MMS made of the files named.
 *
 * Start: SendExample isag <ISAG endpoint> <access password> <destination> <file>...
 *    or: SendExample platform <platform endpoint> <destination> <file>...
 * A destination of - sends the MMS without one.
 */
public class SendExample {

	public static void main(String[] args) throws Exception {
		boolean isag = "isag".equals(args[0]);
		int destination = isag ? 3 : 2;
		MMContent content = new MMContent();
		for (String name : Arrays.asList(args).subList(destination + 1, args.length)) {
			File file = new File(name);
			String ext = FileUtil.getFileExtName(file.getName());
			String type = MimeFactory.getMime().isHasExt(ext) ? MimeFactory.getMime().getContentTypeByExt(ext) : "application/octet-stream";
			content.addSubContent(new MMContent(file.getName(), new MMContentType(type), Files.readAllBytes(file.toPath())));
		}
		String destNumber = "-".equals(args[destination]) ? null : args[destination];
		MmsResp resp;
		if (isag) {
			IsagMmsMt mms = new IsagMmsMt();
			mms.setWsdlAddress(args[1]);
			mms.setUserid("sp0001");
			mms.setPassWord(args[2]);
			mms.setProductid("product0001");
			mms.setServiceid("service0001");
			mms.setSenderAddress("10001");
			mms.setMoUrl("http://localhost:8080/services/vas0102");
			mms.setDestNumber(destNumber);
			mms.setSubject("example");
			mms.setStreamingNo(String.valueOf(System.currentTimeMillis()));
			resp = sender(null).sendMms(mms, content);
		} else {
			MmsMt mms = new MmsMt();
			mms.setDestNumber(destNumber);
			mms.setSubject("example");
			mms.setStreamingNo(String.valueOf(System.currentTimeMillis()));
			resp = sender(args[1]).sendMms(mms, content);
		}
		System.out.println("ResultCode=" + resp.getResultCode() + "\tResultMsg=" + resp.getResultMsg()
				+ "\tTransactionID=" + resp.getTransactionID() + "\tTimeStamp=" + resp.getTimeStamp() + "\tStatus=" + resp.getStatus());
	}

	/**
	 * A SoapSender wired the way the gateway wires it. The platform's endpoint is the client's
	 * default URI; the ISAG's comes with each IsagMmsMt.
	 */
	public static SoapSender sender(String platformEndpoint) {
		MmsSenderClient client = new MmsSenderClient();
		client.setGatewayId(1);
		Constants constants = new Constants();
		constants.setNamespaceURI("http://www.welrevel.com/telcom/mms");
		client.setConstants(constants);
		if (platformEndpoint != null) {
			client.setDefaultUri(platformEndpoint);
		}
		SoapSender sender = new SoapSender();
		sender.setMmsSenderClient(client);
		return sender;
	}
}
