/*
 * A network request whose method is always GET, with no other changes.
 */
package app.network.request;

import app.network.target.RequestTarget;

import app.reporting.ErrorReporter;

public class GetRequest extends NetworkRequest {

  public GetRequest(RequestTarget c, ErrorReporter p) {
    super(c, p);
  }

  @Override
  public String getMethod() {
    return "GET";
  }
}
