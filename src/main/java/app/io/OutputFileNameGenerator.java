/*
 * Builds output file paths for media operations. checkAndFixOutputDir picks a folder, falling back
 * to an app folder for temp, FFmpeg cache, image, video or audio output when the source's folder
 * can't be used. generateFileName joins that folder with the sanitized source name, a random
 * numeric suffix and the target extension, and retries until no file exists at the path.
 * toolOutputFile instead numbers names one after another in a given folder. None of them creates
 * the file.
 */
package app.io;

import java.io.File;
import java.util.Locale;
import java.util.Vector;

import app.core.FileTypes;
import app.core.Logger;
import app.util.StringUtils;
import rating.DirectoryConfig;

public abstract class OutputFileNameGenerator
{
  /**
   * Returns null to mean "write next to the source", otherwise a folder path. A fallback is chosen
   * first: the temp or FFmpeg cache folder when outDir names one of them, else the image or video
   * folder by target type, with anything else going to the audio folder. If
   * StringUtils.hasSpecialChars is false for the source's parent path, that fallback is replaced:
   * with no outDir and a writable source folder the result is null, and with a writable outDir it
   * is outDir. For example, "/sdcard/Music/a.mp3" with outDir null and a writable Music folder
   * gives null.
   */
  public static String checkAndFixOutputDir(String mediaFilePath, String outDir, String destFilePathOrExt)
  {
    Logger.debug("OutputFileNameGenerator.checkAndFixOutputDir: " + mediaFilePath + (outDir != null ? outDir : "null") + (destFilePathOrExt != null ? destFilePathOrExt : "null"));

    FileTypes.MimeInfo fileType;
    if( destFilePathOrExt != null )
      fileType = FileTypes.getMimeInfoByPath(destFilePathOrExt);
    else
      fileType = FileTypes.getMimeInfoByPath(FileUtils.getFileExtension(mediaFilePath));

    if (fileType != null)
      Logger.debug("OutputFileNameGenerator.checkAndFixOutputDir, fileType: " + fileType.name);
    else
      Logger.error("OutputFileNameGenerator.checkAndFixOutputDir, fileType: null");

    String outputDirPath;
    if( (outDir != null) && (outDir.equals(DirectoryConfig.getInstance().getTempDirPath())) )
      outputDirPath = DirectoryConfig.getInstance().getTempDirPath();
    else if( (outDir != null) && (outDir.equals(DirectoryConfig.getInstance().getFfmpegCacheDir().getAbsolutePath())) )
      outputDirPath = DirectoryConfig.getInstance().getFfmpegCacheDir().getAbsolutePath();
    else if( FileTypes.isImageType(fileType.type) )
      outputDirPath = DirectoryConfig.getInstance().getImageDirPath();
    else if( FileTypes.isVideoType(fileType.type) )
      outputDirPath = DirectoryConfig.getInstance().getVideoPath();
    else // default output dir
      outputDirPath = DirectoryConfig.getInstance().getAudioDirPath();

    if( !StringUtils.hasSpecialChars(FileUtils.getParentPath(mediaFilePath)) )
    {
      String mediaFileDir = FileUtils.getParentPath(mediaFilePath);
      if( outDir == null )
      {
        if( FileUtils.isWritable(mediaFileDir) )
          outputDirPath = null; // no need to fix!
      }
      else
      {
        if( FileUtils.isWritable(outDir) )
          outputDirPath = outDir; // outDir is writable
      }
    }

    return outputDirPath;
  }

  public static String generateFileName(String mediaFilePathOrName, String outputDirPath, String destFilePathOrExt)
  { // filePathOrExt can be dest file path or extension like ".png"

    outputDirPath = checkAndFixOutputDir(mediaFilePathOrName, outputDirPath, destFilePathOrExt);

    // A null folder keeps the source's own directory by using its full path without extension;
    // otherwise only the bare name goes into the chosen folder.
    String mediaFileName = (outputDirPath != null ? outputDirPath + "/" + StringUtils.sanitize(FileUtils.getFileNameWithoutExtension(mediaFilePathOrName)) : StringUtils.sanitize(FileUtils.getPathWithoutExtension(mediaFilePathOrName)));

    StringBuffer buffer = new StringBuffer(256);

    boolean pathExits = true;
    // Each pass rebuilds the whole path with a fresh random suffix until the path does not exist.
    while( pathExits )
    {
      if( buffer.length() > 0 )
        buffer.delete(0, buffer.length());

      // %04d pads the suffix, so 42 becomes "_0042", while Math.round can reach 10000, which
      // prints five digits.
      buffer.append(mediaFileName);
      // generate a random number from 0 till 10,000 to avoid collision
      buffer.append(String.format(Locale.US,"_%04d", Math.round(Math.random() * 10000)));
      // Traces of the extension rules: null reuses the source's extension. ".png" already has its
      // dot and no '.' past index 0, giving "a_0042.png". "png" gets a dot added and gives the
      // same. A path such as "/out/x.jpg" gets a dot plus its own extension "jpg".
      if( destFilePathOrExt == null )
      {
        buffer.append(".");
        buffer.append(FileUtils.getFileExtension(mediaFilePathOrName));
      }
      else
      {
        if( !destFilePathOrExt.startsWith(".") )
          buffer.append(".");
        if( destFilePathOrExt.indexOf('.') > 0 || destFilePathOrExt.indexOf('/') >= 0 )
          buffer.append(FileUtils.getFileExtension(destFilePathOrExt));
        else
          buffer.append(destFilePathOrExt);
      }

      // check generated filepath
      File file = new File(buffer.toString());
      if( file.exists() )
        pathExits = true;
      else
        pathExits = false;
    }
    return buffer.toString();
  }

  /**
   * Calls generateFileName count times with the same arguments; a count of zero or less gives an
   * empty Vector.
   */
  public static Vector generateFileNames(String mediaFilePath, int count, String outputDirPath, String destFilePathOrExt)
  {
    Vector generatedFilenames = new Vector();

    for(int i=0; i<count; i++)
    {
      String destFilePath = generateFileName(mediaFilePath, outputDirPath, destFilePathOrExt);
      generatedFilenames.add(destFilePath);
    }

    return generatedFilenames;
  }

  /**
   * A tool's output in outputDirPath, named from the video (its file, else its display name, as a gallery video has no path)
   * and the tool's tag, numbered past the results already there: "clip_trim.mp4", then "clip_trim_1.mp4".
   */
  public static File toolOutputFile(com.core.media.common.info.IMediaInfo video, String outputDirPath, String tag, String extension)
  {
    String name = video.getFilePath() != null ? video.getFilePath().getName() : video.getName();
    // A null or empty name falls back to "video".
    String base = name != null && !name.isEmpty() ? StringUtils.sanitize(FileUtils.getFileNameWithoutExtension(name)) : "video";
    File out = new File(outputDirPath, base + tag + extension);
    // Counting starts at 1 and stops at the first free name. The extension is joined as given, so
    // it must carry its own dot.
    for (int i = 1; out.exists(); i++)
      out = new File(outputDirPath, base + tag + "_" + i + extension);
    return out;
  }
}
