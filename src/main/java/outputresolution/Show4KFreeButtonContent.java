/*
 * Composable content for the free user's 4K cell while 4K is selected: it draws the 4K radio cell
 * with a transparent selected fill inside the colourful-border button. The constructor captures
 * the shared resolution and frame-rate states, the file-size map and the outer changed flags, and
 * Content reads them each time it runs.
 */
package outputresolution;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import resolution.StandardResolution;

import kotlin.Unit;

public final class Show4KFreeButtonContent extends Lambda implements Function2 {
    public final MutableState selectedResolutionType;
    public final Map resFileSizeMap;
    public final MutableState selectedFPS;
    public final int changed;

    public Show4KFreeButtonContent(MutableState selectedResolutionType, Map resFileSizeMap, MutableState selectedFPS, int changed) {
        super(2);
        this.selectedResolutionType = selectedResolutionType;
        this.resFileSizeMap = resFileSizeMap;
        this.selectedFPS = selectedFPS;
        this.changed = changed;
    }

    public final void Content(Composer composer, int changedFlags) {
        // 0xb keeps the force bit and the low and high bits of the lambda's own slot. 2 means
        // unchanged and not forced, so a skipping composer reuses the last cell.
        if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-553557174, changedFlags, -1,
                        "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForFreeUsers.<anonymous>.<anonymous> (OutputResolutionSelection.kt:387)");
            }
            Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MutableState resolutionState = selectedResolutionType;
            StandardResolution uhdResolution = StandardResolution.RESOLUTION_2160P_4KUHD;
            String fileSize = FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(uhdResolution), (FrameRate) selectedFPS.getValue());
            long background = ComposeJava.transparent();
            // Only the state slot (bits 4-6) is kept from the outer flags, and 0x6186 marks
            // modifier, resolution and colour as static. defaults 0 keeps the transparent colour
            // in place of the selected background.
            int buttonChanged = changed & 0x70 | 0x6186;
            int unusedFlag = 4 ^ 0;
            OutputResolutionSelectionKt.ResolutionRadioButton(buttonModifier, resolutionState, uhdResolution, fileSize, background, composer, buttonChanged, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Content((Composer) value, ((Number) value2).intValue());
        return Unit.INSTANCE;
    }
}
