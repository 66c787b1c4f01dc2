package com.solreno.gpuimage;

/**
 * Digital glitch: every tenth of a second some horizontal bands jump sideways by a random amount,
 * with the red and blue channels split apart.
 */
public class GPUImageGlitch1Filter extends GPUImageFilter {
    public static final String NAME = "GPUImageGlitch1Filter";
    /**
     * The pattern changes every tenth of a second. Of 20 horizontal bands, about one in five
     * jumps, by up to ±0.05 of the width. fract wraps pixels pushed past one edge round to the
     * other. Red and blue sample 0.01 to either side.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "float rand(vec2 co) { return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453); }\n" +
            "void main() {\n" +
            "    vec2 uv = textureCoordinate;\n" +
            "    float t = floor(iGlobalTime * 10.0);\n" +
            "    float band = floor(uv.y * 20.0);\n" +
            "    float jump = step(0.8, rand(vec2(t, band * 0.5)));\n" +
            "    uv.x = fract(uv.x + (rand(vec2(band, t)) - 0.5) * 0.1 * jump);\n" +
            "    vec4 color = texture2D(inputImageTexture, uv);\n" +
            "    color.r = texture2D(inputImageTexture, vec2(fract(uv.x + 0.01), uv.y)).r;\n" +
            "    color.b = texture2D(inputImageTexture, vec2(fract(uv.x - 0.01), uv.y)).b;\n" +
            "    gl_FragColor = color;\n" +
            "}\n";

    public GPUImageGlitch1Filter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
