/*
 * NortaRexController in which every method has an empty body, so calls to it have no effect.
 */
package app.editor;

import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageView;

import gpu.filter.RotationData;

import java.io.OutputStream;

public class NullNortaRexController implements NortaRexController {

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void clear() {

    }

    /**
     * Neither writes to the stream nor invokes the callback, so a caller waiting for
     * OnPictureSavedListener is never notified.
     */
    @Override
    public void saveTo(OutputStream outputStream, GPUImageView.OnPictureSavedListener callback) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setFilter(GPUImageFilterGroup filter) {

    }

    @Override
    public void setListener(RotationData listener) {

    }
}
