/*
 * Map type whose getOrImplicitDefault replaces plain lookup in MapLookups.getOrFail.
 */
package collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MapWithDefault extends Map, KMappedMarker {
    Object getOrImplicitDefault(Object key);
}
