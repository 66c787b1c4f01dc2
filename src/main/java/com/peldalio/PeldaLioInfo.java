/*
 * Holds one font's metadata: names, designer, licence, URLs, supported languages, a premium flag,
 * a download status holder and a preferred language. The parcel carries ten strings followed by
 * the premium byte. downloadFontStatus, prefferedLanguage, inAssets and fontFile are not written,
 * so a rebuilt instance gets a new IntHolder, a null language and inAssets false. getFontFile and
 * isDownloaded resolve fontFileName inside DirectoryConfig's fonts directory and cache the
 * resulting File. getResourceName and getResourceNameForLanguage pick a drawable name by adding a
 * language suffix to the picture name, falling back to the plain name when no such drawable
 * exists.
 */
package com.peldalio;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.fontpicker.ui.IntHolder;

import java.io.File;
import java.util.StringTokenizer;

import rating.DirectoryConfig;

@Keep
public class PeldaLioInfo implements
        Parcelable {
    /**
     * Android rebuilds instances from a parcel through this, via the Parcel constructor.
     */
    public static final Creator<PeldaLioInfo> CREATOR = new Creator<PeldaLioInfo>() {
        @Override
        public PeldaLioInfo createFromParcel(Parcel in) {
            return new PeldaLioInfo(in);
        }

        @Override
        public PeldaLioInfo[] newArray(int size) {
            return new PeldaLioInfo[size];
        }
    };
    private String fontName;
    private String fontFileName;
    private String fontPictureFileName;
    private String designerName;
    private String copyrightInfo;
    private String licenseInfo;
    private String licenseURL;
    /**
     * Holds either one language code or several codes separated by '|'; the resource lookups use
     * the first token as the default.
     */
    private String supportedLanguages;
    private String downloadUrl;
    private String pictureUri;
    private boolean isPremium;
    /**
     * A new holder for every instance, including ones rebuilt from a parcel.
     */
    private IntHolder downloadFontStatus = new IntHolder();
    private String prefferedLanguage;


    /**
     * Built on the first getFontFile or isDownloaded call and never rebuilt, so a later
     * setFontFileName does not change it.
     */
    private transient File fontFile = null;
    private boolean inAssets = false;

    public PeldaLioInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; any nonzero byte means premium.
     */
    public PeldaLioInfo(Parcel in) {
        fontName = in.readString();
        fontFileName = in.readString();
        fontPictureFileName = in.readString();
        designerName = in.readString();
        copyrightInfo = in.readString();
        licenseInfo = in.readString();
        licenseURL = in.readString();
        supportedLanguages = in.readString();
        downloadUrl = in.readString();
        pictureUri = in.readString();
        isPremium = in.readByte() != 0;
    }

    private boolean resourceExists(final Context context, final String resourceName) {
        // getIdentifier returns 0 when this package has no drawable of that name.
        int resourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        return resourceId != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCopyrightInfo() {
        return copyrightInfo;
    }

    public IntHolder getDownloadFontStatus() {
        return downloadFontStatus;
    }

    public File getFontFile() {
        if (fontFile == null)
            fontFile = new File(DirectoryConfig.getInstance().getFontsDir(), fontFileName);
        return fontFile;
    }
    public String getFontFileName(){return fontFileName;}

    public String getFontName() {
        return fontName;
    }

    public String getFontPictureFileName() {
        return fontPictureFileName;
    }

    public String getLicenseInfo() {
        return licenseInfo;
    }

    public String getLicenseURL() {
        return licenseURL;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getPrefferedLanguage() {
        return prefferedLanguage;
    }

    /**
     * Tries, in order: the picture name with the preferred-language suffix if that drawable
     * exists, then the suffix of the first supported language, then the plain name. Picture
     * "font_a", preferred "fr" with no drawable and languages "en|de" try "font_a_en" and return
     * "font_a" if it is missing.
     */
    public String getResourceName(final Context context) {
        String fontPictureId = getFontPictureFileName();
        if(prefferedLanguage != null)
        {
            String preferredPictureId = fontPictureId+"_"+prefferedLanguage;
            if ( resourceExists(context, preferredPictureId))
                return preferredPictureId;
        }

        String language;
        // With no languages listed, the plain name is returned without checking that it exists.
        if(supportedLanguages == null || supportedLanguages.isEmpty()){
            return fontPictureId;
        }
        else if(supportedLanguages.contains("|")){
            final StringTokenizer st = new StringTokenizer(supportedLanguages, "|");
            language = st.nextToken();
            fontPictureId = fontPictureId+"_"+language;
        }
        else{
            fontPictureId = fontPictureId+"_"+supportedLanguages;
        }

        // Check the font picture id to see if it exists on the resource
        if (resourceExists(context, fontPictureId))
            return fontPictureId;
        else
            return getFontPictureFileName();
    }

    /**
     * Like getResourceName but ignores prefferedLanguage. lang is used when the '|' list contains
     * it, checked with String.contains on the whole list; otherwise the first listed language is
     * used. A null lang throws when the list contains '|'.
     */
    public String getResourceNameForLanguage(final Context context, final String lang) {
        String fontPictureId = getFontPictureFileName();

        String language;
        if(supportedLanguages == null || supportedLanguages.isEmpty()){
            return fontPictureId;
        }
        else if(supportedLanguages.contains("|")){
            if (supportedLanguages.contains(lang))
            {
                fontPictureId = fontPictureId+"_"+lang;
            }
            else {
                final StringTokenizer st = new StringTokenizer(supportedLanguages, "|");
                language = st.nextToken();
                fontPictureId = fontPictureId + "_" + language;
            }
        }
        else{
            // A single listed language is used whatever lang is.
            fontPictureId = fontPictureId+"_"+supportedLanguages;
        }

        // Check the font picture id to see if it exists on the resource
        if (resourceExists(context, fontPictureId))
            return fontPictureId;
        else
            return getFontPictureFileName();
    }

    public String getSupportedLanguages() {
        return supportedLanguages;
    }

    public String getdesignerName() {
        return designerName;
    }

    public String getdownloadUrl() {
        return downloadUrl;
    }

    /**
     * Checks the disk on every call, through the same cached File as getFontFile.
     */
    public boolean isDownloaded() {
        if (fontFile == null)
            fontFile = new File(DirectoryConfig.getInstance().getFontsDir(), fontFileName);
        return fontFile.exists();
    }

    public boolean isInAssets() {
        return inAssets;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setCopyrightInfo(String copyrightInfo) {
        this.copyrightInfo = copyrightInfo;
    }

    public void setDownloadFontStatus(final IntHolder downloadFontStatus) {
        this.downloadFontStatus = downloadFontStatus;
    }

    public void setFontFileName(String fontFileName) {
        this.fontFileName = fontFileName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPictureFileName(String fontPictureFileName) {
        this.fontPictureFileName = fontPictureFileName;
    }

    public void setInAssets(final boolean inAssets) {
        this.inAssets = inAssets;
    }

    public void setLicenseInfo(String licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public void setLicenseURL(String licenseURL) {
        this.licenseURL = licenseURL;
    }

    public void setPictureUri(String pictureUri) {
        this.pictureUri = pictureUri;
    }

    public void setPrefferedLanguage(String prefferedLanguage) {
        this.prefferedLanguage = prefferedLanguage;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setSupportedLanguages(String supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public void setdesignerName(String creater) {
        designerName = creater;
    }

    public void setdownloadUrl(String tagView) {
        downloadUrl = tagView;
    }

    @Override
    public String toString() {
        return "PeldaLioInfo{fontName='" + fontName + "', fontFileName='" + fontFileName + "', fontPictureFileName='" + fontPictureFileName + "', supportedLanguages='" + supportedLanguages + "', isPremium='" + isPremium + '\'' + ", prefferedLanguage='" + prefferedLanguage + "'}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order or field count needs the same change in the Parcel constructor.
        dest.writeString(fontName);
        dest.writeString(fontFileName);
        dest.writeString(fontPictureFileName);
        dest.writeString(designerName);
        dest.writeString(copyrightInfo);
        dest.writeString(licenseInfo);
        dest.writeString(licenseURL);
        dest.writeString(supportedLanguages);
        dest.writeString(downloadUrl);
        dest.writeString(pictureUri);
        dest.writeByte((byte) (isPremium ? 1 : 0));
    }
}
