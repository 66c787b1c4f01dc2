/*
 * Collects device, app and log diagnostics into a gzip file and opens an email client with that
 * file attached. openRatingPage starts a background coroutine, shows a toast on the main thread,
 * then calls startFeedbackEmail. startFeedbackEmail builds the send intent and calls
 * prepareZipAttachment. That method writes the report and returns a FileProvider content URI for
 * it. startFeedbackEmail then grants the resolved mail handler access to the URI and starts it.
 * describeDirectory and getAppVersion are small helpers that return an empty string instead of
 * failing.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import app.core.CoreLibrary
import app.core.CrashReporter
import app.core.Logger
import app.io.FileUtils
import app.util.StringUtils

import com.core.app.IAppDataCollector
import com.core.exp.MediaFailException
import com.core.media.video.info.IVideoInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPOutputStream

import rating.DirectoryConfig

/**
 * Implements RatingNavigator. dataCollector supplies the device model, the last FFMPEG command,
 * the last input media, the last output video and the last exception. ratingManager supplies the
 * current rating data snapshot.
 */
class FeedbackUtil(
    val dataCollector: IAppDataCollector,
    val ratingManager: RatingDataManager
) : RatingNavigator {

    /**
     * Returns at once. The scope is created on each call and is not cancelled here, so the job
     * runs to completion even if the activity finishes first.
     */
    override fun openRatingPage(
        currentActivity: Activity,
        packageName: String,
        appName: String,
        email: String,
        logTag: String
    ) {
        // The work runs off the main thread because building the attachment does file and process
        // I/O; only the toasts are switched to the main dispatcher.
        CoroutineScope(Dispatchers.Default).launch {
            // Show the toast on main thread
            withContext(Dispatchers.Main) {
                Toast.makeText(currentActivity, "Preparing email...", Toast.LENGTH_SHORT).show()
            }

            startFeedbackEmail(
                currentActivity,
                packageName,
                appName,
                email,
                logTag
            )
        }
    }

    /**
     * Returns versionName for the given package. It returns an empty string when versionName is
     * null or when the lookup throws, for example when the package is not installed.
     */
    private fun getAppVersion(currentActivity: Activity, packageName: String): String {
        return try {
            val pm: PackageManager = currentActivity.packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            pi.versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Joins the names of a directory's entries with no separator and prefixes subdirectories with
     * "/". For example, a subdirectory lib and a file a.so give "/liba.so", in listFiles order. A
     * missing path or a plain file gives "".
     */
    private fun describeDirectory(path: String): String {
        val buf = StringBuilder()
        val file = File(path)
        if (!file.exists()) return ""
        if (!file.isDirectory) return ""

        // listFiles can return null, for example on an I/O error; in that case the result is "".
        val files: Array<File>? = file.listFiles()
        if (files != null) {
            for (i in files.indices) {
                val file2 = files[i]
                val isDir: String = if (file2.isDirectory) {
                    "/"
                } else {
                    ""
                }
                buf.append(isDir + file2.name)
            }
        }
        return buf.toString()
    }

    private fun prepareZipAttachment(
        currentActivity: Activity,
        appName: String,
        packageName: String,
        logTag: String
    ): Uri {
        // Builds a name such as tempDir/log_xyz.gz with three random characters. Each call creates
        // a new file, and nothing here deletes earlier ones.
        val fileBase = DirectoryConfig.getInstance().tempDirPath + "/log_"
        val fileGz = fileBase + StringUtils.randomString(3) + ".gz"

        Logger.debug("FeedbackUtil.prepareZipAttachment, file: $fileGz")
        var out: GZIPOutputStream? = null


        try {
            val appInfo = currentActivity.applicationInfo


            // The second argument turns on syncFlush, so flush() also pushes pending compressed
            // data to the file.
            out = GZIPOutputStream(
                BufferedOutputStream(FileOutputStream(fileGz)),
                true
            )
            // All text is encoded as US-ASCII, so toByteArray writes '?' for any character outside
            // ASCII.
            val eol = "\n".toByteArray(Charsets.US_ASCII)
            val packageInfo = currentActivity.packageManager.getPackageInfo(currentActivity.packageName, 0)
            // Produces text such as "1.2 - 12". A null versionName prints as "null".
            val versionStr = packageInfo.versionName + " - " + packageInfo.versionCode
            out.write(appName.toByteArray(Charsets.US_ASCII))
            out.write(" : ".toByteArray(Charsets.US_ASCII))
            out.write(versionStr.toByteArray(Charsets.US_ASCII))
            out.write(eol)
            out.write(("OS: " + Build.VERSION.RELEASE).toByteArray(Charsets.US_ASCII))
            out.write(eol)
            var abisLine = "SUPPORTED ABIS: "
            // The ABIs are joined with single spaces.
            if (Build.SUPPORTED_ABIS != null) abisLine += TextUtils.join(" ", Build.SUPPORTED_ABIS)
            out.write(abisLine.toByteArray(Charsets.US_ASCII))
            out.write(eol)
            var nativeLine = "Native Lib Dir: "
            if (appInfo.nativeLibraryDir != null) {
                val nativeLibraryDir = appInfo.nativeLibraryDir
                nativeLine += "$nativeLibraryDir -> ${describeDirectory(nativeLibraryDir)}"
            }
            out.write(nativeLine.toByteArray(Charsets.US_ASCII))
            out.write(eol)
            var dataDirLine = "Data Dir: "
            if (appInfo.dataDir != null) {
                val dataDir = appInfo.dataDir
                dataDirLine += "$dataDir -> ${describeDirectory(dataDir)}"
            }
            out.write(dataDirLine.toByteArray(Charsets.US_ASCII))
            out.write(eol)


            var sourceDirLine = "Source Dir: "
            if (appInfo.sourceDir != null) {
                val sourceDir = appInfo.sourceDir
                sourceDirLine += sourceDir + " -> " + describeDirectory(sourceDir)
            }
            out.write(sourceDirLine.toByteArray(Charsets.US_ASCII))
            out.write(eol)

            out.write("Device: ".toByteArray(Charsets.US_ASCII))
            out.write(dataCollector.getDeviceModelStr().toByteArray(Charsets.US_ASCII))
            out.write(eol)

            out.write("First Install: ".toByteArray(Charsets.US_ASCII))
            out.write(Date(packageInfo.firstInstallTime).toString().toByteArray(Charsets.US_ASCII))
            out.write(eol)
            out.write("Last Update: ".toByteArray(Charsets.US_ASCII))
            out.write(Date(packageInfo.lastUpdateTime).toString().toByteArray(Charsets.US_ASCII))
            out.write(eol)


            // Any failure while reading the installer is logged, and "Null" is then written in its
            // place, as it is for an empty name.
            var ins: String? = null
            try {
                val context: Context = CoreLibrary.getContext()
                ins = context.packageManager.getInstallerPackageName(context.packageName)
            } catch (t: Throwable) {
                Logger.error("FeedbackUtil.prepareZipAttachment, exception: $t")
            }
            out.write("Ins: ".toByteArray(Charsets.US_ASCII))
            if (ins != null && !ins.isEmpty()) out.write(ins.toByteArray(Charsets.US_ASCII))
            else out.write("Null".toByteArray(Charsets.US_ASCII))
            out.write(eol)


            // Writes the main directory path followed by its free space in formatted size.
            val path: String = DirectoryConfig.getInstance().mainDirPath
            val availableSpace = FileUtils.getAvailableSpaceOnPath(path)
            val availableSpaceStr = FileUtils.formatFileSize(availableSpace)
            out.write(path.toByteArray(Charsets.US_ASCII))
            out.write(" : ".toByteArray(Charsets.US_ASCII))
            out.write(availableSpaceStr.toByteArray(Charsets.US_ASCII))
            out.write(eol)

            // Reads the current LiveData value once. The RTD line is omitted when that value is
            // null.
            val rtd = ratingManager.getRatingLiveData().value

            if (rtd != null) {
                out.write("RTD: ".toByteArray(Charsets.US_ASCII))
                out.write(rtd.describe(true).toByteArray(Charsets.US_ASCII))
                out.write(eol)

            }

            // Written as a bare line with no label.
            val lastFFMPEGcmd: String = dataCollector.getLastFFMPEGCommand(true)

            out.write(lastFFMPEGcmd.toByteArray(Charsets.US_ASCII))
            out.write(eol)

            // Each entry is numbered from 0, for example "LAST MEDIA IN 0: ...". A null entry is
            // written as "Null".
            val lastMediaIn = dataCollector.getLastMediaIn()
            if (lastMediaIn != null) {
                var idx = 0
                for (mediaInfo in lastMediaIn) {
                    out.write(String.format(Locale.US, "LAST MEDIA IN %d: ", idx++).toByteArray(Charsets.US_ASCII))
                    if (mediaInfo != null) {
                        val infoText: String = mediaInfo.getInfoText()
                        out.write(infoText.toByteArray(Charsets.US_ASCII))
                    } else out.write("Null".toByteArray(Charsets.US_ASCII))
                    out.write(eol)
                }
            } else out.write("LAST VIDEO IN: Null".toByteArray(Charsets.US_ASCII))
            val lastVideo: IVideoInfo? = dataCollector.getLastOutputVideo()
            if (lastVideo != null) {
                out.write("LAST VIDEO OUT: ".toByteArray(Charsets.US_ASCII))
                out.write(lastVideo.toString().toByteArray(Charsets.US_ASCII))
            } else out.write("Null".toByteArray(Charsets.US_ASCII))
            out.write(eol)
            // When an exception is recorded, it is preceded by a blank line.
            val ex: Throwable? = dataCollector.getLastException()

            if (ex != null) {
                out.write(eol)
                out.write(ex.toString().toByteArray(Charsets.US_ASCII))
                out.write(eol)
            }

            val sdCardPaths = DirectoryConfig.getInstance().sdCardPaths

            if (sdCardPaths != null && sdCardPaths.isNotEmpty()) {
                out.write(eol)
                // Entries are indexed from 0 and written back to back on a single line.
                for (i in sdCardPaths.indices) out.write((String.format(Locale.US, "EXTERNAL_STORAGE_%d: ", i) + sdCardPaths[i]).toByteArray(Charsets.US_ASCII))
                out.write(eol)
            } else {
                out.write(eol)
                out.write("EXTERNAL_STORAGE: Null".toByteArray(Charsets.US_ASCII))
                out.write(eol)
            }
            var process: Process? = null
            // The -t 10000 option dumps up to the last 10000 buffered lines and exits. The filter
            // keeps logTag at debug level and above and silences every other tag.
            process = Runtime.getRuntime().exec("logcat -t 10000 $logTag:D *:S")
            var reader: BufferedReader? = null
            reader = BufferedReader(InputStreamReader(process!!.inputStream))
            var line: String?
            out.write(eol)
            out.write("--------------------------------------- LOG ----------------------------------------".toByteArray(Charsets.US_ASCII))
            out.write(eol)
            val buf: StringBuilder = StringBuilder()
            // Drops each line that has no ':'. Other lines are cut down to their first character
            // plus everything from the first ':' onward, so "D/Tag: hello" becomes "D: hello".
            while (reader.readLine().also { line = it } != null) {
                if (line!!.contains(":")) {
                    // The single builder is reused and cleared before each line.
                    if (buf.length > 0) buf.delete(0, buf.length)
                    buf.append(line!![0])
                    buf.append(line!!.substring(line!!.indexOf(":")))
                    line = buf.toString()
                    out.write(line!!.toByteArray(Charsets.US_ASCII))
                    out.write(eol)
                }
            }
            // Waits for the first logcat to exit before the second one starts, so the two sections
            // do not interleave.
            process.waitFor()
            // The second dump covers every tag at debug level and above and is written verbatim.
            process = Runtime.getRuntime().exec("logcat -t 10000 *:D")
            reader = BufferedReader(InputStreamReader(process!!.inputStream))
            out.write(eol)
            out.write("--------------------------------------- W/E ----------------------------------------".toByteArray(Charsets.US_ASCII))
            out.write(eol)
            while (reader.readLine().also { line = it } != null) {
                out.write(line!!.toByteArray(Charsets.US_ASCII))
                out.write(eol)
            }
            process.waitFor()
            process.destroy()
            // finish() writes the gzip trailer; without it the file would not decompress cleanly.
            out.flush()
            out.finish()
            out.close()
        } catch (t: Throwable) {
            Logger.error("FeedbackUtil.prepareZipAttachment, exception: $t")
            CrashReporter.reportException(t)
            if (out != null) {
                try {
                    out.flush()
                    out.finish()
                    out.close()
                } catch (t2: Throwable) {
                    Logger.error("FeedbackUtil.prepareZipAttachment.catch, exception2: $t")
                }
            }
        }

        // The authority is the packageName argument plus ".provider". getUriForFile throws if no
        // provider with that authority covers the temp directory, and that exception reaches the
        // catch in startFeedbackEmail.
        val contentUri: Uri = FileProvider.getUriForFile(
            currentActivity.applicationContext,
            packageName + ".provider", File(fileGz)
        )
        return contentUri
    }

    private suspend fun startFeedbackEmail(currentActivity: Activity, packageName: String, appName: String, email: String, logTag: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // This MIME type targets clients that handle email messages.
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(email)
        )
        // The subject reads, for example, "App Feedback - 1.2 OS: 14".
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            appName + " Feedback - " + getAppVersion(currentActivity, packageName) + " OS: " + Build.VERSION.RELEASE
        )

        var contentUri: Uri? = null

        // If building the attachment throws, contentUri stays null and no EXTRA_STREAM is added,
        // but the email is still sent.
        try {
            contentUri = prepareZipAttachment(currentActivity, appName, packageName, logTag)
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            // Opening the URI and calling available() checks that the content can be read through
            // the resolver. Any failure is only logged.
            val inputStream = currentActivity.contentResolver.openInputStream(contentUri)
            inputStream!!.available()


        } catch (t: Throwable) {
            Logger.error("FeedbackUtil.startFeedbackEmail, exception: $t")
        }
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // resolveActivity returns the ComponentName of the activity that would handle the intent,
        // or null if none exists.
        val resInfoList = emailIntent.resolveActivity(currentActivity.packageManager)
        if (resInfoList != null) {
            // Grants the URI directly to the resolved package in addition to the read flag set on
            // the intent.
            currentActivity.grantUriPermission(
                resInfoList.packageName,
                contentUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            currentActivity.startActivity(emailIntent)
        } else {
            // The toast must run on the main dispatcher because this function runs on
            // Dispatchers.Default. The missing handler is then reported as a MediaFailException.
            withContext(Dispatchers.Main) { Toast.makeText(currentActivity, "No client support this content", Toast.LENGTH_SHORT).show() }
            CrashReporter.reportException(MediaFailException("FeedbackUtil.startFeedbackEmail"))
        }
    }

}
