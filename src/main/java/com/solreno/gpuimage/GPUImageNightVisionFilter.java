package com.solreno.gpuimage;

/**
 * Night vision: green-tinted brightened luminance with moving noise and scanlines, seen through a
 * round eyepiece.
 */
public class GPUImageNightVisionFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageNightVisionFilter";
    /**
     * Luminance is scaled by 1.8 and clamped to 1 before tinting. Noise adds up to 0.15 and shifts
     * with the fractional part of iGlobalTime. Scanlines scale the brightness between 0.8 and 1.0,
     * and the source alpha is kept.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "float rand(vec2 co) { return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453); }const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float luma = clamp(dot(color.rgb, W) * 1.8, 0.0, 1.0);\n" +
            "    float noise = rand(textureCoordinate * 300.0 + fract(iGlobalTime)) * 0.15;\n" +
            "    float scan = 0.9 + 0.1 * sin(textureCoordinate.y * 600.0);\n" +
            "    float eyepiece = smoothstep(0.5, 0.42, distance(textureCoordinate, vec2(0.5)));\n" +
            "    vec3 green = vec3(0.1, 0.95, 0.2) * (luma + noise) * scan * eyepiece;\n" +
            "    gl_FragColor = vec4(green, color.a);\n" +
            "}\n";

    public GPUImageNightVisionFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
