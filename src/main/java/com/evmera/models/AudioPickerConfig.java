/*
 * Carries the options of an audio picker screen, such as single or multiple picking, toolbar
 * colours and title, the FAB colour and a theme, and moves them between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * three booleans as bytes, the two toolbar colour ints, the title and FAB colour strings, then the
 * theme resource id. Adding a field means changing both places together.
 */
package com.evmera.models;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;

import androidx.core.content.ContextCompat;

@Keep
public class AudioPickerConfig implements Parcelable
{

    public static final String EXTRA_AUDIO = "AudioPickerAudios";
    /**
     * Rebuilds instances through the Parcel constructor, which lets the config travel in an Intent
     * extra or Bundle.
     */
    public static final Creator<AudioPickerConfig> CREATOR = new Creator<AudioPickerConfig>()
    {
        @Override
        public AudioPickerConfig createFromParcel(Parcel in)
        {
            return new AudioPickerConfig(in);
        }

        @Override
        public AudioPickerConfig[] newArray(int size)
        {
            return new AudioPickerConfig[size];
        }
    };
    public static final int RC_PICK_AUDIO = 100;
    public static final int REQUEST_CODE_PICK_AUDIO = 101;
    /**
     * Both flags start true for a new config; a parceled copy takes whatever was written.
     */
    private boolean showMyMusic = true;
    private boolean audioPickingEnabled = true;
    private boolean isMultipleMode;
    private int toolBarColor;
    private int toolBarTextColor;
    private String toolBarTitle;
    private String fabColor;

    /**
     * Stays Integer.MIN_VALUE until setThemeRes is called, so it can be told apart from a theme
     * that was set.
     */
    private int themeRes = Integer.MIN_VALUE;


    /**
     * Only this constructor sets the light grey default text colour; toolBarColor is left at 0,
     * which as an ARGB int is fully transparent.
     */
    public AudioPickerConfig()
    {
        toolBarTextColor = Color.parseColor("#EEEEEE");
    }

    public AudioPickerConfig(Parcel in)
    {
        // Each boolean was written as one byte, 1 for true, so any non-zero byte reads back as
        // true.
        showMyMusic = in.readByte() != 0;
        audioPickingEnabled = in.readByte() != 0;
        isMultipleMode = in.readByte() != 0;
        toolBarColor = in.readInt();
        toolBarTextColor = in.readInt();
        toolBarTitle = in.readString();
        fabColor = in.readString();

        themeRes = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getFabColor()
    {
        return fabColor;
    }

    public int getThemeRes()
    {
        return themeRes;
    }

    public int getToolBarColor()
    {
        return toolBarColor;
    }

    public int getToolBarTextColor()
    {
        return toolBarTextColor;
    }

    public String getToolBarTitle()
    {
        return toolBarTitle;
    }

    public boolean isAudioPickingEnabled()
    {
        return audioPickingEnabled;
    }

    public boolean isMultipleMode()
    {
        return isMultipleMode;
    }

    public boolean isShowMyMusic()
    {
        return showMyMusic;
    }

    public void setAudioPickingEnabled(boolean audioPickingEnabled)
    {
        this.audioPickingEnabled = audioPickingEnabled;
    }

    public void setFabColor(String fabColor)
    {
        this.fabColor = fabColor;
    }

    public void setMultipleMode(boolean multipleMode)
    {
        isMultipleMode = multipleMode;
    }

    public void setShowMyMusic(boolean showMyMusic)
    {
        this.showMyMusic = showMyMusic;
    }

    public void setThemeRes(int themeRes)
    {
        this.themeRes = themeRes;
    }

    public void setToolBarColor(int toolBarColor)
    {
        this.toolBarColor = toolBarColor;
    }

    /**
     * The resource is resolved to an ARGB int at call time with the given context, so the stored
     * colour does not follow later theme or configuration changes; the text colour setter below
     * works the same way.
     */
    public void setToolBarColorRes(Context context, @ColorRes int toolBarColorRes)
    {
        this.toolBarColor = ContextCompat.getColor(context, toolBarColorRes);
    }

    public void setToolBarTextColor(int toolBarTextColor)
    {
        this.toolBarTextColor = toolBarTextColor;
    }

    public void setToolBarTextColorRes(Context context, @ColorRes int toolBarTextColorRes)
    {
        this.toolBarTextColor = ContextCompat.getColor(context, toolBarTextColorRes);
    }

    public void setToolBarTitle(String toolBarTitle)
    {
        this.toolBarTitle = toolBarTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte((byte) (showMyMusic ? 1 : 0));
        dest.writeByte((byte) (audioPickingEnabled ? 1 : 0));
        dest.writeByte((byte) (isMultipleMode ? 1 : 0));
        dest.writeInt(toolBarColor);
        dest.writeInt(toolBarTextColor);
        dest.writeString(toolBarTitle);
        dest.writeString(fabColor);

        dest.writeInt(themeRes);
    }
}
