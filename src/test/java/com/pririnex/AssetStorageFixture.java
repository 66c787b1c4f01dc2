package com.pririnex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import onlinedb.OnlineDbVersionManager;
import onlinedb.OnlineDbVersions;
import rating.DirectoryConfig;

import org.robolectric.RuntimeEnvironment;

/** A local storage folder (the Firebase Storage stand-in reads it) holding the store's files. */
public final class AssetStorageFixture {
    /**
     * A minimal 8x8 SVG, written as each sticker of a pack.
     */
    public static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"8\" height=\"8\"><rect width=\"8\" height=\"8\"/></svg>";

    public final File root;

    public AssetStorageFixture() throws IOException {
        // Each fixture gets a new folder, so the files of one test are never seen by another.
        root = Files.createTempDirectory("storage").toFile();
        // Each fixture replaces the folder the storage reads; the property is never cleared.
        System.setProperty("firebase.storage.dir", root.getAbsolutePath());
        // Each test has a new application: set the folders up again for it.
        DirectoryConfig.getInstance().initState.setValue(false);
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", false);
    }

    /**
     * The app's transfers name an object by the absolute path of a relative File ("Stickers/x.zip"
     * becomes "/Stickers/x.zip" on a device, where the working folder is "/"): the test JVM's
     * working folder comes in front, so such objects are put under that full path.
     */
    public File putForTransfer(String path, byte[] bytes) throws IOException {
        // For example, with the JVM working folder "/work", "Stickers/x.zip" is stored at root +
        // "/work/Stickers/x.zip".
        return put(new File(path).getAbsolutePath(), bytes);
    }

    public File put(String path, byte[] bytes) throws IOException {
        File file = new File(root, path);
        // The result of mkdirs is ignored; a folder that already exists is fine.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    public File putForTransfer(String path, String text) throws IOException {
        return putForTransfer(path, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A sticker pack archive: folder NAME with two SVG stickers. */
    public void putPack(String path, String name) throws IOException {
        // The archive is named like putForTransfer names its files: under the absolute path.
        File file = new File(root, new File(path).getAbsolutePath());
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String sticker : new String[]{"001.svg", "002.svg"}) {
                // Entries are "NAME/001.svg" and "NAME/002.svg", so unzipping yields a folder
                // named after the pack.
                zip.putNextEntry(new ZipEntry(name + "/" + sticker));
                zip.write(SVG.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
    }

    /** Versions not read yet (-1), so every cached list counts as outdated. */
    public static OnlineDbVersions versions() {
        return new OnlineDbVersionManager(RuntimeEnvironment.getApplication(), null, null);
    }

    /** Runs the main looper until the condition holds (callbacks of the storage, Volley, downloads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at 15 s. It returns without failing, so callers assert the condition
        // afterwards.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets storage and download threads post their results to the looper.
            Thread.sleep(10);
        }
    }
}
