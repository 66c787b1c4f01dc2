/*
 * The three variance kinds a TypeParameter reports through getVariance.
 */
package reflect.types;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
