/*
 * Gson model for one GIF entry of a search response, with each JSON key bound to a field by
 * @SerializedName and nested Images and User objects. Besides plain getters and setters it carries
 * two local fields that none of the listed JSON keys fill: a DownloadStatus for progress and a
 * cached File for the saved copy. isDownloaded builds the expected path, the gifs directory plus
 * id and ".gif", once, then checks on each call whether that file exists.
 */
package com.pririnex.giphy;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

import rating.DirectoryConfig;

@Keep
class Gifs {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("bitly_gif_url")
    private String bitlyGifUrl;
    @Expose
    @SerializedName("bitly_url")
    private String bitlyUrl;
    @Expose
    @SerializedName("embed_url")
    private String embedUrl;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("content_url")
    private String contentUrl;
    @Expose
    @SerializedName("source_tld")
    private String sourceTld;
    @Expose
    @SerializedName("source_post_url")
    private String sourcePostUrl;
    /**
     * Integer rather than int, so a missing is_sticker key leaves null instead of 0.
     */
    @Expose
    @SerializedName("is_sticker")
    private Integer isSticker;
    @Expose
    @SerializedName("import_datetime")
    private String importDatetime;
    @Expose
    @SerializedName("trending_datetime")
    private String trendingDatetime;
    /**
     * Nested object holding the renditions; stays null if the response has no images key.
     */
    @Expose
    @SerializedName("images")
    private Images images;
    @Expose
    @SerializedName("user")
    private User user;

    /**
     * Set lazily by isDownloaded; being transient keeps Gson from reading or writing it.
     */
    private transient File gifFile=null;


    private DownloadStatus downloadStatus=new DownloadStatus();

    public Gifs() {}

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getBitlyGifUrl() {
        return bitlyGifUrl;
    }

    public void setBitlyGifUrl(String bitlyGifUrl) {
        this.bitlyGifUrl = bitlyGifUrl;
    }

    public String getBitlyUrl() {
        return bitlyUrl;
    }

    public void setBitlyUrl(String bitlyUrl) {
        this.bitlyUrl = bitlyUrl;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getSourceTld() {
        return sourceTld;
    }

    public void setSourceTld(String sourceTld) {
        this.sourceTld = sourceTld;
    }

    public String getSourcePostUrl() {
        return sourcePostUrl;
    }

    public void setSourcePostUrl(String sourcePostUrl) {
        this.sourcePostUrl = sourcePostUrl;
    }

    public Integer getIsSticker() {
        return isSticker;
    }

    public void setIsSticker(Integer isSticker) {
        this.isSticker = isSticker;
    }

    public String getImportDatetime() {
        return importDatetime;
    }

    public void setImportDatetime(String importDatetime) {
        this.importDatetime = importDatetime;
    }

    public String getTrendingDatetime() {
        return trendingDatetime;
    }

    public void setTrendingDatetime(String trendingDatetime) {
        this.trendingDatetime = trendingDatetime;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    /**
     * Returns the same mutable object each time, so progress set through it is seen by everything
     * holding this entry.
     */
    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The path is fixed on the first call from getId(): id "abc" gives abc.gif in the gifs
     * directory, and a null id gives null.gif. Later changes to the id or the gifs directory are
     * not picked up, but exists() is checked afresh each call, so deleting the file turns the
     * result back to false.
     */
    public boolean isDownloaded()
    {
        if(gifFile==null)
            gifFile=new File(DirectoryConfig.getInstance().getGifsDir(),getId()+".gif");
        return gifFile.exists();
    }
}
