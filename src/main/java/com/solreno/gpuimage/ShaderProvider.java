package com.solreno.gpuimage;

/**
 * Serves the fragment shaders the filters ask for by index: 0 the ASCII art filter's, 1 the CRT
 * filter's. Both read the output size from "iResolution" (pixels) and "aspectRatio". The sources
 * here are plain text written for this package; the second argument the callers pass is not
 * needed to read them. An unknown index gives the pass-through shader.
 */
public class ShaderProvider {

    private static final String ASCII_ART = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform vec2 iResolution;\n" +
            "uniform float aspectRatio;\n" +
            "// One 5x5 glyph as 25 bits, row by row; bit (x, y) of the cell at p.\n" +
            "float glyph(float n, vec2 p) {\n" +
            "    p = floor(p * vec2(-4.0, 4.0) + 2.5);\n" +
            "    if (clamp(p.x, 0.0, 4.0) == p.x && clamp(p.y, 0.0, 4.0) == p.y) {\n" +
            "        if (int(mod(n / exp2(p.x + 5.0 * p.y), 2.0)) == 1) return 1.0;\n" +
            "    }\n" +
            "    return 0.0;\n" +
            "}\n" +
            "void main() {\n" +
            "    vec2 pixel = textureCoordinate * iResolution;\n" +
            "    vec2 cell = floor(pixel / 8.0) * 8.0 / iResolution;\n" +
            "    vec3 color = texture2D(inputImageTexture, cell).rgb;\n" +
            "    float gray = dot(color, vec3(0.3, 0.59, 0.11));\n" +
            "    float n = 4096.0;\n" +              // .
            "    if (gray > 0.2) n = 65600.0;\n" +    // :
            "    if (gray > 0.3) n = 332772.0;\n" +   // *
            "    if (gray > 0.4) n = 15255086.0;\n" + // o
            "    if (gray > 0.5) n = 23385164.0;\n" + // &
            "    if (gray > 0.6) n = 15252014.0;\n" + // 8
            "    if (gray > 0.7) n = 13199452.0;\n" + // @
            "    if (gray > 0.8) n = 11512810.0;\n" + // #
            "    vec2 p = mod(pixel / 4.0, 2.0) - vec2(1.0);\n" +
            "    gl_FragColor = vec4(color * glyph(n, p), 1.0);\n" +
            "}\n";

    private static final String CRT = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform vec2 iResolution;\n" +
            "uniform float aspectRatio;\n" +
            "void main() {\n" +
            "    vec2 centered = textureCoordinate * 2.0 - 1.0;\n" +
            "    centered *= 1.0 + 0.1 * vec2(centered.y * centered.y * aspectRatio, centered.x * centered.x / max(aspectRatio, 0.01));\n" +
            "    vec2 uv = centered * 0.5 + 0.5;\n" +
            "    if (uv.x < 0.0 || uv.x > 1.0 || uv.y < 0.0 || uv.y > 1.0) {\n" +
            "        gl_FragColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "        return;\n" +
            "    }\n" +
            "    vec3 color = texture2D(inputImageTexture, uv).rgb;\n" +
            "    float column = mod(floor(uv.x * iResolution.x), 3.0);\n" +
            "    vec3 mask = vec3(column == 0.0 ? 1.0 : 0.7, column == 1.0 ? 1.0 : 0.7, column == 2.0 ? 1.0 : 0.7);\n" +
            "    float scanline = 0.75 + 0.25 * sin(uv.y * iResolution.y * 3.14159);\n" +
            "    float vignette = 1.0 - 0.3 * dot(centered, centered);\n" +
            "    gl_FragColor = vec4(color * mask * scanline * vignette * 1.2, 1.0);\n" +
            "}\n";

    private static ShaderProvider instance;

    public static synchronized ShaderProvider getInstance() {
        if (instance == null) {
            instance = new ShaderProvider();
        }
        return instance;
    }

    public String getShader(int index, String key) {
        switch (index) {
            case 0:
                return ASCII_ART;
            case 1:
                return CRT;
            default:
                return GPUImageFilter.NO_FILTER_FRAGMENT_SHADER;
        }
    }
}
