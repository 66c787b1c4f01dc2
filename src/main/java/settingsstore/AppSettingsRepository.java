package settingsstore;

/**
 * The settings repository that the component hands to the application (ApplicationFieldInjector).
 * No member is called on it in the app.
 */
public interface AppSettingsRepository {
}
