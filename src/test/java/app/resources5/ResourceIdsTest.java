package app.resources5;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numbers in the code's id tables name the same resources in the linked resource table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void idTablesKeepTheirValues() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The layout is checked by type and entry name and the drawable by entry name. The
        // animation id must equal the generated R value.
        assertEquals("layout/abc_action_bar_title_item",
                res.getResourceTypeName(LayoutIds.abc_action_bar_title_item) + "/"
                        + res.getResourceEntryName(LayoutIds.abc_action_bar_title_item));
        assertEquals("abc_ab_share_pack_mtrl_alpha", res.getResourceEntryName(DrawableIds.abc_ab_share_pack_mtrl_alpha));
        assertEquals(com.melletro.R.anim.abc_fade_in, AnimationIds.abc_fade_in);
    }
}
