package services;

/**
 * The application service that the component hands to the application (ApplicationFieldInjector).
 * No member is called on it in the app.
 */
public interface AppService {
}
