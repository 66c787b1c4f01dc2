/*
 * Records how one media item can be reached, by gallery position, media id, file path or URI, and
 * which of these is chosen as the access method. The static populate methods fill it from image or
 * video info, and saveInstance and restoreInstance carry it across an Android Bundle under fixed
 * string keys. The values -1, null and METHOD_UNKNOWN mark a field as unset, and these are the
 * values that reset restores and that restoreInstance falls back to.
 */
package app.media3;

import android.net.Uri;
import android.os.Bundle;

import com.core.media.image.info.IImageInfo;
import com.core.media.video.info.IVideoInfo;

import app.core.Logger;

public class MediaAccessData
{
    private int m_MediaIndex = -1;
    private int m_MediaId = -1;
    private Uri m_MediaUri = null;
    private String m_MediaPath = null;
    /**
     * The chosen access method, persisted as its int code through AccessMethod.getValue.
     */
    private AccessMethod m_AccessType = AccessMethod.METHOD_UNKNOWN;

    public int getId() {
        return m_MediaId;
    }
    public int getPosition() {
        return m_MediaIndex;
    }
    public String getPath() { return m_MediaPath; }
    public Uri getUri() { return m_MediaUri; }

    public void reset()
    {
        m_MediaIndex = -1;
        m_MediaId = -1;
        m_MediaUri = null;
        m_MediaPath = null;
        m_AccessType = AccessMethod.METHOD_UNKNOWN;
    }

    /**
     * A null Bundle is logged and ignored. The keys written here must stay identical to the ones
     * read in restoreInstance.
     */
    public void saveInstance(Bundle state)
    {
        if (state == null) {
            Logger.error("MediaAccessData.saveInstance, NULL Bundle!");
            return;
        }

        state.putInt( "MediaAccessData.m_MediaIndex", m_MediaIndex );
        state.putInt( "MediaAccessData.m_MediaId", m_MediaId );

        // The URI is written only when it is set, while the path is written even when it is null.
        if (m_MediaUri != null) {
            state.putString( "MediaAccessData.m_MediaUri", m_MediaUri.toString() );
        }
        state.putString( "MediaAccessData.m_MediaPath", m_MediaPath );
        state.putInt( "MediaAccessData.m_AccessType", m_AccessType.getValue() );
    }

    /**
     * Missing int keys come back as -1 and METHOD_UNKNOWN, and the path becomes null when its key
     * is absent.
     */
    public void restoreInstance(Bundle state)
    {
        if (state == null) {
            Logger.error("MediaAccessData.restoreInstance, NULL Bundle!");
            return;
        }

        m_MediaIndex = state.getInt( "MediaAccessData.m_MediaIndex", -1 );
        m_MediaId = state.getInt( "MediaAccessData.m_MediaId", -1 );

        String strUri = state.getString( "MediaAccessData.m_MediaUri" );
        // An absent or empty URI string leaves m_MediaUri as it was rather than clearing it.
        if ( strUri != null && ! strUri.isEmpty()) {
            m_MediaUri = Uri.parse( strUri );
        }

        m_MediaPath = state.getString( "MediaAccessData.m_MediaPath" );
        int accessType = state.getInt( "MediaAccessData.m_AccessType", AccessMethod.METHOD_UNKNOWN.getValue() );
        // fromValue turns an unrecognised stored code into METHOD_UNKNOWN instead of failing.
        m_AccessType = AccessMethod.fromValue( accessType );
    }

    @Override
    public String toString()
    {
        // Null fields print as the text null, so a fresh instance gives PATH: null | URI: null |
        // ID: -1 | POS: -1 | ACCESS TYPE: METHOD_UNKNOWN.
        StringBuilder stringBuilder = new StringBuilder(256);
        stringBuilder.append("PATH: ");
        if (m_MediaPath != null) {
            stringBuilder.append(m_MediaPath);
        }
        else {
            stringBuilder.append("null");
        }

        stringBuilder.append(" | URI: ");
        if (m_MediaUri != null) {
            stringBuilder.append(m_MediaUri);
        }
        else {
            stringBuilder.append("null");
        }

        stringBuilder.append(" | ID: ").append(m_MediaId);
        stringBuilder.append(" | POS: ").append(m_MediaIndex);
        stringBuilder.append(" | ACCESS TYPE: ").append(m_AccessType.toString());

        return stringBuilder.toString();
    }

    /**
     * Each field that is present overwrites the access type in turn, so the last one wins: an
     * image with a path and an id ends as METHOD_BY_ID. The position is copied but never changes
     * the access type.
     */
    public static void populateFromImage(MediaAccessData MediaAccessData, IImageInfo imageInfo)
    {
        if (imageInfo.hasFilePath()) {
            MediaAccessData.setPath(imageInfo.getFilePath().getAbsolutePath());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_PATH);
        }

        if (imageInfo.hasUri()) {
            MediaAccessData.setUri(imageInfo.getUri());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_URI);
        }

        if (imageInfo.hasId()) {
            MediaAccessData.setId(imageInfo.getId());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_ID);
        }

        if (imageInfo.hasPosition()) {
            MediaAccessData.setPosition(imageInfo.getGalleryPosition());
        }
    }

    /**
     * Unlike the image variant, presence is judged by value: an id counts only when it is above 0,
     * and a position counts when it is 0 or more. The position check runs last, so a video with a
     * URI and gallery position 5 ends as METHOD_BY_POSITION.
     */
    public static void populateFromVideo(MediaAccessData MediaAccessData, IVideoInfo videoInfo)
    {
        if (videoInfo.getFilePath() != null) {
            MediaAccessData.setPath(videoInfo.getFilePath().getAbsolutePath());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_PATH);
        }

        if (videoInfo.getUri() != null) {
            MediaAccessData.setUri(videoInfo.getUri());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_URI);
        }

        if (videoInfo.getId() > 0) {
            MediaAccessData.setId(videoInfo.getId());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_ID);
        }

        if (videoInfo.getGalleryPosition() >= 0) {
            MediaAccessData.setPosition(videoInfo.getGalleryPosition());
            MediaAccessData.setAccessType(AccessMethod.METHOD_BY_POSITION);
        }
    }

    public void setAccessType(AccessMethod val) {
        m_AccessType = val;
    }
    public void setId(int val) {
        m_MediaId = val;
    }
    public void setPosition(int val) {
        m_MediaIndex = val;
    }
    public void setPath(String val) { m_MediaPath = val; }
    public void setUri(Uri val) { m_MediaUri = val; }
}
