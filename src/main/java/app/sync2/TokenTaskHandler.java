/*
 * Completes the installation-id task from any response that is unregistered, registered or not yet
 * generated, and declines every other response.
 */
package app.sync2;

import com.google.android.gms.tasks.TaskCompletionSource;

import registry.FFMPEGCommandGeneratorRegistry;

/**
 * Completes the id task once the entry is unregistered, registered or not yet generated.
 */
public class TokenTaskHandler implements ResultHandler {
  public final TaskCompletionSource taskSource;

  public TokenTaskHandler(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public boolean handle(FFMPEGCommandGeneratorRegistry response) {
    boolean success = response.isUnregistered() || response.isRegistered() || response.isNotGenerated();
    if (success) {
      // trySetResult keeps the first id if the task was already completed.
      taskSource.trySetResult(response.getInstallationId());
    }
    return success;
  }

  @Override
  public boolean handleError(Exception error) {
    // Every error is reported as unhandled.
    return false;
  }
}
