/*
 * Callback contract that handles a ReturnRequ together with its MMContent.
 */
package com.welrevel.telcom.soapreve;

import com.cmcc.mm7.vasp.common.MMContent;
import com.welrevel.telcom.bean.ReturnRequ;

public interface IDealDliver {
    void dealDliver(ReturnRequ returnRequ,MMContent content);
}
