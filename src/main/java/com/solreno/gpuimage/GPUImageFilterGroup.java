package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageFilter;

import gpu.filter.FilterChain;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * Draws its filters one after another, each into a framebuffer that the next one reads, the last
 * one to the current target, as the GPUImage library's filter group does. Only the filters active
 * at the player time are drawn; with none active the input is drawn unchanged. The last three
 * draw arguments (last filter, second texture, flip of the second texture) reach every filter.
 */
public class GPUImageFilterGroup extends GPUImageFilter implements FilterChain {
    public static final String NAME = "GPUImageFilterGroup";

    private final List<IGPUImageFilter> filters = new ArrayList<>();
    /**
     * Refilled each draw with the filters active at that moment, so drawing allocates no new list.
     */
    private final List<IGPUImageFilter> drawn = new ArrayList<>();
    /**
     * One per active filter but the last.
     */
    private int[] frameBuffers;
    private int[] frameBufferTextures;
    private int frameBufferWidth, frameBufferHeight;
    private boolean flipFirstTexture = false;

    private final FloatBuffer glCubeBuffer = floatBuffer(GPUImageRenderer.CUBE);
    private final FloatBuffer glTextureBuffer = floatBuffer(TextureRotationUtil.TEXTURE_NO_ROTATION);
    private final FloatBuffer glTextureFlipBuffer =
            floatBuffer(TextureRotationUtil.getRotation(Rotation.NORMAL, false, true));

    public GPUImageFilterGroup() {
        super();
    }

    public GPUImageFilterGroup(List<? extends IGPUImageFilter> filters) {
        super();
        // A null list gives an empty group; null entries are dropped by addFilter().
        if (filters != null) {
            addFilters(filters);
        }
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Direct and in native byte order so GL can read it; 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewound so GL reads from the first value.
        buffer.put(values).position(0);
        return buffer;
    }

