package transitions;

import android.content.Context;

import com.core.gpu.IGPUImageTransitionFilter;
import com.fenvorio.transitions.GPUImageTransitionFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import persist.ClassRegistry;

/**
 * The transitions the user can pick: every transition filter class that start-up registers for
 * restoring projects (CommonVideoInitializer), one new instance each, by name.
 */
public class TransitionListProvider {

    public static List<IGPUImageTransitionFilter> getTransitionList(Context context) {
        List<Class> classes = new ArrayList<>();
        for (Object registered : ClassRegistry.getInstance().classes.values()) {
            // The cast expects the registry to hold only Class objects; anything else throws
            // ClassCastException.
            Class clazz = (Class) registered;
            // A class registered more than once is listed once.
            if (GPUImageTransitionFilter.class.isAssignableFrom(clazz) && !classes.contains(clazz)) {
                classes.add(clazz);
            }
        }
        // Sorting by simple name gives the picker a fixed order, whatever order the registry
        // iterates in.
        Collections.sort(classes, (a, b) -> a.getSimpleName().compareTo(b.getSimpleName()));
        List<IGPUImageTransitionFilter> list = new ArrayList<>();
        for (Class clazz : classes) {
            try {
                // Fresh instances on every call. An abstract class or a throwing constructor also
                // fails here and is skipped.
                list.add((IGPUImageTransitionFilter) clazz.getConstructor(Context.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                // A registered class without a (Context) constructor is not a pickable transition.
            }
        }
        return list;
    }
}
