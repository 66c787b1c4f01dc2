package com.melletro.util;

import android.content.Context;

import com.melletro.videokit.ConfigurationManager;

import java.io.File;
import java.util.Vector;

/**
 * A class for creating and keeping track of temporary files etc.
 *
 */
public class TempFileManager
{
    // static members
    protected static TempFileManager sInstance = null;

    // members
    private File m_TempDir = null;
    /**
     * Cleared by finalize(), so the next getInstance() runs initialize() again and wipes the temp
     * dir.
     */
    private boolean m_bInitialized = false;
    private Context m_Context = null;

    // files (full path) added to this vector are deleted by deleteFiles()
    private Vector<String> m_FileDeletionList = new Vector<String>();

    protected TempFileManager()
    {
        // The path is fixed here from ConfigurationManager; initialize() only creates or clears
        // this directory and never moves it.
        m_TempDir = new File(ConfigurationManager.getInstance().getTempDir());
    }

    public static TempFileManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new TempFileManager();
        }

        // Checked on every call, not only on creation, so a finalized instance is set up again
        // before it is returned.
        if (sInstance.m_bInitialized == false)
        {
            sInstance.initialize();
        }

        return sInstance;
    }

    public void setContext(Context context)
    {
        m_Context = context;
    }

    /**
     * Creates the temp dir if missing, otherwise clears its contents.
     */
    public void initialize()
    {
        if (!m_TempDir.exists())
        {
            if (m_TempDir.mkdir())
            {
                Log.d("AlvoVan", "TempFileManager::initialize, temp dir created successfully.");
            }
            else
            {
                Log.e("AlvoVan", "TempFileManager::initialize, temp dir cannot be created.");
            }
        }
        else
        {
            Log.d("AlvoVan", "TempFileManager::initialize, temp dir already exists.");

            // clear temp dir of ealier contents
            clearTempDir();
        }

        m_bInitialized = true;
    }

    private void clearTempDir()
    {
        if (m_TempDir.isDirectory())
        {
            String[] children = m_TempDir.list();
            if (children != null)
            {
                for (int i = 0; i < children.length; i++)
                {
                    // Only direct children are deleted, and a failed delete is ignored; a
                    // non-empty subdirectory stays in place.
                    new File(m_TempDir, children[i]).delete();
                }
            }
        }
    }

    public boolean tempDirExists()
    {
        return m_TempDir.exists();
    }

    @Override
    public void finalize()
    {
        // Deletion is only tried when the directory does not exist, so an existing temp dir is
        // kept.
        if (!m_TempDir.exists())
        {
            if (m_TempDir.delete())
            {
                Log.d("AlvoVan", "TempFileManager::finalize, temp dir deleted successfully.");
            }
            else
            {
                Log.e("AlvoVan", "TempFileManager::finalize, temp dir cannot be deleted.");
            }
        }

        m_bInitialized = false;
    }

    /**
     * Given a filename, this method returns the path for that filename in the temporary file store and
     * optionally deletes it if it already exists.
     *
     * @param filename
     * @param bDeleteFileIfExists
     * @return The full path of the temporary file.
     */
    public String getTempFileFullPath(String filename,
                                             boolean bDeleteFileIfExists)
    {
        if (tempDirExists() == false)
        {
            // Creates the directory if it is missing; if mkdir fails, the path below points into a
            // directory that does not exist.
            initialize();
        }
        // FIXME - temp hack
        else if (tempDirExists() == false && m_Context != null)
        {
            // setup the temp dir path
            m_TempDir = new File(m_Context.getFilesDir() + "/vidtmp");

            // and create the temp dir
            initialize();
        }

        // For example, temp dir "/data/tmp" and filename "a.mp4" give "/data/tmp/a.mp4"; the
        // filename is used as given.
        String fileFullPath = m_TempDir + "/" + filename;

        File f = new File(fileFullPath);

        if (bDeleteFileIfExists)
        {
            if (f.exists())
            {
                // The delete result is not checked, so the returned path may still hold the old
                // file.
                f.delete();
            }
        }

        return fileFullPath;
    }

    public void registerForDeletion(String fileFullPath)
    {
        Log.d("AlvoVan", "TempFileManager.registerForDeletion: " + fileFullPath);
        // Duplicates are allowed; unregisterForDeletion() removes one copy per call.
        m_FileDeletionList.add(fileFullPath);
    }

    /**
     * Remove the specified file that was registered for deletion from the deletion list.
     *
     * @param fileFullPath
     */
    public void unregisterForDeletion(String fileFullPath)
    {
        // remove the first matching entry
        for (int i=0 ; i<m_FileDeletionList.size(); ++i)
        {
            // Throws NullPointerException if fileFullPath is null, even when the list is empty.
            if (fileFullPath.equals(m_FileDeletionList.elementAt(i)))
            {
                m_FileDeletionList.remove(i);
                break;
            }
        }
    }

    public void deleteFile(String fileFullPath)
    {
        File f = new File(fileFullPath);
        Log.d("AlvoVan", "TempFileManager, deleting " + fileFullPath);
        f.delete();
    }

    public void deleteFiles()
    {
        try
        {
            // delete all files pending deletion

            for (int i=0 ; i<m_FileDeletionList.size(); ++i)
            {
                File f = new File(m_FileDeletionList.elementAt(i));
                Log.d("AlvoVan", "TempFileManager, deleting " + m_FileDeletionList.elementAt(i));
                // Entries stay in the list after deletion, so a later call tries these paths
                // again.
                f.delete();
            }

        }
        catch (Throwable e)
        {
            // silent failure...cannot delete file for some reason
        }
    }

    public String getTempDir()
    {
        return m_TempDir.getPath();
    }
}
