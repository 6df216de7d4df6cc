package com.welrevel.telcom.stubs;

import com.welrevel.telcom.bean.BaseReturnRequ;
import com.welrevel.telcom.soapreve.IDealRpt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the gateway program's report handler, which the gateway hands in in production: it
 * logs every field of each report it receives and keeps the last one.
 */
public class LoggingDealRpt implements IDealRpt {
	private static final Logger logger = LoggerFactory.getLogger(LoggingDealRpt.class);
	private volatile BaseReturnRequ last;

	public void dealRpt(BaseReturnRequ returnRequ) {
		logger.info("report received: {}", returnRequ);
		last = returnRequ;
	}

	public BaseReturnRequ getLast() {
		return last;
	}
}
