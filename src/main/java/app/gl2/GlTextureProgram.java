/*
 * Draws a textured quad with a shader whose sampler type matches the texture target given at
 * construction. draw takes positions and coordinates from the inherited vertex buffer, so
 * initialize must have run first. drawWithBuffers reads them from caller-supplied FloatBuffers. In
 * both, the vertex shader scales x by uCRatio before applying the MVP matrix and passes texture
 * coordinates through uSTMatrix.
 */
package app.gl2;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * Program manager for GL_TEXTURE_2D and GL_TEXTURE_EXTERNAL_OES texture types.
 */
public class GlTextureProgram extends GlProgram {

    /**
     * Used when binding the texture in both draw methods, and at construction to pick the fragment
     * shader variant.
     */
    public final int textureTarget;

    public GlTextureProgram(int textureTarget) {
        super(vertexShader, getFragmentShader(textureTarget));
        this.textureTarget = textureTarget;
    }

    /**
     * x is scaled before the MVP transform: with an identity MVP and uCRatio 0.5, the quad's x
     * range -1..1 becomes -0.5..0.5, half the viewport width.
     */
    private static final String vertexShader = "" +
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uSTMatrix;\n" +
            "uniform float uCRatio;\n" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "vec4 scaledPos = position;\n" +
            "scaledPos.x = scaledPos.x * uCRatio;\n" +
            "gl_Position = uMVPMatrix * scaledPos;\n" +
            "vTextureCoord = (uSTMatrix * inputTextureCoordinate).xy;\n" +
            "}\n";

    private static final String fragmentShader = "" +
            "precision mediump float;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "uniform lowp sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "gl_FragColor = texture2D(inputImageTexture, vTextureCoord);\n" +
            "}\n";

    /**
     * The #extension directive must come before any other shader code, so it is prepended; the
     * sampler type is then swapped so external textures can be sampled.
     */
    private static final String fragmentShaderExternal = "#extension GL_OES_EGL_image_external : require\n"
            + fragmentShader.replace("sampler2D", "samplerExternalOES");

    /**
     * Any target other than GL_TEXTURE_EXTERNAL_OES gets the plain sampler2D shader.
     */
    public static String getFragmentShader(int textureTarget) {
        if (textureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            return fragmentShaderExternal;
        } else {
            return fragmentShader;
        }
    }

    public void draw(int textureId, float[] modelViewProjectionMatrix, float[] streamMatrix, float cropRatio) {
        useProgram();

        GLES20.glUniformMatrix4fv(getLocation("uMVPMatrix"), 1, false, modelViewProjectionMatrix, 0);
        GLES20.glUniformMatrix4fv(getLocation("uSTMatrix"), 1, false, streamMatrix, 0);
        GLES20.glUniform1f(getLocation("uCRatio"), cropRatio);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, getVertexBuffer());
        GLES20.glEnableVertexAttribArray(getLocation("position"));
        // Stride 20 bytes = 5 floats per vertex; position reads 3 floats from byte offset 0 of the
        // bound buffer.
        GLES20.glVertexAttribPointer(getLocation("position"), 3, GLES20.GL_FLOAT, false, 20, 0);

        GLES20.glEnableVertexAttribArray(getLocation("inputTextureCoordinate"));
        // Texture coordinates read 2 floats starting after x, y, z, at byte offset 3 × 4 = 12.
        GLES20.glVertexAttribPointer(getLocation("inputTextureCoordinate"), 2, GLES20.GL_FLOAT, false, 20, 12);

        // Texture unit 0 is activated here and the sampler uniform below is set to the same unit
        // 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        GLES20.glUniform1i(getLocation("inputImageTexture"), 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(getLocation("position"));
        GLES20.glDisableVertexAttribArray(getLocation("inputTextureCoordinate"));
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Positions here are 2 floats per vertex, tightly packed (stride 0), so vertexBuffer needs at
     * least 8 floats for the 4 strip vertices. The shader's vec4 gets z = 0 and w = 1 by default,
     * and textureBuffer also needs 8 floats.
     */
    public void drawWithBuffers(int textureId,
                                float[] mvpMatrix,
                                float[] stMatrix,
                                float widthRatio,
                                FloatBuffer vertexBuffer,
                                FloatBuffer textureBuffer) {
        useProgram();

        GLES20.glUniformMatrix4fv(getLocation("uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(getLocation("uSTMatrix"), 1, false, stMatrix, 0);
        GLES20.glUniform1f(getLocation("uCRatio"), widthRatio);

        ((Buffer) vertexBuffer).position(0);
        // glVertexAttribPointer with a Buffer reads from the buffer's current position, hence the
        // rewind to 0 just above.
        GLES20.glVertexAttribPointer(
                getLocation("position"),
                2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("position"));

        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(
                getLocation("inputTextureCoordinate"),
                2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("inputTextureCoordinate"));

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        GLES20.glUniform1i(getLocation("inputImageTexture"), 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(getLocation("position"));
        GLES20.glDisableVertexAttribArray(getLocation("inputTextureCoordinate"));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
