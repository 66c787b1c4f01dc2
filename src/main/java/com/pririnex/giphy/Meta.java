/*
 * Gson model for the "meta" block of a response: a status code, a message and a response id.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
class Meta {

    /**
     * Integer, not int, so a missing status key leaves null rather than 0, and unboxing it
     * unchecked would throw.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("response_id")
    private String responseId;

    public Meta() {}

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

}
