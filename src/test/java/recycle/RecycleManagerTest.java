package recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.core.CoreLibrary;
import app.media.helpers.AppConfig;
import app.sort.SortOrder;
import com.core.media.video.info.VideoInfo;
import file.sort.FileComparators;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import rating.AppSettings;
import rating.DirectoryConfig;

/** Moving a video to the recycle bin, a name clash there, restoring it, and the age order of the cleanup. */
@RunWith(RobolectricTestRunner.class)
public class RecycleManagerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private RecycleManager manager;
    private File bin;

    @Before
    public void init() throws Exception {
        AppConfig.init(RuntimeEnvironment.getApplication(), null, null);
        CoreLibrary.appContext = RuntimeEnvironment.getApplication();
        // settings: every float (the free-space thresholds) is 0, so no cleanup is forced
        AppSettings settings = (AppSettings) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppSettings.class}, (p, m, a) -> m.getReturnType() == float.class ? 0f : null);
        manager = new RecycleManager(RuntimeEnvironment.getApplication(), null, settings, Executors.newSingleThreadExecutor());
        bin = tmp.newFolder("bin");
        DirectoryConfig.getInstance().recycleDir = bin;
        DirectoryConfig.getInstance().videoDir = tmp.newFolder("videos");
        ShadowStatFs.registerStats(bin, 1000, 500, 500);
    }

    private File file(String name, long modified) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[] {1, 2, 3}); }
        f.setLastModified(modified);
        return f;
    }

    @Test
    public void moveKeepsAnEarlierItemOfTheSameNameAndRestoreBringsItBack() throws Exception {
        assertTrue(manager.moveToRecycleBin(file("clip.mp4", 1000).getPath()));
        assertTrue(manager.moveToRecycleBin(file("clip.mp4", 1000).getPath()));
        assertFalse(new File(tmp.getRoot(), "clip.mp4").exists());
        List<String> names = new ArrayList<>(Arrays.asList(bin.list()));
        assertTrue(names.contains("clip.mp4"));
        names.remove("clip.mp4");
        assertEquals(1, names.size());
        assertNotEquals("clip.mp4", names.get(0));

        File inBin = new File(bin, "clip.mp4");
        assertTrue(manager.restoreFileLegacy(new VideoInfo.Builder().setFilePath(inBin).setId(1).build()));
        assertFalse(inBin.exists());
        assertTrue(new File(DirectoryConfig.getInstance().getVideoPath(), "clip.mp4").exists());
    }

    @Test
    public void aFullDiskEmptiesTheBinBeforeAMove() throws Exception {
        assertTrue(manager.moveToRecycleBin(file("old.mp4", 1000).getPath()));
        ShadowStatFs.registerStats(bin, 1000, 0, 0);
        assertTrue(manager.moveToRecycleBin(file("new.mp4", 2000).getPath()));
        assertEquals(Arrays.asList("new.mp4"), Arrays.asList(bin.list()));
    }

    @Test
    public void aUriIsReadableWhenItsContentCopiesIntoTheBin() throws Exception {
        assertTrue(manager.isUriReadable(RuntimeEnvironment.getApplication(), Uri.fromFile(file("shared.mp4", 1000))));
        assertTrue(new File(bin, "shared.mp4").exists());
        assertFalse(manager.isUriReadable(RuntimeEnvironment.getApplication(), Uri.fromFile(new File(tmp.getRoot(), "gone.mp4"))));
        assertFalse(manager.isUriReadable(RuntimeEnvironment.getApplication(), null));
    }

    @Test
    public void cleanupOrderPutsFoldersFirstThenTheOldestFile() throws Exception {
        File newer = file("b.mp4", 200_000), older = file("a.mp4", 100_000), dir = tmp.newFolder("dir");
        List<File> files = new ArrayList<>(Arrays.asList(newer, older, dir));
        manager.sortFiles(files, SortOrder.DATE_ASC);
        assertEquals(Arrays.asList(dir, older, newer), files);
        files.sort(FileComparators.forOrder(SortOrder.NAME_DESC));
        assertEquals(Arrays.asList(dir, newer, older), files);
    }
}
