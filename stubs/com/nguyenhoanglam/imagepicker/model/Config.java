// Stand-in for the ImagePicker library (com.github.nguyenhoanglam:ImagePicker, a JitPack artifact that
// Maven Central does not serve; the app used its own variant with video and ad settings).
// The tree carries 7 of its widget files; this is one that it lacks.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The picker's settings, passed to the picker screens as a Parcelable extra. */
public class Config implements Parcelable {
    // plain visible colours until the app sets its own: a dark bar with white text and icons on a grey list
    private int toolbarColor = 0xFF212121;
    private int statusBarColor = 0xFF000000;
    private int toolbarTextColor = 0xFFFFFFFF;
    private int toolbarIconColor = 0xFFFFFFFF;
    private int progressBarColor = 0xFF4CAF50;
    private int backgroundColor = 0xFF424242;
    private boolean isCameraOnly;
    private boolean isMultipleMode;
    private boolean isFolderMode;
    private boolean isShowCamera;
    private int maxSize;
    private String doneTitle;
    private String folderTitle;
    private String imageTitle;
    private String limitMessage;
    private SavePath savePath;
    private boolean isAlwaysShowDoneButton;
    private boolean isKeepScreenOn;
    private int requestCode;
    private ArrayList<Image> selectedImages = new ArrayList<>();
    private ArrayList<Parcelable> selectedVideos = new ArrayList<>();
    private boolean isPickingVideo;
    private boolean isShowVideoMenuItems;
    private boolean isShowNativeAd;
    private String nativeAdUnitId;
    private int folderPickerNativeAdPosition;
    private boolean isUsePickerResultProcessor;
    private int userData;

    public Config() {
    }

