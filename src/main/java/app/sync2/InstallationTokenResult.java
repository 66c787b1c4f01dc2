/*
 * Immutable value holding an auth token with its creation and expiration timestamps. AutoValue
 * generates the implementation and builder, and build() fails unless all three values are set.
 */
package app.sync2;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InstallationTokenResult {
  public abstract String getToken();

  public abstract long getTokenExpirationTimestamp();

  public abstract long getTokenCreationTimestamp();

  public static Builder newBuilder() {
    return new AutoValue_InstallationTokenResult.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setToken(String token);

    public abstract Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp);

    public abstract Builder setTokenCreationTimestamp(long tokenCreationTimestamp);

    public abstract InstallationTokenResult build();
  }
}
