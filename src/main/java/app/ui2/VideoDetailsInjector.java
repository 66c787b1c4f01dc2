/*
 * Contract through which the generated component injects a VideoDetailsDialog's fields.
 */
package app.ui2;

public interface VideoDetailsInjector
{
   void injectVideoDetailsDialog(VideoDetailsDialog inst);
}
