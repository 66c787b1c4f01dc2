/*
 * Describes one downloadable song of the online catalogue; Gson fills the fields from the
 * catalogue JSON and the object also travels between components as a Parcelable. The seven string
 * fields are written and read in the same order by writeToParcel and the Parcel constructor, while
 * downloadStatus is not parceled, so a copy rebuilt from a Parcel starts with a fresh SeekState.
 * The file helpers derive local names and paths from fileName.
 */
package com.evmera.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.io.FileUtils;
import app.resources13.SeekState;
import rating.DirectoryConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * Stores online song information. It's used by the UI/Adapter and also it's used for communication with server(parsing json data).
 */


/**
 * NOTE: should be {@link Keep} otherwise won't work in Proguard
 */

@Keep
public class OnlineSong implements Parcelable
{
    public static final Creator<OnlineSong> CREATOR = new Creator<OnlineSong>()
    {
        @Override
        public OnlineSong createFromParcel(Parcel in)
        {
            return new OnlineSong(in);
        }

        @Override
        public OnlineSong[] newArray(int size)
        {
            return new OnlineSong[size];
        }
    };
    private static final String PREVIEW_SUFFIX = "_preview";
    private String               songName, category, duration, fileName, musician;
    private String               downloadURL;
    private String               sourceURL;
    /**
     * Initialised here so that it is non-null both after Gson parsing, which uses the no-arg
     * constructor, and after unparceling.
     */
    private SeekState          downloadStatus      = new SeekState();
    private ArrayList<OnlineSong> onlineSongArrayList;


    public OnlineSong()
    {
    }


    /**
     * Reads the strings in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    public OnlineSong(Parcel in)
    {
        songName = in.readString();
        category = in.readString();
        duration = in.readString();
        fileName = in.readString();
        musician = in.readString();
        downloadURL = in.readString();
        sourceURL = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCategory()
    {
        return category;
    }

    /**
     * Returns the live SeekState object held by this song, so changes the caller makes to it are
     * seen through this song.
     */
    public SeekState getDownloadStatus()
    {
        return downloadStatus;
    }

    public String getDownloadURL()
    {
        return downloadURL;
    }

    public File getDownloadedFile()
    {
        // Looks for fileName inside the audio download directory and returns the file only if it
        // exists on disk, otherwise null.
        File file = new File(DirectoryConfig.getInstance().getAudioDownloadDirPath(),
                             getFileName());
        return file.exists() ? file : null;
    }

    public String getDuration()
    {
        return duration;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getMusician()
    {
        return musician;
    }

    public String getPreviewFileName()
    {
        // Inserts the suffix between the base name and extension that FileUtils returns, e.g. base
        // "track" and extension "mp3" give "track_preview.mp3".
        String ext = FileUtils.getFileExtension(fileName);
        String fileNameNoExt = FileUtils.getFileNameWithoutExtension(fileName);

        return fileNameNoExt + PREVIEW_SUFFIX + "." + ext;
    }

    public String getSongName()
    {
        return songName;
    }

    public String getSourceURL()
    {
        return sourceURL;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setDownloadStatus(SeekState downloadStatus)
    {
        this.downloadStatus = downloadStatus;
    }

    public void setDownloadURL(String downloadURL)
    {
        this.downloadURL = downloadURL;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public void setMusician(String musician)
    {
        this.musician = musician;
    }

    public void setSongName(String songName)
    {
        this.songName = songName;
    }

    public void setSourceURL(String sourceURL)
    {
        this.sourceURL = sourceURL;
    }

    @NonNull
    @Override
    public String toString()
    {
        // Lists the seven string fields and downloadStatus for logging.
        return "OnlineSong{" +
               "songName='" + songName + '\'' +
               ", category='" + category + '\'' +
               ", duration='" + duration + '\'' +
               ", fileName='" + fileName + '\'' +
               ", musician='" + musician + '\'' +
               ", downloadURL='" + downloadURL + '\'' +
               ", sourceURL='" + sourceURL + '\'' +
               ", downloadStatus=" + downloadStatus +
               '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(songName);
        dest.writeString(category);
        dest.writeString(duration);
        dest.writeString(fileName);
        dest.writeString(musician);
        dest.writeString(downloadURL);
        dest.writeString(sourceURL);
    }
}
