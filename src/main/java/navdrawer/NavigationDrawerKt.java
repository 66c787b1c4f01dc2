package navdrawer;

import a2.u_2;

import android.content.Context;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import app.home.HomeEventListener;
import app.launcher.ImageTransformProvider;
import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;
import app.theme2.AppColors;

import b0.i_2;

import e0.f0_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;

import h1.d2_2;

import hy.p_2;
import hy.q_2;

import java.util.Iterator;
import java.util.List;

import k0.z1_2;

import q0.f1_2;
import q0.h2_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.u0_2;
import q0.v1_2;

import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import ux.r_2;

import y2.y_2;

/**
 * Drawer composables: a menu row built from an icon and a title, the full drawer with header, menu
 * list and social buttons, and the shared button colours.
 */
public abstract class NavigationDrawerKt {
    // A clickable row showing an icon and a title, laid out with constraints.
    public static final void DrawerItem(final int iconRes, final int titleRes, final gy.a_2 onClick, j_2 parentComposer, final int changed) {
        // Each parameter has a 3-bit slot in the change mask: iconRes uses mask 14, titleRes 112
        // and onClick 896. A slot that is still zero is filled here, with 4 if f/D reports a
        // change and 2 if not.
        int flags = changed;
        p_2.h(onClick, "onClick");
        j_2 composer = parentComposer.k(1581226990);
        if ((changed & 14) == 0) {
            flags = (composer.f(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.f(titleRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= composer.D(onClick) ? 256 : 128;
        }
        final int dirty = flags;
        // 731 keeps the three slots plus bit 0, and 146 is 2+16+128, meaning all three parameters
        // reported unchanged. The body is skipped only in that case and only when l() is also
        // true.
        if ((dirty & 731) == 146 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1581226990, dirty, -1, "com.alvovan.gui.DrawerItem (NavigationDrawer.kt:37)");
            }
            final float marginSmall = z1.f_2.a(DimenIds.margin_small, composer, 0);
            final float marginMedium = z1.f_2.a(DimenIds.margin_medium, composer, 0);
            final float marginLarge = z1.f_2.a(DimenIds.margin_large, composer, 0);
            final long textSize = s_2.e(z1.f_2.a(DimenIds.text_size_small_xx, composer, 0));
            c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
            // Row modifier: background colour g(), then full width, then B with default arguments.
            c1.g_2 rowModifier = r0_2.B(r0_2.n(i_2.d(modifierCompanion, d2_2.b.g(), null, 2, null), 0.0f, 1, null), null, false, 3, null);
            composer.z(1157296644);
            boolean onClickChanged = composer.S(onClick);
            Object clickHandler = composer.B();
            // The click wrapper is replaced only when onClick compares as changed or the slot
            // holds the empty value. Otherwise the stored instance is reused, so the clickable
            // modifier sees the same object across passes.
            if (onClickChanged || clickHandler == j_2.a.a()) {
                final class OnItemClick extends q_2 implements gy.a_2 {
                    public OnItemClick() {
                        super(0);
                    }

                    public final void click() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return w_2.a;
                    }
                }
                clickHandler = new OnItemClick();
                composer.t(clickHandler);
            }
            composer.R();
            // The small margin is applied after the clickable modifier, so the padding lies inside
            // the area that responds to clicks.
            c1.g_2 paddedModifier = f0_2.i(b0.p_2.e(rowModifier, false, null, null, (gy.a_2) clickHandler, 7, null), marginSmall);
            composer.z(733328855);
            d0_2 boxPolicy = e0.g_2.h(c1.b_2.a.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 node = w1.g_2.R0;
            gy.a_2 factory = node.a();
            gy.q_2 boxContent = v_2.b(paddedModifier);
            // The open/close calls below must stay paired in this order, with every z matched by
            // an R and each H/I pair closed by u, or the group structure no longer lines up on
            // later passes.
            if (!(composer.m() instanceof q0.e_2)) {
                q0.h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(factory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 updater = h2_2.a(composer);
            h2_2.c(updater, boxPolicy, node.d());
            h2_2.c(updater, density, node.b());
            h2_2.c(updater, layoutDirection, node.c());
            h2_2.c(updater, viewConfiguration, node.f());
            composer.e();
            boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            c1.g_2 layoutModifier = r0_2.B(r0_2.n(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            composer.z(-270267587);
            composer.z(-3687241);
            Object measurerSlot = composer.B();
            j_2.a_2 composerCompanion = j_2.a;
            // The measurer, the constraint scope and the Boolean state are each created once, on
            // the first pass when the slot is empty, and reused after that. Recreating them each
            // pass would discard the layout state they hold.
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new y2.w_2();
                composer.t(measurerSlot);
            }
            composer.R();
            final y2.w_2 measurer = (y2.w_2) measurerSlot;
            composer.z(-3687241);
            Object scopeSlot = composer.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new y2.l_2();
                composer.t(scopeSlot);
            }
            composer.R();
            final y2.l_2 constraintScope = (y2.l_2) scopeSlot;
            composer.z(-3687241);
            Object stateSlot = composer.B();
            if (stateSlot == composerCompanion.a()) {
                stateSlot = v1_2.f(Boolean.FALSE, null, 2, null);
                composer.t(stateSlot);
            }
            composer.R();
            // 257 and 4544 are passed through unchanged. The returned pair supplies the measure
            // policy first and the callback used when the constraint helpers change second.
            tx.l_2 measurePolicyPair = y2.j_2.f(257, constraintScope, (u0_2) stateSlot, measurer, composer, 4544);
            d0_2 measurePolicy = (d0_2) measurePolicyPair.b();
            final gy.a_2 onHelpersChanged = (gy.a_2) measurePolicyPair.c();
            final class SemanticsBlock extends q_2 implements gy.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void applySemantics(u_2 semantics) {
                    p_2.h(semantics, "$this$semantics");
                    // Exposes the measurer to semantics so the constrained layout can be
                    // inspected.
                    y_2.a(semantics, measurer);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((u_2) obj);
                    return w_2.a;
                }
            }
            final class ItemContent extends q_2 implements gy.p_2 {
                public ItemContent() {
                    super(2);
                }

                public final void content(j_2 innerComposer, int innerChanged) {
                    // Skips the content only when (innerChanged & 11) equals 2 and l() holds.
                    if (((innerChanged & 11) ^ 2) == 0 && innerComposer.l()) {
                        innerComposer.K();
                    } else {
                        // The value of b() is read before the children are declared. If declaring
                        // them changes it, onHelpersChanged is invoked at the end so the layout
                        // can react.
                        int helpersHashCode = constraintScope.b();
                        constraintScope.c();
                        y2.l_2.b_2 refs = constraintScope.f();
                        y2.f_2 iconRef = refs.a();
                        y2.f_2 titleRef = refs.b();
                        // dirty & 14 passes the iconRes slot of the outer mask straight on to the
                        // resource lookup.
                        k1.d_2 icon = z1.e_2.d(iconRes, innerComposer, dirty & 14);
                        c1.g_2.a_2 companion = c1.g_2.K0;
                        c1.g_2 iconModifier = r0_2.t(companion, z1.f_2.a(DimenIds.btn_size_tiny_xx, innerComposer, 0));
                        t2.g_2 boxedMarginMedium = t2.g_2.c(marginMedium);
                        innerComposer.z(1157296644);
                        boolean marginChanged = innerComposer.S(boxedMarginMedium);
                        Object iconConstraints = innerComposer.B();
                        // The icon constraint is rebuilt only when the medium margin changes. The
                        // margin is boxed so that it can be compared with S.
                        if (marginChanged || iconConstraints == j_2.a.a()) {
                            iconConstraints = new StartMarginConstraint(marginMedium);
                            innerComposer.t(iconConstraints);
                        }
                        innerComposer.R();
                        b0.d0_2.a(icon, null, constraintScope.d(iconModifier, iconRef, (gy.l_2) iconConstraints), null, null, 0.0f, null, innerComposer, 56, 120);
                        // (dirty >> 3) & 14 moves the titleRes slot into the first-parameter
                        // position expected by the string lookup. For example, 32 becomes 4.
                        String title = z1.h_2.a(titleRes, innerComposer, (dirty >> 3) & 14);
                        long textColor = d2_2.b.i();
                        t2.g_2 boxedMarginLarge = t2.g_2.c(marginLarge);
                        t2.g_2 boxedMarginSmall = t2.g_2.c(marginSmall);
                        innerComposer.z(1618982084);
                        boolean refChanged = innerComposer.S(iconRef);
                        // Any of the three keys can force a rebuild: the icon reference, which
                        // anchors the title's start, and both margins. Using | rather than ||
                        // makes S run for every key on every pass.
                        boolean textChanged = innerComposer.S(boxedMarginLarge) | refChanged | innerComposer.S(boxedMarginSmall);
                        Object textConstraints = innerComposer.B();
                        if (textChanged || textConstraints == j_2.a.a()) {
                            textConstraints = new TextConstraint(iconRef, marginLarge, marginSmall);
                            innerComposer.t(textConstraints);
                        }
                        innerComposer.R();
                        z1_2.b(title, constraintScope.d(companion, titleRef, (gy.l_2) textConstraints), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 384, 0, 131056);
                        if (constraintScope.b() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((j_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }
            }
            // 48 and 0 are the change masks passed to the layout call, and -819894182 keys the
            // content lambda.
            v_2.a(a2.l_2.b(layoutModifier, false, new SemanticsBlock(), 1, null), x0.c_2.b(composer, -819894182, true, new ItemContent()), measurePolicy, composer, 48, 0);
            composer.R();
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        // The restart block is registered only when n() returns a scope. When it does, the same
        // arguments are replayed with changed | 1 passed through f1_2.a.
        l1_2 restartScope = composer.n();
        if (restartScope != null) {
            // Re-invokes this composable on recomposition.
            final class RestartItem extends q_2 implements gy.p_2 {
                public RestartItem() {
                    super(2);
                }

                public final void content(j_2 innerComposer, int innerChanged) {
                    NavigationDrawerKt.DrawerItem(iconRes, titleRes, onClick, innerComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((j_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RestartItem());
        }
    }

    /**
     * Draws the drawer column: spacer, header with logo, app name and version, a divider, one row
     * or divider per menu item, a follow-us label and five social buttons.
     */
    public static final void NavDrawer(Context context, final List<NavMenuItem> menuItemList, final HomeEventListener uiEventsListener, c1.g_2 modifier, j_2 parentComposer, final int changed, final int defaults) {
        p_2.h(menuItemList, "menuItemList");
        p_2.h(uiEventsListener, "uiEventsListener");
        j_2 composer = parentComposer.k(-1163179378);
        // Bit 0 of defaults drops the passed context and uses null, which hides the version
        // number. Bit 3 replaces the modifier with the empty modifier K0.
        final Context resolvedContext = (defaults & 1) != 0 ? null : context;
        final c1.g_2 resolvedModifier = (defaults & 8) != 0 ? c1.g_2.K0 : modifier;
        if (l_2.M()) {
            l_2.X(-1163179378, changed, -1, "com.alvovan.gui.NavDrawer (NavigationDrawer.kt:76)");
        }
        // Fills the maximum size allowed by the incoming modifier, on the surface colour with
        // alpha.
        c1.g_2 columnModifier = i_2.d(r0_2.l(resolvedModifier, 0.0f, 1, null), AppColors.getSurfaceAlpha(), null, 2, null);
        composer.z(-483455358);
        e0.c_2 arrangement = e0.c_2.a;
        e0.c_2.l_2 top = arrangement.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 columnPolicy = m_2.a(top, alignment.k(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 node = w1.g_2.R0;
        gy.a_2 factory = node.a();
        gy.q_2 columnContent = v_2.b(columnModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(factory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 updater = h2_2.a(composer);
        h2_2.c(updater, columnPolicy, node.d());
        h2_2.c(updater, density, node.b());
        h2_2.c(updater, layoutDirection, node.c());
        h2_2.c(updater, viewConfiguration, node.f());
        composer.e();
        columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        n_2 columnScope = o_2.a;
        c1.g_2.a_2 companion = c1.g_2.K0;
        e0.u0_2.a(r0_2.n(r0_2.o(companion, z1.f_2.a(DimenIds.margin_medium, composer, 0)), 0.0f, 1, null), composer, 0);
        c1.g_2 headerModifier = f0_2.m(r0_2.B(r0_2.n(companion, 0.0f, 1, null), null, false, 3, null), z1.f_2.a(DimenIds.margin_medium, composer, 0), 0.0f, 0.0f, 0.0f, 14, null);
        composer.z(693286680);
        d0_2 headerPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 headerDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 headerLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 headerViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 headerFactory = node.a();
        gy.q_2 headerContent = v_2.b(headerModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(headerFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 headerUpdater = h2_2.a(composer);
        h2_2.c(headerUpdater, headerPolicy, node.d());
        h2_2.c(headerUpdater, headerDensity, node.b());
        h2_2.c(headerUpdater, headerLayoutDirection, node.c());
        h2_2.c(headerUpdater, headerViewConfiguration, node.f());
        composer.e();
        headerContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 headerScope = q0_2.a;
        k1.d_2 logo = z1.e_2.d(DrawableIds.alvovan, composer, 0);
        c1.b_2 logoAlignment = alignment.e();
        u1.f_2 logoScale = u1.f_2.a.a();
        // The logo uses an empty content description and is clipped by e1.d_2.a with the shape
        // h0.g_2.f().
        b0.d0_2.a(logo, "", e1.d_2.a(companion, h0.g_2.f()), logoAlignment, logoScale, 0.0f, null, composer, 27704, 96);
        c1.g_2 titleColumnModifier = f0_2.m(companion, z1.f_2.a(DimenIds.margin_small, composer, 0), 0.0f, 0.0f, 0.0f, 14, null);
        composer.z(-483455358);
        d0_2 titlePolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 titleDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 titleLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 titleViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 titleFactory = node.a();
        gy.q_2 titleContent = v_2.b(titleColumnModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(titleFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 titleUpdater = h2_2.a(composer);
        h2_2.c(titleUpdater, titlePolicy, node.d());
        h2_2.c(titleUpdater, titleDensity, node.b());
        h2_2.c(titleUpdater, titleLayoutDirection, node.c());
        h2_2.c(titleUpdater, titleViewConfiguration, node.f());
        composer.e();
        titleContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        String appName = z1.h_2.a(StringResourceIds.app_name, composer, 0);
        d2_2.a_2 colors = d2_2.b;
        z1_2.b(appName, null, colors.i(), s_2.e(z1.f_2.a(DimenIds.text_size_medium, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
        // With no context the label is just "Version : ". Otherwise the version name comes from
        // ImageTransformProvider.getVersionName.
        z1_2.b(resolvedContext == null ? "Version : " : "Version " + ImageTransformProvider.getVersionName(resolvedContext), null, colors.i(), s_2.e(z1.f_2.a(DimenIds.text_size_medium, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
        // Closes the title column, then the header row. The two identical sequences each end one
        // of the layouts opened above.
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        e0.u0_2.a(r0_2.n(r0_2.o(companion, z1.f_2.a(DimenIds.margin_small_xx, composer, 0)), 0.0f, 1, null), composer, 0);
        c1.g_2 dividerModifier = r0_2.n(resolvedModifier, 0.0f, 1, null);
        // Every divider in the drawer is 1 dp high, including the line drawn above each
        // negative-id item and the one before the footer.
        float dividerHeight = 1;
        e0.u0_2.a(i_2.d(r0_2.o(dividerModifier, t2.g_2.g(dividerHeight)), colors.i(), null, 2, null), composer, 0);
        composer.z(-1575273359);
        // The iterator only drives the loop count. Items are read through get(index), so the list
        // must support positional access and must not change size while the loop runs.
        Iterator<NavMenuItem> iterator = menuItemList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                r_2.u();
            }
            // Items with a negative id are drawn as dividers.
            if (menuItemList.get(index).getId() < 0) {
                // Dividers and rows use different z keys, so switching an item between the two
                // replaces its content instead of reusing it.
                composer.z(-462358309);
                e0.u0_2.a(i_2.d(r0_2.o(r0_2.n(resolvedModifier, 0.0f, 1, null), t2.g_2.g(dividerHeight)), d2_2.b.i(), null, 2, null), composer, 0);
                composer.R();
            } else {
                composer.z(-462358129);
                // The click handler stores the index, not the item. The id is read from the list
                // when the click happens, so changes to the list after composition affect which id
                // is sent.
                final int itemIndex = index;
                final class MenuItemClick extends q_2 implements gy.a_2 {
                    public MenuItemClick() {
                        super(0);
                    }

                    public final void click() {
                        uiEventsListener.onHomeIndex(menuItemList.get(itemIndex).getId());
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return w_2.a;
                    }
                }
                // Passing 0 as the change mask means DrawerItem computes every parameter slot
                // itself.
                DrawerItem(menuItemList.get(index).getIconRes(), menuItemList.get(index).getTitleRes(), new MenuItemClick(), composer, 0);
                composer.R();
            }
            index = nextIndex;
        }
        composer.R();
        final float buttonSize = z1.f_2.a(DimenIds.btn_size_medium, composer, 0);
        long followUsTextSize = s_2.e(z1.f_2.a(DimenIds.text_size_small_xx, composer, 0));
        c1.g_2 footerDividerModifier = r0_2.o(r0_2.n(resolvedModifier, 0.0f, 1, null), t2.g_2.g(dividerHeight));
        e0.u0_2.a(i_2.d(footerDividerModifier, colors.i(), null, 2, null), composer, 0);
        String followUs = z1.h_2.a(StringResourceIds.SETTINGS_CATEGORY_FOLLOW_US, composer, 0);
        // Only this label is centred horizontally in the column; the other children keep the
        // column's start alignment.
        c1.g_2 followUsModifier = columnScope.b(companion, alignment.g());
        long followUsColor = colors.i();
        z1_2.b(followUs, followUsModifier, followUsColor, followUsTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
        e0.c_2.e_2 center = e0.c_2.a.b();
        c1.g_2 socialRowModifier = r0_2.n(companion, 0.0f, 1, null);
        composer.z(693286680);
        // The social buttons sit in a full-width row centred horizontally. A small-margin spacer
        // separates each pair of buttons.
        d0_2 socialRowPolicy = o0_2.a(center, alignment.l(), composer, 6);
        composer.z(-1323940314);
        t2.d_2 socialDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 socialLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 socialViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 socialNode = w1.g_2.R0;
        gy.a_2 socialFactory = socialNode.a();
        gy.q_2 socialRowContent = v_2.b(socialRowModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(socialFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 socialUpdater = h2_2.a(composer);
        h2_2.c(socialUpdater, socialRowPolicy, socialNode.d());
        h2_2.c(socialUpdater, socialDensity, socialNode.b());
        h2_2.c(socialUpdater, socialLayoutDirection, socialNode.c());
        h2_2.c(socialUpdater, socialViewConfiguration, socialNode.f());
        composer.e();
        socialRowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 socialRowScope = q0_2.a;
        // Social buttons send the ids 90 to 94 to the listener.
        final class FacebookClick extends q_2 implements gy.a_2 {
            public FacebookClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(90);
            }

            @Override
            public Object invoke() {
                click();
                return w_2.a;
            }
        }
        FacebookClick facebookClick = new FacebookClick();
        c1.g_2 facebookModifier = r0_2.t(companion, buttonSize);
        k0.g_2 facebookColors = buttonColor(composer, 0);
        // Content padding is zero, so each icon fills its button at the button size.
        float buttonPadding = 0;
        final class FacebookIcon extends q_2 implements gy.q_2 {
            public FacebookIcon() {
                super(3);
            }

            public final void content(e0.p0_2 button, j_2 innerComposer, int innerChanged) {
                p_2.h(button, "$this$Button");
                // Skips the icon only when (innerChanged & 81) equals 16 and l() holds. The same
                // check is used by all five buttons.
                if ((innerChanged & 81) == 16 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(184400271, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:146)");
                    }
                    k1.d_2 icon = z1.e_2.d(DrawableIds.ic_facebook_logo, innerComposer, 0);
                    u1.f_2 scale = u1.f_2.a.b();
                    b0.d0_2.a(icon, "", r0_2.t(c1.g_2.K0, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object obj, Object obj2, Object obj3) {
                content((e0.p0_2) obj, (j_2) obj2, ((Number) obj3).intValue());
                return w_2.a;
            }
        }
        // 905969664 and 124 are the masks for the button call. The lambda keys (184400271 and the
        // others) must differ between buttons.
        k0.j_2.a(facebookClick, facebookModifier, false, null, null, null, null, facebookColors, f0_2.a(t2.g_2.g(buttonPadding)), x0.c_2.b(composer, 184400271, true, new FacebookIcon()), composer, 905969664, 124);
        e0.u0_2.a(r0_2.t(companion, z1.f_2.a(DimenIds.margin_small, composer, 0)), composer, 0);
        final class InstagramClick extends q_2 implements gy.a_2 {
            public InstagramClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(91);
            }

            @Override
            public Object invoke() {
                click();
                return w_2.a;
            }
        }
        final class InstagramIcon extends q_2 implements gy.q_2 {
            public InstagramIcon() {
                super(3);
            }

            public final void content(e0.p0_2 button, j_2 innerComposer, int innerChanged) {
                p_2.h(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(1398968774, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:151)");
                    }
                    k1.d_2 icon = z1.e_2.d(DrawableIds.ic_instagram_logo, innerComposer, 0);
                    u1.f_2 scale = u1.f_2.a.b();
                    b0.d0_2.a(icon, "", r0_2.t(c1.g_2.K0, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object obj, Object obj2, Object obj3) {
                content((e0.p0_2) obj, (j_2) obj2, ((Number) obj3).intValue());
                return w_2.a;
            }
        }
        k0.j_2.a(new InstagramClick(), r0_2.t(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), f0_2.a(t2.g_2.g(buttonPadding)), x0.c_2.b(composer, 1398968774, true, new InstagramIcon()), composer, 905969664, 124);
        e0.u0_2.a(r0_2.t(companion, z1.f_2.a(DimenIds.margin_small, composer, 0)), composer, 0);
        final class TwitterClick extends q_2 implements gy.a_2 {
            public TwitterClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(92);
            }

            @Override
            public Object invoke() {
                click();
                return w_2.a;
            }
        }
        final class TwitterIcon extends q_2 implements gy.q_2 {
            public TwitterIcon() {
                super(3);
            }

            public final void content(e0.p0_2 button, j_2 innerComposer, int innerChanged) {
                p_2.h(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(-749432057, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:156)");
                    }
                    k1.d_2 icon = z1.e_2.d(DrawableIds.ic_twitter_logo, innerComposer, 0);
                    u1.f_2 scale = u1.f_2.a.b();
                    b0.d0_2.a(icon, "", r0_2.t(c1.g_2.K0, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object obj, Object obj2, Object obj3) {
                content((e0.p0_2) obj, (j_2) obj2, ((Number) obj3).intValue());
                return w_2.a;
            }
        }
        k0.j_2.a(new TwitterClick(), r0_2.t(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), f0_2.a(t2.g_2.g(buttonPadding)), x0.c_2.b(composer, -749432057, true, new TwitterIcon()), composer, 905969664, 124);
        e0.u0_2.a(r0_2.t(companion, z1.f_2.a(DimenIds.margin_small, composer, 0)), composer, 0);
        final class TiktokClick extends q_2 implements gy.a_2 {
            public TiktokClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(93);
            }

            @Override
            public Object invoke() {
                click();
                return w_2.a;
            }
        }
        final class TiktokIcon extends q_2 implements gy.q_2 {
            public TiktokIcon() {
                super(3);
            }

            public final void content(e0.p0_2 button, j_2 innerComposer, int innerChanged) {
                p_2.h(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(1397134408, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:161)");
                    }
                    k1.d_2 icon = z1.e_2.d(DrawableIds.ic_tiktok_logo, innerComposer, 0);
                    u1.f_2 scale = u1.f_2.a.b();
                    b0.d0_2.a(icon, "", r0_2.t(c1.g_2.K0, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object obj, Object obj2, Object obj3) {
                content((e0.p0_2) obj, (j_2) obj2, ((Number) obj3).intValue());
                return w_2.a;
            }
        }
        k0.j_2.a(new TiktokClick(), r0_2.t(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), f0_2.a(t2.g_2.g(buttonPadding)), x0.c_2.b(composer, 1397134408, true, new TiktokIcon()), composer, 905969664, 124);
        e0.u0_2.a(r0_2.t(companion, z1.f_2.a(DimenIds.margin_small, composer, 0)), composer, 0);
        final class YoutubeClick extends q_2 implements gy.a_2 {
            public YoutubeClick() {
                super(0);
            }

            public final void click() {
                uiEventsListener.onHomeIndex(94);
            }

            @Override
            public Object invoke() {
                click();
                return w_2.a;
            }
        }
        final class YoutubeIcon extends q_2 implements gy.q_2 {
            public YoutubeIcon() {
                super(3);
            }

            public final void content(e0.p0_2 button, j_2 innerComposer, int innerChanged) {
                p_2.h(button, "$this$Button");
                if ((innerChanged & 81) == 16 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(-751266423, innerChanged, -1, "com.alvovan.gui.NavDrawer.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:166)");
                    }
                    k1.d_2 icon = z1.e_2.d(DrawableIds.ic_youtube_logo, innerComposer, 0);
                    u1.f_2 scale = u1.f_2.a.b();
                    b0.d0_2.a(icon, "", r0_2.t(c1.g_2.K0, buttonSize), null, scale, 0.0f, null, innerComposer, 24632, 104);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object obj, Object obj2, Object obj3) {
                content((e0.p0_2) obj, (j_2) obj2, ((Number) obj3).intValue());
                return w_2.a;
            }
        }
        k0.j_2.a(new YoutubeClick(), r0_2.t(companion, buttonSize), false, null, null, null, null, buttonColor(composer, 0), f0_2.a(t2.g_2.g(buttonPadding)), x0.c_2.b(composer, -751266423, true, new YoutubeIcon()), composer, 905969664, 124);
        // Closes the social row and then the outer column, in the reverse of the order they were
        // opened.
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
        l1_2 restartScope = composer.n();
        if (restartScope != null) {
            // Re-invokes this composable on recomposition.
            final class RestartDrawer extends q_2 implements gy.p_2 {
                public RestartDrawer() {
                    super(2);
                }

                public final void content(j_2 innerComposer, int innerChanged) {
                    // Replays with resolvedContext and resolvedModifier. Because the same defaults
                    // bits are passed again, they are resolved in the same way.
                    NavigationDrawerKt.NavDrawer(resolvedContext, menuItemList, uiEventsListener, resolvedModifier, innerComposer, f1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((j_2) obj, ((Number) obj2).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RestartDrawer());
        }
    }

    /**
     * Button colours for the social buttons: the same colour g() is used for all four colour
     * arguments.
     */
    public static final k0.g_2 buttonColor(j_2 composer, int changed) {
        composer.z(-317067985);
        if (l_2.M()) {
            l_2.X(-317067985, changed, -1, "com.alvovan.gui.buttonColor (NavigationDrawer.kt:175)");
        }
        k0.h_2 buttonDefaults = k0.h_2.a;
        d2_2.a_2 colors = d2_2.b;
        // 3510 and k0.h_2.l shifted left by 12 form the change mask for the defaults call.
        k0.g_2 result = buttonDefaults.a(colors.g(), colors.g(), colors.g(), colors.g(), composer, (k0.h_2.l << 12) | 3510, 0);
        if (l_2.M()) {
            l_2.W();
        }
        // This R closes the z opened at entry, so the function opens and closes exactly one group.
        composer.R();
        return result;
    }
}
