package joiner.ui;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import app.io.FileUtils;

import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import app.theme2.AppColors;
import app.theme2.AppTextStyles;

import b0.i_2;

import c1.g_2;

import com.core.Resolution;

import e0.f0_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;

import gy.r_2;

import h1.d2_2;
import h1.f2_2;

import h2.k_2;

import hy.p_2;

import k0.z1_2;

import modifier.ConditionalModifierKt;

import q0.e_2;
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

import app.ui.compose.CommonComponents;

import t2.q_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Bottom sheet letting the user pick between a quick merge and a true merge with resolution
 * choice, then showing the matching action button.
 */
public abstract class MergeBottomSheet {

    /**
     * outputVideoSize must be non-null despite being a Long; it is asserted before formatting. The
     * changed int carries the caller's parameter-stability bits, shifted below to feed the child
     * calls.
     */
    public static final void showMergeSheet(
            final Long outputVideoSize,
            final Resolution resolution,
            final MergeBottomSheetListener mergeBottomSheetListener,
            final j_2 composer,
            final int changed) {

        p_2.h(resolution, "resolution");
        p_2.h(mergeBottomSheetListener, "mergeBottomSheetListener");

        // Every group opened from here must be closed in the same order before returning, or the
        // composer's slot table is left unbalanced.
        j_2 composer_ = composer.k(-1818496802);

        if (l_2.M()) {
            l_2.X(-1818496802, changed, -1,
                    "com.alvovan.videokit.joiner.ui.MergeBottomSheet (MergeBottomSheet.kt:36)");
        }

        // Throws on a null size, so callers must pass a value even though the type allows null.
        p_2.e(outputVideoSize);
        String outputVideoSizeStr = FileUtils.formatFileSize(outputVideoSize);
        String outputVideoResolutionStr = resolution.getPopularName();

        // The selection state is created once and remembered across recompositions; only the first
        // pass, when the slot holds the empty marker, builds it.
        composer_.z(-492369756);
        Object selectedResolutionValueState = composer_.B();
        if (selectedResolutionValueState == j_2.a.a()) {
            // default to MERGING option selected
            int defaultSelectedOption = 0;
            // Selection values are 0 for the merge option and 1 for the resolution option; every
            // check below relies on these two numbers.
            selectedResolutionValueState = v1_2.f(defaultSelectedOption, null, 2, null);
            composer_.t(selectedResolutionValueState);
        }
        composer_.R();
        final u0_2 selectedResolutionState = (u0_2) selectedResolutionValueState;

        g_2.a_2 mainModifier = g_2.K0;
        // Used both as the top corner radius and the card gap, so changing it alters both at once.
        final float verticalGapBetweenSelections = 15;

        // Fills the full width and half of the available height.
        g_2 mainBoxLayout = r0_2.i(
                r0_2.n(
                        mainModifier, 0, 1, null),
                0.5f);

        g_2 mainBoxLayoutDecorated = f0_2.k(
                i_2.d(
                        e1.d_2.a(mainBoxLayout,
                                h0.g_2.e(
                                        t2.g_2.g(verticalGapBetweenSelections),
                                        t2.g_2.g(verticalGapBetweenSelections),
                                        0f, 0f, 12, null)),
                        f2_2.d(4280163870L),
                        null,
                        2, null),
                t2.g_2.g(30), 0f, 2, null);

        c1.b_2.a_2 irMainBoxLayout = c1.b_2.a;
        c1.b_2.b_3 mainBoxLayoutHAlign = irMainBoxLayout.g();
        e0.c_2 irMainBoxLayout1 = e0.c_2.a;
        final e0.c_2.e_2 mainBoxLayoutArrangement = irMainBoxLayout1.d();

        composer_.z(-483455358);
        d0_2 mainBoxMeasurePolicy = m_2.a(
                mainBoxLayoutArrangement,
                mainBoxLayoutHAlign,
                composer_,
                54
        );

        composer_.z(-1323940314);
        t2.d_2 mainBoxMeasurePolicyDensity =
                (t2.d_2) composer_.L(w0_2.e());
        q_2 mainBoxMeasurePolicyLayoutDirection =
                (q_2) composer_.L(w0_2.k());
        y3_2 mainBoxMeasurePolicyViewConfiguration =
                (y3_2) composer_.L(w0_2.o());

        w1.g_2.a_2 mainBoxMeasurePolicyGen = w1.g_2.R0;
        gy.a_2 mainBoxMeasurePolicyGenFactory =
                mainBoxMeasurePolicyGen.a();
        gy.q_2 mainBoxMeasurePolicyGenMaterialized = v_2.b(mainBoxLayoutDecorated);

        // Nodes can only be emitted under the expected applier; anything else is treated as an
        // error.
        if (!(composer_.m() instanceof e_2)) {
            h_2.c();
        }
        composer_.H();
        // When inserting, the node is created through the factory; otherwise the existing node is
        // reused.
        if (composer_.h()) {
            composer_.s(mainBoxMeasurePolicyGenFactory);
        } else {
            composer_.r();
        }
        composer_.I();
        j_2 mainBoxUpdater = h2_2.a(composer_);

        // The four setters push measure policy, density, layout direction and view configuration
        // onto the node, so it re-lays out when any of them changes.
        h2_2.c(mainBoxUpdater,
                mainBoxMeasurePolicy,
                mainBoxMeasurePolicyGen.d()
        );
        h2_2.c(mainBoxUpdater,
                mainBoxMeasurePolicyDensity,
                mainBoxMeasurePolicyGen.b()
        );
        h2_2.c(mainBoxUpdater,
                mainBoxMeasurePolicyLayoutDirection,
                mainBoxMeasurePolicyGen.c()
        );
        h2_2.c(mainBoxUpdater,
                mainBoxMeasurePolicyViewConfiguration,
                mainBoxMeasurePolicyGen.f()
        );
        composer_.e();

        // Applies the materialized modifier before the children of this column are composed.
        mainBoxMeasurePolicyGenMaterialized.u0(
                n1_2.a(n1_2.b(composer_)), composer_, 0);

        composer_.z(2058660585);

        // add some space
        e0.u0_2.a(n_2.c(o_2.a,
                mainModifier,
                0.09f, false, 2, null), composer_, 0);

        // Each option card takes 0.28 of the column's weight; with the spacers (0.09, 0.06, 0.06,
        // 0.06) and button area (0.18) the weights add up to 1.01.
        g_2 column1Modifier = n_2.c(o_2.a,
                r0_2.n(mainModifier,
                        0, 1, null),
                0.28f, false, 2, null);

        float radius = 10;
        g_2 column1ModifierDecorated = e1.d_2.a(column1Modifier,
                h0.g_2.c(t2.g_2.g(radius)));

        g_2 column1ModifierDecoratedBgBgColor =
                i_2.d(column1ModifierDecorated,
                        f2_2.d(4281742902L), null, 2, null);

        // The highlight border is drawn only when option 0 is selected, so it follows the state on
        // each recomposition.
        g_2 selectOptionShapeModifier = ConditionalModifierKt.applyIf(
                column1ModifierDecoratedBgBgColor,
                ((Number) selectedResolutionState.getValue()).intValue() == 0,
                MergeOptionShape.INSTANCE
        );

        // The click lambda is cached and rebuilt only when the state object itself changes, not
        // when its value changes.
        composer_.z(1157296644);
        boolean changedSelection = composer_.S(selectedResolutionState);
        Object selectOption_ = composer_.B();
        if (changedSelection || selectOption_ == j_2.a.a()) {
            final class SelectMergeOption extends hy.q_2 implements gy.a_2 {
                SelectMergeOption() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    selectedResolutionState.setValue(0);
                    return w_2.a;
                }
            }

            selectOption_ =
                    new SelectMergeOption();
            composer_.t(selectOption_);
        }
        composer_.R();

