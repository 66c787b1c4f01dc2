package app.resources5;

import appentry.AppEntryPoints;
import generated.GeneratedComponent;

/**
 * Singleton-level component type; because it includes ApplicationInjector, the application-wide
 * component can inject AlvovanApplication.
 */
public abstract class FragmentInjectorBase implements ApplicationInjector,
        AppEntryPoints.SingletonEntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3,
        GeneratedComponent {
}
