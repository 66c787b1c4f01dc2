/*
 * Declares an empty abstract base type with no members.
 */
package app.res2;

public abstract class FeedbackBase {
}
