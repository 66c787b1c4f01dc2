/*
 * Empty abstract class, usable only as a common supertype.
 */
package collage.fragments;

public abstract class FragmentBaseMarker
{}
