/*
 * Darkens an image radially toward black with a GPU fragment shader, leaving the centre of the
 * texture visible and fading everything farther out. The single ratio value is kept in a field,
 * its shader uniform location is looked up once the program exists, and onInitialized pushes the
 * stored value. setRatio later updates both the field and the uniform, and saveInstance and
 * restoreInstance carry the value through a Bundle.
 */
package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

public class GPUImageConeFilter extends GPUImageFilter {

	public static final String NAME = "GPUImageConeFilter";
  /**
   * Blend weight is smoothstep of the distance from texture centre (0.5, 0.5) divided by ratio, so
   * with ratio 0.15 the centre is unchanged, distance 0.075 gives half black, and 0.15 or more is
   * fully black; alpha is kept.
   */
  public static final String BRIGHTNESS_FRAGMENT_SHADER =
      " precision mediump float;   \n"
          + "varying highp vec2 textureCoordinate;\n"
          + " \n"
          + " uniform sampler2D inputImageTexture;\n"
          + " uniform lowp float ratio;\n"
          + " \n"
          + " void main()\n"
          + " {\n"
          + "     lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
          + "     vec3 colorBlack = vec3(0.0,0.0,0.0);\n"
          + "      float x = textureCoordinate.x - 0.5;   \n"
          + "      float y = textureCoordinate.y - 0.5;   \n"
          + "       float ratioCone = sqrt( x*x + y*y) / ratio;    \n"
          + "    \n"
          + "    \n"
          + "gl_FragColor = vec4(mix( textureColor.rgb, colorBlack,  smoothstep(0.0, 1.0, ratioCone) )"
          + ", textureColor.a); \n" + " }";

  private float mRatio;

  private int mRatioLocation;

  public GPUImageConeFilter() {
    this( 0.15f );
  }

  public GPUImageConeFilter( float ratio ) {
    super( "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + " \n"
            + "varying vec2 textureCoordinate;\n"
            + " \n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}",
        BRIGHTNESS_FRAGMENT_SHADER );
    mRatio = ratio;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void onInit() {
    super.onInit();
    mRatioLocation = GLES20.glGetUniformLocation( getProgram(), "ratio" );
  }

  @Override
  public void onInitialized() {
    super.onInitialized();
    setRatio( mRatio );
  }

  @Override
  public void restoreInstance( Context context, Bundle savedInstanceState ) {
    super.restoreInstance( context, savedInstanceState );
    // Only the field is updated here; the new value reaches the shader on the next onInitialized
    // or setRatio call.
    mRatio = savedInstanceState.getFloat( "mRatio" );
  }

  @Override
  public void saveInstance( Bundle outState ) {
    super.saveInstance( outState );
    outState.putFloat( "mRatio", mRatio );
  }

  /**
   * Uses mRatioLocation, so it affects the shader only after onInit has looked that location up.
   */
  public void setRatio( float ratio ) {
    mRatio = ratio;
    setFloat( mRatioLocation, mRatio );
  }
}
