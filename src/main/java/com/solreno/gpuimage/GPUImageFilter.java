/*
 * Wraps one GL ES 2.0 shader program as an image filter: init() builds it only while a GL context
 * is active and records that context's handle, and onDraw binds the program, sets time uniforms,
 * drains queued uniform writes, then draws a textured four-vertex triangle strip. The uniform
 * setters (setFloat through setUniformMatrix4f) make no GL call themselves; they queue Runnables
 * that the next draw runs after glUseProgram. A player-time window from filterStartTimeMs to
 * filterEndTimeMs drives isActive through setPlayerTimeMs. Filter state is copied to and from a
 * Bundle under keys prefixed "GPUImageFilter.", and createFromBundle rebuilds a filter from the
 * class registered under the bundle's classname.
 */
package com.solreno.gpuimage;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Environment;

import com.core.gpu.IGPUImageFilter;

import app.core.CrashReporter;
import app.core.Logger;
import app.filter.FilterRegistry;

import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends the GPUImage library's filter, so these filters also run in its GPUImage, GPUImageView
 * and GPUImageFilterGroup: the library's entry points (ifNeedInit, the 3-argument onDraw and its
 * final destroy, through onDestroy) lead into this class's own.
 */
public class GPUImageFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter implements IGPUImageFilter {

    private static final int FLOAT_SIZE_BYTES = 4;
    public static final String BUNDLE_NAME = "GPUImageFilter";
    public static final String NAME = "GPUImageFilter";
    /**
     * Pass-through fragment shader: samples inputImageTexture at the interpolated coordinate and
     * outputs that colour unchanged; the no-argument constructor uses it.
     */
    public static final String NO_FILTER_FRAGMENT_SHADER = "" +
            "varying highp vec2 textureCoordinate;\n" +
            " \n" +
            "uniform sampler2D inputImageTexture;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}";
    /**
     * Declares position and inputTextureCoordinate, the attribute names onInit looks up, and
     * forwards the position unchanged.
     */
    public static final String NO_FILTER_VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            " \n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";

    private static final String TAG = BUNDLE_NAME;

    /**
     * Caches locations found by getHandle, keyed by attribute or uniform name, so each name is
     * queried from GL only once.
     */
    private final HashMap<String, Integer> handleMap = new HashMap<String, Integer>();
    /**
     * Construction time in ms; onDraw measures iGlobalTime from it, so shader time starts near
     * zero for each filter instance.
     */
    final long START_TIME = System.currentTimeMillis();

    /**
     * Integer.MIN_VALUE marks "no program"; onInit replaces it and onDestroy puts it back.
     */
    protected int mGLProgId = Integer.MIN_VALUE;
    protected int mGLAttribPosition;
    protected int mGLUniformTexture;
    protected int mGLAttribTextureCoordinate;
    protected int mGLUniformGlobalTime;
    protected int mOutputWidth, mOutputHeight;
    protected float playerTimeMs = 0.f;
    /**
     * With the defaults -1 and Float.MAX_VALUE, the window covers every non-negative player time,
     * so setPlayerTimeMs never turns a default filter off.
     */
    protected float filterStartTimeMs = -1.f;
    protected float filterEndTimeMs = Float.MAX_VALUE;
    protected int mGLUniformPlayerTimeMs;
    protected int mGLUniformFilterStartTimeMs;
    protected int mGLUniformFilterEndTimeMs;
    /**
     * Set by init and cleared by onDestroy; onDraw returns at once while it is false.
     */
    protected AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * -1 means no image size has been set; onDestroy and restoreInstance both fall back to it.
     */
    protected int mImageWidth = -1;
    protected int mImageHeight = -1;
    private boolean mFlipVertical = false;
    private String name = null;

    /*
     * Indicates whether this filter shader type is
     * active for the current player time.
     */
    private boolean shadersActive = true;

    private boolean applied = false;

    /*
     * The EGL Context this filter is initialized with.
     */
    private long eglContextHandle = Long.MIN_VALUE;

    /*
     * Set once the filter's start or end time has been adjusted.
     */
    private boolean timingAdjusted = false;

    /*
     * Current time stamp of the input data being processed.
     */
    private long currentTimeStamp = 0;

