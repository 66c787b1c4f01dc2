package app.sync2;

import registry.FFMPEGCommandGeneratorRegistry;

/**
 * An interface representing an object which knows how to handle
 * {@code FFMPEGCommandGeneratorRegistry} messages and errors.
 */
public interface ResultHandler {

  /** Attempt to process a message. Returns true if handled, false otherwise. */
  boolean handle(FFMPEGCommandGeneratorRegistry message);

  /**
   * Process an error. Returns true if handled, false otherwise.
   */
  boolean handleError(Exception error);
}
