/*
 * Describes a folder by display name and path, with equality and hashing based on the path alone
 * so that two entries for the same path match in sets and maps.
 */
package com.evmera.models;

import androidx.annotation.Nullable;

public class FolderInfo
{
    private String folderName, folderPath;

    public FolderInfo()
    {
    }

    public FolderInfo(String folderPath)
    {
        this.folderPath = folderPath;
    }

    public FolderInfo(String folderName, String folderPath)
    {
        this.folderName = folderName;
        this.folderPath = folderPath;
    }

    @Override
    public boolean equals(@Nullable Object obj)
    {
        // Compares paths character by character with contentEquals; the folder name plays no part.
        if(obj instanceof FolderInfo)
        {
            return ((FolderInfo) obj).folderPath.contentEquals(this.folderPath);
        }

        return false;
    }

    public String getFolderName()
    {
        return folderName;
    }

    public String getFolderPath()
    {
        return folderPath;
    }

    @Override
    public int hashCode()
    {
        // Without a path the identity hash is used.
        return folderPath != null ? folderPath.hashCode() : super.hashCode();
    }

    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }

    public void setFolderPath(String folderPath)
    {
        this.folderPath = folderPath;
    }

}
