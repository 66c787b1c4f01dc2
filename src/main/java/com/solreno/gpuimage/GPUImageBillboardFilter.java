package com.solreno.gpuimage;

import android.opengl.GLES20;

/**
 * 广告牌效果
 */
public class GPUImageBillboardFilter extends GPUImageFilter {

    public static final String NAME = "GPUImageBillboardFilter";

    private int aspectRatioLocation;
    private int gridSizeLocation;

    private float aspectRatio;
    private float gridSize;

    /**
     * Each cell is gridSize*0.0015625 wide in uv space and gridSize*0.0015625*aspectRatio tall.
     * With gridSize 5 on a 1080x1920 output, that is 0.0078125 and about 0.0044, which works out
     * to 8.44 pixels each way, so cells come out square. Every pixel in a cell takes the colour
     * sampled at the cell's lower-left corner. That colour's mean brightness y is stepped to
     * 0.3*ceil(y/0.3)+0.3 while its hue is kept: y=0.5 becomes 0.9. A smoothstep on the squared
     * distance from the cell centre, ramping between 0.1025 and 0.3025, blends the cell's corners
     * toward grey 0.1.
     */
    public static final String BILLBOARD_FRAGMENT_SHADER = "" +
            "precision highp float;\n" +
            "\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform highp float aspectRatio; \n" +
            "uniform lowp float gridSize; \n" +
            "uniform sampler2D inputImageTexture;\n" +
            "\n" +
            "vec3 effect(vec2 uv, vec3 col)\n" +
            "{\n" +
            "    float step_x = 0.0015625;\n" +
            "    float step_y = step_x * aspectRatio;\n" +
            "\tfloat offx = floor(uv.x  / (gridSize * step_x));\n" +
            "    float offy = floor(uv.y  / (gridSize * step_y));\n" +
            "    vec3 res = texture2D(inputImageTexture, vec2(offx * gridSize * step_x , offy * gridSize * step_y)).rgb;\n" +
            "    vec2 prc = fract(uv / vec2(gridSize * step_x, gridSize * step_y));\n" +
            "    vec2 pw = pow(abs(prc - 0.5), vec2(2.0));\n" +
            "    float  rs = pow(0.45, 2.0);\n" +
            "    float gr = smoothstep(rs - 0.1, rs + 0.1, pw.x + pw.y);\n" +
            "    float y = (res.r + res.g + res.b) / 3.0;\n" +
            "    vec3 ra = res / y;\n" +
            "    float ls = 0.3;\n" +
            "    float lb = ceil(y / ls);\n" +
            "    float lf = ls * lb + 0.3;\n" +
            "    res = lf * ra;\n" +
            "    col = mix(res, vec3(0.1, 0.1, 0.1), gr);\n" +
            "    return col;\n" +
            "}\n" +
            "void main()\n" +
            "{\n" +
            "vec3 tex = texture2D(inputImageTexture, textureCoordinate).rgg;\n" +
            "vec3 col = effect(textureCoordinate,tex);\n" +
            "col = mix( col, vec3(0.), 1.-smoothstep( 1., 2., 2.0 ) );    \n" +
            " \n" +
            " gl_FragColor = vec4(col,1.0);\n" +
            "}";

    public GPUImageBillboardFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                BILLBOARD_FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void onInit() {
        super.onInit();
        aspectRatioLocation = GLES20.glGetUniformLocation(getProgram(), "aspectRatio");
        gridSizeLocation = GLES20.glGetUniformLocation(getProgram(), "gridSize");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Runs after onInit has set gridSizeLocation. A larger value gives fewer, bigger dots.
        setGridSize(5.0f);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The shader multiplies the horizontal step by this ratio to get the vertical step.
        // Passing height/width instead would stretch the cells.
        setAspectRatio((float) width / (float) height);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        setFloat(aspectRatioLocation, aspectRatio);
    }

    public void setGridSize(float gridSize) {
        this.gridSize = gridSize;
        setFloat(gridSizeLocation, gridSize);
    }
}