    protected Config(Parcel in) {
        toolbarColor = in.readInt();
        statusBarColor = in.readInt();
        toolbarTextColor = in.readInt();
        toolbarIconColor = in.readInt();
        progressBarColor = in.readInt();
        backgroundColor = in.readInt();
        isCameraOnly = in.readByte() != 0;
        isMultipleMode = in.readByte() != 0;
        isFolderMode = in.readByte() != 0;
        isShowCamera = in.readByte() != 0;
        maxSize = in.readInt();
        doneTitle = in.readString();
        folderTitle = in.readString();
        imageTitle = in.readString();
        limitMessage = in.readString();
        savePath = in.readParcelable(SavePath.class.getClassLoader());
        isAlwaysShowDoneButton = in.readByte() != 0;
        isKeepScreenOn = in.readByte() != 0;
        requestCode = in.readInt();
        selectedImages = in.createTypedArrayList(Image.CREATOR);
        selectedVideos = new ArrayList<>();
        in.readList(selectedVideos, Config.class.getClassLoader());
        isPickingVideo = in.readByte() != 0;
        isShowVideoMenuItems = in.readByte() != 0;
        isShowNativeAd = in.readByte() != 0;
        nativeAdUnitId = in.readString();
        folderPickerNativeAdPosition = in.readInt();
        isUsePickerResultProcessor = in.readByte() != 0;
        userData = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(toolbarColor);
        dest.writeInt(statusBarColor);
        dest.writeInt(toolbarTextColor);
        dest.writeInt(toolbarIconColor);
        dest.writeInt(progressBarColor);
        dest.writeInt(backgroundColor);
        dest.writeByte((byte) (isCameraOnly ? 1 : 0));
        dest.writeByte((byte) (isMultipleMode ? 1 : 0));
        dest.writeByte((byte) (isFolderMode ? 1 : 0));
        dest.writeByte((byte) (isShowCamera ? 1 : 0));
        dest.writeInt(maxSize);
        dest.writeString(doneTitle);
        dest.writeString(folderTitle);
        dest.writeString(imageTitle);
        dest.writeString(limitMessage);
        dest.writeParcelable(savePath, flags);
        dest.writeByte((byte) (isAlwaysShowDoneButton ? 1 : 0));
        dest.writeByte((byte) (isKeepScreenOn ? 1 : 0));
        dest.writeInt(requestCode);
        dest.writeTypedList(selectedImages);
        dest.writeList(selectedVideos);
        dest.writeByte((byte) (isPickingVideo ? 1 : 0));
        dest.writeByte((byte) (isShowVideoMenuItems ? 1 : 0));
        dest.writeByte((byte) (isShowNativeAd ? 1 : 0));
        dest.writeString(nativeAdUnitId);
        dest.writeInt(folderPickerNativeAdPosition);
        dest.writeByte((byte) (isUsePickerResultProcessor ? 1 : 0));
        dest.writeInt(userData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    public int getToolbarColor() {
        return toolbarColor;
    }

    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public int getToolbarTextColor() {
        return toolbarTextColor;
    }

    public void setToolbarTextColor(int toolbarTextColor) {
        this.toolbarTextColor = toolbarTextColor;
    }

    public int getToolbarIconColor() {
        return toolbarIconColor;
    }

    public void setToolbarIconColor(int toolbarIconColor) {
        this.toolbarIconColor = toolbarIconColor;
    }

    public int getProgressBarColor() {
        return progressBarColor;
    }

    public void setProgressBarColor(int progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isCameraOnly() {
        return isCameraOnly;
    }

    public void setCameraOnly(boolean cameraOnly) {
        isCameraOnly = cameraOnly;
    }

    public boolean isMultipleMode() {
        return isMultipleMode;
    }

    public void setMultipleMode(boolean multipleMode) {
        isMultipleMode = multipleMode;
    }

    public boolean isFolderMode() {
        return isFolderMode;
    }

    public void setFolderMode(boolean folderMode) {
        isFolderMode = folderMode;
    }

    public boolean isShowCamera() {
        return isShowCamera;
    }

    public void setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public String getDoneTitle() {
        return doneTitle;
    }

    public void setDoneTitle(String doneTitle) {
        this.doneTitle = doneTitle;
    }

    public String getFolderTitle() {
        return folderTitle;
    }

    public void setFolderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getLimitMessage() {
        return limitMessage;
    }

    public void setLimitMessage(String limitMessage) {
        this.limitMessage = limitMessage;
    }

    public void setSavePath(SavePath savePath) {
        this.savePath = savePath;
    }

    public boolean isAlwaysShowDoneButton() {
        return isAlwaysShowDoneButton;
    }

    public void setAlwaysShowDoneButton(boolean alwaysShowDoneButton) {
        isAlwaysShowDoneButton = alwaysShowDoneButton;
    }

    public boolean isKeepScreenOn() {
        return isKeepScreenOn;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        isKeepScreenOn = keepScreenOn;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setSelectedImages(ArrayList<Image> selectedImages) {
        this.selectedImages = selectedImages;
    }

    /** The videos already chosen (the app's VideoInfo objects, which are Parcelable). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ArrayList getSelectedVideos() {
        return selectedVideos;
    }

    @SuppressWarnings("unchecked")
    public void setSelectedVideos(ArrayList<? extends Parcelable> selectedVideos) {
        this.selectedVideos = (ArrayList<Parcelable>) selectedVideos;
    }

    public boolean isPickingVideo() {
        return isPickingVideo;
    }

    public void setPickingVideo(boolean pickingVideo) {
        isPickingVideo = pickingVideo;
    }

    public boolean isShowVideoMenuItems() {
        return isShowVideoMenuItems;
    }

    public void setShowVideoMenuItems(boolean showVideoMenuItems) {
        isShowVideoMenuItems = showVideoMenuItems;
    }

    public boolean shouldShowNativeAd() {
        return isShowNativeAd;
    }

    public void setShowNativeAd(boolean showNativeAd) {
        isShowNativeAd = showNativeAd;
    }

    public String getNativeAdUnitId() {
        return nativeAdUnitId;
    }

    public void setNativeAdUnitId(String nativeAdUnitId) {
        this.nativeAdUnitId = nativeAdUnitId;
    }

    public int getFolderPickerNativeAdPosition() {
        return folderPickerNativeAdPosition;
    }

    public void setFolderPickerNativeAdPosition(int folderPickerNativeAdPosition) {
        this.folderPickerNativeAdPosition = folderPickerNativeAdPosition;
    }

    public boolean isUsePickerResultProcessor() {
        return isUsePickerResultProcessor;
    }

    public void setUsePickerResultProcessor(boolean usePickerResultProcessor) {
        isUsePickerResultProcessor = usePickerResultProcessor;
    }

    public int getUserData() {
        return userData;
    }

    public void setUserData(int userData) {
        this.userData = userData;
    }
}