    /**
     * FIFO queue of GL work filled by runOnDraw and drained in onDraw; every access locks the list
     * itself.
     */
    private final LinkedList<Runnable> mRunOnDraw;
    private final String mVertexShader;
    private final String mFragmentShader;

    public GPUImageFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    /**
     * Keeps its own copies of the shader sources because onInit builds the program from these
     * fields.
     */
    public GPUImageFilter(String vertextShader, String fragmentShader) {
        super(vertextShader, fragmentShader);
        mRunOnDraw = new LinkedList<Runnable>();
        mVertexShader = vertextShader;
        mFragmentShader = fragmentShader;
    }

    /**
     * Only logs; the caller carries on even when the context differs.
     */
    private void checkCurrentGLContext(String func) {
        if (!isInitializedWithCurrentGLContext()) {
            Logger.logError(TAG, func + " must be called within the same OpenGL context!");
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so next() returns the whole stream as
     * one token; an empty stream yields "".
     */
    public static String convertStreamToString(InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Rebuilds a filter saved by saveInstance: the "classname" entry picks a class from
     * FilterRegistry, which is created with its no-argument constructor and then given the
     * bundle's state. Each failure (no classname, unknown class, a throwing constructor, or a
     * class that isn't a GPUImageFilter) is reported to CrashReporter and yields null instead of
     * throwing.
     */
    public static GPUImageFilter createFromBundle(Bundle b) {
        String classname = b.getString("classname");

        GPUImageFilter f = null;

        if (classname == null) {
            Logger.logError(TAG, "createFromBundle cannot find classBundle!");
            CrashReporter.reportException(new ClassNotFoundException());
        } else {
            Class<?> c = FilterRegistry.getInstance().getFilterClass(classname);

            try {
                if (c != null) {
                    f = (GPUImageFilter) c.newInstance();
                } else {
                    CrashReporter.reportException(new NullPointerException("Cannot find class for bundle name: " + classname));
                }
            } catch (Throwable t) {
                CrashReporter.reportException(new NullPointerException(classname));
            }
        }

        if (f != null) {
            // No Context is at hand here, so restoreInstance receives null.
            f.restoreInstance(null, b);
        }

        return f;
    }

    /**
     * Reads a shader source from the app's assets; any failure is printed and the result is "".
     */
    public static String loadShader(String strFile, Context context) {
        String result = "";
        try {
            InputStream is = context.getAssets().open(strFile);
            result = convertStreamToString(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the fragment shader source to DCIM/glsl/<simple class name>.glsl on external storage;
     * any error, such as a missing glsl folder, is only logged.
     */
    private void saveFragmentShaderToFile() {
        try {
            final String sdCardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/glsl/";
            String name = getClass().getSimpleName();

            FileWriter fstream = new FileWriter(sdCardPath + name + ".glsl");

            PrintWriter out = new PrintWriter(fstream);
            out.print(mFragmentShader);
            out.close();

        } catch (Throwable e) {
            Logger.logError(TAG, e.toString());
        }
    }


    @Override
    public GPUImageFilter cloneFilter() {
        // The clone gets only what saveInstance writes, not GL handles or queued tasks; since
        // classname comes from getName(), a filter whose name was never set clones to null.
        Bundle b = new Bundle();
        saveInstance(b);
        return GPUImageFilter.createFromBundle(b);
    }

    @Override
    public int getAttribPosition() {
        return mGLAttribPosition;
    }

    @Override
    public int getAttribTextureCoordinate() {
        return mGLAttribTextureCoordinate;
    }

    @Override
    public String getBundleName() {
        return getName();
    }

    @Override
    public synchronized long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    @Override
    public float getFilterEndTimeMs() {
        return filterEndTimeMs;
    }

    @Override
    public float getFilterStartTimeMs() {
        return filterStartTimeMs;
    }

    /**
     * Looks up a location by name, trying attributes first and then uniforms, and caches the
     * result. Throws IllegalStateException when the name is neither in the linked program.
     * mGLProgId must already hold the built program, so call this after init.
     */
    public final int getHandle(final String name) {
        {
            Integer value = handleMap.get(name);
            if (value != null) {
                return value.intValue();
            }
        }

        int location;
        location = GLES20.glGetAttribLocation(mGLProgId, name);
        if (location == -1) {
            location = GLES20.glGetUniformLocation(mGLProgId, name);
        }

        if (location == -1) {
            throw new IllegalStateException("Could not get attrib or uniform location for " + name);
        }

        handleMap.put(name, Integer.valueOf(location));

        return location;
    }

    @Override
    public int getImageHeight() {
        return mImageHeight;
    }

    @Override
    public int getImageWidth() {
        return mImageWidth;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getOutputHeight() {
        return mOutputHeight;
    }

    @Override
    public int getOutputWidth() {
        return mOutputWidth;
    }

    @Override
    public float getPlayerTimeMs() {
        return playerTimeMs;
    }

    @Override
    public int getProgram() {
        return mGLProgId;
    }

    @Override
    public int getUniformTexture() {
        return mGLUniformTexture;
    }

    @Override
    public void init() {
        // Without an active context nothing happens and initialized stays false, so ifNeedInit
        // tries again on a later call.
        if (GlShaderUtils.isContextActive()) {
            // Order matters: the program is built first, then the flag is set, then the
            // onInitialized hook runs, and finally the context handle is recorded.
            onInit();
            initialized.set(true);
            onInitialized();
            //create and store a reference to the egl context this was instantiated with
            eglContextHandle = GlShaderUtils.getContextHandle();
        }
    }

    @Override
    public boolean isActive() {
        return shadersActive;
    }

    @Override
    public boolean isApplied() {
        return applied;
    }

    @Override
    public boolean isInitialized() {
        return initialized.get();
    }

    @Override
    public boolean isInitializedWithCurrentGLContext() {
        // Program ids belong to the context that created them, so this also requires the active
        // context's handle to match the one recorded by init.
        return initialized.get() && GlShaderUtils.isContextActive() && (eglContextHandle == GlShaderUtils.getContextHandle());
    }

    @Override
    public boolean isTimingAdjusted() {
        return timingAdjusted;
    }

    /**
     * Runs only once per init: the library's destroy() (final) calls it, and subclasses that
     * override it call super.onDestroy(). The program is deleted and mGLProgId reset. Queued
     * tasks are discarded without running.
     */
    @Override
    public void onDestroy() {
        synchronized (this) {
            // The flag makes a second call do nothing, so the program is deleted at most once per
            // init.
            if (initialized.get()) {
                initialized.set(false);
                eglContextHandle = Long.MIN_VALUE;
                mImageWidth = mImageHeight = -1;
                GLES20.glDeleteProgram(mGLProgId);
                mGLProgId = Integer.MIN_VALUE;

                mRunOnDraw.clear();
            }
        }
    }

    @Override
    public void onDraw(final int textureId, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer, boolean lastFilter, int frameNumber, boolean isAAC) {
        // Draws nothing before init or after onDestroy.
        if (!initialized.get()) {
            return;
        }
        // The program must be current before any glUniform call below, queued tasks included,
        // since uniform writes go to the current program.
        GLES20.glUseProgram(mGLProgId);

        // Seconds since construction, e.g. 2500 ms elapsed gives 2.5.
        float globalTime = (System.currentTimeMillis() - START_TIME) / 1000.f;

        // Locations are -1 when the shader lacks these uniforms, and GL ignores writes to -1, so
        // shaders without time uniforms still draw.
        GLES20.glUniform1f(mGLUniformGlobalTime, globalTime);
        GLES20.glUniform1f(mGLUniformPlayerTimeMs, playerTimeMs);
        GLES20.glUniform1f(mGLUniformFilterStartTimeMs, filterStartTimeMs);
        GLES20.glUniform1f(mGLUniformFilterEndTimeMs, filterEndTimeMs);

        // Runs queued setter calls now that this program is current.
        runPendingOnDrawTasks();

        // bind the incoming vertexbuffer
        ((Buffer) cubeBuffer).position(0);
        // Two floats per vertex, tightly packed (stride 0), read from the buffer start set just
        // above.
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);

        //enable so the shader can use the vertexbuffer
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);

        // bind the incoming texture and store in shader
        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);

        // enable so the shader can use the vertex buffer
        GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);
        // -1 means no input texture: nothing is bound and the sampler uniform is left as it was.
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(mGLUniformTexture, 0);
            // Drains again, after the texture is bound, for tasks queued since the first drain.
            runPendingOnDrawTasks();
        }
        onDrawArraysPre(lastFilter, frameNumber, isAAC);
        // Four strip vertices make the two triangles of one quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        onDrawArraysPost();
        // Disables both arrays and unbinds the texture so this draw's bindings don't carry into
        // the next filter's draw.
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * The library's renderer and filter group draw through this: one draw as the last filter.
     */
    @Override
    public void onDraw(final int textureId, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer) {
        // Passes frameNumber -1 and isAAC false through to onDrawArraysPre.
        onDraw(textureId, cubeBuffer, textureBuffer, true, -1, false);
    }

    /**
     * The library's renderer and filter group initialize through this, on their GL thread.
     */
    @Override
    public void ifNeedInit() {
        if (!isInitialized()) {
            init();
        }
    }

    /**
     * Hook for subclasses, called right after glDrawArrays while the program, attributes and
     * texture are still bound; empty here.
     */
    public void onDrawArraysPost() {
    }

    /**
     * Hook for subclasses, called just before glDrawArrays once everything is bound; empty here.
     */
    public void onDrawArraysPre(boolean lastFilter, int frameNumber, boolean isAAC) {

    }

    @Override
    public void onInit() {
        // Names the shaders don't declare come back as -1, and onDraw's writes to those locations
        // are ignored by GL.
        mGLProgId = GlShaderUtils.createProgram(mVertexShader, mFragmentShader);
        mGLUniformGlobalTime = GLES20.glGetUniformLocation(mGLProgId, "iGlobalTime");
        mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgId, "inputImageTexture");
        mGLUniformPlayerTimeMs = GLES20.glGetUniformLocation(mGLProgId, "playerTimeMs");
        mGLUniformFilterStartTimeMs = GLES20.glGetUniformLocation(mGLProgId, "filterStartTimeMs");
        mGLUniformFilterEndTimeMs = GLES20.glGetUniformLocation(mGLProgId, "filterEndTimeMs");
        mGLAttribPosition = GLES20.glGetAttribLocation(mGLProgId, "position");
        mGLAttribTextureCoordinate = GLES20.glGetAttribLocation(mGLProgId, "inputTextureCoordinate");
        GlShaderUtils.traceSection(getClass().getSimpleName() + ".onInit");
    }

    @Override
    public void onInitialized() {
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height) {
        mOutputWidth = width;
        mOutputHeight = height;
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        // Defaults match the fields' initial values, so keys missing from the bundle leave a new
        // filter as constructed.
        mOutputWidth = b.getInt("GPUImageFilter.mOutputWidth", 0);
        mOutputHeight = b.getInt("GPUImageFilter.mOutputHeight", 0);
        mImageWidth = b.getInt("GPUImageFilter.mImageWidth", -1);
        mImageHeight = b.getInt("GPUImageFilter.mImageHeight", -1);
        filterStartTimeMs = b.getFloat("GPUImageFilter.filterStartTimeMs", -1.f);
        filterEndTimeMs = b.getFloat("GPUImageFilter.filterEndTimeMs", Float.MAX_VALUE);
        applied = b.getBoolean("GPUImageFilter.applied", false);
        timingAdjusted = b.getBoolean("GPUImageFilter.timingAdjusted", false);
        // Neither playerTimeMs nor shadersActive is restored, so a filter from createFromBundle
        // starts active at player time 0 until setPlayerTimeMs is called.
        name = b.getString("GPUImageFilter.name", null);
    }

    /**
     * Callable from any thread; the task runs at the next onDraw of an initialized filter, in the
     * order queued.
     */
    public void runOnDraw(final Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    public void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                try {
                    // The task is removed before it runs; if it throws, the loop stops and the
                    // tasks behind it stay queued for the next drain.
                    mRunOnDraw.removeFirst().run();
                } catch (Throwable e) {
                    break;
                }
            }
        }
    }

