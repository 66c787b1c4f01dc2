/*
 * A GET request for media that can resume from a byte offset, and always adds one query parameter.
 */
package app.network.request;

import app.network.target.RequestTarget;

import app.reporting.ErrorReporter;

import java.util.Collections;
import java.util.Map;

public class RangeGetRequest extends NetworkRequest {

  public RangeGetRequest(RequestTarget c, ErrorReporter p, long fromPosition) {
    super(c, p);

    // An offset of 0 sends no Range header, so the whole resource is fetched; for example, 1024
    // sends "bytes=1024-", meaning from byte 1024 to the end.
    if(fromPosition != 0) {
      super.setHeader("Range", "bytes="+fromPosition+"-");
    }
  }

  @Override
  public Map getQueryParams() {
    return Collections.singletonMap("alt", "media");
  }

  @Override
  public String getMethod() {
    return "GET";
  }
}
