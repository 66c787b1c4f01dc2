package com.solreno.gpuimage;

/**
 * Shows the whole picture four times, in a 2x2 grid.
 */
public class GPUImageGridFourFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageGridFourFilter";
    /**
     * Doubling and taking fract maps each quadrant onto the whole texture: 0.75 becomes 1.5, then
     * 0.5.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, fract(textureCoordinate * 2.0));\n" +
            "}\n";

    public GPUImageGridFourFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
