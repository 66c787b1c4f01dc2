/*
 * Controls a GPUImage rendering target: pause, stop, clear and refresh calls, a filter group to
 * apply, a RotationData listener, and saving the picture to a stream.
 */
package app.editor;

import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageView;

import gpu.filter.RotationData;

import java.io.OutputStream;

public interface NortaRexController {

    void pause();

    void stop();

    void clear();

    void saveTo(OutputStream outputStream, GPUImageView.OnPictureSavedListener callback);

    void refresh();

    void setFilter(GPUImageFilterGroup filter);

    void setListener(RotationData listener);
}