    @Override
    public void saveInstance(Bundle b) {
        //store the required json data
        b.putString("classname", getBundleName());
        // These keys are the ones restoreInstance reads back.
        b.putInt("GPUImageFilter.mOutputWidth", mOutputWidth);
        b.putInt("GPUImageFilter.mOutputHeight", mOutputHeight);
        b.putInt("GPUImageFilter.mImageWidth", mImageWidth);
        b.putInt("GPUImageFilter.mImageHeight", mImageHeight);
        b.putFloat("GPUImageFilter.filterStartTimeMs", filterStartTimeMs);
        b.putFloat("GPUImageFilter.filterEndTimeMs", filterEndTimeMs);
        b.putBoolean("GPUImageFilter.applied", applied);
        b.putBoolean("GPUImageFilter.timingAdjusted", timingAdjusted);
        //save name if it has been set
        if (null != name) {
            // Leaving the key out makes restoreInstance fall back to null.
            b.putString("GPUImageFilter.name", name);
        }

    }

    @Override
    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    /**
     * Synchronized with getCurrentTimeStamp so a long written on one thread is never read half
     * written on another.
     */
    @Override
    public synchronized void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    @Override
    public void setFilterEndTimeMs(float filterEndTimeMs) {
        // Any explicit start or end change sets timingAdjusted, which saveInstance persists.
        this.filterEndTimeMs = filterEndTimeMs;
        timingAdjusted = true;
    }

