package com.welrevel.telcom.soapreve;

import com.welrevel.telcom.bean.BaseReturnRequ;

/**
 * Callback that handles each parsed status report.
 */
public interface IDealRpt {
	/**
     * 处理彩信状态报告
     * @param returnRequ 状态报告
     */
    void dealRpt(BaseReturnRequ returnRequ);
}
