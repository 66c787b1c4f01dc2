/*
 * Lazily created singleton that maps bundle-name strings to Class objects; PersistUtils looks
 * classes up here by the name saved under class_name_key, so a class must be registered before its
 * saved state can be restored.
 */
package persist;

import java.util.HashMap;
import java.util.Map;

public class ClassRegistry {

    public static ClassRegistry instance;

    public final Map classes = new HashMap();

    public static ClassRegistry getInstance() {

        if (instance == null) {
            instance = new ClassRegistry();
        }

        return instance;

    }

    public Class getRegisteredClass(String bundleName) {

        Class aClass = null;

        if (classes.containsKey(bundleName)) {
            aClass = (Class) classes.get(bundleName);
        }

        return aClass;
    }

    public void registerClass(String bundleName, Class clazz) {

        // First registration wins: a later call with a name already present leaves the earlier
        // class in place.
        if (!classes.containsKey(bundleName)) {
            classes.put(bundleName, clazz);
        }

    }

}
