/*
 * Gson model of a response's paging block: item count, starting offset and total number of
 * matches.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
class Pagination {
  /**
   * Boxed Integers stay null when a key is missing from the JSON, whereas an int would read as 0.
   */
  @Expose
  @SerializedName("count")
  private Integer count;

  @Expose
  @SerializedName("offset")
  private Integer offset;

  @Expose
  @SerializedName("total_count")
  private Integer totalCount;

  public Pagination() {
  }

  public Integer getCount() {
    return this.count;
  }

  public Integer getOffset() {
    return this.offset;
  }

  public Integer getTotalCount() {
    return this.totalCount;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }
}
