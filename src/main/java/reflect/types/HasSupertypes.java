/*
 * Exposes an untyped collection of supertypes for any type that implements it.
 */
package reflect.types;

import java.util.Collection;

public interface HasSupertypes {
    Collection getSupertypes();
}
