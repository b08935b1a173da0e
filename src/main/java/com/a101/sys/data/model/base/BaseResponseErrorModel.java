/*
 * Pairs a label with a list of message strings. The label starts as an empty string, while msg
 * stays null until setMsg is called.
 */
package com.a101.sys.data.model.base;

import java.util.List;

public class BaseResponseErrorModel {

    private String label;
    private List<String> msg;

    public BaseResponseErrorModel() {
        label = "";
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final List<String> getMsg() {
        return msg;
    }

    public final void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
