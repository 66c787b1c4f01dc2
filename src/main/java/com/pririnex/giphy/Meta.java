package com.pririnex.giphy;

import androidx.annotation.Keep;

import gr.a_2;
import gr.c_2;

/**
 * Response status block; status is an Integer so a missing value stays null rather than zero.
 */
@Keep
class Meta {

    @a_2
    @c_2("status")
    private Integer status;
    @a_2
    @c_2("msg")
    private String msg;
    @a_2
    @c_2("response_id")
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
