/*
 * Type-parameter classifier exposing its name, its variance and an untyped list of upper bounds.
 */
package reflect.types;

import java.util.List;

public interface TypeParameter extends Classifier {
    Variance getVariance();

    List getUpperBounds();

    String getName();
}