        // The value 7 marks the first three arguments as defaults, leaving only the click handler
        // explicit.
        g_2 mainModifierDecorated1 = b0.p_2.e(
                selectOptionShapeModifier,
                false, null, null,
                (gy.a_2) selectOption_, 7, null
        );

        c1.b_2.a_2 alignKey = c1.b_2.a;
        c1.b_2.b_3 column1HAlignKey = alignKey.g();
        e0.c_2.e_2 column1Arrangement1 = irMainBoxLayout1.f();
        composer_.z(-483455358);
        d0_2 column1MeasurePolicy = m_2.a(column1Arrangement1, column1HAlignKey, composer_, 54);

        composer_.z(-1323940314);
        t2.d_2 column1MeasurePolicyDensity = (t2.d_2) composer_.L(w0_2.e());
        q_2 column1MeasurePolicyLayoutDirection = (q_2) composer_.L(w0_2.k());
        y3_2 column1MeasurePolicyViewConfiguration = (y3_2) composer_.L(w0_2.o());

        gy.a_2 column1MeasurePolicyGenFactory = mainBoxMeasurePolicyGen.a();
        gy.q_2 column1MeasurePolicyGenMaterialized = v_2.b(mainModifierDecorated1);

        if (!(composer_.m() instanceof e_2)) {
            h_2.c();
        }
        composer_.H();
        if (composer_.h()) {
            composer_.s(column1MeasurePolicyGenFactory);
        } else {
            composer_.r();
        }
        composer_.I();

