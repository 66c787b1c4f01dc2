/*
 * Looks up a key that must be present: a MapWithDefault supplies its own fallback, and any other
 * map throws NoSuchElementException for an absent key.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapLookups {
    public static final Object getOrFail(Map map, Object key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map instanceof MapWithDefault) {
            return ((MapWithDefault) map).getOrImplicitDefault(key);
        }
        Object answer = map.get(key);
        // containsKey is checked only on a null result, so a key mapped to null returns null
        // instead of failing.
        if ((answer == null) && !map.containsKey(key)) {
            StringBuilder sb = new StringBuilder("Key ").append(key);
            sb.append(" is missing in the map.");
            throw new NoSuchElementException(sb.toString());
        } else if (answer == null) {
            return null;
        } else {
            return answer;
        }
    }
}
