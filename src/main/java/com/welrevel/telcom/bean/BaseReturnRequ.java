/*
 * JAXB mapping for a return request that holds a streaming number and a list of parameter items.
 * The list is written as a ParamItems element wrapping one ParamItem element per entry, and the
 * mapping sits on the getters.
 */
package com.welrevel.telcom.bean;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class BaseReturnRequ {
    private String streamingNo;
    private List<ParamItem> paramItems;

    @XmlElement(name="StreamingNo")
    public String getStreamingNo() {
        return streamingNo;
    }

    public void setStreamingNo(String streamingNo) {
        this.streamingNo = streamingNo;
    }

    @XmlElementWrapper(name="ParamItems")
    @XmlElement(name="ParamItem")
    public List<ParamItem> getParamItems() {
        return paramItems;
    }

    public void setParamItems(List<ParamItem> paramItems) {
        this.paramItems = paramItems;
    }

}
