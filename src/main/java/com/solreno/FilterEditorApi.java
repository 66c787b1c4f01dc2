/*
 * Declares how callers register for editor update notifications, pass in the player time and read
 * the filter group to render.
 */
package com.solreno;

import com.solreno.gpuimage.GPUImageFilterGroup;

public interface FilterEditorApi {

    boolean addUpdateListener(NortaRexEditor.EditorUpdateListener listener);

    void setPlayerTimeMs(float playerTimeMs);

    GPUImageFilterGroup getCurrentFilters();

    boolean removeUpdateListener(NortaRexEditor.EditorUpdateListener listener);

}
