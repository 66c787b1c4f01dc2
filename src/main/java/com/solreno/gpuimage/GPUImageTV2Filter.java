package com.solreno.gpuimage;

/**
 * Black-and-white TV with bad reception: grey picture, moving static noise and a brighter bar
 * rolling up the screen.
 */
public class GPUImageTV2Filter extends GPUImageFilter {
    public static final String NAME = "GPUImageTV2Filter";
    /**
     * Value mixes 75% grey luma with 25% noise. The bar's position wraps round every 1 / 0.3,
     * about 3.3 time units. Noise changes with time through the fract term. Alpha comes from the
     * input.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "float rand(vec2 co) { return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453); }const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float luma = dot(color.rgb, W);\n" +
            "    float noise = rand(textureCoordinate * 100.0 + fract(iGlobalTime * 7.0));\n" +
            "    float bar = smoothstep(0.1, 0.0, abs(textureCoordinate.y - fract(-iGlobalTime * 0.3)));\n" +
            "    float value = mix(luma, noise, 0.25) + bar * 0.15;\n" +
            "    gl_FragColor = vec4(vec3(value), color.a);\n" +
            "}\n";

    public GPUImageTV2Filter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
