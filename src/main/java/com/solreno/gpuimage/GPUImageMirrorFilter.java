package com.solreno.gpuimage;

/**
 * Mirrors the left half of the picture onto the right half.
 */
public class GPUImageMirrorFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageMirrorFilter";
    /**
     * Pixels right of the middle read from 1 - x, so x 0.75 shows x 0.25. The left half is drawn
     * unchanged.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    vec2 uv = textureCoordinate;\n" +
            "    if (uv.x > 0.5) {\n" +
            "        uv.x = 1.0 - uv.x;\n" +
            "    }\n" +
            "    gl_FragColor = texture2D(inputImageTexture, uv);\n" +
            "}\n";

    public GPUImageMirrorFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
