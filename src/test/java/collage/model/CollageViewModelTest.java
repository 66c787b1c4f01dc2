package collage.model;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.telvivo.layout.LayoutInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persist.ClassRegistry;

/** The selection screen hands its pictures and layout to the collage editor as a bundle. */
@RunWith(RobolectricTestRunner.class)
public class CollageViewModelTest {

    @Test
    public void selectionSurvivesTheBundle() {
        // as the app's start-up does (CommonApplicationInitializer.initBundleClassNameRegistry)
        ClassRegistry.getInstance().registerClass("ImageInfo", ImageInfo.class);
        // Three pictures with ids 1 to 3 and distinct uris, so order can be checked after the
        // round trip.
        List<IImageInfo> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            images.add(new ImageInfo.Builder().withUri(Uri.parse("file:///pictures/" + i + ".png")).withId(i).build());
        }
        CollageViewModel selection = new CollageViewModel();
        selection.updateSelectedImages(images);
        selection.setCurrentLayout(new LayoutInfo(LayoutInfo.MODE_STRAIGHT, 3, 4));
        Bundle extra = new Bundle();
        // The state goes only through the bundle into a fresh model, as the editor receives it.
        selection.saveToBundle(extra);

        CollageViewModel editor = new CollageViewModel();
        editor.init(RuntimeEnvironment.getApplication(), extra);
        assertEquals(3, editor.getImages().getValue().size());
        // Index 2 holds the third uri, so the list order survives the bundle.
        assertEquals(Uri.parse("file:///pictures/3.png"), editor.getImages().getValue().get(2).getUri());
        assertEquals(new LayoutInfo(LayoutInfo.MODE_STRAIGHT, 3, 4), editor.getLayout().getValue());

        editor.init(RuntimeEnvironment.getApplication(), null);   // no bundle: the selection stays
        assertEquals(3, editor.getImages().getValue().size());
    }
}
