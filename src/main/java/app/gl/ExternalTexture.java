package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;

import app.core.Logger;

/**
* A class that wraps Android's android.graphics.SurfaceTexture and forwards its frame callbacks.
*/
public class ExternalTexture implements SurfaceTexture.OnFrameAvailableListener
{
	/**
	 * The default constructor leaves the name as -1, the target as 0 and surfaceTexture null, so
	 * release and updateTexImage will fail on it.
	 */
	public final int textureName;
	public final int textureTarget;
	public SurfaceTexture.OnFrameAvailableListener frameListener;

	public SurfaceTexture surfaceTexture;

	/**
	* Creates an instance without a surface texture.
	*/
	public ExternalTexture()
	{
		this.textureName = -1;

		// Set the texture target
		this.textureTarget = 0;
	}

	/**
	* @param textureName
	* Name of the texture
	*/
	public ExternalTexture(final int textureName)
	{
		this.textureName = textureName;

		// Set the texture target
		this.textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

		this.surfaceTexture = new SurfaceTexture(textureName);

		// This object becomes the SurfaceTexture listener and relays each frame to frameListener.
		this.surfaceTexture.setOnFrameAvailableListener(this);
	}

	/**
	* @param textureName
	* Name of the texture
	* @param textureTarget
	* Target of the texture
	*/
	public ExternalTexture(final int textureName, final int textureTarget)
	{
		this.textureName = textureName;
		this.textureTarget = textureTarget;

		this.surfaceTexture = new SurfaceTexture(textureName);

		this.surfaceTexture.setOnFrameAvailableListener(this);
	}

	/**
	* Retrieves texture internal variable
	*
	* @return SurfaceTexture
	*/
	public SurfaceTexture getSurfaceTexture()
	{
		return this.surfaceTexture;
	}

	/**
	* Retrieves texture name
	*
	* @return int
	*/
	public int getTextureName()
	{
		return this.textureName;
	}

	/**
	* Retrieves texture target
	*
	* @return int
	*/
	public int getTextureTarget()
	{
		return this.textureTarget;
	}

	/**
	 * The array must hold at least 16 floats; when there is no surface texture it is left
	 * unchanged.
	 */
	public void getTransformMatrix(final float[] textureTransform)
	{
		if(this.surfaceTexture != null) {
			this.surfaceTexture.getTransformMatrix(textureTransform);
		}
		else {
			Logger.warn("ESurfaceTexture.getTransformMatrix: Null!");
		}
	}

	public void onFrameAvailable(final SurfaceTexture surfaceTexture)
	{
		if(this.frameListener != null) {
			// Passes on the wrapped surfaceTexture field rather than the callback argument.
			this.frameListener.onFrameAvailable(this.surfaceTexture);
		}
	}

	public void release()
	{
		this.surfaceTexture.release();
	}

	public void setOnFrameAvailableListener(final SurfaceTexture.OnFrameAvailableListener listener)
	{
		this.frameListener = listener;
	}

	public void updateTexImage()
	{
		// Must be called on the thread whose GL context owns the texture.
		this.surfaceTexture.updateTexImage();
	}

}
