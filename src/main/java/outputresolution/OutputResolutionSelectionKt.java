package outputresolution;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;

import app.ui.compose.AppTypography;
import app.ui.compose.CommonComponents;

import e0.f0_2;
import e0.m_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;

import gy.r_2;

import h1.d2_2;

import h2.k_2;

import hy.p_2;
import hy.q_2;

import java.util.List;
import java.util.Map;

import k0.h1_2;
import k0.i1_2;
import k0.k1_2;
import k0.z1_2;

import ny.g_2;

import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.u0_2;
import q0.v1_2;

import resolution.Resolution2;

import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import t2.s_2;

import theme.AppColors;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import z.f_2;

/**
 * Compose screens for choosing the output resolution and frame rate of a video.
 */
public abstract class OutputResolutionSelectionKt {
    /**
     * Draws the frame-rate slider with a row of labels under it; the slider position and the
     * selected frame rate are kept in step by the change callback.
     */
    public static final void FPS_Slider(u0_2 selectedFPS, boolean isPremiumUser, j_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.h(selectedFPS, "selectedFPS");
        j_2 composer = parentComposer.k(1853976820);
        // Bits 0-2 of changed carry the state of selectedFPS; when they are zero the composer is
        // asked whether the argument differs, and the result is recorded as 4 (different) or 2
        // (same).
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(selectedFPS) ? 4 : 2) | changed;
        }
        // Bits 3-5 carry isPremiumUser in the same way, so its answers are 32 and 16.
        if ((changed & 0x70) == 0) {
            dirty |= composer.b(isPremiumUser) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x5b) == 18 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1853976820, dirty, -1,
                        "com.alvovan.videokit.resolution.ui.FPS_Slider (OutputResolutionSelection.kt:497)");
            }
            composer.z(-492369756);
            Object rememberedPosition = composer.B();
            j_2.a_2 composerCompanion = j_2.a;
            if (rememberedPosition == composerCompanion.a()) {
                // The slider position is seeded once from the frame rate's multiplier, so later
                // changes to selectedFPS from outside do not move the slider.
                rememberedPosition = v1_2.f(((FrameRate) selectedFPS.getValue()).getMultiplier(), null, 2, null);
                composer.t(rememberedPosition);
            }
            composer.R();
            u0_2 sliderPosition = (u0_2) rememberedPosition;
            float floatValue = ((Number) sliderPosition.getValue()).floatValue();
            h1_2 sliderColors = i1_2.a.a(d2_2.b.i(), 0L, AppColors.sliderActiveTrack(), AppColors.sliderInactiveTrack(), 0L, 0L, 0L, 0L, 0L, 0L, composer, 3462, i1_2.b, 1010);
            // The slider runs from 0 to 4, one step per label: 24, 25, 30, 50 and 60.
            ny.b_2 valueRange = g_2.b(0.0F, 4.0F);
            composer.z(511388516);
            // The callback is rebuilt whenever either state object changes identity, so it never
            // writes into a stale state.
            boolean invalid = composer.S(sliderPosition) | composer.S(selectedFPS);
            Object rememberedOnChange = composer.B();
            if (invalid || rememberedOnChange == composerCompanion.a()) {
                final class OnValueChange extends q_2 implements gy.l_2 {
                    public OnValueChange() {
                        super(1);
                    }

                    public final void onValueChange(float value) {
                        sliderPosition.setValue(value);
                        // Each slider move also updates the shared frame rate, which the file-size
                        // texts and the pro check read.
                        selectedFPS.setValue(FrameRate.Companion.fromMultiplier(value));
                    }

                    @Override
                    public Object invoke(Object value) {
                        onValueChange(((Number) value).floatValue());
                        return w_2.a;
                    }
                }
                rememberedOnChange = new OnValueChange();
                composer.t(rememberedOnChange);
            }
            composer.R();
            // Three steps between the ends of the range give five stops, one under each label.
            k1_2.b(floatValue, (gy.l_2) rememberedOnChange, null, false, valueRange, 3, null, null, sliderColors, composer, 196608, 204);
            // The labels sit in a full-width row so the arrangement can spread them under the
            // matching slider stops.
            c1.g_2 rowModifier = r0_2.n(c1.g_2.K0, 0.0F, 1, null);
            e0.c_2.e_2 rowArrangement = e0.c_2.a.e();
            composer.z(693286680);
            d0_2 rowMeasurePolicy = o0_2.a(rowArrangement, c1.b_2.a.l(), composer, 6);
            composer.z(-1323940314);
            t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 rowConstructor = nodeCompanion.a();
            gy.q_2 rowMaterializer = v_2.b(rowModifier);
            // A layout node can only be emitted when the composer targets the expected applier;
            // otherwise this call reports an error.
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            // During first composition the node is created; on recomposition the existing node is
            // reused.
            if (composer.h()) {
                composer.s(rowConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 rowUpdater = h2_2.a(composer);
            h2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
            h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
            h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
            composer.e();
            rowMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            q0_2 rowScope = q0_2.a;
            k_2 font24 = AppTypography.getMontserratRegularTextStyle();
            long size24 = s_2.f(14);
            z1_2.b("24", null, AppColors.labelText(), size24, null, null, font24, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            k_2 font25 = AppTypography.getMontserratRegularTextStyle();
            long size25 = s_2.f(14);
            z1_2.b("25", null, AppColors.labelText(), size25, null, null, font25, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            k_2 font30 = AppTypography.getMontserratRegularTextStyle();
            long size30 = s_2.f(14);
            z1_2.b("30", null, AppColors.labelText(), size30, null, null, font30, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            k_2 font50 = AppTypography.getMontserratRegularTextStyle();
            long size50 = s_2.f(14);
            z1_2.b("50", null, AppColors.labelText(), size50, null, null, font50, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            // Only premium users see the 60 label; the slider still reaches its last stop either
            // way.
            if (isPremiumUser) {
                composer.z(-1861206096);
                k_2 font60 = AppTypography.getMontserratRegularTextStyle();
                long size60 = s_2.f(14);
                z1_2.b("60", null, AppColors.labelText(), size60, null, null, font60, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3462, 0, 130994);
                composer.R();
            } else {
                // Free users see an icon instead of the 60 FPS label.
                composer.z(-1861205897);
                ResolutionComposables singletons = ResolutionComposables.INSTANCE;
                k0.b_2.b(singletons.icon(), null, singletons.iconModifier(), composer, 390, 2);
                composer.R();
            }
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        // The restart scope lets the runtime re-run just this function with the same arguments
        // when state it read changes.
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    // Setting the low bit of changed forces this call to re-run instead of being
                    // skipped.
                    OutputResolutionSelectionKt.FPS_Slider(selectedFPS, isPremiumUser, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * Top-level screen: resolution grid, optional frame-rate section, and a confirm button that
     * differs for premium and free users.
     */
    public static final void OutputResolutionSelection(List availableResolutionList, Map resFileSizeMap, OutputSelectionListener resFpsSelectionListener, boolean isPremiumUser, boolean showFpsSelection, j_2 parentComposer, int changed) {
        p_2.h(availableResolutionList, "availableResolutionList");
        p_2.h(resFileSizeMap, "resFileSizeMap");
        p_2.h(resFpsSelectionListener, "resFpsSelectionListener");
        j_2 composer = parentComposer.k(1352869178);
        if (l_2.M()) {
            l_2.X(1352869178, changed, -1,
                    "com.alvovan.videokit.resolution.ui.OutputResolutionSelection (OutputResolutionSelection.kt:66)");
        }
        Context context = (Context) composer.L(h0_2.g());
        composer.z(-492369756);
        Object rememberedResolution = composer.B();
        j_2.a_2 composerCompanion = j_2.a;
        if (rememberedResolution == composerCompanion.a()) {
            // The screen starts at 720p and 30 FPS whatever the list or listener hold; these
            // values live only as long as this composition.
            rememberedResolution = v1_2.f(Resolution2.RESOLUTION_720P, null, 2, null);
            composer.t(rememberedResolution);
        }
        composer.R();
        u0_2 selectedResolution = (u0_2) rememberedResolution;
        composer.z(-492369756);
        Object rememberedFps = composer.B();
        if (rememberedFps == composerCompanion.a()) {
            rememberedFps = v1_2.f(FrameRate.FPS_30, null, 2, null);
            composer.t(rememberedFps);
        }
        composer.R();
        u0_2 selectedFps = (u0_2) rememberedFps;
        Object resolutionValue = selectedResolution.getValue();
        Object fpsValue = selectedFps.getValue();
        composer.z(511388516);
        // The pro flag is recomputed only when the chosen resolution or frame rate changes.
        boolean invalid = composer.S(resolutionValue) | composer.S(fpsValue);
        Object rememberedProNeeded = composer.B();
        if (invalid || rememberedProNeeded == composerCompanion.a()) {
            // 4K output and 60 FPS require the pro version.
            rememberedProNeeded = v1_2.f(selectedResolution.getValue() == Resolution2.RESOLUTION_2160P_4KUHD | selectedFps.getValue() == FrameRate.FPS_60, null, 2, null);
            composer.t(rememberedProNeeded);
        }
        composer.R();
        u0_2 isProNeeded = (u0_2) rememberedProNeeded;
        c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
        c1.g_2 wrappedModifier = r0_2.B(r0_2.n(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        float panelInset = 15;
        // Only the top corners are rounded (15, 15, 0, 0), so the panel reads as a bottom sheet.
        c1.g_2 columnModifier = f0_2.k(i_2.d(e1.d_2.a(wrappedModifier, h0.g_2.e(t2.g_2.g(panelInset), t2.g_2.g(panelInset), 0.0F, 0.0F, 12, null)), AppColors.panelBackground(),
                null, 2, null), 0.0F, t2.g_2.g(panelInset), 1, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2.b_3 columnAlignment = alignment.g();
        composer.z(-483455358);
        e0.c_2 arrangement = e0.c_2.a;
        d0_2 columnMeasurePolicy = m_2.a(arrangement.h(), columnAlignment, composer, 48);
        composer.z(-1323940314);
        t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 columnConstructor = nodeCompanion.a();
        gy.q_2 columnMaterializer = v_2.b(columnModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(columnConstructor);
        } else {
            composer.r();
        }
        composer.I();
        j_2 columnUpdater = h2_2.a(composer);
        h2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
        h2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
        h2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
        h2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
        composer.e();
        columnMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        String title = z1.h_2.a(StringResourceIds.SELECT_VIDEO_RESOLUTION, composer, 0);
        d2_2.a_2 colorCompanion = d2_2.b;
        long titleColor = colorCompanion.i();
        k_2 titleFont = AppTypography.getMontserratMediumTextStyle();
        z1_2.b(title, null, titleColor, s_2.f(18), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                130994);
        e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(16)), composer, 6);
        // Shifting by 3 moves the isPremiumUser bits from this call's slot into the slot
        // ResolutionRadioGroup expects for the same argument.
        int shiftedChanged = changed << 3;
        ResolutionRadioGroup(availableResolutionList, resFileSizeMap, selectedResolution, selectedFps, isPremiumUser, composer, 0xe000 & shiftedChanged | 0xdc8);
        float sectionSpacing = 32;
        e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(sectionSpacing)), composer, 6);
        composer.z(1934740496);
        // When the FPS section is hidden, the frame rate stays at 30 but still feeds the pro check
        // and file sizes.
        if (showFpsSelection) {
            c1.g_2 fpsModifier = f0_2.k(r0_2.n(modifierCompanion, 0.0F, 1, null), t2.g_2.g(sectionSpacing), 0.0F, 2, null);
            composer.z(-483455358);
            d0_2 fpsMeasurePolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.z(-1323940314);
            t2.d_2 fpsDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 fpsLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 fpsViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 fpsConstructor = nodeCompanion.a();
            gy.q_2 fpsMaterializer = v_2.b(fpsModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(fpsConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 fpsUpdater = h2_2.a(composer);
            h2_2.c(fpsUpdater, fpsMeasurePolicy, nodeCompanion.d());
            h2_2.c(fpsUpdater, fpsDensity, nodeCompanion.b());
            h2_2.c(fpsUpdater, fpsLayoutDirection, nodeCompanion.c());
            h2_2.c(fpsUpdater, fpsViewConfiguration, nodeCompanion.f());
            composer.e();
            fpsMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            long fpsTitleColor = colorCompanion.i();
            k_2 fpsTitleFont = AppTypography.getMontserratMediumTextStyle();
            z1_2.b("FPS", null, fpsTitleColor, s_2.f(24), null, null, fpsTitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(10)), composer, 6);
            // Shifting by 6 moves isPremiumUser's bits into FPS_Slider's second slot; the 6 marks
            // selectedFPS as static.
            FPS_Slider(selectedFps, isPremiumUser, composer, changed >> 6 & 0x70 | 6);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
        }
        composer.R();
        e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(sectionSpacing)), composer, 6);
        // Premium users confirm directly; free users go through ShowOkButtonForFreeUsers, which
        // can swap in an unlock prompt.
        if (isPremiumUser) {
            composer.z(1934741059);
            ShowOkButtonForPremiumUsers(selectedResolution, selectedFps, resFpsSelectionListener, composer, changed & 0x380 | 0x36);
            composer.R();
        } else {
            composer.z(1934741236);
            ShowOkButtonForFreeUsers(isProNeeded, selectedResolution, selectedFps, resFpsSelectionListener, composer, shiftedChanged & 0x1c00 | 0x1b0);
            composer.R();
        }
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.OutputResolutionSelection(availableResolutionList, resFileSizeMap, resFpsSelectionListener, isPremiumUser, showFpsSelection, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * One resolution tile: tapping it sets selectedRes, and it uses selectedColor as background
     * while selected.
     */
    public static final void ResolutionRadioButton(c1.g_2 outModifier, u0_2 selectedRes, Resolution2 thisResolutionType, String fileSizeText, long selectedColor, j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        p_2.h(outModifier, "outModifier");
        p_2.h(selectedRes, "selectedRes");
        p_2.h(thisResolutionType, "thisResolutionType");
        j_2 composer = parentComposer.k(2017597272);
        // A set bit in defaults marks the argument as defaulted, so it is recorded as static and
        // the composer is not asked.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.S(outModifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.S(selectedRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.S(thisResolutionType) ? 256 : 128;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.g(selectedColor) ? 16384 : 8192;
        }
        // Skips when every argument is known unchanged and the composer allows skipping.
        if ((0xa2db & dirty) == 8338 && composer.l()) {
            composer.K();
        } else {
            // The default colour is resolved only here, after the skip check, so a skipped call
            // never reads the theme.
            selectedColor = colorDefault != 0 ? AppColors.selectedBackground() : selectedColor;
            if (l_2.M()) {
                l_2.X(2017597272, dirty, -1,
                        "com.alvovan.videokit.resolution.ui.ResolutionRadioButton (OutputResolutionSelection.kt:435)");
            }
            composer.z(-492369756);
            Object rememberedState = composer.B();
            j_2.a_2 composerCompanion = j_2.a;
            if (rememberedState == composerCompanion.a()) {
                composer.t(selectedRes);
            }
            composer.R();
            c1.g_2 heightModifier = r0_2.o(outModifier, t2.g_2.g(80));
            float innerSpacing = 10;
            c1.g_2 backgroundModifier = i_2.d(e1.d_2.a(heightModifier, h0.g_2.c(t2.g_2.g(innerSpacing))), selectedRes.getValue() == thisResolutionType ? selectedColor : AppColors.unselectedBackground(), null, 2,
                    null);
            composer.z(511388516);
            boolean invalid = composer.S(selectedRes) | composer.S(thisResolutionType);
            Object rememberedOnClick = composer.B();
            if (invalid || rememberedOnClick == composerCompanion.a()) {
                final class OnClick extends q_2 implements gy.a_2 {
                    public OnClick() {
                        super(0);
                    }

                    public final void select() {
                        selectedRes.setValue(thisResolutionType);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return w_2.a;
                    }
                }
                rememberedOnClick = new OnClick();
                composer.t(rememberedOnClick);
            }
            composer.R();
            c1.g_2 clickableModifier = b0.p_2.e(backgroundModifier, false, null, null, (gy.a_2) rememberedOnClick, 7, null);
            c1.b_2.a_2 alignment = c1.b_2.a;
            c1.b_2 boxAlignment = alignment.e();
            composer.z(733328855);
            d0_2 boxMeasurePolicy = e0.g_2.h(boxAlignment, false, composer, 6);
            composer.z(-1323940314);
            t2.d_2 boxDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 boxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 boxViewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 boxConstructor = nodeCompanion.a();
            gy.q_2 boxMaterializer = v_2.b(clickableModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(boxConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 boxUpdater = h2_2.a(composer);
            h2_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
            h2_2.c(boxUpdater, boxDensity, nodeCompanion.b());
            h2_2.c(boxUpdater, boxLayoutDirection, nodeCompanion.c());
            h2_2.c(boxUpdater, boxViewConfiguration, nodeCompanion.f());
            composer.e();
            boxMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            c1.b_2.b_3 columnAlignment = alignment.g();
            composer.z(-483455358);
            c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
            d0_2 columnMeasurePolicy = m_2.a(e0.c_2.a.h(), columnAlignment, composer, 48);
            composer.z(-1323940314);
            t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 columnConstructor = nodeCompanion.a();
            gy.q_2 columnMaterializer = v_2.b(modifierCompanion);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(columnConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 columnUpdater = h2_2.a(composer);
            h2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            h2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
            h2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
            h2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
            composer.e();
            columnMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            o_2 columnScope = o_2.a;
            String mainText;
            // A badge, when present, replaces the pixel name as the large text.
            if (thisResolutionType.hasBadge()) {
                mainText = thisResolutionType.getBadge();
            } else {
                mainText = thisResolutionType.getPixelName();
            }
            long mainTextColor = AppColors.labelText();
            k_2 mainFont = AppTypography.getMontserratMediumTextStyle();
            long mainTextSize = s_2.f(24);
            p_2.g(mainText, "mainText");
            z1_2.b(mainText, null, mainTextColor, mainTextSize, null, null, mainFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(innerSpacing)), composer, 6);
            // The pixel size is shown below only when the main text is the badge.
            String subText;
            if (!mainText.equals(thisResolutionType.getPixelName())) {
                subText = thisResolutionType.getPixelName();
                p_2.g(subText, "thisResolutionType.pixelName");
            } else {
                // An empty second line still takes up space, so tiles with and without a badge
                // keep the same layout.
                subText = "";
            }
            long subTextColor = d2_2.b.i();
            k_2 subFont = AppTypography.getMontserratRegularTextStyle();
            z1_2.b(subText, null, subTextColor, s_2.f(10), null, null, subFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                    0, 130994);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            // The resolved colour is captured for restart so a default is not resolved twice.
            long restartColor = selectedColor;
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.ResolutionRadioButton(outModifier, selectedRes, thisResolutionType, fileSizeText, restartColor, restartComposer, f1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * Lays out the first two resolutions in a top row and the next three in a bottom row; the list
     * must have at least five entries.
     */
    public static final void ResolutionRadioGroup(List availableResolutionList, Map resFileSizeMap, u0_2 selectedResolutionType, u0_2 selectedFPS, boolean isPremiumUser, j_2 parentComposer, int changed) {
        p_2.h(availableResolutionList, "availableResolutionList");
        p_2.h(resFileSizeMap, "resFileSizeMap");
        p_2.h(selectedResolutionType, "selectedResolutionType");
        p_2.h(selectedFPS, "selectedFPS");
        j_2 composer = parentComposer.k(1347549450);
        if (l_2.M()) {
            l_2.X(1347549450, changed, -1,
                    "com.alvovan.videokit.resolution.ui.ResolutionRadioGroup (OutputResolutionSelection.kt:245)");
        }
        composer.z(-492369756);
        // Stores the state object in a slot so the group's slot layout stays the same across
        // recompositions.
        if (composer.B() == j_2.a.a()) {
            composer.t(selectedResolutionType);
        }
        composer.R();
        c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
        float horizontalPadding = 16;
        c1.g_2 columnModifier = f0_2.k(modifierCompanion, t2.g_2.g(horizontalPadding), 0.0F, 2, null);
        composer.z(-483455358);
        e0.c_2 arrangement = e0.c_2.a;
        e0.c_2.l_2 columnArrangement = arrangement.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 columnMeasurePolicy = m_2.a(columnArrangement, alignment.k(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 columnConstructor = nodeCompanion.a();
        gy.q_2 columnMaterializer = v_2.b(columnModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(columnConstructor);
        } else {
            composer.r();
        }
        composer.I();
        j_2 columnUpdater = h2_2.a(composer);
        h2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
        h2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
        h2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
        h2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
        composer.e();
        columnMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        composer.z(693286680);
        d0_2 topRowMeasurePolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 topRowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 topRowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 topRowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 topRowConstructor = nodeCompanion.a();
        gy.q_2 topRowMaterializer = v_2.b(modifierCompanion);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(topRowConstructor);
        } else {
            composer.r();
        }
        composer.I();
        j_2 topRowUpdater = h2_2.a(composer);
        h2_2.c(topRowUpdater, topRowMeasurePolicy, nodeCompanion.d());
        h2_2.c(topRowUpdater, topRowDensity, nodeCompanion.b());
        h2_2.c(topRowUpdater, topRowLayoutDirection, nodeCompanion.c());
        h2_2.c(topRowUpdater, topRowViewConfiguration, nodeCompanion.f());
        composer.e();
        topRowMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        Resolution2 firstResolution = (Resolution2) availableResolutionList.get(0);
        // A 4K entry at index 0 gets the premium or free treatment; any other first entry is a
        // plain tile.
        if (firstResolution == Resolution2.RESOLUTION_2160P_4KUHD) {
            composer.z(958756479);
            c1.g_2 firstCellModifier = e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            composer.z(733328855);
            d0_2 firstCellMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 firstCellDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 firstCellLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 firstCellViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 firstCellConstructor = nodeCompanion.a();
            gy.q_2 firstCellMaterializer = v_2.b(firstCellModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(firstCellConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 firstCellUpdater = h2_2.a(composer);
            h2_2.c(firstCellUpdater, firstCellMeasurePolicy, nodeCompanion.d());
            h2_2.c(firstCellUpdater, firstCellDensity, nodeCompanion.b());
            h2_2.c(firstCellUpdater, firstCellLayoutDirection, nodeCompanion.c());
            h2_2.c(firstCellUpdater, firstCellViewConfiguration, nodeCompanion.f());
            composer.e();
            firstCellMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.h_2 firstCellScope = e0.i_2.a;
            if (isPremiumUser) {
                composer.z(2094698651);
                c1.g_2 buttonBoxModifier = f0_2.i(modifierCompanion, t2.g_2.g(8));
                composer.z(733328855);
                d0_2 buttonBoxMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
                composer.z(-1323940314);
                t2.d_2 buttonBoxDensity = (t2.d_2) composer.L(w0_2.e());
                t2.q_2 buttonBoxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
                y3_2 buttonBoxViewConfiguration = (y3_2) composer.L(w0_2.o());
                gy.a_2 buttonBoxConstructor = nodeCompanion.a();
                gy.q_2 buttonBoxMaterializer = v_2.b(buttonBoxModifier);
                if (!(composer.m() instanceof q0.e_2)) {
                    h_2.c();
                }
                composer.H();
                if (composer.h()) {
                    composer.s(buttonBoxConstructor);
                } else {
                    composer.r();
                }
                composer.I();
                j_2 buttonBoxUpdater = h2_2.a(composer);
                h2_2.c(buttonBoxUpdater, buttonBoxMeasurePolicy, nodeCompanion.d());
                h2_2.c(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.b());
                h2_2.c(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.c());
                h2_2.c(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.f());
                composer.e();
                buttonBoxMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                composer.z(2058660585);
                int shiftedChanged = changed >> 3;
                // Shifting by 3 aligns the state-object bits with
                // Show4KResolutionButtonForPremiumUsers' slots; 8 marks resFileSizeMap as
                // uncertain.
                Show4KResolutionButtonForPremiumUsers(resFileSizeMap, selectedResolutionType, selectedFPS, composer, shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
                composer.R();
                composer.u();
                composer.R();
                composer.R();
                composer.R();
            } else {
                composer.z(2094699017);
                c1.g_2 buttonBoxModifier = f0_2.i(modifierCompanion, t2.g_2.g(8));
                composer.z(733328855);
                d0_2 buttonBoxMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
                composer.z(-1323940314);
                t2.d_2 buttonBoxDensity = (t2.d_2) composer.L(w0_2.e());
                t2.q_2 buttonBoxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
                y3_2 buttonBoxViewConfiguration = (y3_2) composer.L(w0_2.o());
                gy.a_2 buttonBoxConstructor = nodeCompanion.a();
                gy.q_2 buttonBoxMaterializer = v_2.b(buttonBoxModifier);
                if (!(composer.m() instanceof q0.e_2)) {
                    h_2.c();
                }
                composer.H();
                if (composer.h()) {
                    composer.s(buttonBoxConstructor);
                } else {
                    composer.r();
                }
                composer.I();
                j_2 buttonBoxUpdater = h2_2.a(composer);
                h2_2.c(buttonBoxUpdater, buttonBoxMeasurePolicy, nodeCompanion.d());
                h2_2.c(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.b());
                h2_2.c(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.c());
                h2_2.c(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.f());
                composer.e();
                buttonBoxMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                composer.z(2058660585);
                int shiftedChanged = changed >> 3;
                Show4KResolutionButtonForFreeUsers(resFileSizeMap, selectedResolutionType, selectedFPS, composer, shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
                composer.R();
                composer.u();
                composer.R();
                composer.R();
                // Free users get a badge pinned to the 4K cell's corner.
                CommonComponents.Badge(i_2.d(r0_2.o(r0_2.x(firstCellScope.d(modifierCompanion, alignment.n()), t2.g_2.g(48)), t2.g_2.g(32)), d2_2.b.g(), null, 2, null),
                        0.0F, 0.0F, 0.0F, 0L, null, composer, 0, 62);
                composer.R();
            }
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
        } else {
            composer.z(958757695);
            c1.g_2 firstCellModifier = e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            composer.z(733328855);
            d0_2 firstCellMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 firstCellDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 firstCellLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 firstCellViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 firstCellConstructor = nodeCompanion.a();
            gy.q_2 firstCellMaterializer = v_2.b(firstCellModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(firstCellConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 firstCellUpdater = h2_2.a(composer);
            h2_2.c(firstCellUpdater, firstCellMeasurePolicy, nodeCompanion.d());
            h2_2.c(firstCellUpdater, firstCellDensity, nodeCompanion.b());
            h2_2.c(firstCellUpdater, firstCellLayoutDirection, nodeCompanion.c());
            h2_2.c(firstCellUpdater, firstCellViewConfiguration, nodeCompanion.f());
            composer.e();
            firstCellMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.i_2 firstCellScope = e0.i_2.a;
            c1.g_2 buttonBoxModifier = f0_2.i(modifierCompanion, t2.g_2.g(8));
            composer.z(733328855);
            d0_2 buttonBoxMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 buttonBoxDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 buttonBoxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 buttonBoxViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 buttonBoxConstructor = nodeCompanion.a();
            gy.q_2 buttonBoxMaterializer = v_2.b(buttonBoxModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(buttonBoxConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 buttonBoxUpdater = h2_2.a(composer);
            h2_2.c(buttonBoxUpdater, buttonBoxMeasurePolicy, nodeCompanion.d());
            h2_2.c(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.b());
            h2_2.c(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.c());
            h2_2.c(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.f());
            composer.e();
            buttonBoxMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            // File sizes come from resFileSizeMap for the current frame rate; a resolution missing
            // from the map passes null to the formatter.
            ResolutionRadioButton(r0_2.n(modifierCompanion, 0.0F, 1, null), selectedResolutionType, firstResolution, FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(firstResolution), (FrameRate) selectedFPS.getValue()), 0L, composer,
                    changed >> 3 & 0x70 | 6, 16);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
        }
        c1.g_2 secondCellWeight = e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
        float cellPadding = 8;
        c1.g_2 secondCellModifier = f0_2.i(secondCellWeight, t2.g_2.g(cellPadding));
        composer.z(733328855);
        d0_2 secondCellMeasurePolicy = e0.g_2.h(alignment.o(), false, composer, 0);
        composer.z(-1323940314);
        t2.d_2 secondCellDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 secondCellLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 secondCellViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 secondCellConstructor = nodeCompanion.a();
        gy.q_2 secondCellMaterializer = v_2.b(secondCellModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(secondCellConstructor);
        } else {
            composer.r();
        }
        composer.I();
        j_2 secondCellUpdater = h2_2.a(composer);
        h2_2.c(secondCellUpdater, secondCellMeasurePolicy, nodeCompanion.d());
        h2_2.c(secondCellUpdater, secondCellDensity, nodeCompanion.b());
        h2_2.c(secondCellUpdater, secondCellLayoutDirection, nodeCompanion.c());
        h2_2.c(secondCellUpdater, secondCellViewConfiguration, nodeCompanion.f());
        composer.e();
        secondCellMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        e0.i_2 secondCellScope = e0.i_2.a;
        Resolution2 secondResolution = (Resolution2) availableResolutionList.get(1);
        c1.g_2 secondButtonModifier = r0_2.n(modifierCompanion, 0.0F, 1, null);
        FileSizeFormatter.Companion formatter = FileSizeFormatter.Companion;
        String secondFileSize = formatter.formatFileSize((Long) resFileSizeMap.get(secondResolution), (FrameRate) selectedFPS.getValue());
        // Shifting by 3 keeps only the selectedResolutionType bits, which become the tile's
        // selectedRes slot.
        int selectedResChanged = changed >> 3 & 0x70;
        ResolutionRadioButton(secondButtonModifier, selectedResolutionType, secondResolution, secondFileSize, 0L, composer, selectedResChanged | 6, 16);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        e0.u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(20)), composer, 6);
        c1.g_2 bottomRowModifier = f0_2.k(modifierCompanion, t2.g_2.g(cellPadding), 0.0F, 2, null);
        composer.z(693286680);
        d0_2 bottomRowMeasurePolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 bottomRowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 bottomRowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 bottomRowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 bottomRowConstructor = nodeCompanion.a();
        gy.q_2 bottomRowMaterializer = v_2.b(bottomRowModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(bottomRowConstructor);
        } else {
            composer.r();
        }
        composer.I();
        j_2 bottomRowUpdater = h2_2.a(composer);
        h2_2.c(bottomRowUpdater, bottomRowMeasurePolicy, nodeCompanion.d());
        h2_2.c(bottomRowUpdater, bottomRowDensity, nodeCompanion.b());
        h2_2.c(bottomRowUpdater, bottomRowLayoutDirection, nodeCompanion.c());
        h2_2.c(bottomRowUpdater, bottomRowViewConfiguration, nodeCompanion.f());
        composer.e();
        bottomRowMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        Resolution2 thirdResolution = (Resolution2) availableResolutionList.get(2);
        ResolutionRadioButton(e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), selectedResolutionType, thirdResolution, formatter.formatFileSize((Long) resFileSizeMap.get(thirdResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, selectedResChanged, 16);
        e0.u0_2.a(r0_2.x(modifierCompanion, t2.g_2.g(horizontalPadding)), composer, 6);
        Resolution2 fourthResolution = (Resolution2) availableResolutionList.get(3);
        ResolutionRadioButton(e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), selectedResolutionType, fourthResolution, formatter.formatFileSize((Long) resFileSizeMap.get(fourthResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, selectedResChanged,
                16);
        e0.u0_2.a(r0_2.x(modifierCompanion, t2.g_2.g(horizontalPadding)), composer, 6);
        Resolution2 fifthResolution = (Resolution2) availableResolutionList.get(4);
        ResolutionRadioButton(e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), selectedResolutionType, fifthResolution, formatter.formatFileSize((Long) resFileSizeMap.get(fifthResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, selectedResChanged,
                16);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.ResolutionRadioGroup(availableResolutionList, resFileSizeMap, selectedResolutionType, selectedFPS, isPremiumUser, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * Shows the 4K tile to free users, animating between a disabled-looking button and the regular
     * tile.
     */
    public static final void Show4KResolutionButtonForFreeUsers(Map resFileSizeMap, u0_2 selectedResolutionType, u0_2 selectedFPS, j_2 parentComposer, int changed) {
        p_2.h(resFileSizeMap, "resFileSizeMap");
        p_2.h(selectedResolutionType, "selectedResolutionType");
        p_2.h(selectedFPS, "selectedFPS");
        j_2 composer = parentComposer.k(1808138167);
        if (l_2.M()) {
            l_2.X(1808138167, changed, -1,
                    "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForFreeUsers (OutputResolutionSelection.kt:374)");
        }
        final class AnimatedContentBody extends q_2 implements r_2 {
            public AnimatedContentBody() {
                super(4);
            }

            @Override
            public Object M(Object scope, Object targetState, Object contentComposer, Object contentChanged) {
                content((z.g_2) scope, ((Number) targetState).intValue(), (j_2) contentComposer, ((Number) contentChanged).intValue());
                return w_2.a;
            }

            public final void content(z.g_2 animatedContentScope, int targetState, j_2 contentComposer, int contentChanged) {
                p_2.h(animatedContentScope, "$this$AnimatedContent");
                if (l_2.M()) {
                    l_2.X(-1343872025, contentChanged, -1,
                            "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForFreeUsers.<anonymous> (OutputResolutionSelection.kt:385)");
                }
                // State 0: 4K is selected, state 1: another resolution is selected.
                if (targetState != 0) {
                    // Any state other than 0 or 1 draws nothing; only those two are produced
                    // below.
                    if (targetState != 1) {
                        contentComposer.z(-1113433084);
                        contentComposer.R();
                    } else {
                        contentComposer.z(-1113433491);
                        c1.g_2 buttonModifier = r0_2.n(c1.g_2.K0, 0.0F, 1, null);
                        u0_2 resolutionState = selectedResolutionType;
                        Resolution2 uhdResolution = Resolution2.RESOLUTION_2160P_4KUHD;
                        // Flags 0x6186 mark the modifier, resolution and colour as static and keep
                        // the state bits from the caller.
                        OutputResolutionSelectionKt.ResolutionRadioButton(buttonModifier, resolutionState, uhdResolution, FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(uhdResolution), (FrameRate) selectedFPS.getValue()), d2_2.b.g(), contentComposer,
                                changed & 0x70 | 0x6186, 0);
                        contentComposer.R();
                    }
                } else {
                    contentComposer.z(-1113434052);
                    // The button's click does nothing, so free users cannot select 4K while it is
                    // not already chosen.
                    CommonComponents.ActionButton(Show4KFreeEmptyAction.INSTANCE, null, 0.0F, t2.g_2.g(0), 0.0F, 0L,
                            x0.c_2.b(contentComposer, -553557174, true, new Show4KFreeButtonContent(selectedResolutionType, resFileSizeMap, selectedFPS, changed)), contentComposer, 1575942, 54);
                    contentComposer.R();
                }
                if (l_2.M()) {
                    l_2.W();
                }
            }
        }
        // The target state is 0 when 4K is selected and 1 otherwise, which is what drives the
        // animation.
        z.b_2.b(selectedResolutionType.getValue() == Resolution2.RESOLUTION_2160P_4KUHD ? 0 : 1, null, null, null, null,
                x0.c_2.b(composer, -1343872025, true, new AnimatedContentBody()), composer, 196608, 30);
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.Show4KResolutionButtonForFreeUsers(resFileSizeMap, selectedResolutionType, selectedFPS, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * Premium users get a plain 4K tile that can be selected like any other.
     */
    public static final void Show4KResolutionButtonForPremiumUsers(Map resFileSizeMap, u0_2 selectedResolutionType, u0_2 selectedFPS, j_2 parentComposer, int changed) {
        p_2.h(resFileSizeMap, "resFileSizeMap");
        p_2.h(selectedResolutionType, "selectedResolutionType");
        p_2.h(selectedFPS, "selectedFPS");
        j_2 composer = parentComposer.k(770342256);
        if (l_2.M()) {
            l_2.X(770342256, changed, -1,
                    "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForPremiumUsers (OutputResolutionSelection.kt:416)");
        }
        c1.g_2 buttonModifier = r0_2.n(c1.g_2.K0, 0.0F, 1, null);
        Resolution2 uhdResolution = Resolution2.RESOLUTION_2160P_4KUHD;
        ResolutionRadioButton(buttonModifier, selectedResolutionType, uhdResolution, FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(uhdResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, changed & 0x70 | 0x186, 16);
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.Show4KResolutionButtonForPremiumUsers(resFileSizeMap, selectedResolutionType, selectedFPS, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * Free users see OK while no pro feature is chosen, and an unlock prompt otherwise; exactly
     * one of the two is visible at a time.
     */
    public static final void ShowOkButtonForFreeUsers(u0_2 isProNeeded, u0_2 selectedResolution, u0_2 selectedFPS, OutputSelectionListener resFpsSelectionListener, j_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.h(isProNeeded, "isProNeeded");
        p_2.h(selectedResolution, "selectedResolution");
        p_2.h(selectedFPS, "selectedFPS");
        p_2.h(resFpsSelectionListener, "resFpsSelectionListener");
        j_2 composer = parentComposer.k(1811494544);
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(isProNeeded) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.S(selectedResolution) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.S(selectedFPS) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.S(resFpsSelectionListener) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1811494544, dirty, -1,
                        "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers (OutputResolutionSelection.kt:156)");
            }
            int dirtyFlags = dirty;
            final class OkButtonVisible extends q_2 implements gy.q_2 {
                public OkButtonVisible() {
                    super(3);
                }

                public final void content(z.g_2 animatedVisibilityScope, j_2 contentComposer, int contentChanged) {
                    p_2.h(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (l_2.M()) {
                        l_2.X(-1529621832, contentChanged, -1,
                                "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers.<anonymous> (OutputResolutionSelection.kt:163)");
                    }
                    u0_2 resolutionState = selectedResolution;
                    u0_2 fpsState = selectedFPS;
                    OutputSelectionListener listener = resFpsSelectionListener;
                    int flags = dirtyFlags;
                    // Shifting by 3 drops isProNeeded's slot so the remaining three arguments line
                    // up with ShowOkButtonForPremiumUsers.
                    OutputResolutionSelectionKt.ShowOkButtonForPremiumUsers(resolutionState, fpsState, listener, contentComposer, flags >> 3 & 0x380 | (flags >> 3 & 0xe | flags >> 3 & 0x70));
                    if (l_2.M()) {
                        l_2.W();
                    }
                }

                @Override
                public Object u0(Object scope, Object contentComposer, Object contentChanged) {
                    content((z.g_2) scope, (j_2) contentComposer, ((Number) contentChanged).intValue());
                    return w_2.a;
                }
            }
            f_2.e(!(Boolean) isProNeeded.getValue(), null, null, null, null, x0.c_2.b(composer, -1529621832, true, new OkButtonVisible()), composer,
                    196608, 30);
            final class UnlockButtonVisible extends q_2 implements gy.q_2 {
                public UnlockButtonVisible() {
                    super(3);
                }

                public final void content(z.g_2 animatedVisibilityScope, j_2 contentComposer, int contentChanged) {
                    p_2.h(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (l_2.M()) {
                        l_2.X(-1051765343, contentChanged, -1,
                                "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers.<anonymous> (OutputResolutionSelection.kt:170)");
                    }
                    // The unlock button ends the dialog through onDismiss and does not report the
                    // chosen resolution or rate.
                    ShowOkFreeDismissAction dismissAction = new ShowOkFreeDismissAction(resFpsSelectionListener);
                    c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
                    float buttonHeight = t2.g_2.g(70);
                    CommonComponents.ActionButton(dismissAction, r0_2.u(modifierCompanion, t2.g_2.g(300), buttonHeight), 0.0F, 0.0F, 0.0F, 0L,
                            x0.c_2.b(contentComposer, 767969110, true, new ShowOkFreeButtonContent(selectedResolution)), contentComposer, 1572864, 60);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }

                @Override
                public Object u0(Object scope, Object contentComposer, Object contentChanged) {
                    content((z.g_2) scope, (j_2) contentComposer, ((Number) contentChanged).intValue());
                    return w_2.a;
                }
            }
            f_2.e((Boolean) isProNeeded.getValue(), null, null, null, null, x0.c_2.b(composer, -1051765343, true, new UnlockButtonVisible()), composer,
                    196608, 30);
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.ShowOkButtonForFreeUsers(isProNeeded, selectedResolution, selectedFPS, resFpsSelectionListener, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * Confirm button: reports the current resolution and frame rate to the listener on tap.
     */
    public static final void ShowOkButtonForPremiumUsers(u0_2 selectedResolution, u0_2 selectedFPS, OutputSelectionListener resFpsSelectionListener, j_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.h(selectedResolution, "selectedResolution");
        p_2.h(selectedFPS, "selectedFPS");
        p_2.h(resFpsSelectionListener, "resFpsSelectionListener");
        j_2 composer = parentComposer.k(-329352910);
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(selectedResolution) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.S(selectedFPS) ? 32 : 16;
        }
        // The listener's bits are folded in inline; 146 means all three arguments are unchanged.
        if ((((changed & 0x380) == 0 ? dirty | (composer.S(resFpsSelectionListener) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(-329352910, changed, -1,
                        "com.alvovan.videokit.resolution.ui.ShowOkButtonForPremiumUsers (OutputResolutionSelection.kt:206)");
            }
            c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
            float buttonHeight = t2.g_2.g(70);
            c1.g_2 sizeModifier = r0_2.u(modifierCompanion, t2.g_2.g(300), buttonHeight);
            float innerSpacing = 10;
            final class OnConfirmClick extends q_2 implements gy.a_2 {
                public OnConfirmClick() {
                    super(0);
                }

                public final void confirm() {
                    OutputSelectionListener listener = resFpsSelectionListener;
                    Object resolution = selectedResolution.getValue();
                    // Fails if no resolution is selected; the parent always seeds one, so this
                    // only fires if a null is written into the state.
                    p_2.e(resolution);
                    listener.onConfirm((Resolution2) resolution, (FrameRate) selectedFPS.getValue());
                }

                @Override
                public Object invoke() {
                    confirm();
                    return w_2.a;
                }
            }
            c1.g_2 clickableModifier = b0.p_2.e(i_2.d(e1.d_2.a(sizeModifier, h0.g_2.c(t2.g_2.g(innerSpacing))), AppColors.selectedBackground(), null, 2, null), false, null,
                    null, new OnConfirmClick(), 7, null);
            c1.b_2.a_2 alignment = c1.b_2.a;
            c1.b_2 boxAlignment = alignment.e();
            composer.z(733328855);
            d0_2 boxMeasurePolicy = e0.g_2.h(boxAlignment, false, composer, 6);
            composer.z(-1323940314);
            t2.d_2 boxDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 boxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 boxViewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 boxConstructor = nodeCompanion.a();
            gy.q_2 boxMaterializer = v_2.b(clickableModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(boxConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 boxUpdater = h2_2.a(composer);
            h2_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
            h2_2.c(boxUpdater, boxDensity, nodeCompanion.b());
            h2_2.c(boxUpdater, boxLayoutDirection, nodeCompanion.c());
            h2_2.c(boxUpdater, boxViewConfiguration, nodeCompanion.f());
            composer.e();
            boxMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            k_2 okFont = AppTypography.getMontserratMediumTextStyle();
            long okSize = s_2.f(24);
            d2_2.a_2 colorCompanion = d2_2.b;
            z1_2.b("OK", null, colorCompanion.i(), okSize, null, null, okFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                    130994);
            c1.g_2 rowModifier = r0_2.n(modifierCompanion, 0.0F, 1, null);
            composer.z(693286680);
            d0_2 rowMeasurePolicy = o0_2.a(e0.c_2.a.g(), alignment.l(), composer, 0);
            composer.z(-1323940314);
            t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 rowConstructor = nodeCompanion.a();
            gy.q_2 rowMaterializer = v_2.b(rowModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(rowConstructor);
            } else {
                composer.r();
            }
            composer.I();
            j_2 rowUpdater = h2_2.a(composer);
            h2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
            h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
            h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
            composer.e();
            rowMaterializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            // A weighted spacer pushes the arrow to the row's end, leaving the OK text centred in
            // the box.
            e0.u0_2.a(e0.p0_2.c(q0_2.a, modifierCompanion, 1.0F, false, 2, null), composer, 0);
            k0.o0_2.a(z1.e_2.d(DrawableIds.mergedialog_rightarrow, composer, 0), "", r0_2.t(modifierCompanion, t2.g_2.g(15)), colorCompanion.i(), composer, 3512, 0);
            e0.u0_2.a(r0_2.x(modifierCompanion, t2.g_2.g(innerSpacing)), composer, 6);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            final class RestartGroup extends q_2 implements gy.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int force) {
                    OutputResolutionSelectionKt.ShowOkButtonForPremiumUsers(selectedResolution, selectedFPS, resFpsSelectionListener, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((j_2) restartComposer, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
