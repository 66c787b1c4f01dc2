/*
 * Drains and reports every pending OpenGL ES error after an operation, so one call clears all the
 * error flags queued since the last check.
 */
package media.codec2;

import android.opengl.GLES20;

import com.core.exp.OpenGLException;

import app.core.CrashReporter;
import app.core.Logger;

public abstract class GlErrorChecker {

	public static void checkGlError(String op) {
		int error;
		while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
			Logger.logError("GLES20", op + ": glError " + error +  " current thread: " + Thread.currentThread().getName());
			CrashReporter.reportException(new OpenGLException(op + error));
		}
	}
}
