package com.pririnex.giphy;

import androidx.annotation.Keep;

import gr.a_2;
import gr.c_2;

import java.util.List;

/**
 * Top-level API response: the list of GIFs plus meta and pagination blocks.
 */
@Keep
public class GiphyInfo {

    @a_2
    @c_2("data")
    public List<Gifs> data = null;
    @a_2
    @c_2("meta")
    private Meta meta;
    @a_2
    @c_2("pagination")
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
