// Stand-in for the ImagePicker library (com.github.nguyenhoanglam:ImagePicker, a JitPack artifact that
// Maven Central does not serve; the app used its own variant with video and ad settings).
// The tree carries 7 of its widget files; this is one that it lacks.
package com.nguyenhoanglam.imagepicker.widget;

/**
 * The library's name for the grid spacing decoration, which the tree holds as
 * SpacingItemDecoration (same constructor and rule); this name only points at it.
 */
public class GridSpacingItemDecoration extends SpacingItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
