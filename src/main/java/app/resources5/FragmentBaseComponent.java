/*
 * Activity-retained level of the Hilt component chain, despite its name; it carries the entry
 * points for building activity components and for the retained lifecycle.
 */
package app.resources5;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentBaseComponent
        implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

}
