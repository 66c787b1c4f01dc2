/*
 * Defines a single method that maps an emoji to the variant to show.
 */
package emoji;

import app.emoji2.Emoji;

public interface VariantResolver {

    public abstract Emoji resolve(Emoji em);
}
