/*
 * Top-level Gson model of a GIF search response: the entries under "data" plus the "meta" and
 * "pagination" blocks.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GiphyInfo {

    /**
     * Public and null until filled; it stays null when the response has no data key, so check it
     * before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<Gifs> data = null;
    @Expose
    @SerializedName("meta")
    private Meta meta;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public List<Gifs> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setData(List<Gifs> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }


}
