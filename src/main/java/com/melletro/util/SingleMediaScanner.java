package com.melletro.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * SingleMediaScanner enables to scan a single file at once
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient
{

    /**
     * Only the most recent path is kept; a second scanFile() before the connection comes up
     * replaces the first, so only the later file is scanned.
     */
    private String m_MediaFilePath;
    private MediaScannerConnection m_Connection;

    private ISingleMediaScanCompletionListener m_CompletionListener = null;

    public SingleMediaScanner(Context context)
    {
        m_Connection = new MediaScannerConnection(context, this);

    }

    public void registerCompletionListener(ISingleMediaScanCompletionListener listener)
    {
        m_CompletionListener = listener;
    }

    public void scanFile(String mediaFilePath)
    {
        Log.d("SingleMediaScanner.scanFile: " + mediaFilePath);
        m_MediaFilePath = mediaFilePath;
        // connect and start scanning in onMediaScannerConnected()
        if (!m_Connection.isConnected())
        {
            Log.d("SingleMediaScanner.scanFile - Not connected! connecting...");
            m_Connection.connect();
        }
        else
        {
            // Already connected, so scan right away; onMediaScannerConnected() will not fire again
            // for this call.
            m_Connection.scanFile(m_MediaFilePath, null);
        }

    }


    @Override
    public void onMediaScannerConnected()
    {
        Log.d("SingleMediaScanner.onMediaScannerConnected");

        // this method is ONLY called when the connect() method is called each time connect() is called
        // a new connection is established (rather than reconnect())
        if (m_Connection.isConnected())
        {
            // Scans whatever path was set last, since the path is read here rather than captured
            // when connect() was called.
            m_Connection.scanFile(m_MediaFilePath, null);
        }
    }

    @Override
    public void onScanCompleted(final String path, final Uri uri)
    {
        Log.d("SingleMediaScanner.onScanCompleted: " + path);
        // Disconnecting after each scan means the next scanFile() goes through connect() and the
        // connected callback again.
        m_Connection.disconnect();

        if (m_CompletionListener != null)
        {
            m_CompletionListener.onScanCompleted(path, uri);
        }
    }


}
