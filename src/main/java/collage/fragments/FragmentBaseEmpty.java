/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package collage.fragments;

public abstract class FragmentBaseEmpty
{
}
