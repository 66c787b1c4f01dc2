/*
 * Single-method contract for objects that supply a PhotoAddFragment's dependencies.
 */
package collage.fragments;

public interface FragmentInjector
{ void injectInto(PhotoAddFragment instance); }
