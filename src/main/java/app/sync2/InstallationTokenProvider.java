/*
 * Supplies an installation id and an auth token as asynchronous tasks.
 */
package app.sync2;

import com.google.android.gms.tasks.Task;

public interface InstallationTokenProvider {
  public Task getId();
  public Task getToken(boolean forceRefresh);
}
