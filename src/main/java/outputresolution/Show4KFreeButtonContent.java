package outputresolution;

import c1.g_2;

import e0.r0_2;

import gy.p_2;

import h1.d2_2;

import hy.q_2;

import java.util.Map;

import q0.j_2;
import q0.l_2;
import q0.u0_2;

import resolution.Resolution2;

import tx.w_2;

/**
 * Content of the free users' 4K button: draws the 4K tile with file size for the current frame
 * rate.
 */
public final class Show4KFreeButtonContent extends q_2 implements p_2 {
    public final u0_2 selectedResolutionType;
    public final Map resFileSizeMap;
    public final u0_2 selectedFPS;
    public final int changed;

    public Show4KFreeButtonContent(u0_2 selectedResolutionType, Map resFileSizeMap, u0_2 selectedFPS, int changed) {
        super(2);
        this.selectedResolutionType = selectedResolutionType;
        this.resFileSizeMap = resFileSizeMap;
        this.selectedFPS = selectedFPS;
        this.changed = changed;
    }

    public final void Content(j_2 composer, int changedFlags) {
        // Skips when the composer reports no change and allows skipping.
        if ((changedFlags & 0xb) == 2 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(-553557174, changedFlags, -1,
                        "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForFreeUsers.<anonymous>.<anonymous> (OutputResolutionSelection.kt:387)");
            }
            g_2 buttonModifier = r0_2.n(g_2.K0, 0.0F, 1, null);
            u0_2 resolutionState = selectedResolutionType;
            Resolution2 uhdResolution = Resolution2.RESOLUTION_2160P_4KUHD;
            String fileSize = FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(uhdResolution), (FrameRate) selectedFPS.getValue());
            long background = d2_2.b.g();
            // Keeps the caller's selectedRes bits and marks the other arguments static, the same
            // as the animated path.
            int buttonChanged = changed & 0x70 | 0x6186;
            int unusedFlag = 4 ^ 0;
            OutputResolutionSelectionKt.ResolutionRadioButton(buttonModifier, resolutionState, uhdResolution, fileSize, background, composer, buttonChanged, 0);
            if (l_2.M()) {
                l_2.W();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Content((j_2) value, ((Number) value2).intValue());
        return w_2.a;
    }
}
