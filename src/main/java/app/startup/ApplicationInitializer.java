package app.startup;

import android.content.Context;

/**
 * Interface for initializing application-wide services and subsystems.
 */
public interface ApplicationInitializer {

    /**
     * Performs the initialization needed when running for a service.
     *
     * @param applicationContext the application context used for bootstrapping.
     */
    void initialiseForService(Context applicationContext);

    /**
     * Releases any resources held by this initializer.
     */
    void release();

    /**
     * Performs activity specific initialization.
     *
     * @param applicationContext the application context used for bootstrapping.
     */
    void initialiseForActivity(Context applicationContext);

    /**
     * Performs global application initialization.
     *
     * @param applicationContext the application context used for bootstrapping.
     */
    void initialiseForApp(Context applicationContext);
}