        j_2 column1Updater = h2_2.a(composer_);
        h2_2.c(column1Updater, column1MeasurePolicy, mainBoxMeasurePolicyGen.d());
        h2_2.c(column1Updater, column1MeasurePolicyDensity, mainBoxMeasurePolicyGen.b());
        h2_2.c(column1Updater, column1MeasurePolicyLayoutDirection, mainBoxMeasurePolicyGen.c());
        h2_2.c(column1Updater, column1MeasurePolicyViewConfiguration, mainBoxMeasurePolicyGen.f());
        composer_.e();

        column1MeasurePolicyGenMaterialized.u0(n1_2.a(n1_2.b(composer_)), composer_, 0);
        composer_.z(2058660585);

        String mainTextRawString1 = z1.h_2.a(StringResourceIds.QUICK_MERGE, composer_, 0);
        k_2 mainButtonLabelStyleObj = AppTextStyles.getButtonTextStyle();
        z1_2.b(mainTextRawString1, null,
                AppColors.getHintAlpha(), s_2.f(24), null,
                null, mainButtonLabelStyleObj,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        String mainTextRawString2 = z1.h_2.a(StringResourceIds.KEEPS_INPUT_RESOLUTION_AND_SIZE, composer_, 0);
        k_2 mainButtonLabelStyleObj1 = AppTextStyles.getBodyTextStyle();
        z1_2.b(mainTextRawString2, null,
                h1.d2_2.b.i(), s_2.f(10), null,
                null, mainButtonLabelStyleObj1,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        // Example: a resolution named 1080p and a size of 12 MB show as "1080p | 12 MB".
        String videoSizeTextValue = outputVideoResolutionStr + " | " + outputVideoSizeStr;
        long videoSizeTextColour = h1.d2_2.b.i();
        k_2 videoSizeTextStyle = AppTextStyles.getBodyTextStyle();
        z1_2.b(videoSizeTextValue, null,
                videoSizeTextColour, s_2.f(10), null,
                null, videoSizeTextStyle,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        // Closes the text column, its node, and its two enclosing groups, matching the opens above
        // in reverse.
        composer_.R();
        composer_.u();
        composer_.R();
        composer_.R();

        // add some space
        e0.u0_2.a(n_2.c(o_2.a,
                mainModifier,
                0.06f, false, 2, null), composer_, 0);

        g_2 column2Modifier = n_2.c(o_2.a,
                r0_2.n(mainModifier,
                        0, 1, null),
                0.28f, false, 2, null);

        float radius2 = 10;
        g_2 column2ModifierDecorated = e1.d_2.a(column2Modifier,
                h0.g_2.c(t2.g_2.g(radius2)));
        g_2 column2ModifierDecoratedBgColor =
                i_2.d(column2ModifierDecorated,
                        f2_2.d(4281742902L), null, 2, null);

        // Same card as the first, highlighted only when option 1 is selected.
        g_2 selectOptionShapeModifier2 = ConditionalModifierKt.applyIf(
                column2ModifierDecoratedBgColor,
                ((Number) selectedResolutionState.getValue()).intValue() == 1,
                ResolutionOptionShape.INSTANCE
        );

        composer_.z(1157296644);
        boolean changedSelection2 = composer_.S(selectedResolutionState);
        Object selectOption_2 = composer_.B();
        // Cached like the first click lambda; it sets the selection to 1.
        if (changedSelection2 || selectOption_2 == j_2.a.a()) {
            final class SelectResolutionOption extends hy.q_2 implements gy.a_2 {
                SelectResolutionOption() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    selectedResolutionState.setValue(1);
                    return w_2.a;
                }
            }

            selectOption_2 =
                    new SelectResolutionOption();
            composer_.t(selectOption_2);
        }
        composer_.R();

        g_2 mainModifierDecorated2 = b0.p_2.e(
                selectOptionShapeModifier2,
                false, null, null,
                (gy.a_2) selectOption_2, 7, null
        );

        c1.b_2.a_2 alignKey2 = c1.b_2.a;
        c1.b_2.b_3 column2HAlignKey = alignKey2.g();
        e0.c_2.e_2 column2Arrangement2 = irMainBoxLayout1.f();
        composer_.z(-483455358);
        d0_2 column2MeasurePolicy = m_2.a(column2Arrangement2, column2HAlignKey, composer_, 54);

        composer_.z(-1323940314);
        t2.d_2 column2MeasurePolicyDensity = (t2.d_2) composer_.L(w0_2.e());
        q_2 column2MeasurePolicyLayoutDirection = (q_2) composer_.L(w0_2.k());
        y3_2 column2MeasurePolicyViewConfiguration = (y3_2) composer_.L(w0_2.o());

        gy.a_2 column2MeasurePolicyGenFactory = mainBoxMeasurePolicyGen.a();
        gy.q_2 column2MeasurePolicyGenMaterialized = v_2.b(mainModifierDecorated2);

        if (!(composer_.m() instanceof e_2)) {
            h_2.c();
        }

        composer_.H();
        if (composer_.h()) {
            composer_.s(column2MeasurePolicyGenFactory);
        } else {
            composer_.r();
        }
        composer_.I();
        j_2 column2Updater = h2_2.a(composer_);

        h2_2.c(column2Updater, column2MeasurePolicy, mainBoxMeasurePolicyGen.d());
        h2_2.c(column2Updater, column2MeasurePolicyDensity, mainBoxMeasurePolicyGen.b());
        h2_2.c(column2Updater, column2MeasurePolicyLayoutDirection, mainBoxMeasurePolicyGen.c());
        h2_2.c(column2Updater, column2MeasurePolicyViewConfiguration, mainBoxMeasurePolicyGen.f());
        composer_.e();

        column2MeasurePolicyGenMaterialized.u0(n1_2.a(n1_2.b(composer_)), composer_, 0);
        composer_.z(2058660585);

        String mainTextRawString1_2 = z1.h_2.a(StringResourceIds.TRUE_MERGE, composer_, 0);
        k_2 mainButtonLabelStyleObj1_2 = AppTextStyles.getButtonTextStyle();
        z1_2.b(mainTextRawString1_2, null,
                AppColors.getHintAlpha(), s_2.f(24), null,
                null, mainButtonLabelStyleObj1_2,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        String mainTextRawString2_2 = z1.h_2.a(StringResourceIds.OFFERS_RESOLUTION_SELECTION, composer_, 0);
        k_2 mainButtonLabelStyleObj2_2 = AppTextStyles.getBodyTextStyle();
        z1_2.b(mainTextRawString2_2, null,
                h1.d2_2.b.i(), s_2.f(10), null,
                null, mainButtonLabelStyleObj2_2,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        // Closes the second card's groups in reverse of their opening order.
        composer_.R();
        composer_.u();
        composer_.R();
        composer_.R();

        // add some space
        e0.u0_2.a(n_2.c(o_2.a,
                mainModifier,
                0.06f, false, 2, null), composer_, 0);

        /// SHOW THE CORRECT CONTENT ///
        int contentTargetState;
        /// if Merge is Selected and Output Resolution >= 4K then show Unlock All Feature button

        boolean shouldShowUnlockFeatureSelectionButton = ((Number) selectedResolutionState.getValue()).intValue() == 0
                && resolution.getPixelCount() >= Resolution2.RESOLUTION_2160P_4KUHD.getPixelCount();
        // 0 shows the unlock button, 1 the action button. The unlock button appears only for the
        // merge option when the input has at least as many pixels as 2160p; a 1080p input, or the
        // resolution option, always gets 1.
        contentTargetState = shouldShowUnlockFeatureSelectionButton ? 0 : 1;

        // Content lambda for the animated switch; it is called with the target state and redraws
        // whenever that state changes.
        final class AnimatedSheetContent extends hy.q_2 implements r_2 {
            AnimatedSheetContent() {
                super(4);
            }

            @Override
            public Object M(Object obj, Object obj2, Object o3, Object o4) {
                invokeContent((z.g_2) obj, ((Number) obj2).intValue(), (j_2) o3, ((Number) o4).intValue());
                return w_2.a;
            }

            public final void invokeContent(z.g_2 AnimatedContent, int styleState, j_2 composerInner, int changedInner) {
                p_2.h(AnimatedContent, "$this$AnimatedContent");
                if (l_2.M()) {
                    l_2.X(512759300, changedInner, -1,
                            "com.alvovan.videokit.joiner.ui.MergeBottomSheet.<anonymous>.<anonymous> (MergeBottomSheet.kt:146)");
                }

                switch (styleState) {
                    case 0: // show the unlock all features button
                        composerInner.z(-1945972669);
                        showUnlockAllFeaturesButton(
                                mergeBottomSheetListener,
                                composerInner,
                                (changed >> 6) & 14);
                        composerInner.R();
                        break;
                    case 1: // show Merge or Resolution button
                        composerInner.z(-1945972594);
                        showMergeOrResolutionButton(
                                selectedResolutionState,
                                mergeBottomSheetListener,
                                composerInner,
                                ((changed >> 3) & 112) | 6);
                        composerInner.R();
                        break;
                    // Unreachable for the two states built above, but still opens and closes a
                    // group so the slots stay balanced.
                    default:
                        composerInner.z(-1945972513);
                        composerInner.R();
                        break;
                }

                if (l_2.M()) {
                    l_2.W();
                }
            }
        }

        // The 0.18 weight gives the button area its fixed share of the column.
        z.b_2.b(
                /* targetState= */ contentTargetState,
                /* modifier= */ n_2.c(o_2.a,
                        mainModifier,
                        0.18f, false, 2, null),
                null,
                null,
                null,
                x0.c_2.b(composer_, 512759300, true, new AnimatedSheetContent()),
                /* composer= */ composer_,
                196608,
                28
        );

        // add some space
        e0.u0_2.a(n_2.c(o_2.a,
                mainModifier,
                0.06f, false, 2, null), composer_, 0);

        // Closes the main column and the groups opened at its start.
        composer_.R();
        composer_.u();
        composer_.R();
        composer_.R();
        if (l_2.M()) {
            l_2.W();
        }

        // Registers a restart lambda so this scope can recompose alone with the same arguments;
        // the low bit is forced on so the rerun forces recomposition.
        l1_2 scopeUpdate = composer_.n();
        if (scopeUpdate != null) {
            final class RecomposeMergeSheet extends hy.q_2 implements gy.p_2 {
                RecomposeMergeSheet() {
                    super(2);
                }

                public final void invoke(j_2 compInner, int intValue) {
                    MergeBottomSheet.showMergeSheet(
                            outputVideoSize,
                            resolution,
                            mergeBottomSheetListener,
                            compInner,
                            f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scopeUpdate.a(new RecomposeMergeSheet());
        }
    }


    /**
     * Full-width rounded button whose label and click action follow the current selection: 0
     * merges, 1 opens resolution selection.
     */
    public static final void showMergeOrResolutionButton(
            final u0_2 selectedItem,
            final MergeBottomSheetListener mergeBottomSheetListener,
            final j_2 composer,
            final int changed) {

        p_2.h(selectedItem, "selectedItem");
        p_2.h(mergeBottomSheetListener, "mergeBottomSheetListener");

        int index = changed;
        j_2 composer_ = composer.k(-861900649);
        // For parameters the caller did not mark, compare them with the previous call: 4 means
        // changed, 2 means same.
        if ((index & 14) == 0) {
            index |= composer_.S(selectedItem) ? 4 : 2;
        }
        if ((index & 112) == 0) {
            index |= composer_.S(mergeBottomSheetListener) ? 32 : 16;
        }
        int i = index;
        // Composition is skipped only when both parameters are known unchanged (masked bits equal
        // 18) and the composer allows skipping.
        if ((i & 91) != 18 || !composer_.l()) {
            if (l_2.M()) {
                l_2.X(-861900649, changed, -1,
                        "com.alvovan.videokit.joiner.ui.ShowMergeOrResolutionButton (MergeBottomSheet.kt:204)");
            }

            g_2.a_2 mainModifier = g_2.K0;

            final class OnMergeOptionClick extends hy.q_2 implements gy.a_2 {
                OnMergeOptionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Any value other than 0 or 1 does nothing on tap.
                    if (((Number) selectedItem.getValue()).intValue() == 0) {
                        mergeBottomSheetListener.onMerge();
                    } else if (((Number) selectedItem.getValue()).intValue() == 1) {
                        mergeBottomSheetListener.onSelectResolution();
                    }
                    return w_2.a;
                }
            }

            gy.a_2 onTapClickListener = new OnMergeOptionClick();

            g_2 mergeShape = g_2.K0;
            g_2 mainModifierDecorated1 =
                    e1.d_2.a(
                            r0_2.l(
                                    z.i_2.b(mergeShape, null, null, 3, null),
                                    0.0f, 1, null
                            ),
                            h0.g_2.c(
                                    t2.g_2.g(10)
                            )
                    );

            // internal shape colour
            final long bgColour = AppColors.getOverlayAlpha();

            g_2 mainModifierDecorated2 =
                    i_2.d(mainModifierDecorated1, bgColour, null, 2, null);

            mainModifierDecorated2 = b0.p_2.e(
                    mainModifierDecorated2, false, null, null, onTapClickListener, 7, null
            );

            c1.b_2 mainContentAlignment = c1.b_2.a.e();
            composer_.z(733328855);
            d0_2 mainMeasurePolicy =
                    e0.g_2.h(mainContentAlignment, false, composer_, 6);
            composer_.z(-1323940314);
            t2.d_2 mainRowMeasurePolicyDensity = (t2.d_2) composer_.L(w0_2.e());
            q_2 mainRowMeasurePolicyLayoutDirection =
                    (q_2) composer_.L(w0_2.k());
            y3_2 mainRowMeasurePolicyViewConfiguration =
                    (y3_2) composer_.L(w0_2.o());
            w1.g_2.a_2 mainRowMeasurePolicyGen = w1.g_2.R0;
            gy.a_2 mainRowMeasurePolicyGenFactory =
                    mainRowMeasurePolicyGen.a();
            gy.q_2 mainRowMeasurePolicyGenMaterialized =
                    v_2.b(mainModifierDecorated2);

            if (!(composer_.m() instanceof e_2)) {
                h_2.c();
            }
            composer_.H();
            if (composer_.h()) {
                composer_.s(mainRowMeasurePolicyGenFactory);
            } else {
                composer_.r();
            }
            composer_.I();

            j_2 mainBoxUpdater = h2_2.a(composer_);
            h2_2.c(mainBoxUpdater, mainMeasurePolicy, mainRowMeasurePolicyGen.d());
            h2_2.c(mainBoxUpdater, mainRowMeasurePolicyDensity, mainRowMeasurePolicyGen.b());
            h2_2.c(mainBoxUpdater, mainRowMeasurePolicyLayoutDirection, mainRowMeasurePolicyGen.c());
            h2_2.c(mainBoxUpdater, mainRowMeasurePolicyViewConfiguration, mainRowMeasurePolicyGen.f());
            composer_.e();

            mainRowMeasurePolicyGenMaterialized
                    .u0(n1_2.a(n1_2.b(composer_)), composer_, 0);

            composer_.z(2058660585);
            e0.i_2 mainRowLayout = e0.i_2.a;

            int selectedOption = ((Number) selectedItem.getValue()).intValue();
            // A selection outside 0 and 1 shows no label but keeps the group balanced.
            switch (selectedOption) {
                case 0: // Merge Option
                    composer_.z(-1931676405);
                    String mainTextRawString1 = z1.h_2.a(StringResourceIds.MERGE, composer_, 0);
                    final long textColour1 = h1.d2_2.b.i();
                    k_2 mainButtonLabelStyleObj = AppTextStyles.getButtonTextStyle();
                    z1_2.b(mainTextRawString1, null,
                            textColour1, s_2.f(20), null,
                            null, mainButtonLabelStyleObj,
                            0, null,
                            null, 0,
                            0, false, 0, 0,
                            null,
                            null,
                            composer_, 1576320, 0, 130994
                    );
                    composer_.R();
                    break;
                case 1: // Choose Resolution
                    composer_.z(-1931676130);
                    String mainTextRawString2 = z1.h_2.a(StringResourceIds.SELECT_RESOLUTION, composer_, 0);
                    final long textColour2 = h1.d2_2.b.i();
                    k_2 mainButtonLabelStyleObj1 = AppTextStyles.getButtonTextStyle();
                    z1_2.b(mainTextRawString2, null,
                            textColour2, s_2.f(20), null,
                            null, mainButtonLabelStyleObj1,
                            0, null,
                            null, 0,
                            0, false, 0, 0,
                            null,
                            null,
                            composer_, 1576320, 0, 130994
                    );
                    composer_.R();
                    break;
                default:
                    composer_.z(-1931675866);
                    composer_.R();
                    break;
            }

            g_2 mainRowModifierDecorated3 = r0_2.n(mainModifier, 0, 1, null);
            e0.c_2.d_2 mainRowModifierDecorated3Arrangement = e0.c_2.a.c();
            c1.b_2.a_2 irMainRowLayout3 = c1.b_2.a;
            composer_.z(693286680);
            // The trailing arrow sits in a full-width row aimed at its end, on top of the label
            // inside the same box.
            d0_2 mainRowMeasurePolicy = o0_2.a(mainRowModifierDecorated3Arrangement, irMainRowLayout3.l(), composer_, 6);
            composer_.z(-1323940314);
            t2.d_2 measurePolicyDensity = (t2.d_2) composer_.L(w0_2.e());
            q_2 measurePolicyLayoutDirection = (q_2) composer_.L(w0_2.k());
            y3_2 measurePolicyViewConfiguration = (y3_2) composer_.L(w0_2.o());
            gy.a_2 factory = mainRowMeasurePolicyGen.a();
            gy.q_2 materializedModifier = v_2.b(mainRowModifierDecorated3);

            if (!(composer_.m() instanceof e_2)) {
                h_2.c();
            }

            composer_.H();
            if (composer_.h()) {
                composer_.s(factory);
            } else {
                composer_.r();
            }
            composer_.I();

            j_2 iconRowUpdater = h2_2.a(composer_);
            h2_2.c(iconRowUpdater, mainRowMeasurePolicy, mainRowMeasurePolicyGen.d());
            h2_2.c(iconRowUpdater, measurePolicyDensity, mainRowMeasurePolicyGen.b());
            h2_2.c(iconRowUpdater, measurePolicyLayoutDirection, mainRowMeasurePolicyGen.c());
            h2_2.c(iconRowUpdater, measurePolicyViewConfiguration, mainRowMeasurePolicyGen.f());
            composer_.e();

            materializedModifier.u0(n1_2.a(n1_2.b(composer_)), composer_, 0);
            composer_.z(2058660585);

            q0_2 iconRowLayoutContent3 = q0_2.a;
            g_2 iconMainModifierDecorated = r0_2.t(mainModifier, t2.g_2.g(15));
            final long iconColour = h1.d2_2.b.i();

            // The empty description keeps the decorative arrow out of accessibility readouts.
            k0.o0_2.a(
                    z1.e_2.d(DrawableIds.mergedialog_rightarrow, composer_, 0),
                    "",
                    iconMainModifierDecorated,
                    iconColour,
                    composer_,
                    3512,
                    0
            );
            e0.u0_2.a(r0_2.x(mainModifier, t2.g_2.g(8)), composer_, 6);


            // Closes the arrow row first, then the outer box; reversing these breaks the group
            // nesting.
            composer_.R();
            composer_.u();
            composer_.R();
            composer_.R();

            composer_.R();
            composer_.u();
            composer_.R();
            composer_.R();
            if (l_2.M()) {
                l_2.W();
            }
        } else {
            // Reached when nothing changed; the previous output is reused.
            composer_.K();
        }
        l1_2 scopeUpdate3 = composer_.n();
        if (scopeUpdate3 != null) {
            final class RecomposeMergeOrResolutionButton extends hy.q_2 implements gy.p_2 {
                RecomposeMergeOrResolutionButton() {
                    super(2);
                }

                public final void invoke(j_2 compInner, int intValue) {
                    MergeBottomSheet.showMergeOrResolutionButton(
                            selectedItem,
                            mergeBottomSheetListener,
                            compInner,
                            f1_2.a(changed | 1)
                    );
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scopeUpdate3.a(new RecomposeMergeOrResolutionButton());
        }
    }


    /**
     * Shows the unlock-all button, which forwards taps to the listener.
     */
    public static final void showUnlockAllFeaturesButton(
            final MergeBottomSheetListener mergeBottomSheetListener,
            final j_2 composer,
            final int changed) {

        p_2.h(mergeBottomSheetListener, "mergeBottomSheetListener");

        int index = changed;
        j_2 composer_ = composer.k(371128887);
        if ((index & 14) == 0) {
            index |= composer_.S(mergeBottomSheetListener) ? 4 : 2;
        }
        // Skipped only when the listener is known unchanged (masked bits equal 2) and skipping is
        // allowed.
        if ((index & 11) != 2 || !composer_.l()) {
            if (l_2.M()) {
                l_2.X(371128887, changed, -1,
                        "com.alvovan.videokit.joiner.ui.ShowUnlockAllFeaturesButton (MergeBottomSheet.kt:160)");
            }

            final class OnUnlockAllClick extends hy.q_2 implements gy.a_2 {
                OnUnlockAllClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    mergeBottomSheetListener.onUnlockAllFeatures();
                    return w_2.a;
                }
            }

            gy.a_2 onTapClick =
                    new OnUnlockAllClick();

            // The 62 mask leaves every argument except the click handler and content at its
            // default.
            CommonComponents.RoundedButtonWithColourfulBorder(onTapClick,
                    null,
                    0f, 0f, 0f, 0, ComposableSingletons.INSTANCE.getLambda1(),
                    composer_, 0x180000, 62
            );

            if (l_2.M()) {
                l_2.W();
            }
        } else {
            composer_.K();
        }
        l1_2 scopeUpdate2 = composer_.n();
        if (scopeUpdate2 != null) {
            final class RecomposeUnlockAllFeaturesButton extends hy.q_2 implements gy.p_2 {
                RecomposeUnlockAllFeaturesButton() {
                    super(2);
                }

                public final void invoke(j_2 compInner, int intValue) {
                    MergeBottomSheet.showUnlockAllFeaturesButton(
                            mergeBottomSheetListener,
                            compInner,
                            f1_2.a(changed | 1)
                    );
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scopeUpdate2.a(new RecomposeUnlockAllFeaturesButton());
        }
    }
}
