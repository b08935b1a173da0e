/*
 * Common response envelope holding a status, code, url, friendly message, server time, process
 * status string and error list. A new instance starts with code 0 and an empty url; every other
 * field stays null until it is set or filled from JSON.
 */
package com.a101.sys.data.model.base;

import com.a101.sys.data.model.FriendlyMessage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    private BaseStatus status;
    private Integer code;
    private String  url;

    private FriendlyMessage friendlyMessage;

    /**
     * serverTime and friendlyMessage have getters but no setters in this class.
     */
    private Integer serverTime;

    /**
     * The JSON key "processStatus" fills this String field, so renaming the field leaves the wire name
     * unchanged.
     */
    @SerializedName("processStatus")
    private String  processStatus;

    private List<? extends Error> errors;

    public BaseResponse() {
        code = 0;

        url = "";
    }

    public BaseStatus getStatus() {
        return status;
    }

    public void setStatus(BaseStatus status) {
        this.status = status;
    }

    public final Integer getCode() {
        return code;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself under an unchecked cast to List<Error>. No copy is made, so
     * changes made through the returned list reach this object.
     */
    public List<Error> getErrors() {
        return (List<Error>) errors;
    }

    public void setErrors(List<? extends Error> errors) {
        this.errors = errors;
    }

    public final Integer getServerTime() {
        return serverTime;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final FriendlyMessage getFriendlyMessage() {
        return friendlyMessage;
    }

    public final String getProcessStatus() {
        return processStatus;
    }

    public final void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