    @Override
    public void addFilter(IGPUImageFilter filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    public void addFilters(List<? extends IGPUImageFilter> list) {
        for (IGPUImageFilter filter : list) {
            addFilter(filter);
        }
    }

    @Override
    public List<IGPUImageFilter> getFilters() {
        // The live list: changes to it change the group.
        return filters;
    }

    /**
     * A clone of each filter (uninitialized); a filter that cannot be cloned is left out.
     */
    public List<IGPUImageFilter> getFiltersCopy() {
        List<IGPUImageFilter> copy = new ArrayList<>();
        for (IGPUImageFilter filter : filters) {
            IGPUImageFilter clone = filter.cloneFilter();
            if (clone != null) {
                copy.add(clone);
            }
        }
        return copy;
    }

    public int size() {
        return filters.size();
    }

    public void clear() {
        // Only empties the list; the group no longer destroys the removed filters.
        filters.clear();
    }

    @Override
    public void setFlipFirstTexture(boolean flip) {
        flipFirstTexture = flip;
    }

    @Override
    public void onInit() {
        super.onInit();
        for (IGPUImageFilter filter : filters) {
            filter.init();
        }
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        for (IGPUImageFilter filter : filters) {
            filter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setImageSize(int width, int height) {
        super.setImageSize(width, height);
        for (IGPUImageFilter filter : filters) {
            filter.setImageSize(width, height);
        }
    }

    /**
     * Returns true when any filter's active state changed.
     */
    @Override
    public boolean setPlayerTimeMs(float playerTimeMs) {
        super.setPlayerTimeMs(playerTimeMs);
        boolean changed = false;
        for (IGPUImageFilter filter : filters) {
            // |= rather than ||, so every filter gets the time even after one reports a change.
            changed |= filter.setPlayerTimeMs(playerTimeMs);
        }
        return changed;
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Framebuffers are not resized here; the next draw rebuilds them at the new size.
        super.onOutputSizeChanged(width, height);
        for (IGPUImageFilter filter : filters) {
            filter.onOutputSizeChanged(width, height);
        }
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, boolean lastFilter, int secondTexture, boolean flipSecondTexture) {
        runPendingOnDrawTasks();
        if (!isInitialized()) {
            return;
        }
        drawn.clear();
        for (IGPUImageFilter filter : filters) {
            if (filter.isActive()) {
                drawn.add(filter);
            }
        }
        int size = drawn.size();
        // With no active filter, the group draws the input itself with the caller's coordinates.
        if (size == 0) {
            super.onDraw(textureId, cubeBuffer, textureBuffer, lastFilter, secondTexture, flipSecondTexture);
            return;
        }
        // Every filter but the last draws into a framebuffer: 3 active filters need 2.
        ensureFramebuffers(size - 1);
        int previousTexture = textureId;
        for (int i = 0; i < size; i++) {
            IGPUImageFilter filter = drawn.get(i);
            boolean last = i == size - 1;
            // A filter added or restored after the group's init is set up here, at the current
            // output size.
            if (!filter.isInitialized()) {
                filter.init();
                filter.onOutputSizeChanged(getOutputWidth(), getOutputHeight());
            }
            if (!last) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
                // Cleared to transparent so nothing from an earlier frame shows where a filter
                // leaves pixels undrawn.
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
            // The texture coordinates the library's group uses: the caller's for the first filter,
            // flipped for the last one after an odd number of framebuffer passes.
            if (i == 0) {
                // Only the final child gets the caller's lastFilter; every child gets the second
                // texture and its flip.
                filter.onDraw(previousTexture, cubeBuffer, flipFirstTexture ? glTextureFlipBuffer : textureBuffer,
                        last && lastFilter, secondTexture, flipSecondTexture);
            } else {
                // With 2 active filters there is one framebuffer pass, so the last filter uses the
                // flipped coordinates. With 3, there are two passes and it uses the plain ones.
                filter.onDraw(previousTexture, glCubeBuffer, last && size % 2 == 0 ? glTextureFlipBuffer : glTextureBuffer,
                        last && lastFilter, secondTexture, flipSecondTexture);
            }
            if (!last) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                // The next filter reads the texture this one just drew.
                previousTexture = frameBufferTextures[i];
            }
        }
    }

    /**
     * Makes count framebuffers of the output size, anew when the size or the count changed.
     */
    private void ensureFramebuffers(int count) {
        int width = getOutputWidth(), height = getOutputHeight();
        // Reused only at the same count and size. Any change in how many filters are active
        // rebuilds them all.
        if (frameBuffers != null && frameBuffers.length == count
                && frameBufferWidth == width && frameBufferHeight == height) {
            return;
        }
        destroyFramebuffers();
        // A count of 0 leaves empty arrays and creates no GL objects.
        frameBuffers = new int[count];
        frameBufferTextures = new int[count];
        frameBufferWidth = width;
        frameBufferHeight = height;
        for (int i = 0; i < count; i++) {
            GLES20.glGenFramebuffers(1, frameBuffers, i);
            GLES20.glGenTextures(1, frameBufferTextures, i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[i]);
            // Allocates storage only, with no pixel data; the filter's draw fills it.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            // Clamp to edge also lets non-power-of-two sizes work as textures in OpenGL ES 2.0.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTextures[i], 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    private void destroyFramebuffers() {
        if (frameBufferTextures != null) {
            GLES20.glDeleteTextures(frameBufferTextures.length, frameBufferTextures, 0);
            frameBufferTextures = null;
        }
        if (frameBuffers != null) {
            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    /**
     * Saves each filter in its own bundle, in order, after the group's own state.
     */
    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // The count tells restoreInstance() how many numbered filter bundles to read.
        b.putInt("GPUImageFilterGroup.count", filters.size());
        for (int i = 0; i < filters.size(); i++) {
            Bundle filterBundle = new Bundle();
            filters.get(i).saveInstance(filterBundle);
            b.putBundle("GPUImageFilterGroup.filter" + i, filterBundle);
        }
    }

    /**
     * Replaces the filters with those saved; one whose class the registry lacks is left out.
     */
    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Restored filters start uninitialized; onDraw() sets up each active one when it first
        // draws.
        filters.clear();
        int count = b.getInt("GPUImageFilterGroup.count", 0);
        for (int i = 0; i < count; i++) {
            Bundle filterBundle = b.getBundle("GPUImageFilterGroup.filter" + i);
            if (filterBundle != null) {
                // A missing bundle is skipped, and a null from createFromBundle() is dropped by
                // addFilter(), so the restored list may be shorter.
                addFilter(GPUImageFilter.createFromBundle(filterBundle));
            }
        }
    }

    @Override
    public String getName() {
        return NAME;
    }
}
