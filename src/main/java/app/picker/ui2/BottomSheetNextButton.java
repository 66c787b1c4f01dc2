/*
 * Draws the content of a next button inside a row: a centered label from the next-text string
 * resource in white at 24sp with the picker's medium font family, followed by a 32dp right-chevron
 * image described as "Next". The shared INSTANCE acts as a three-argument function so it can be
 * wrapped as a composable lambda. invoke unpacks the row scope, the composer and the change flags,
 * and then delegates to renderNextButton.
 */
package app.picker.ui2;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Color;

import app.res5.DrawableIds;
import app.res5.StringResourceIds;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class BottomSheetNextButton extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final BottomSheetNextButton INSTANCE = new BottomSheetNextButton();

    public BottomSheetNextButton() {
        // The 3 passed to Lambda is the arity, matching the three arguments that invoke receives.
        super(3);
    }

    public final void renderNextButton(RowScope button, androidx.compose.runtime.Composer composer, int changed) {
        // When the change flags masked with 0x51 equal 16 and the composer allows skipping,
        // nothing is emitted and the group is skipped, which keeps the earlier output.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key is the same one used when VideoPickerComposables registers this
            // lambda. Start and end are each called only while tracing is in progress, so the two
            // calls stay paired.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(764864160, changed, -1, "com.evverex.ui.ComposableSingletons$VideoPickerBottomSheetFragmentKt.lambda-1.<anonymous> (VideoPickerBottomSheetFragment.kt:352)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = SizeKt.wrapContentSize(companion, androidx.compose.ui.Alignment.Companion.getCenter(), false);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.NEXT_TEXT, composer, 0);
            long color = ComposeJava.white();
            androidx.compose.ui.text.font.FontFamily contentColor = VideoPickerTypographyKt.getMontserratMediumFamily();
            ComposeJava.text(text, modifier, color, TextUnitKt.getSp(24), null, null, contentColor, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130480);
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_chevron_right, composer, 0), "Next", ComposeJava.size(companion, DpKt.getDp(32)), null, null, 0.0f, null, composer, 440, 120);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The change flags arrive boxed, so they are unboxed through Number. Unit is returned
        // because the function type must return a value.
        this.renderNextButton((RowScope) rowScope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
