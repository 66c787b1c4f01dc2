/*
 * Holds one named int value per entry, used by other code as a lookup key. Each field is public,
 * static and not final, so any code can reassign it at run time, and every reader then sees the
 * new value. The compiler does not inline non-final fields, so readers always load the current
 * value.
 */
package app.transition.res;

/**
 * Abstract and without constructors or methods, so it serves only as a holder for its static
 * fields.
 */
public abstract class TransitionResources {
    /**
     * Fields are listed alphabetically by name, and their values rise in that same order, with no
     * two equal.
     */
    public static int angular = 2131886080;
    public static int bounce = 2131886084;
    public static int bow_tie_horizontal = 2131886085;
    public static int bow_tie_vertical = 2131886086;
    public static int bow_tie_with_parameter = 2131886087;
    public static int burn = 2131886088;
    public static int butterfly_wave_scrawler = 2131886089;
    public static int cannabis_leaf = 2131886090;
    public static int circle = 2131886091;
    public static int circle_crop = 2131886092;
    public static int circle_open = 2131886093;
    public static int color_phase = 2131886094;
    public static int colour_distance = 2131886095;
    public static int coord_from_in = 2131886096;
    public static int crazy_parametric_fun = 2131886097;
    public static int cross_hatch = 2131886098;
    public static int cross_warp = 2131886099;
    public static int cross_zoom = 2131886100;
    public static int cube = 2131886101;
    public static int directional = 2131886102;
    public static int directional_easing = 2131886103;
    public static int directionalwarp = 2131886104;
    public static int directionalwipe = 2131886105;
    public static int displacement = 2131886106;
    public static int doom_screen_transition = 2131886107;
    public static int doorway = 2131886108;
    public static int dreamy = 2131886109;
    public static int dreamy_zoom = 2131886110;
    public static int fade = 2131886111;
    public static int fadecolor = 2131886112;
    public static int fadegrayscale = 2131886113;
    public static int film_burn = 2131886114;
    public static int firebase_common_keep = 2131886115;
    public static int flyeye = 2131886116;
    public static int fragment_shader_gaussian_hor = 2131886117;
    public static int fragment_shader_gaussian_ver = 2131886118;
    public static int glitch_displace = 2131886119;
    public static int glitch_memories = 2131886120;
    public static int grid_flip = 2131886121;
    public static int heart = 2131886122;
    public static int hexagonalize = 2131886123;
    public static int inverted_page_curl = 2131886124;
    public static int kaleidoscope = 2131886125;
    public static int left_right = 2131886126;
    /**
     * The value jumps by seventeen from the previous entry; no field here uses the numbers in
     * between.
     */
    public static int linear_blur = 2131886143;
    public static int luma = 2131886144;
    public static int luminance_melt = 2131886145;
    public static int morph = 2131886146;
    public static int mosaic = 2131886147;
    public static int multiply_blend = 2131886148;
    /**
     * One number is skipped between this field and the one before it.
     */
    public static int over_exposure = 2131886150;
    public static int perlin = 2131886151;
    public static int pinwheel = 2131886152;
    public static int pixelize = 2131886153;
    public static int polar_function = 2131886154;
    public static int polka_dots_curtain = 2131886155;
    public static int power_kaleido = 2131886156;
    public static int radial = 2131886157;
    public static int random_noisex = 2131886158;
    public static int random_squares = 2131886159;
    public static int ripple = 2131886160;
    public static int rotate_scale_fade = 2131886161;
    public static int rotate_transition = 2131886162;
    public static int scale_in = 2131886163;
    public static int simple_zoom = 2131886164;
    /**
     * One number is skipped here as well.
     */
    public static int squares_wire = 2131886166;
    public static int squeeze = 2131886167;
    public static int stereo_viewer = 2131886168;
    public static int swap = 2131886169;
    public static int swirl = 2131886170;
    public static int tangent_motion_blur = 2131886171;
    public static int tone_cuver_sample = 2131886172;
    public static int top_bottom = 2131886173;
    public static int tv_static = 2131886174;
    public static int undulating_burn_out = 2131886175;
    public static int vertex_shader_gaussian = 2131886176;
    public static int water_drop = 2131886177;
    public static int wind = 2131886178;
    public static int windowblinds = 2131886179;
    public static int windowslice = 2131886180;
    public static int wipe_down = 2131886181;
    public static int wipe_left = 2131886182;
    public static int wipe_right = 2131886183;
    public static int wipe_up = 2131886184;
    public static int zoom_in_circles = 2131886185;
    public static int zoom_left_wipe = 2131886186;
    /**
     * The last and largest value in the class.
     */
    public static int zoom_rigth_wipe = 2131886187;
}
