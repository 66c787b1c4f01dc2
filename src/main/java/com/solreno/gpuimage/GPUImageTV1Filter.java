package com.solreno.gpuimage;

/**
 * Old TV screen: the picture bulges like a curved tube, scanlines darken alternate lines, a
 * slight flicker runs with time and the corners fall off to black.
 */
public class GPUImageTV1Filter extends GPUImageFilter {
    public static final String NAME = "GPUImageTV1Filter";
    /**
     * At a corner centered is (1, 1), so curved grows by 1 + 0.08 * 2 = 1.16 and uv lands at 1.08,
     * past the tube edge and drawn black. Scanlines scale brightness between 0.7 and 1, flicker
     * between 0.94 and 1, and the fall-off reaches 0.5 at the corners.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "void main() {\n" +
            "    vec2 centered = textureCoordinate * 2.0 - 1.0;\n" +
            "    vec2 curved = centered * (1.0 + 0.08 * dot(centered.yx, centered.yx));\n" +
            "    vec2 uv = curved * 0.5 + 0.5;\n" +
            "    if (uv.x < 0.0 || uv.x > 1.0 || uv.y < 0.0 || uv.y > 1.0) {\n" +
            "        gl_FragColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "        return;\n" +
            "    }\n" +
            "    vec4 color = texture2D(inputImageTexture, uv);\n" +
            "    color.rgb *= 0.85 + 0.15 * sin(uv.y * 800.0);\n" +
            "    color.rgb *= 0.97 + 0.03 * sin(iGlobalTime * 60.0);\n" +
            "    color.rgb *= 1.0 - 0.5 * dot(centered, centered) * 0.5;\n" +
            "    gl_FragColor = color;\n" +
            "}\n";

    public GPUImageTV1Filter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
