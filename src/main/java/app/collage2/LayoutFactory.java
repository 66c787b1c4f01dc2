/*
 * Turns a LayoutInfo into a concrete Layout, choosing the class from mode and cell count and
 * passing the index through unchanged so the chosen class can pick its variant.
 */
package app.collage2;

import com.telvivo.layout.Layout;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.slant.DoubleSlantLayout;
import com.telvivo.layout.slant.QuadSlantLayout;
import com.telvivo.layout.slant.QuintSlantLayout;
import com.telvivo.layout.slant.TripleSlantLayout;

import layout.presets.DecaLayout;
import layout.presets.DefaultLayout;
import layout.presets.NonaLayout;
import layout.presets.OctLayout;
import layout.presets.QuadLayout;
import layout.presets.QuintLayout;
import layout.presets.SeptLayout;
import layout.presets.SextLayout;
import layout.presets.TripleLayout;

public abstract class LayoutFactory {

    public static Layout createLayout(LayoutInfo layoutInfo) {
        int mode, cellCount, index;

        mode = layoutInfo.getMode();
        cellCount = layoutInfo.getCellCount();
        index = layoutInfo.getIndex();

        // In slant mode only 3, 4 and 5 cells have their own class; every other count, 2 included,
        // becomes a DoubleSlantLayout, so this branch never reaches the DefaultLayout fallback
        // below.
        if (mode == LayoutInfo.MODE_SLANT) {
            switch (cellCount) {
                case 3:
                    return new TripleSlantLayout(index);
                case 4:
                    return new QuadSlantLayout(index);
                case 5:
                    return new QuintSlantLayout(index);
                default:
                    return new DoubleSlantLayout(index);
            }
        } else {
            // Straight mode covers 3 to 10 cells; a count of 2 or 11, for example, matches no case
            // and falls through to DefaultLayout.
            switch (cellCount) {
                case 3:
                    return new TripleLayout(index);
                case 4:
                    return new QuadLayout(index);
                case 5:
                    return new QuintLayout(index);
                case 6:
                    return new SextLayout(index);
                case 7:
                    return new SeptLayout(index);
                case 8:
                    return new OctLayout(index);
                case 9:
                    return new NonaLayout(index);
                case 10:
                    return new DecaLayout(index);

            }

        }

        return new DefaultLayout(index);
    }


}
