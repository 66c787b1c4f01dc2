package com.core.gpu;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;

import java.nio.FloatBuffer;

import persist.Persistable;

/**
 * Contract for a persistable GPU image filter: it covers lifecycle, drawing from a texture,
 * uniform setters addressed by location, output and image sizes, a time window in milliseconds
 * with a current timestamp, an applied flag and cloning. It redeclares the Persistable save,
 * restore and bundle-name methods, so filter state goes into an Android Bundle.
 */
public interface IGPUImageFilter extends Persistable {

    void init();

    /**
     * Returns a boolean rather than void, so implementations can report an outcome for the new
     * player time.
     */
    boolean setPlayerTimeMs(float playerTimeMs);

    float getPlayerTimeMs();

    void onInit();

    void onInitialized();

    void onDestroy();

    /**
     * Receives the texture id together with vertex and texture-coordinate buffers; the two flags
     * and the size are passed through to the implementation.
     */
    void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, boolean canPreApplyFilter, int size, boolean enableBlend);

    void onOutputSizeChanged(int width, int height);

    void destroy();

    boolean isInitialized();

    boolean isInitializedWithCurrentGLContext();

    int getProgram();

    int getAttribPosition();

    int getAttribTextureCoordinate();

    int getUniformTexture();

    int getOutputWidth();

    int getOutputHeight();

    boolean isActive();

    /**
     * Each setter takes a uniform location first, followed by the value for that location.
     */
    void setInteger(int location, int intValue);

    void setFloat(int location, float floatValue);

    void setFloatVec2(int location, float[] arrayValue);

    void setFloatVec3(int location, float[] arrayValue);

    void setFloatVec4(int location, float[] arrayValue);

    void setPoint(int location, PointF point);

    void setFloatArray(int location, float[] arrayValue);

    void setUniformMatrix3f(int location, float[] matrix);

    void setUniformMatrix4f(int location, float[] matrix);

    void setImageSize(int width, int height);

    void setName(String name);

    String getName();

    /**
     * Start and end times are floats in milliseconds, while the current timestamp below is a long.
     */
    float getFilterStartTimeMs();

    void setFilterStartTimeMs(float startTime);

    float getFilterEndTimeMs();

    void setFilterEndTimeMs(float endTime);

    long getCurrentTimeStamp();

    void setCurrentTimeStamp(long currentTimeStamp);

    void setFlipVertical(boolean isFlip);

    void setApplied(boolean isApplied);

    boolean isApplied();

    int getImageWidth();

    int getImageHeight();

    boolean isTimingAdjusted();

    void setTimingAdjusted(boolean timeAdjusted);

    /**
     * Returns the interface type, so a copy can be made without knowing the concrete filter class.
     */
    IGPUImageFilter cloneFilter();

    @Override
    void saveInstance(Bundle bundle);

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    String getBundleName();
}
