package com.solreno.gpuimage;

/**
 * Disco lights: three coloured spots (red, green, blue) circle the picture with time and light
 * it, over a darkened image.
 */
public class GPUImageDiscoFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageDiscoFilter";
    /**
     * spot() is 1 at a centre and 0 from distance 0.35 on, because smoothstep's edges are
     * reversed. Away from the spots, light is 0.3, giving 30% of the colour. At the red spot's
     * centre, red gets at least 1.3. Only red, with equal x and y rates, circles at radius 0.3.
     * Alpha passes through.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "float spot(vec2 uv, vec2 center) { return smoothstep(0.35, 0.0, distance(uv, center)); }\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float t = iGlobalTime;\n" +
            "    vec3 light = vec3(0.3);\n" +
            "    light += vec3(1.0, 0.2, 0.2) * spot(textureCoordinate, vec2(0.5 + 0.3 * cos(t * 1.3), 0.5 + 0.3 * sin(t * 1.3)));\n" +
            "    light += vec3(0.2, 1.0, 0.2) * spot(textureCoordinate, vec2(0.5 + 0.3 * cos(t * 1.7 + 2.1), 0.5 + 0.3 * sin(t * 1.1 + 2.1)));\n" +
            "    light += vec3(0.2, 0.2, 1.0) * spot(textureCoordinate, vec2(0.5 + 0.3 * cos(t * 0.9 + 4.2), 0.5 + 0.3 * sin(t * 1.5 + 4.2)));\n" +
            "    gl_FragColor = vec4(color.rgb * light, color.a);\n" +
            "}\n";

    public GPUImageDiscoFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
