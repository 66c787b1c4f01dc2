package com.pririnex.giphy;

import androidx.annotation.Keep;

import gr.a_2;
import gr.c_2;

import java.io.File;

import rating.DirectoryConfig;

/**
 * One GIF record from the API response; fields are filled by name from the JSON keys in the
 * annotations.
 */
@Keep
class Gifs {

    @a_2
    @c_2("type")
    private String type;
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("url")
    private String url;
    @a_2
    @c_2("slug")
    private String slug;
    @a_2
    @c_2("bitly_gif_url")
    private String bitlyGifUrl;
    @a_2
    @c_2("bitly_url")
    private String bitlyUrl;
    @a_2
    @c_2("embed_url")
    private String embedUrl;
    @a_2
    @c_2("username")
    private String username;
    @a_2
    @c_2("source")
    private String source;
    @a_2
    @c_2("title")
    private String title;
    @a_2
    @c_2("rating")
    private String rating;
    @a_2
    @c_2("content_url")
    private String contentUrl;
    @a_2
    @c_2("source_tld")
    private String sourceTld;
    @a_2
    @c_2("source_post_url")
    private String sourcePostUrl;
    /**
     * Kept as an Integer so a missing key stays null instead of zero.
     */
    @a_2
    @c_2("is_sticker")
    private Integer isSticker;
    @a_2
    @c_2("import_datetime")
    private String importDatetime;
    @a_2
    @c_2("trending_datetime")
    private String trendingDatetime;
    @a_2
    @c_2("images")
    private Images images;
    @a_2
    @c_2("user")
    private User user;

    /**
     * Cached on first isDownloaded call and never reset, so a later id change doesn't move the
     * file path.
     */
    private File gifFile=null;


    /**
     * Local state only, not read from JSON; each instance gets its own status object.
     */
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
     * A GIF counts as downloaded when a file named by its id plus ".gif" exists in the GIFs
     * directory. For an id "abc" that is "abc.gif". Existence is checked on every call, but the
     * path is fixed after the first.
     */
    public boolean isDownloaded()
    {
        if(gifFile==null)
            gifFile=new File(DirectoryConfig.getInstance().getGifsDir(),getId()+".gif");
        return gifFile.exists();
    }
}
