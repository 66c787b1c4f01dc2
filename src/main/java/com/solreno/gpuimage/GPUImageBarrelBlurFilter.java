package com.solreno.gpuimage;

/**
 * 径向模糊
 */
public class GPUImageBarrelBlurFilter extends GPUImageFilter {

    public static final String NAME = "GPUImageBarrelBlurFilter";

    public GPUImageBarrelBlurFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                BARREL_BLUR_FRAGMENT_SHADER);
    }

    /**
     * The shader first shrinks uv about the centre by oversiz squared so that the strongest
     * distortion still maps into the frame. At amount 0.18 the corner (1,1) has radius 1.414,
     * raised to 1.54 that gives 1.705, so oversiz is about 1.103. It then takes 16 samples, each
     * at t=(i+rnd)/16. Here rnd is per-pixel noise in [0,1), and t scales the distortion from
     * nearly none up to amount. spectrum_offset turns t into a colour weight: t=0 gives (1,0,0),
     * t=0.5 gives (0,1,0) and t near 1 gives (0,0,1). Weak distortion therefore feeds red and
     * strong distortion feeds blue. Each sample is raised to 1/2.2 before weighting. The weighted
     * sum is divided by the summed weights, raised to 2.2, and dithered by rnd/255.
     */
    public static final String BARREL_BLUR_FRAGMENT_SHADER =
            "precision highp float;\n" +
                    "uniform sampler2D inputImageTexture;" +
                    "float amount = 0.18;" +
                    "uniform float iGlobalTime;" +
                    "varying vec2 textureCoordinate;" +
                    "const int num_iter = 16;" +
                    "const float reci_num_iter_f = 1.0 / float(num_iter);" +
                    "const float gamma = 2.2;" +
                    "const float MAX_DIST_PX = 200.0;" +
                    "vec2 barrelDistortion( vec2 p, vec2 amt ){" +
                    "    p = 2.0*p-1.0;" +
                    "    const float maxBarrelPower = 3.0;" +
                    "    float theta  = atan(p.y, p.x);" +
                    "    float radius = length(p);" +
                    "    radius = pow(radius, 1.0 + maxBarrelPower * amt.x);" +
                    "    p.x = radius * cos(theta);" +
                    "    p.y = radius * sin(theta);" +
                    "    return 0.5 * ( p + 1.0 );" +
                    "}" +
                    "float sat( float t ){" +
                    "\treturn clamp( t, 0.0, 1.0 );" +
                    "}" +
                    "float linterp( float t ) {" +
                    "\treturn sat( 1.0 - abs( 2.0*t - 1.0 ) );" +
                    "}" +
                    "float remap( float t, float a, float b ) {" +
                    "\treturn sat( (t - a) / (b - a) );" +
                    "}" +
                    "vec3 spectrum_offset( float t ) {" +
                    "\tvec3 ret;" +
                    "\tfloat lo = step(t,0.5);" +
                    "\tfloat hi = 1.0-lo;" +
                    "\tfloat w = linterp( remap( t, 1.0/6.0, 5.0/6.0 ) );" +
                    "\tret = vec3(lo,1.0,hi) * vec3(1.0-w, w, 1.0-w);" +
                    "\treturn pow( ret, vec3(1.0/2.2) );" +
                    "}" +
                    "float nrand( vec2 n ){" +
                    "\treturn fract(sin(dot(n.xy, vec2(12.9898, 78.233)))* 43758.5453);" +
                    "}" +
                    "vec3 lin2srgb( vec3 c ){" +
                    "    return pow( c, vec3(gamma) );" +
                    "}" +
                    "vec3 srgb2lin( vec3 c ){" +
                    "    return pow( c, vec3(1.0/gamma));" +
                    "}" +
                    "void main() {" +
                    "vec2 uv = textureCoordinate;" +
                    "vec2 max_distort = vec2(amount);" +
                    "vec2 oversiz = barrelDistortion( vec2(1,1), max_distort );" +
                    "uv = 2.0 * uv - 1.0;" +
                    "uv = uv / (oversiz*oversiz);" +
                    "uv = 0.5 * uv + 0.5;" +
                    "vec3 sumcol = vec3(0.0);" +
                    "vec3 sumw = vec3(0.0);" +
                    "float rnd = nrand( uv + fract(iGlobalTime) );" +
                    "for ( int i=0; i<num_iter;++i ){" +
                    "float t = (float(i)+rnd) * reci_num_iter_f;" +
                    "vec3 w = spectrum_offset( t );" +
                    "sumw += w;" +
                    "sumcol += w * srgb2lin(texture2D( inputImageTexture, barrelDistortion(uv, max_distort*t ) ).rgb);" +
                    "}" +
                    "sumcol.rgb /= sumw;" +
                    "vec3 outcol = lin2srgb(sumcol.rgb);" +
                    "outcol += rnd/255.0;" +
                    "gl_FragColor = vec4( outcol, 1.0);" +
                    "}\n";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Nothing beyond the base setup is needed, because the shader reads no uniforms that this
     * class sets.
     */
    @Override
    public void onInit() {
        super.onInit();
    }
}
