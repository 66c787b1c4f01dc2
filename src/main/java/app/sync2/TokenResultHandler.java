/*
 * Turns a registry response into an InstallationTokenResult that completes the token task. A
 * response that is unregistered or reports an auth error is declined, with false, for another
 * handler. Every error fails the task and counts as handled.
 */
package app.sync2;

import com.google.android.gms.tasks.TaskCompletionSource;

import registry.FFMPEGCommandGeneratorRegistry;

/**
 * Handles Installation Token message responses.
 */
public class TokenResultHandler implements ResultHandler {
  public final AuthErrorChecker tokenService;
  public final TaskCompletionSource taskSource;

  public TokenResultHandler(
      AuthErrorChecker tokenService, TaskCompletionSource taskSource) {
    this.tokenService = tokenService;
    this.taskSource = taskSource;
  }

  @Override
  public boolean handle(FFMPEGCommandGeneratorRegistry response) {
    if (!response.isRegistered() || tokenService.isAuthError(response)) {
      return false;
    }
    // setResult throws if the task was already completed, unlike the try variants.
    taskSource.setResult(
        InstallationTokenResult.newBuilder()
            .setToken(response.getAuthToken())
            .setTokenCreationTimestamp(response.getTokenCreationTimestamp())
            .setTokenExpirationTimestamp(response.getTokenExpirationTimestamp())
            .build());
    return true;
  }

  @Override
  public boolean handleError(Exception error) {
    // trySetException does nothing if the task already has an outcome.
    taskSource.trySetException(error);
    return true;
  }
}
