/*
 * Shows only an axis-aligned rectangle of the input texture and paints every pixel outside it with
 * an opaque background colour. The four bounds and the colour live in fields, and onInit resolves
 * their uniform locations. onInitialized then uploads the bounds and colour, and the setters later
 * change a field and its uniform together. Bounds are texture coordinates, so the default 0 to 1
 * on both axes keeps the whole image.
 */
package com.solreno.gpuimage;

import android.opengl.GLES20;

public class GPUImageCropTextureFilter extends GPUImageFilter {

  public static final String NAME = "GPUImageCropTextureFilter";
  /**
   * Bounds are inclusive on both ends. For example, with cropXStart 0.25 and cropXEnd 0.75, a
   * pixel at x 0.2 gets the background with alpha 1.0, while inside pixels keep their own alpha.
   * If a start exceeds its end, no pixel passes and the whole output is background.
   */
  public static final String CROP_TEXTURE_FRAGMENT_SHADER =
      "varying highp vec2 textureCoordinate;\n"
          + " \n"
          + " uniform sampler2D inputImageTexture;\n"
          + " uniform highp float cropXStart;\n"
          + " uniform highp float cropXEnd;\n"
          + " uniform highp float cropYStart;\n"
          + " uniform highp float cropYEnd;\n"
          + " uniform lowp vec3 backgroundColor;\n"
          + " \n"
          + " void main()\n"
          + " {\n"
          + "    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
          + " if ( textureCoordinate.y >= cropYStart && textureCoordinate.y <= cropYEnd"
          + " && textureCoordinate.x >= cropXStart && textureCoordinate.x <= cropXEnd) {    "
          + "gl_FragColor = textureColor;\n"
          + " }\n"
          + " else {  "
          + "     gl_FragColor = vec4( backgroundColor, 1.0 ); \n"
          + " }\n"
          + " }";
  /**
   * This array is reused and overwritten in place by setBackgroundColor; it holds the RGB
   * components, starting at red 1, green 0, blue 1.
   */
  private final float[] mRGB = { 1.0f, 0.0f, 1.0f };
  private float mCropXStart;
  private float mCropXEnd;
  private float mCropYStart;
  private float mCropYEnd;
  private int mCropXStartLocation;
  private int mCropXEndLocation;
  private int mCropYStartLocation;
  private int mCropYEndLocation;
  private int mBackgroundColorLocation;

  public GPUImageCropTextureFilter() {
    this( 0f, 1f, 0f, 1f );
  }

  public GPUImageCropTextureFilter( float cropXStart, float cropXEnd, float cropYStart, float cropYEnd ) {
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
        CROP_TEXTURE_FRAGMENT_SHADER );

    mCropXStart = cropXStart;
    mCropXEnd = cropXEnd;
    mCropYStart = cropYStart;
    mCropYEnd = cropYEnd;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void onInit() {
    super.onInit();
    mCropXStartLocation = GLES20.glGetUniformLocation( getProgram(), "cropXStart" );
    mCropXEndLocation = GLES20.glGetUniformLocation( getProgram(), "cropXEnd" );
    mCropYStartLocation = GLES20.glGetUniformLocation( getProgram(), "cropYStart" );
    mCropYEndLocation = GLES20.glGetUniformLocation( getProgram(), "cropYEnd" );
    mBackgroundColorLocation = GLES20.glGetUniformLocation( getProgram(), "backgroundColor" );
  }

  @Override
  public void onInitialized() {
    super.onInitialized();
    // The values stored by the constructor or by earlier setter calls are re-sent here, because
    // the uniforms can only be set once the program and its locations exist.
    setCropValues( mCropXStart, mCropXEnd, mCropYStart, mCropYEnd );
    setBackgroundColor( mRGB[0], mRGB[1], mRGB[2] );
  }

  /**
   * The whole three-element array is passed, so all three components are uploaded together as one
   * vec3.
   */
  public void setBackgroundColor( float red, float green, float blue ) {
    mRGB[0] = red;
    mRGB[1] = green;
    mRGB[2] = blue;
    setFloatVec3( mBackgroundColorLocation, mRGB );
  }

  public void setCropValues( float cropXStart, float cropXEnd, float cropYStart, float cropYEnd ) {
    mCropXStart = cropXStart;
    mCropXEnd = cropXEnd;
    mCropYStart = cropYStart;
    mCropYEnd = cropYEnd;

    setFloat( mCropXStartLocation, mCropXStart );
    setFloat( mCropXEndLocation, mCropXEnd );
    setFloat( mCropYStartLocation, mCropYStart );
    setFloat( mCropYEndLocation, mCropYEnd );
  }
}