    @Override
    public void setFilterStartTimeMs(float filterStartTimeMs) {
        this.filterStartTimeMs = filterStartTimeMs;
        timingAdjusted = true;
    }

    @Override
    public void setFlipVertical(boolean flipVertical) {
        this.mFlipVertical = flipVertical;
    }

    @Override
    public void setFloat(final int location, final float floatValue) {
        // Queued rather than written now, so the GL call happens inside onDraw with this program
        // current; the value is captured at call time.
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                GLES20.glUniform1f(location, floatValue);
            }
        });
    }

    @Override
    public void setFloatArray(final int location, final float[] floatValues) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // The array is wrapped when the task runs, so changes made to it before the next
                // draw are what gets uploaded; the count is its length.
                GLES20.glUniform1fv(location, floatValues.length, FloatBuffer.wrap(floatValues));
            }
        });
    }

    @Override
    public void setFloatVec2(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // Count 1 means one vec2, so only the first two floats are read.
                GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    @Override
    public void setFloatVec3(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // Count 1 means one vec3, so only the first three floats are read.
                GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    @Override
    public void setFloatVec4(final int location, final float[] arrayValue) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // Count 1 means one vec4, so only the first four floats are read.
                GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(arrayValue));
            }
        });
    }

    @Override
    public void setImageSize(int width, int height) {
        this.mImageWidth = width;
        this.mImageHeight = height;
    }

    @Override
    public void setInteger(final int location, final int intValue) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                GLES20.glUniform1i(location, intValue);
            }
        });
    }

    @Override
    public void setName(String newName) {
        this.name = newName;
    }

    /**
     * Returns true only when this call flips isActive. Turning off needs a time strictly outside
     * the window, turning back on a time strictly inside it, so a time equal to a bound never
     * changes state. E.g. window 1000 to 5000 while active: 6000 turns it off (true), then 5000
     * leaves it off (false), then 3000 turns it on (true).
     */
    @Override
    public boolean setPlayerTimeMs(float startTimeMs) {
        this.playerTimeMs = startTimeMs;
        boolean stateChanged = true;
        if (shadersActive) {
            /*
             * Did this filter just end?
             */
            if ((startTimeMs < filterStartTimeMs) || (startTimeMs > filterEndTimeMs)) {
                shadersActive = false;
                return stateChanged;
            }
        } else {
            /*
             * Has the filter just started back up?
             */
            if ((startTimeMs > filterStartTimeMs) && (startTimeMs < filterEndTimeMs)) {
                shadersActive = true;
                return stateChanged;
            }
        }

        stateChanged = false;
        /*
         * No state change happened.
         */
        return stateChanged;
    }

    @Override
    public void setPoint(final int index, final PointF point) {
        // index is used as the uniform location, and the point's x and y are read when the task
        // runs.
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                float[] vec2 = {point.x, point.y};
                GLES20.glUniform2fv(index, 1, vec2, 0);
            }
        });
    }

    @Override
    public void setTimingAdjusted(boolean timingAdjusted) {
        this.timingAdjusted = timingAdjusted;
    }

    @Override
    public void setUniformMatrix3f(final int location, final float[] matrix) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // GLES 2.0 requires transpose false, so the matrix must be 9 floats in
                // column-major order from offset 0.
                GLES20.glUniformMatrix3fv(location, 1, false, matrix, 0);
            }
        });
    }

    @Override
    public void setUniformMatrix4f(final int location, final float[] matrix) {
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                // Same rule as the 3x3 case: 16 floats in column-major order from offset 0.
                GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
            }
        });
    }
}
