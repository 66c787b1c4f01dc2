/*
 * Routes the three GL surface callbacks to abstract hooks: surface creation goes to initSurface,
 * size changes go to resizeSurface, and each draw goes to drawFrame, which always receives -1 from
 * here. The callback methods are final, so subclasses change only the hooks. A Throwable from
 * drawFrame is printed and logged, not passed out of the draw callback.
 */
package app.gl;

import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.core.Logger;
import app.player2.BaseRenderer;

/**
 * Base renderer that forwards the GL surface callbacks to abstract frame hooks.
 */
public abstract class FrameBufferRenderer extends BaseRenderer
{
	public final FrameBuffer frameBufferState;
	public final Queue<Runnable> eventQueue;

	/**
	 * Constructor.
	 */
	public FrameBufferRenderer()
	{
		this.frameBufferState = new FrameBuffer();
		this.eventQueue = new LinkedList<>();
	}

	public abstract void drawFrame(long fboId);

	public void finalize()
	{
	}

	public final void onDrawFrame(final GL10 gl)
	{
		try {
			this.drawFrame(-1);
		}
		catch (final Throwable e) {
			e.printStackTrace();

			Logger.logError("bralatra", "EFrameBufferObjectRenderer.onDrawFrame, exception: " + e);
		}
	}

	public final void onSurfaceChanged(final GL10 gl, final int width, final int height)
	{
		this.resizeSurface(width, height);
	}

	public final void onSurfaceCreated(final GL10 gl, final EGLConfig config)
	{
		this.initSurface(config);
	}

	public abstract void initSurface(final EGLConfig config);

	public abstract void resizeSurface(final int width, final int height);

}
