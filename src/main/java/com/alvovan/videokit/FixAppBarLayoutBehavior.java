/*
 * Extends the standard AppBarLayout behavior so that a fling of the scrolling content is cut off
 * once the app bar is fully expanded or fully collapsed. Both nested-scroll callbacks let the
 * parent move the bar first, then pass the vertical delta to stopScrollAtBoundary, which acts only
 * on non-touch scrolling.
 */
package com.alvovan.videokit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stops a fling of the nested scrolling view once the AppBarLayout has reached
 * its top or bottom boundary.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior
{
    public FixAppBarLayoutBehavior()
    {
        super();
    }

    /**
     * Constructor used when the behavior is declared on the app bar in a layout file and
     * CoordinatorLayout builds it from XML attributes.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                                  final View target, final int dxConsumed, final int dyConsumed,
                                  final int dxUnconsumed, final int dyUnconsumed, final int type )
    {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses the unconsumed delta, the part of the scroll the scrolling child could not use
        // itself.
        stopScrollAtBoundary(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                               final View target, final int dx, final int dy, final int[] consumed, final int type )
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after super, so the offset read below already includes what the parent consumed in
        // this step.
        stopScrollAtBoundary(dy, child, target, type);
    }

    public final void stopScrollAtBoundary(int dy, final AppBarLayout child,
                                      final View target, int type )
    {
        if (type == ViewCompat.TYPE_NON_TOUCH)    //flinging
        {
            // current top offset of the app bar
            final int curTopOffset = getTopAndBottomOffset();

            // Offset 0 is fully expanded and minus the total range is fully collapsed; with a
            // range of 200, dy < 0 at 0 or dy > 0 at -200 stops the fling, while at -120 it goes
            // on.
            if ((dy < 0 && curTopOffset == 0) ||
                (dy > 0 && curTopOffset == -child.getTotalScrollRange()))
            {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
