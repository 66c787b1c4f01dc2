package app.resources5;

import components.ActivityRetainedComponent;
import generated.GeneratedComponent;

/**
 * Activity-retained component type, combining the retained-scope interfaces with the generated
 * marker.
 */
public abstract class FragmentBaseComponent
        implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        GeneratedComponent {

}
