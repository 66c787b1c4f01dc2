package com.solreno.gpuimage;

/**
 * VHS tape look: lines wobble sideways with time, colours bleed (red and blue offset), a noise
 * band rolls down the picture and scanlines darken every other line.
 */
public class GPUImageVHS1Filter extends GPUImageFilter {
    public static final String NAME = "GPUImageVHS1Filter";
    /**
     * Wobble is a sine of up to 0.002 of the width plus jitter of ±0.0015. The jitter is redrawn
     * for each 1/240-high band every 1/24 time unit. The noise band starts again every 5 time
     * units (fract of t*0.2) and fades out 0.05 from its centre. Only noise above 0.001 is mixed
     * in, at half. The lower half of each 1/240 row is multiplied by 0.9.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "float rand(vec2 co) { return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453); }\n" +
            "void main() {\n" +
            "    vec2 uv = textureCoordinate;\n" +
            "    float wobble = sin(uv.y * 40.0 + iGlobalTime * 5.0) * 0.002 + (rand(vec2(floor(uv.y * 240.0), floor(iGlobalTime * 24.0))) - 0.5) * 0.003;\n" +
            "    uv.x = clamp(uv.x + wobble, 0.0, 1.0);\n" +
            "    vec4 color = texture2D(inputImageTexture, uv);\n" +
            "    color.r = texture2D(inputImageTexture, vec2(clamp(uv.x + 0.004, 0.0, 1.0), uv.y)).r;\n" +
            "    color.b = texture2D(inputImageTexture, vec2(clamp(uv.x - 0.004, 0.0, 1.0), uv.y)).b;\n" +
            "    float band = fract(iGlobalTime * 0.2);\n" +
            "    float noise = rand(uv + fract(iGlobalTime)) * smoothstep(0.05, 0.0, abs(uv.y - band));\n" +
            "    color.rgb = mix(color.rgb, vec3(noise), 0.5 * step(0.001, noise));\n" +
            "    color.rgb *= 0.9 + 0.1 * step(0.5, fract(uv.y * 240.0));\n" +
            "    gl_FragColor = color;\n" +
            "}\n";

    public GPUImageVHS1Filter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
