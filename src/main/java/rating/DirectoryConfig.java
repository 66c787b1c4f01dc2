/*
 * Resolves and creates the app's storage directories on Android and hands out their paths, each
 * with one or more fallback locations. initializeSync stores the context and config and uses the
 * config as the folder name. It then builds every directory in a fixed order, because later ones
 * fall back to cacheDir, appPrivateDir and mainDir, and finally posts true to initState. When a
 * getter finds its field null, it reruns initialization through initSafely, then calls that
 * directory's own init method, and last falls back to getDefaultDirPath. All state sits in public
 * fields of one shared instance, and failures are logged and sent to CrashReporter instead of
 * thrown.
 */
package rating;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.CrashReporter;
import app.core.ExternalStorage;
import app.core.Logger;
import app.io.FileUtils;
import app.util.MediaUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class DirectoryConfig {

    public static DirectoryConfig instance;
    public File tmpDir = null;
    public File mainDir = null;
    public File videoDir = null;
    public File spareDir = null;
    public File audioDir = null;
    public File imageDir = null;
    public File thumbsDir = null;
    public File recycleDir = null;
    public File sessionDir = null;
    public File imageSessionDir = null;
    public File waveformDir = null;
    public File audioDownloadDir = null;
    public File cacheDir = null;
    public File appPrivateDir = null;
    public File exoPlayerCacheDir = null;
    public File firebaseCacheDir = null;
    public File avInfoCacheDir = null;
    public File ffmpegCacheDir = null;
    public File fontsDir = null;
    public File gifsDir = null;
    public File stickersDir = null;
    public String[] sdCardPaths = null;
    /**
     * Cached result of getDefaultDirPath. Once it is non-null, that method returns its path
     * without checking that the folder still exists.
     */
    public File defaultDir = null;
    /**
     * Folder name placed under the media, base and default directories. initializeSync overwrites
     * it with the config string before any directory is built.
     */
    public String appFolderName = "AlvoVan";
    /**
     * appContext and appConfig are set at the start of every initializeSync call; initSafely needs
     * both of them to rerun initialization later.
     */
    public Context appContext = null;
    public String appConfig = null;
    /**
     * Raw-typed LiveData holding a Boolean. It starts false and becomes true only through
     * postValue at the end of initializeSync, and isInitialized reads it.
     */
    public MutableLiveData initState = new MutableLiveData(false);

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call, as long as nothing reassigns the public field.
     */
    public static DirectoryConfig getInstance() {
        if (instance == null) {
            instance = new DirectoryConfig();
        }
        return instance;
    }

    /**
     * Uses the three-step lookup shared by the path getters: rerun the whole initialization, then
     * build only this directory, then fall back to the default directory path. The second step is
     * needed because initSafely changes nothing once the instance is initialized.
     */
    public String getThumbsPath() {

        if (null == thumbsDir) {
            initSafely();
        }

        if (null == thumbsDir) {
            initThumbsDir();
        }

        if(null != thumbsDir)
            return (thumbsDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * Passes appContext to initVideoDir; if initializeSync has never run, that context is still
     * null.
     */
    public String getVideoPath() {

        if (null == videoDir) {
            initSafely();
        }

        if (null == videoDir) {
            initVideoDir(appContext);
        }

        if (null != videoDir)
            return (videoDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * initWaveformDir always assigns waveformDir a non-null File, so once it has run, this getter
     * returns that path even when the folder could not be created.
     */
    public String getWaveformPath() {

        if (null == waveformDir) {
            initSafely();
        }

        if (null == waveformDir) {
            initWaveformDir();
        }

        if (null != waveformDir)
            return (waveformDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * Tries appPrivateDir/.gifs, then cacheDir/.gifs. The second createDir result is ignored, so
     * gifsDir ends non-null even if neither folder exists. If a parent is null, new File(null,
     * ".gifs") yields the relative path .gifs.
     */
    public final void initGifsDir() {

        gifsDir = new File(appPrivateDir, ".gifs");
        if (!createDir(gifsDir)) {
            if (null != gifsDir)
                Logger.error("Cannot create animated gifs directory: "
                        + gifsDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            gifsDir = new File(cacheDir, ".gifs");
            createDir(gifsDir);
        }

        Logger.info("Animated gifs dir: "
                + gifsDir.getAbsolutePath());
    }

    /**
     * Prefers the app-specific external files directory, but only when its storage state is
     * exactly MEDIA_MOUNTED; a read-only mount does not qualify. Otherwise, or when the external
     * directory is null, it uses internal files storage. This must run before any method that
     * builds under appPrivateDir.
     */
    public final void initAppPrivateDir(Context context) {

        File privateExternalAppDir = context.getExternalFilesDir(null);
        if(null != privateExternalAppDir)
        {
            if (Objects.equals(Environment.getExternalStorageState(privateExternalAppDir),
                    Environment.MEDIA_MOUNTED)) {
                appPrivateDir = privateExternalAppDir;
            } else {
                appPrivateDir = context.getFilesDir();
            }
        }
        else {
            appPrivateDir = context.getFilesDir();
        }

        Logger.debug("ConfigurationManager.initAppPrivateDir: "
                + appPrivateDir.getAbsolutePath());
    }

    /**
     * Tries <music dir>/<appFolderName>, then mainDir/audio. It sets audioDir to null when both
     * fail so that getAudioDirPath can detect the failure. It depends on mainDir, so initMainDir
     * has to run first.
     */
    public final void initAudioDir(Context context) {

        boolean created = false;

        audioDir = new File(MediaUtils.getMusicDir(context),
                appFolderName);

        created = createDir(audioDir);
        if (!created) {
            if (null != audioDir)
                Logger.error("Cannot create directory "
                        + audioDir.getAbsolutePath());

            created = createDir(audioDir = new File(mainDir, "audio"));
        }

        if (!created)
            audioDir = null;
        else
            Logger.info("Audio Dir: " + audioDir.getAbsolutePath());
    }

    /**
     * Clears old downloads, then uses cacheDir/.audioDown, falling back to <audio dir>/.audioDown.
     * The fallback calls getAudioDirPath, which can trigger initSafely and initAudioDir when
     * audioDir is null. audioDownloadDir ends null if both attempts fail.
     */
    public final void initAudioDownloadDir() {

        // clearAudioDownloadDir deletes appPrivateDir/.audioDown, which is a different path from
        // the cacheDir one created below.
        clearAudioDownloadDir();
        boolean created = false;

        audioDownloadDir = new File(
                cacheDir, ".audioDown");

        created = createDir(audioDownloadDir);
        if (!created) {
            if (null != audioDownloadDir)
                Logger.error("Cannot create directory "
                        + audioDownloadDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            created = createDir(audioDownloadDir
                    = new File(getAudioDirPath(),
                    ".audioDown"));
        }

        if (!created)
            audioDownloadDir = null;
        else
            Logger.info("Audio Download Dir: "
                    + audioDownloadDir.getAbsolutePath());
    }

    /**
     * Three-tier fallback: appPrivateDir, then mainDir, then cacheDir. The last createDir result
     * is ignored, so avInfoCacheDir always ends non-null. For example, if the first two fail it
     * becomes cacheDir/.avinfo whether or not that folder was created.
     */
    public final void initAvInfoCacheDir() {

        avInfoCacheDir = new File(appPrivateDir, ".avinfo");
        boolean created = createDir(avInfoCacheDir);

        if (!created) {
            if (null != avInfoCacheDir)
                Logger.error("Cannot create avinfo "
                        + "cache directory: " + avInfoCacheDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            avInfoCacheDir = new File(mainDir, ".avinfo");
            created = createDir(avInfoCacheDir);
        }

        if (!created) {
            if (null != avInfoCacheDir)
                Logger.error("Cannot create avinfo "
                        + "cache directory: " + avInfoCacheDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            avInfoCacheDir = new File(cacheDir, ".avinfo");
            createDir(avInfoCacheDir);
        }

        Logger.info("AVInfo Cache dir: "
                + avInfoCacheDir.getAbsolutePath());

        // setReadable and setWritable with ownerOnly false grant the permission to all users where
        // the file system allows it. Their boolean results are ignored.
        avInfoCacheDir.setReadable(true, false);
        avInfoCacheDir.setWritable(true, false);
    }

    /**
     * Returns without touching cacheDir when context is null, which is why getCacheDir can still
     * see null after calling it. It uses the external cache directory only when that is mounted
     * read-write, otherwise the internal cache. Either one is copied into a new File built from
     * its absolute path.
     */
    public void initCacheDir(Context context) {

        if(null == context)
            return;

        File ccd = context.getExternalCacheDir();
        if(null != ccd)
        {
            if (Objects.equals(Environment.getExternalStorageState(ccd),
                    Environment.MEDIA_MOUNTED)) {
                cacheDir = new File(ccd.getAbsolutePath());
            } else {
                cacheDir = new File(context.getCacheDir().getAbsolutePath());
            }
        }
        else {
            cacheDir = new File(context.getCacheDir().getAbsolutePath());
        }
    }

    /**
     * Same three-tier fallback as initAvInfoCacheDir (appPrivateDir, mainDir, cacheDir under
     * .exoplayer), ending with a non-null exoPlayerCacheDir that is then opened to all users.
     */
    public final void initExoPlayerCacheDir(Context context) {

        exoPlayerCacheDir = new File(appPrivateDir, ".exoplayer");
        boolean created = createDir(exoPlayerCacheDir);

        if (!created) {
            if (null != exoPlayerCacheDir)
                Logger.error("Cannot create exoplayer "
                        + "cache directory: " + exoPlayerCacheDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            exoPlayerCacheDir = new File(mainDir, ".exoplayer");
            created = createDir(exoPlayerCacheDir);
        }

        if (!created) {
            if (null != exoPlayerCacheDir)
                Logger.error("Cannot create exoplayer "
                        + "cache directory: " + exoPlayerCacheDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            exoPlayerCacheDir = new File(cacheDir, ".exoplayer");
            createDir(exoPlayerCacheDir);
        }

        Logger.info("ExoPLayer Cache dir: "
                + exoPlayerCacheDir.getAbsolutePath());

        exoPlayerCacheDir.setReadable(true, false);
        exoPlayerCacheDir.setWritable(true, false);
    }

    /**
     * On Android Q and later it uses cacheDir/.ffcache, or cacheDir itself if that cannot be
     * created, with no logging or permission changes. If cacheDir is null there, the failed create
     * leaves ffmpegCacheDir null. On older versions it falls back from cacheDir/.ffcache to
     * mainDir/.ffcache and then widens permissions whatever the outcome.
     */
    public final void initFfmpegCacheDir() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ffmpegCacheDir = new File(cacheDir, ".ffcache");
            boolean created = createDir(ffmpegCacheDir);
            if (!created) {
                ffmpegCacheDir = cacheDir;
            }
        }
        else {

            ffmpegCacheDir = new File(cacheDir, ".ffcache");
            boolean created = createDir(ffmpegCacheDir);

            if (!created) {
                if (null != ffmpegCacheDir)
                    Logger.error("Cannot create ffmpeg "
                            + "cache directory: " + ffmpegCacheDir.getAbsolutePath());

                CrashReporter.reportException(new FileNotFoundException());

                ffmpegCacheDir = new File(mainDir, ".ffcache");
                created = createDir(ffmpegCacheDir);
            }

            Logger.info("FFMPEG Cache dir: "
                    + ffmpegCacheDir.getAbsolutePath());

            ffmpegCacheDir.setReadable(true, false);
            ffmpegCacheDir.setWritable(true, false);
        }
    }

    /**
     * Three-tier fallback like the other cache directories. Here permissions are widened before
     * the path is logged.
     */
    public final void initFirebaseCacheDir(Context context) {

        firebaseCacheDir = new File(appPrivateDir, ".firebase");
        boolean created = createDir(firebaseCacheDir);

        if (!created) {
            if (null != firebaseCacheDir)
                Logger.error("Cannot create firebase "
                        + "cache directory: " + firebaseCacheDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            firebaseCacheDir = new File(mainDir, ".firebase");
            created = createDir(firebaseCacheDir);
        }

        if (!created) {
            if (null != firebaseCacheDir)
                Logger.error("Cannot create firebase "
                        + "cache directory: " + firebaseCacheDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            firebaseCacheDir = new File(cacheDir, ".firebase");
            createDir(firebaseCacheDir);
        }

        firebaseCacheDir.setReadable(true, false);
        firebaseCacheDir.setWritable(true, false);

        Logger.info("Firebase Cache dir: "
                + firebaseCacheDir.getAbsolutePath());
    }

    /**
     * Two tiers: appPrivateDir/.fonts, then cacheDir/.fonts. The second result is ignored, so
     * fontsDir is always non-null afterwards.
     */
    public final void initFontsDir(Context context) {

        fontsDir = new File(appPrivateDir, ".fonts");
        if (!createDir(fontsDir)) {
            if (null != fontsDir)
                Logger.error("Cannot create fonts directory: "
                        + fontsDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            fontsDir = new File(cacheDir, ".fonts");
            createDir(fontsDir);
        }

        Logger.info("Fonts dir: "
                + fontsDir.getAbsolutePath());

        fontsDir.setReadable(true, false);
        fontsDir.setWritable(true, false);
    }

    /**
     * Mirrors initAudioDir, using the pictures directory and mainDir/image as the fallback.
     * imageDir is null when both attempts fail.
     */
    public final void initImageDir(Context context) {

        boolean created = false;

        imageDir = new File(MediaUtils.getPicturesDir(context),
                appFolderName);

        created = createDir(imageDir);
        if (!created) {
            if (null != imageDir)
                Logger.error("Cannot create directory "
                        + imageDir.getAbsolutePath());

            created = createDir(imageDir = new File(mainDir, "image"));
        }

        if (!created)
            imageDir = null;
        else
            Logger.info("Image Dir: " + imageDir.getAbsolutePath());
    }

    /**
     * Three tiers under .imgsession: appPrivateDir, mainDir, then cacheDir. imageSessionDir is
     * always left non-null. Its log text reads the same as initSessionDir's.
     */
    public final void initImageSessionDir() {

        boolean created = false;

        imageSessionDir = new File(appPrivateDir,
                ".imgsession");

        created = createDir(imageSessionDir);
        if (!created) {
            if (null != imageSessionDir)
                Logger.error("Cannot create image session "
                        + "directory: " + imageSessionDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            imageSessionDir = new File(mainDir, ".imgsession");
            created = createDir(imageSessionDir);
        }

        if (!created) {
            if (null != imageSessionDir)
                Logger.error("Cannot create image session "
                        + "directory: " + imageSessionDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            imageSessionDir = new File(cacheDir, ".imgsession");
            createDir(imageSessionDir);
        }

        Logger.info("Last session Dir: "
                + imageSessionDir.getAbsolutePath());

        imageSessionDir.setReadable(true, false);
        imageSessionDir.setWritable(true, false);
    }

    /**
     * Same three-tier pattern for .session, always leaving sessionDir non-null.
     */
    public final void initSessionDir() {

        boolean created = false;

        sessionDir = new File(appPrivateDir,
                ".session");

        created = createDir(sessionDir);
        if (!created) {
            if (null != sessionDir)
                Logger.error("Cannot create session "
                        + "directory: " + sessionDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            sessionDir = new File(mainDir, ".session");
            created = createDir(sessionDir);
        }

        if (!created) {
            if (null != sessionDir)
                Logger.error("Cannot create session "
                        + "directory: " + sessionDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            sessionDir = new File(cacheDir, ".session");
            createDir(sessionDir);
        }

        Logger.info("Last session Dir: "
                + sessionDir.getAbsolutePath());

        sessionDir.setReadable(true, false);
        sessionDir.setWritable(true, false);
    }

    /**
     * Builds <base dir>/<appFolderName>, taking the base from findBaseDir, then tries the system
     * root directory, then the data directory. If findBaseDir returns null, mainDir keeps its
     * previous value and the root directory is tried next. initAudioDir, initRecycleDir,
     * initSessionDir and others fall back to mainDir, so this runs early in initializeSync.
     */
    public final void initMainDir() {

        File baseDir = findBaseDir();
        boolean created = false;

        if(null != baseDir) {
            mainDir = new File(baseDir, appFolderName);
            created = createDir(mainDir);
        }

        if (!created) {
            if (null != mainDir)
                Logger.error("Cannot create main directory "
                        + mainDir.getAbsolutePath());

            // Builds the path by string concatenation with "/"; for example, a root of /system and
            // a folder of MyApp give /system/MyApp.
            mainDir = new File(Environment.getRootDirectory().getAbsolutePath()
                    + "/" + appFolderName);
            created = createDir(mainDir);
        }

        if (!created) {
            if (null != mainDir)
                Logger.error("Cannot create main directory "
                        + mainDir.getAbsolutePath());

            // Last resort: the data directory is kept without further checks
            mainDir = new File(Environment.getDataDirectory().getAbsolutePath()
                    + "/" + appFolderName);
            createDir(mainDir);
            // Returning early means the success log below runs only when the base or root attempt
            // worked.
            return;
        }

        Logger.info("Main Dir: " + mainDir.getAbsolutePath());
    }

    /**
     * The primary location depends on the OS: mainDir/recycle before Android Q, cacheDir/recycle
     * from Q on. Fallbacks run only when appPrivateDir is non-null: first appPrivateDir/recycle,
     * then cacheDir/recycle if cacheDir is set. recycleDir becomes null only inside that branch.
     * When appPrivateDir is null and the first attempt failed, recycleDir keeps the uncreated path
     * and is still logged.
     */
    public final void initRecycleDir() {

        boolean created = false;

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            recycleDir = new File(mainDir, "recycle");
            created = createDir(recycleDir);
        }
        else {
            recycleDir = new File(cacheDir, "recycle");
            created = createDir(recycleDir);
        }

        if (!created && (appPrivateDir != null)) {
            if (null != recycleDir)
                Logger.error("Cannot create recycle directory "
                        + recycleDir.getAbsolutePath());

            recycleDir = new File(appPrivateDir, "recycle");
            created = createDir(recycleDir);

            if (!created) {
                if (null != recycleDir)
                    Logger.error("Cannot create directory "
                            + recycleDir.getAbsolutePath());

                CrashReporter.reportException(new FileNotFoundException());

                if(cacheDir != null)
                {
                    recycleDir = new File(cacheDir, "recycle");
                    created = createDir(recycleDir);
                }
            }

            if (!created) {
                recycleDir = null;
                return;
            }
        }

        Logger.info("Recycle Dir: " + recycleDir.getAbsolutePath());
    }

    /**
     * Reruns initializeSync with the stored context and config and isService false. Both must have
     * been stored by an earlier initializeSync call; otherwise it logs, reports and returns.
     * initializeSync returns early once initialized, so on an initialized instance this changes no
     * directories, which is why each getter follows it with its own init method. Any Throwable is
     * caught and reported as a FileNotFoundException.
     */
    public final void initSafely() {

        if (null == appContext) {
            Logger.error("ConfigurationManager.initSafely, cannot get app context!");

            CrashReporter.reportException(new FileNotFoundException());

            return;
        }

        if (null == appConfig) {
            Logger.error("ConfigurationManager.initSafely, cannot get app config!");

            CrashReporter.reportException(new FileNotFoundException());

            return;
        }

        try {

            initializeSync(appContext, appConfig, false);

        }
        catch (Throwable error)    {
            Logger.error("ConfigurationManager.initSafely, initialize failed!");

            CrashReporter.reportException(new FileNotFoundException());
        }
    }

    /**
     * Two tiers like initFontsDir (appPrivateDir, then cacheDir), followed by widening
     * permissions.
     */
    public final void initStickersDir(Context context) {

        stickersDir = new File(appPrivateDir, ".stickers");
        if (!createDir(stickersDir)) {
            if (null != stickersDir)
                Logger.error("Cannot create stickers directory: "
                        + stickersDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            stickersDir = new File(cacheDir, ".stickers");
            createDir(stickersDir);
        }

        Logger.info("Stickers dir: "
                + stickersDir.getAbsolutePath());

        stickersDir.setReadable(true, false);
        stickersDir.setWritable(true, false);
    }

    /**
     * Tries cacheDir/tmp, then appPrivateDir/tmp, each only when its parent is non-null. If both
     * fail, tmpDir becomes cacheDir itself, which can be null, and getTempDirPath then falls back
     * to the default directory.
     */
    public final void initTempDir() {

        boolean created = false;

        if (cacheDir != null) {
            tmpDir = new File(cacheDir, "tmp");
            created = createDir(tmpDir);
        }

        if (!created && (appPrivateDir != null)) {
            tmpDir = new File(appPrivateDir, "tmp");
            created = createDir(tmpDir);
        }

        if (created)
            Logger.info("Temp Dir: " + tmpDir.getAbsolutePath());
        else {
            Logger.info("Failed to create temp dir!");

            tmpDir = cacheDir;
        }
    }

    /**
     * From Android Q it tries cacheDir/thumbs first. All versions then try appPrivateDir/thumbs,
     * then thumbs under getCacheDir(), which can rerun initialization when cacheDir is null.
     * thumbsDir is null only if every attempt fails. The permission calls sit in a try because
     * they can throw SecurityException.
     */
    public final void initThumbsDir() {

        boolean created = false;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            thumbsDir = new File(cacheDir,
                    "thumbs");
            created = createDir(thumbsDir);
        }

        if (!created) {
            thumbsDir = new File(appPrivateDir,
                    "thumbs");
            created = createDir(thumbsDir);
        }

        if (!created) {
            if (null != thumbsDir)
                Logger.error("Cannot create directory "
                        + thumbsDir.getAbsolutePath());

            CrashReporter.reportException(new FileNotFoundException());

            thumbsDir = new File(getCacheDir(), "thumbs");
            created = createDir(thumbsDir);
        }

        if (!created)
            thumbsDir = null;
        else
            Logger.info("Thumbnail Dir: " + thumbsDir.getAbsolutePath());

        try {
            if(null != thumbsDir) {
                thumbsDir.setWritable(true, false);
                thumbsDir.setReadable(true, false);
            }
        }
        catch (Exception error)   {
            Logger.error("m_ThumbnailDir.setWritable " + error);
        }
    }

    /**
     * Mirrors initAudioDir, using the movies directory and mainDir/video as the fallback. videoDir
     * is null when both attempts fail.
     */
    public final void initVideoDir(Context context) {

        boolean created = false;

        videoDir = new File(MediaUtils.getMoviesDir(context),
                appFolderName);

        created = createDir(videoDir);
        if (!created) {
            if (null != videoDir)
                Logger.error("Cannot create directory "
                        + videoDir.getAbsolutePath());

            created = createDir(videoDir = new File(mainDir, "video"));
        }

        if (!created)
            videoDir = null;
        else
            Logger.info("Video Dir: " + videoDir.getAbsolutePath());
    }

    /**
     * From Android Q it tries cacheDir/.wave; otherwise, or if that fails, it tries
     * appPrivateDir/.wave. The second result is not checked, so waveformDir ends non-null even
     * when neither folder exists.
     */
    public final void initWaveformDir() {

        boolean created = false;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            waveformDir = new File(cacheDir, ".wave");
            created = createDir(waveformDir);
        }

        if (!created) {
            waveformDir = new File(appPrivateDir, ".wave");
            created = createDir(waveformDir);
        }

        if(null != waveformDir) {
            Logger.info("Waveform dir: "
                    + waveformDir.getAbsolutePath());

            waveformDir.setReadable(true, false);
            waveformDir.setWritable(true, false);
        }
    }

    /**
     * Runs initializeSync on the given executor and returns at once; callers can watch for
     * completion through getInitState. srv must be non-null.
     */
    public void initializeAsync(final Context context, final String config,
                                final ExecutorService srv) {

        Logger.debug("ConfigurationManager.initializeAsync");

        srv.execute(new Runnable() {

            @Override
            public void run() {

                initializeSync(context, config, false);
            }
        });
    }

    /**
     * Same as initializeAsync but passes isService true, which skips the .nomedia files and the
     * CrashReporter path keys.
     */
    public void initializeAsyncForService(final Context context, final String config,
                                final ExecutorService srv) {

        Logger.debug("ConfigurationManager.initializeAsyncForService");

        srv.execute(new Runnable() {

            @Override
            public void run() {

                initializeSync(context, config, true);
            }
        });
    }

    /**
     * Deletes the .audioDown folder under appPrivateDir if it exists. The local variable shadows
     * the audioDownloadDir field, so the field is not changed.
     */
    public final void clearAudioDownloadDir() {

        File audioDownloadDir = new File(appPrivateDir, ".audioDown");
        if(audioDownloadDir.exists())
        {
            FileUtils.deleteRecursively(audioDownloadDir);
        }
    }

    /**
     * The context and config are stored before the initialized check, so a later call with new
     * values replaces them even when it returns early. The call order matters: cacheDir,
     * appPrivateDir and mainDir come first because later init methods use them as parents or
     * fallbacks. Every directory is built before createNoMediaFiles writes into them.
     */
    public void initializeSync(Context context, String config, boolean isService) {

        appContext = context;
        appConfig = config;

        // Returns early only once initState has become true. postValue takes effect later on the
        // main thread, so a second call made before then still runs the full setup.
        if(isInitialized())
            return;

        Logger.debug("ConfigurationManager.initializeSync");

        // The config string becomes the folder name; for example, config "MyApp" gives mainDir
        // <base>/MyApp and imageDir <pictures>/MyApp.
        appFolderName = config;

        initCacheDir(context);

        initAppPrivateDir(context);

        initMainDir();

        initAudioDir(context);

        initImageDir(context);

        initTempDir();

        initVideoDir(context);

        initRecycleDir();

        initAudioDownloadDir();

        initFfmpegCacheDir();

        initWaveformDir();

        initThumbsDir();

        initSessionDir();

        initImageSessionDir();

        initExoPlayerCacheDir(context);

        initFontsDir(context);

        initGifsDir();

        initStickersDir(context);

        initFirebaseCacheDir(context);

        initAvInfoCacheDir();

        if(!isService)
            createNoMediaFiles();

        // sdCardPaths may be null or empty; the loop only logs each path.
        sdCardPaths = ExternalStorage.getExternalStorageDirs(context);
        if(null != sdCardPaths && sdCardPaths.length > 0)
        {
            for (String sdCardPath : sdCardPaths) {
                Logger.info("ConfigurationManager.initialize, SDCARD Path: " + sdCardPath);
            }

        }

        // postValue delivers the value asynchronously on the main thread, so observers and
        // isInitialized see true only after that.
        initState.postValue(true);

        // Records each directory path, or "null", as a crash-report key so that reports show where
        // files were placed.
        if(!isService)
        {
            CrashReporter.setKeyValue("m_DefaultDir", getDefaultDirPath());

            logDirPath("m_MainDir", mainDir);

            logDirPath("m_VideoDir", videoDir);

            logDirPath("m_AudioDir", audioDir);

            logDirPath("m_ImageDir", imageDir);

            logDirPath("m_ThumbnailDir", thumbsDir);

            logDirPath("m_RecycleDir", recycleDir);

            logDirPath("m_SessionDir", sessionDir);

            logDirPath("m_WaveformDir", waveformDir);

            logDirPath("m_AudioDownloadDir", audioDownloadDir);

            logDirPath("m_CacheDir", cacheDir);

            logDirPath("m_AppPrivateDir", appPrivateDir);

            logDirPath("m_ExoPlayerCacheDir", exoPlayerCacheDir);

            logDirPath("m_FirebaseCacheDir", firebaseCacheDir);

            logDirPath("m_AvInfoCacheDir", avInfoCacheDir);
        }
    }

    /**
     * Returns true when the path already exists, whether it is a folder or a file. Otherwise it
     * returns the result of mkdirs, which also creates missing parents. A null argument throws
     * NullPointerException.
     */
    public final boolean createDir(File directory) {
        if (!directory.exists())
            return (directory.mkdirs());
        else
            return (true);
    }

    /**
     * True only when a context has been stored and initState holds true. The cast and unboxing
     * depend on initState never holding null.
     */
    public boolean isInitialized()  {

        return null != appContext && (Boolean) initState.getValue();
    }

    /**
     * Writes empty .nomedia marker files, which tell Android's media scanner to skip a folder,
     * into the working directories. All calls share one try, so the first failure, such as a
     * missing parent folder, stops the rest. createNewFile leaves an existing file alone. The
     * cache and Firebase directories are reached through their getters, which can rerun
     * initialization.
     */
    public final void createNoMediaFiles() {

        try {
            File nomedia = new File(thumbsDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(tmpDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(gifsDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(recycleDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(sessionDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(imageSessionDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(stickersDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(waveformDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(ffmpegCacheDir, ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(getCacheDir(), ".nomedia");
            nomedia.createNewFile();
            nomedia = new File(getFirebaseCacheDir(), ".nomedia");
            nomedia.createNewFile();
        } catch (Throwable error) {
            Logger.error("ConfigurationManager.createNoMediaFiles, "
                    + "create .nomedia file: " + error);
        }
    }

    /**
     * Null directories are recorded as the text "null", so the key is always set.
     */
    public final void logDirPath(String key, File directory) {
        if (null == directory)
            CrashReporter.setKeyValue(key, "null");
        else
            CrashReporter.setKeyValue(key, directory.getAbsolutePath());
    }

    public void reset() { }

    public boolean isEnabled()  {

        return false;
    }

    /**
     * Tries three public external locations in turn: DCIM, the external storage root, then Movies,
     * creating each one if it is missing. It returns the first that exists and is a directory,
     * logging and reporting each failure with its storage state. It returns null when all three
     * fail, and initMainDir and getDefaultDirPath handle that case.
     */
    public final File findBaseDir() {

        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if(!directory.exists())
            directory.mkdirs();

        if (directory.exists() && directory.isDirectory())
            return(directory);

        Logger.error("ConfigurationManager.findBaseDir failed for: " + directory.getAbsolutePath());

        Logger.info("External Storage State: " + Environment.getExternalStorageState(directory));

        CrashReporter.reportException(new Exception("DCIM failed as base dir!"));

        directory = Environment.getExternalStorageDirectory();
        if(!directory.exists())
            directory.mkdirs();

        if (directory.exists() && directory.isDirectory())
            return(directory);

        Logger.error("ConfigurationManager.findBaseDir failed for: " + directory.getAbsolutePath());

        Logger.info("External Storage State: " + Environment.getExternalStorageState(directory));

        CrashReporter.reportException(new Exception("External storage failed as base dir!"));

        directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if(!directory.exists())
            directory.mkdirs();

        if (directory.exists() && directory.isDirectory())
            return(directory);

        Logger.error("ConfigurationManager.findBaseDir failed for: " + directory.getAbsolutePath());

        Logger.info("External Storage State: " + Environment.getExternalStorageState(directory));

        CrashReporter.reportException(new Exception("DIRECTORY_MOVIES failed as base dir!"));

        return(null);
    }

    /**
     * Same lookup as the path getters but returns a File. If gifsDir is still null,
     * getDefaultDirPath is called to fill defaultDir and that File is returned.
     */
    public File getGifsDir() {

        if(null == gifsDir) {
            initSafely();
        }

        if(null == gifsDir) {
            initGifsDir();
        }

        if(null == gifsDir) {
            getDefaultDirPath();

            return(defaultDir);
        }

        return(gifsDir);
    }

    public File getAppPrivateDir() {

        return appPrivateDir;
    }

    /**
     * initAudioDir sets audioDir to null on failure, so the default path can actually be reached
     * here.
     */
    public String getAudioDirPath() {

        if(null == audioDir) {
            initSafely();
        }

        if(null == audioDir) {
            initAudioDir(appContext);
        }

        if(null != audioDir)
            return (audioDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * When initAudioDownloadDir runs here, it first deletes appPrivateDir/.audioDown through
     * clearAudioDownloadDir.
     */
    public String getAudioDownloadDirPath() {

        if(null == audioDownloadDir) {
            initSafely();
        }

        if(null == audioDownloadDir) {
            initAudioDownloadDir();
        }

        if(null != audioDownloadDir)
            return (audioDownloadDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * Can be reached from getDefaultDirPath. The recursion stops there because defaultDir is
     * already non-null by that point. initCacheDir leaves cacheDir null when appContext is null.
     */
    public File getCacheDir() {

        if(null == cacheDir) {
            initSafely();
        }

        if(null == cacheDir) {
            initCacheDir(appContext);
        }

        if(null == cacheDir) {
            getDefaultDirPath();

            return(defaultDir);
        }

        return(cacheDir);
    }

    /**
     * Computes defaultDir once and caches it. Trace when every create fails and cacheDir is null:
     * defaultDir holds the last candidate assigned, getCacheDir calls back into this method, which
     * returns at once, and getCacheDir hands back that same File. The uncreated candidate is
     * therefore kept.
     */
    public String getDefaultDirPath() {

        if (null != defaultDir)
            return (defaultDir.getAbsolutePath());

        // Tries the app private dir, then the public base dir, then external media, then the cache
        try {
            boolean created = false;

            // First choice is a folder named after appFolderName inside appPrivateDir. For
            // example, a config of "AlvoVan" gives <appPrivateDir>/AlvoVan.
            defaultDir = new File(appPrivateDir, appFolderName);
            created = createDir(defaultDir);

            if (!created) {
                // If findBaseDir returns null, defaultDir stays the first candidate and createDir
                // is simply retried on it.
                File baseDir = findBaseDir();
                if(null != baseDir)
                    defaultDir = new File(baseDir, appFolderName);

                created = createDir(defaultDir);
            }

            if (!created) {
                // A null appContext makes this call throw; the catch below handles it and
                // defaultDir keeps the last candidate.
                File[] mediaDirs = appContext.getExternalMediaDirs();
                if (mediaDirs.length > 0) {
                    defaultDir = new File(mediaDirs[0], appFolderName);
                    created = createDir(defaultDir);
                }
            }

            if (!created) {
                defaultDir = getCacheDir();
            }
        } catch (Throwable throwable) {
            // Errors are reported, not rethrown. The path returned is whatever defaultDir holds at
            // that point.
            Logger.error(throwable.toString());

            CrashReporter.reportException(throwable);
        }

        return (defaultDir.getAbsolutePath());
    }

    /**
     * File-returning variant of the lookup, passing appContext to initExoPlayerCacheDir and
     * returning defaultDir as the last resort.
     */
    public File getExoPlayerCacheDir() {

        if(null == exoPlayerCacheDir) {
            initSafely();
        }

        if(null == exoPlayerCacheDir) {
            initExoPlayerCacheDir(appContext);
        }

        if(null == exoPlayerCacheDir) {
            getDefaultDirPath();

            return(defaultDir);
        }

        return(exoPlayerCacheDir);
    }

    public String[] getSdCardPaths() {

        return sdCardPaths;
    }

    /**
     * The extra null handling matters because initFfmpegCacheDir can leave the field null on
     * Android Q and later when cacheDir is null.
     */
    public File getFfmpegCacheDir() {

        if(null == ffmpegCacheDir) {
            initSafely();
        }

        if(null == ffmpegCacheDir) {
            initFfmpegCacheDir();
        }

        if(null == ffmpegCacheDir) {
            getDefaultDirPath();

            return(defaultDir);
        }

        return(ffmpegCacheDir);
    }

    public File getFirebaseCacheDir() {

        if(null == firebaseCacheDir) {
            initSafely();
        }

        if(null == firebaseCacheDir) {
            initFirebaseCacheDir(appContext);
        }

        if(null == firebaseCacheDir) {
            getDefaultDirPath();

            return(defaultDir);
        }

        return(firebaseCacheDir);
    }

    public File getFontsDir() {

        if(null == fontsDir) {
            initSafely();
        }

        if(null == fontsDir) {
            initFontsDir(appContext);
        }

        if(null == fontsDir) {
            getDefaultDirPath();

            return(defaultDir);
        }

        return(fontsDir);
    }

    /**
     * Adds one fallback that the other getters lack: the public Pictures directory, used only if
     * it exists and is writable, before the default directory.
     */
    public String getImageDirPath() {

        if(null == imageDir) {
            initSafely();
        }

        if(null == imageDir) {
            initImageDir(appContext);
        }

        if(null != imageDir)
            return (imageDir.getAbsolutePath());

        File imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if(null != imgDir && imgDir.exists() && imgDir.canWrite())
            return (imgDir.getAbsolutePath());

        return (getDefaultDirPath());
    }

    public String getImageSessionDirPath() {

        if(null == imageSessionDir) {
            initSafely();
        }

        if(null == imageSessionDir) {
            initImageSessionDir();
        }

        if(null != imageSessionDir)
            return (imageSessionDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * Exposes initState as LiveData for observers; it turns true when initializeSync finishes.
     */
    public LiveData getInitState() {

        return initState;
    }

    /**
     * initMainDir always assigns mainDir in one of its branches, so after it runs this returns
     * that path even if no folder could be created.
     */
    public String getMainDirPath() {

        if (null == mainDir) {
            initSafely();
        }

        if (null == mainDir) {
            initMainDir();
        }

        if(null != mainDir)
            return (mainDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * initRecycleDir can set recycleDir to null, in which case this returns the default path.
     */
    public String getRecycleDirPath() {

        if(null == recycleDir) {
            initSafely();
        }

        if(null == recycleDir) {
            initRecycleDir();
        }

        if(null != recycleDir)
            return (recycleDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    public String getSessionDirPath() {

        if(null == sessionDir) {
            initSafely();
        }

        if(null == sessionDir) {
            initSessionDir();
        }

        if(null != sessionDir)
            return (sessionDir.getAbsolutePath());
        else
            return (getDefaultDirPath());
    }

    /**
     * Unlike the other File getters, returns stickersDir itself after the default-directory step,
     * so the result is null whenever stickersDir is still null.
     */
    public File getStickersDir() {

        if(null == stickersDir) {
            initSafely();
        }

        if(null == stickersDir) {
            initStickersDir(appContext);
        }

        if(null == stickersDir) {
            getDefaultDirPath();
        }

        return(stickersDir);
    }

    /**
     * initTempDir may set tmpDir to a null cacheDir, in which case the default path is returned.
     */
    public String getTempDirPath() {

        if (null == tmpDir) {
            initSafely();
        }

        if(null == tmpDir) {
            initTempDir();
        }

        if(null != tmpDir)
            return (tmpDir.getAbsolutePath());

        return (getDefaultDirPath());
    }
}
