/*
 * Declares Bounded, a marker annotation with no members and the default class retention.
 */
package app.annotation;

public @interface Bounded {
}
