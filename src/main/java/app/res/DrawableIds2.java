/*
 * Holds named integer values as public static int fields of one abstract class, with no methods
 * and no other state. Callers read a field by name, such as DrawableIds2.ic_add, and pass the
 * number on. Fields are declared in lexical order of their names, and the values climb in that
 * same order, mostly in steps of one, with runs of skipped values between some neighbours. Nothing
 * here needs calls in any order; the fields themselves are the only shared state, and any code can
 * read or reassign them because none is final.
 */
package app.res;

/**
 * Declaring the class abstract only stops `new DrawableIds2()`; every member is static, so no
 * instance is ever needed and each field is reached through the class name. Because the fields are
 * not final they are not compile-time constants. They cannot be used as case labels in a switch
 * statement, and every read loads the current field value at run time, so an assignment anywhere
 * is seen by every later reader.
 */
public abstract class DrawableIds2 {
    /**
     * Opens an unbroken run that lasts through emoji_twitter_sheet_9: each field is one more than
     * the one before it. Worked count: 2131232541 − 2131231156 + 1 = 1386 fields, all with names
     * starting emoji_.
     */
    public static int emoji_1f193 = 2131231156;
    public static int emoji_1f194 = 2131231157;
    public static int emoji_1f195 = 2131231158;
    public static int emoji_1f196 = 2131231159;
    public static int emoji_1f197 = 2131231160;
    public static int emoji_1f198 = 2131231161;
    public static int emoji_1f199 = 2131231162;
    public static int emoji_1f19a = 2131231163;
    /**
     * Starts a block of two-part names that runs through emoji_1f1ff_1f1fc: 258 fields, from
     * 2131231164 to 2131231421, each one more than the last. Sorting is by the whole name, so the
     * second part cycles inside the first. For example, emoji_1f1e6_1f1ff is 2131231180 and the
     * next field, emoji_1f1e7_1f1e6, is 2131231181.
     */
    public static int emoji_1f1e6_1f1e8 = 2131231164;
    public static int emoji_1f1e6_1f1e9 = 2131231165;
    public static int emoji_1f1e6_1f1ea = 2131231166;
    public static int emoji_1f1e6_1f1eb = 2131231167;
    public static int emoji_1f1e6_1f1ec = 2131231168;
    public static int emoji_1f1e6_1f1ee = 2131231169;
    public static int emoji_1f1e6_1f1f1 = 2131231170;
    public static int emoji_1f1e6_1f1f2 = 2131231171;
    public static int emoji_1f1e6_1f1f4 = 2131231172;
    public static int emoji_1f1e6_1f1f6 = 2131231173;
    public static int emoji_1f1e6_1f1f7 = 2131231174;
    public static int emoji_1f1e6_1f1f8 = 2131231175;
    public static int emoji_1f1e6_1f1f9 = 2131231176;
    public static int emoji_1f1e6_1f1fa = 2131231177;
    public static int emoji_1f1e6_1f1fc = 2131231178;
    public static int emoji_1f1e6_1f1fd = 2131231179;
    public static int emoji_1f1e6_1f1ff = 2131231180;
    public static int emoji_1f1e7_1f1e6 = 2131231181;
    public static int emoji_1f1e7_1f1e7 = 2131231182;
    public static int emoji_1f1e7_1f1e9 = 2131231183;
    public static int emoji_1f1e7_1f1ea = 2131231184;
    public static int emoji_1f1e7_1f1eb = 2131231185;
    public static int emoji_1f1e7_1f1ec = 2131231186;
    public static int emoji_1f1e7_1f1ed = 2131231187;
    public static int emoji_1f1e7_1f1ee = 2131231188;
    public static int emoji_1f1e7_1f1ef = 2131231189;
    public static int emoji_1f1e7_1f1f1 = 2131231190;
    public static int emoji_1f1e7_1f1f2 = 2131231191;
    public static int emoji_1f1e7_1f1f3 = 2131231192;
    public static int emoji_1f1e7_1f1f4 = 2131231193;
    public static int emoji_1f1e7_1f1f6 = 2131231194;
    public static int emoji_1f1e7_1f1f7 = 2131231195;
    public static int emoji_1f1e7_1f1f8 = 2131231196;
    public static int emoji_1f1e7_1f1f9 = 2131231197;
    public static int emoji_1f1e7_1f1fb = 2131231198;
    public static int emoji_1f1e7_1f1fc = 2131231199;
    public static int emoji_1f1e7_1f1fe = 2131231200;
    public static int emoji_1f1e7_1f1ff = 2131231201;
    public static int emoji_1f1e8_1f1e6 = 2131231202;
    public static int emoji_1f1e8_1f1e8 = 2131231203;
    public static int emoji_1f1e8_1f1e9 = 2131231204;
    public static int emoji_1f1e8_1f1eb = 2131231205;
    public static int emoji_1f1e8_1f1ec = 2131231206;
    public static int emoji_1f1e8_1f1ed = 2131231207;
    public static int emoji_1f1e8_1f1ee = 2131231208;
    public static int emoji_1f1e8_1f1f0 = 2131231209;
    public static int emoji_1f1e8_1f1f1 = 2131231210;
    public static int emoji_1f1e8_1f1f2 = 2131231211;
    public static int emoji_1f1e8_1f1f3 = 2131231212;
    public static int emoji_1f1e8_1f1f4 = 2131231213;
    public static int emoji_1f1e8_1f1f5 = 2131231214;
    public static int emoji_1f1e8_1f1f7 = 2131231215;
    public static int emoji_1f1e8_1f1fa = 2131231216;
    public static int emoji_1f1e8_1f1fb = 2131231217;
    public static int emoji_1f1e8_1f1fc = 2131231218;
    public static int emoji_1f1e8_1f1fd = 2131231219;
    public static int emoji_1f1e8_1f1fe = 2131231220;
    public static int emoji_1f1e8_1f1ff = 2131231221;
    public static int emoji_1f1e9_1f1ea = 2131231222;
    public static int emoji_1f1e9_1f1ec = 2131231223;
    public static int emoji_1f1e9_1f1ef = 2131231224;
    public static int emoji_1f1e9_1f1f0 = 2131231225;
    public static int emoji_1f1e9_1f1f2 = 2131231226;
    public static int emoji_1f1e9_1f1f4 = 2131231227;
    public static int emoji_1f1e9_1f1ff = 2131231228;
    public static int emoji_1f1ea_1f1e6 = 2131231229;
    public static int emoji_1f1ea_1f1e8 = 2131231230;
    public static int emoji_1f1ea_1f1ea = 2131231231;
    public static int emoji_1f1ea_1f1ec = 2131231232;
    public static int emoji_1f1ea_1f1ed = 2131231233;
    public static int emoji_1f1ea_1f1f7 = 2131231234;
    public static int emoji_1f1ea_1f1f8 = 2131231235;
    public static int emoji_1f1ea_1f1f9 = 2131231236;
    public static int emoji_1f1ea_1f1fa = 2131231237;
    public static int emoji_1f1eb_1f1ee = 2131231238;
    public static int emoji_1f1eb_1f1ef = 2131231239;
    public static int emoji_1f1eb_1f1f0 = 2131231240;
    public static int emoji_1f1eb_1f1f2 = 2131231241;
    public static int emoji_1f1eb_1f1f4 = 2131231242;
    public static int emoji_1f1eb_1f1f7 = 2131231243;
    public static int emoji_1f1ec_1f1e6 = 2131231244;
    public static int emoji_1f1ec_1f1e7 = 2131231245;
    public static int emoji_1f1ec_1f1e9 = 2131231246;
    public static int emoji_1f1ec_1f1ea = 2131231247;
    public static int emoji_1f1ec_1f1eb = 2131231248;
    public static int emoji_1f1ec_1f1ec = 2131231249;
    public static int emoji_1f1ec_1f1ed = 2131231250;
    public static int emoji_1f1ec_1f1ee = 2131231251;
    public static int emoji_1f1ec_1f1f1 = 2131231252;
    public static int emoji_1f1ec_1f1f2 = 2131231253;
    public static int emoji_1f1ec_1f1f3 = 2131231254;
    public static int emoji_1f1ec_1f1f5 = 2131231255;
    public static int emoji_1f1ec_1f1f6 = 2131231256;
    public static int emoji_1f1ec_1f1f7 = 2131231257;
    public static int emoji_1f1ec_1f1f8 = 2131231258;
    public static int emoji_1f1ec_1f1f9 = 2131231259;
    public static int emoji_1f1ec_1f1fa = 2131231260;
    public static int emoji_1f1ec_1f1fc = 2131231261;
    public static int emoji_1f1ec_1f1fe = 2131231262;
    public static int emoji_1f1ed_1f1f0 = 2131231263;
    public static int emoji_1f1ed_1f1f2 = 2131231264;
    public static int emoji_1f1ed_1f1f3 = 2131231265;
    public static int emoji_1f1ed_1f1f7 = 2131231266;
    public static int emoji_1f1ed_1f1f9 = 2131231267;
    public static int emoji_1f1ed_1f1fa = 2131231268;
    public static int emoji_1f1ee_1f1e8 = 2131231269;
    public static int emoji_1f1ee_1f1e9 = 2131231270;
    public static int emoji_1f1ee_1f1ea = 2131231271;
    public static int emoji_1f1ee_1f1f1 = 2131231272;
    public static int emoji_1f1ee_1f1f2 = 2131231273;
    public static int emoji_1f1ee_1f1f3 = 2131231274;
    public static int emoji_1f1ee_1f1f4 = 2131231275;
    public static int emoji_1f1ee_1f1f6 = 2131231276;
    public static int emoji_1f1ee_1f1f7 = 2131231277;
    public static int emoji_1f1ee_1f1f8 = 2131231278;
    public static int emoji_1f1ee_1f1f9 = 2131231279;
    public static int emoji_1f1ef_1f1ea = 2131231280;
    public static int emoji_1f1ef_1f1f2 = 2131231281;
    public static int emoji_1f1ef_1f1f4 = 2131231282;
    public static int emoji_1f1ef_1f1f5 = 2131231283;
    public static int emoji_1f1f0_1f1ea = 2131231284;
    public static int emoji_1f1f0_1f1ec = 2131231285;
    public static int emoji_1f1f0_1f1ed = 2131231286;
    public static int emoji_1f1f0_1f1ee = 2131231287;
    public static int emoji_1f1f0_1f1f2 = 2131231288;
    public static int emoji_1f1f0_1f1f3 = 2131231289;
    public static int emoji_1f1f0_1f1f5 = 2131231290;
    public static int emoji_1f1f0_1f1f7 = 2131231291;
    public static int emoji_1f1f0_1f1fc = 2131231292;
    public static int emoji_1f1f0_1f1fe = 2131231293;
    public static int emoji_1f1f0_1f1ff = 2131231294;
    public static int emoji_1f1f1_1f1e6 = 2131231295;
    public static int emoji_1f1f1_1f1e7 = 2131231296;
    public static int emoji_1f1f1_1f1e8 = 2131231297;
    public static int emoji_1f1f1_1f1ee = 2131231298;
    public static int emoji_1f1f1_1f1f0 = 2131231299;
    public static int emoji_1f1f1_1f1f7 = 2131231300;
    public static int emoji_1f1f1_1f1f8 = 2131231301;
    public static int emoji_1f1f1_1f1f9 = 2131231302;
    public static int emoji_1f1f1_1f1fa = 2131231303;
    public static int emoji_1f1f1_1f1fb = 2131231304;
    public static int emoji_1f1f1_1f1fe = 2131231305;
    public static int emoji_1f1f2_1f1e6 = 2131231306;
    public static int emoji_1f1f2_1f1e8 = 2131231307;
    public static int emoji_1f1f2_1f1e9 = 2131231308;
    public static int emoji_1f1f2_1f1ea = 2131231309;
    public static int emoji_1f1f2_1f1eb = 2131231310;
    public static int emoji_1f1f2_1f1ec = 2131231311;
    public static int emoji_1f1f2_1f1ed = 2131231312;
    public static int emoji_1f1f2_1f1f0 = 2131231313;
    public static int emoji_1f1f2_1f1f1 = 2131231314;
    public static int emoji_1f1f2_1f1f2 = 2131231315;
    public static int emoji_1f1f2_1f1f3 = 2131231316;
    public static int emoji_1f1f2_1f1f4 = 2131231317;
    public static int emoji_1f1f2_1f1f5 = 2131231318;
    public static int emoji_1f1f2_1f1f6 = 2131231319;
    public static int emoji_1f1f2_1f1f7 = 2131231320;
    public static int emoji_1f1f2_1f1f8 = 2131231321;
    public static int emoji_1f1f2_1f1f9 = 2131231322;
    public static int emoji_1f1f2_1f1fa = 2131231323;
    public static int emoji_1f1f2_1f1fb = 2131231324;
    public static int emoji_1f1f2_1f1fc = 2131231325;
    public static int emoji_1f1f2_1f1fd = 2131231326;
    public static int emoji_1f1f2_1f1fe = 2131231327;
    public static int emoji_1f1f2_1f1ff = 2131231328;
    public static int emoji_1f1f3_1f1e6 = 2131231329;
    public static int emoji_1f1f3_1f1e8 = 2131231330;
    public static int emoji_1f1f3_1f1ea = 2131231331;
    public static int emoji_1f1f3_1f1eb = 2131231332;
    public static int emoji_1f1f3_1f1ec = 2131231333;
    public static int emoji_1f1f3_1f1ee = 2131231334;
    public static int emoji_1f1f3_1f1f1 = 2131231335;
    public static int emoji_1f1f3_1f1f4 = 2131231336;
    public static int emoji_1f1f3_1f1f5 = 2131231337;
    public static int emoji_1f1f3_1f1f7 = 2131231338;
    public static int emoji_1f1f3_1f1fa = 2131231339;
    public static int emoji_1f1f3_1f1ff = 2131231340;
    public static int emoji_1f1f4_1f1f2 = 2131231341;
    public static int emoji_1f1f5_1f1e6 = 2131231342;
    public static int emoji_1f1f5_1f1ea = 2131231343;
    public static int emoji_1f1f5_1f1eb = 2131231344;
    public static int emoji_1f1f5_1f1ec = 2131231345;
    public static int emoji_1f1f5_1f1ed = 2131231346;
    public static int emoji_1f1f5_1f1f0 = 2131231347;
    public static int emoji_1f1f5_1f1f1 = 2131231348;
    public static int emoji_1f1f5_1f1f2 = 2131231349;
    public static int emoji_1f1f5_1f1f3 = 2131231350;
    public static int emoji_1f1f5_1f1f7 = 2131231351;
    public static int emoji_1f1f5_1f1f8 = 2131231352;
    public static int emoji_1f1f5_1f1f9 = 2131231353;
    public static int emoji_1f1f5_1f1fc = 2131231354;
    public static int emoji_1f1f5_1f1fe = 2131231355;
    public static int emoji_1f1f6_1f1e6 = 2131231356;
    public static int emoji_1f1f7_1f1ea = 2131231357;
    public static int emoji_1f1f7_1f1f4 = 2131231358;
    public static int emoji_1f1f7_1f1f8 = 2131231359;
    public static int emoji_1f1f7_1f1fa = 2131231360;
    public static int emoji_1f1f7_1f1fc = 2131231361;
    public static int emoji_1f1f8_1f1e6 = 2131231362;
    public static int emoji_1f1f8_1f1e7 = 2131231363;
    public static int emoji_1f1f8_1f1e8 = 2131231364;
    public static int emoji_1f1f8_1f1e9 = 2131231365;
    public static int emoji_1f1f8_1f1ea = 2131231366;
    public static int emoji_1f1f8_1f1ec = 2131231367;
    public static int emoji_1f1f8_1f1ed = 2131231368;
    public static int emoji_1f1f8_1f1ee = 2131231369;
    public static int emoji_1f1f8_1f1ef = 2131231370;
    public static int emoji_1f1f8_1f1f0 = 2131231371;
    public static int emoji_1f1f8_1f1f1 = 2131231372;
    public static int emoji_1f1f8_1f1f2 = 2131231373;
    public static int emoji_1f1f8_1f1f3 = 2131231374;
    public static int emoji_1f1f8_1f1f4 = 2131231375;
    public static int emoji_1f1f8_1f1f7 = 2131231376;
    public static int emoji_1f1f8_1f1f8 = 2131231377;
    public static int emoji_1f1f8_1f1f9 = 2131231378;
    public static int emoji_1f1f8_1f1fb = 2131231379;
    public static int emoji_1f1f8_1f1fd = 2131231380;
    public static int emoji_1f1f8_1f1fe = 2131231381;
    public static int emoji_1f1f8_1f1ff = 2131231382;
    public static int emoji_1f1f9_1f1e6 = 2131231383;
    public static int emoji_1f1f9_1f1e8 = 2131231384;
    public static int emoji_1f1f9_1f1e9 = 2131231385;
    public static int emoji_1f1f9_1f1eb = 2131231386;
    public static int emoji_1f1f9_1f1ec = 2131231387;
    public static int emoji_1f1f9_1f1ed = 2131231388;
    public static int emoji_1f1f9_1f1ef = 2131231389;
    public static int emoji_1f1f9_1f1f0 = 2131231390;
    public static int emoji_1f1f9_1f1f1 = 2131231391;
    public static int emoji_1f1f9_1f1f2 = 2131231392;
    public static int emoji_1f1f9_1f1f3 = 2131231393;
    public static int emoji_1f1f9_1f1f4 = 2131231394;
    public static int emoji_1f1f9_1f1f7 = 2131231395;
    public static int emoji_1f1f9_1f1f9 = 2131231396;
    public static int emoji_1f1f9_1f1fb = 2131231397;
    public static int emoji_1f1f9_1f1fc = 2131231398;
    public static int emoji_1f1f9_1f1ff = 2131231399;
    public static int emoji_1f1fa_1f1e6 = 2131231400;
    public static int emoji_1f1fa_1f1ec = 2131231401;
    public static int emoji_1f1fa_1f1f2 = 2131231402;
    public static int emoji_1f1fa_1f1f3 = 2131231403;
    public static int emoji_1f1fa_1f1f8 = 2131231404;
    public static int emoji_1f1fa_1f1fe = 2131231405;
    public static int emoji_1f1fa_1f1ff = 2131231406;
    public static int emoji_1f1fb_1f1e6 = 2131231407;
    public static int emoji_1f1fb_1f1e8 = 2131231408;
    public static int emoji_1f1fb_1f1ea = 2131231409;
    public static int emoji_1f1fb_1f1ec = 2131231410;
    public static int emoji_1f1fb_1f1ee = 2131231411;
    public static int emoji_1f1fb_1f1f3 = 2131231412;
    public static int emoji_1f1fb_1f1fa = 2131231413;
    public static int emoji_1f1fc_1f1eb = 2131231414;
    public static int emoji_1f1fc_1f1f8 = 2131231415;
    public static int emoji_1f1fd_1f1f0 = 2131231416;
    public static int emoji_1f1fe_1f1ea = 2131231417;
    public static int emoji_1f1fe_1f1f9 = 2131231418;
    public static int emoji_1f1ff_1f1e6 = 2131231419;
    public static int emoji_1f1ff_1f1f2 = 2131231420;
    public static int emoji_1f1ff_1f1fc = 2131231421;
    /**
     * Single-part names resume here. emoji_1f201 sorts after every emoji_1f1.. name because the
     * two names first differ where '2' meets '1'. Its value, 2131231422, simply follows the last
     * two-part field at 2131231421.
     */
    public static int emoji_1f201 = 2131231422;
    public static int emoji_1f21a = 2131231423;
    public static int emoji_1f22f = 2131231424;
    public static int emoji_1f232 = 2131231425;
    public static int emoji_1f233 = 2131231426;
    public static int emoji_1f234 = 2131231427;
    public static int emoji_1f235 = 2131231428;
    public static int emoji_1f236 = 2131231429;
    public static int emoji_1f238 = 2131231430;
    public static int emoji_1f239 = 2131231431;
    public static int emoji_1f23a = 2131231432;
    public static int emoji_1f250 = 2131231433;
    public static int emoji_1f251 = 2131231434;
    /**
     * Name suffixes and values move independently. Within this run the suffix steps through
     * 1f300..1f320 and then jumps to 1f32d on the next field, yet the values go 2131231467 to
     * 2131231468. A value therefore cannot be worked out from a suffix; it depends only on how
     * many fields sort before it.
     */
    public static int emoji_1f300 = 2131231435;
    public static int emoji_1f301 = 2131231436;
    public static int emoji_1f302 = 2131231437;
    public static int emoji_1f303 = 2131231438;
    public static int emoji_1f304 = 2131231439;
    public static int emoji_1f305 = 2131231440;
    public static int emoji_1f306 = 2131231441;
    public static int emoji_1f307 = 2131231442;
    public static int emoji_1f308 = 2131231443;
    public static int emoji_1f309 = 2131231444;
    public static int emoji_1f30a = 2131231445;
    public static int emoji_1f30b = 2131231446;
    public static int emoji_1f30c = 2131231447;
    public static int emoji_1f30d = 2131231448;
    public static int emoji_1f30e = 2131231449;
    public static int emoji_1f30f = 2131231450;
    public static int emoji_1f310 = 2131231451;
    public static int emoji_1f311 = 2131231452;
    public static int emoji_1f312 = 2131231453;
    public static int emoji_1f313 = 2131231454;
    public static int emoji_1f314 = 2131231455;
    public static int emoji_1f315 = 2131231456;
    public static int emoji_1f316 = 2131231457;
    public static int emoji_1f317 = 2131231458;
    public static int emoji_1f318 = 2131231459;
    public static int emoji_1f319 = 2131231460;
    public static int emoji_1f31a = 2131231461;
    public static int emoji_1f31b = 2131231462;
    public static int emoji_1f31c = 2131231463;
    public static int emoji_1f31d = 2131231464;
    public static int emoji_1f31e = 2131231465;
    public static int emoji_1f31f = 2131231466;
    public static int emoji_1f320 = 2131231467;
    /**
     * emoji_1f320 (2131231467) and this field (2131231468) differ by one even though their
     * suffixes are not adjacent. Code that wants a field for a given suffix has to name it or map
     * it explicitly.
     */
    public static int emoji_1f32d = 2131231468;
    public static int emoji_1f32e = 2131231469;
    public static int emoji_1f32f = 2131231470;
    public static int emoji_1f330 = 2131231471;
    public static int emoji_1f331 = 2131231472;
    public static int emoji_1f332 = 2131231473;
    public static int emoji_1f333 = 2131231474;
    public static int emoji_1f334 = 2131231475;
    public static int emoji_1f335 = 2131231476;
    public static int emoji_1f337 = 2131231477;
    public static int emoji_1f338 = 2131231478;
    public static int emoji_1f339 = 2131231479;
    public static int emoji_1f33a = 2131231480;
    public static int emoji_1f33b = 2131231481;

    public static int emoji_1f33c = 2131231482;
    public static int emoji_1f33d = 2131231483;
    public static int emoji_1f33e = 2131231484;
    public static int emoji_1f33f = 2131231485;

    public static int emoji_1f340 = 2131231486;
    public static int emoji_1f341 = 2131231487;
    public static int emoji_1f342 = 2131231488;
    public static int emoji_1f343 = 2131231489;
    public static int emoji_1f344 = 2131231490;
    public static int emoji_1f345 = 2131231491;
    public static int emoji_1f346 = 2131231492;
    public static int emoji_1f347 = 2131231493;
    public static int emoji_1f348 = 2131231494;
    public static int emoji_1f349 = 2131231495;
    public static int emoji_1f34a = 2131231496;
    public static int emoji_1f34b = 2131231497;
    public static int emoji_1f34c = 2131231498;
    public static int emoji_1f34d = 2131231499;
    public static int emoji_1f34e = 2131231500;
    public static int emoji_1f34f = 2131231501;

    public static int emoji_1f350 = 2131231502;
    public static int emoji_1f351 = 2131231503;
    public static int emoji_1f352 = 2131231504;
    public static int emoji_1f353 = 2131231505;
    public static int emoji_1f354 = 2131231506;
    public static int emoji_1f355 = 2131231507;
    public static int emoji_1f356 = 2131231508;
    public static int emoji_1f357 = 2131231509;
    public static int emoji_1f358 = 2131231510;
    public static int emoji_1f359 = 2131231511;
    public static int emoji_1f35a = 2131231512;
    public static int emoji_1f35b = 2131231513;
    public static int emoji_1f35c = 2131231514;
    public static int emoji_1f35d = 2131231515;
    public static int emoji_1f35e = 2131231516;
    public static int emoji_1f35f = 2131231517;

    public static int emoji_1f360 = 2131231518;
    public static int emoji_1f361 = 2131231519;
    public static int emoji_1f362 = 2131231520;
    public static int emoji_1f363 = 2131231521;
    public static int emoji_1f364 = 2131231522;
    public static int emoji_1f365 = 2131231523;
    public static int emoji_1f366 = 2131231524;
    public static int emoji_1f367 = 2131231525;
    public static int emoji_1f368 = 2131231526;
    public static int emoji_1f369 = 2131231527;
    public static int emoji_1f36a = 2131231528;
    public static int emoji_1f36b = 2131231529;
    public static int emoji_1f36c = 2131231530;
    public static int emoji_1f36d = 2131231531;
    public static int emoji_1f36e = 2131231532;
    public static int emoji_1f36f = 2131231533;

    public static int emoji_1f370 = 2131231534;
    public static int emoji_1f371 = 2131231535;
    public static int emoji_1f372 = 2131231536;
    public static int emoji_1f373 = 2131231537;
    public static int emoji_1f374 = 2131231538;
    public static int emoji_1f375 = 2131231539;
    public static int emoji_1f376 = 2131231540;
    public static int emoji_1f377 = 2131231541;
    public static int emoji_1f378 = 2131231542;
    public static int emoji_1f379 = 2131231543;
    public static int emoji_1f37a = 2131231544;
    public static int emoji_1f37b = 2131231545;
    public static int emoji_1f37c = 2131231546;
    public static int emoji_1f37e = 2131231547;
    public static int emoji_1f37f = 2131231548;

    public static int emoji_1f380 = 2131231549;
    public static int emoji_1f381 = 2131231550;
    public static int emoji_1f382 = 2131231551;
    public static int emoji_1f383 = 2131231552;
    public static int emoji_1f384 = 2131231553;
    public static int emoji_1f385 = 2131231554;
    public static int emoji_1f386 = 2131231555;
    public static int emoji_1f387 = 2131231556;
    public static int emoji_1f388 = 2131231557;
    public static int emoji_1f389 = 2131231558;
    public static int emoji_1f38a = 2131231559;
    public static int emoji_1f38b = 2131231560;
    public static int emoji_1f38c = 2131231561;
    public static int emoji_1f38d = 2131231562;
    public static int emoji_1f38e = 2131231563;
    public static int emoji_1f38f = 2131231564;

    public static int emoji_1f390 = 2131231565;
    public static int emoji_1f391 = 2131231566;
    public static int emoji_1f392 = 2131231567;
    public static int emoji_1f393 = 2131231568;
    public static int emoji_1f3a0 = 2131231569;
    public static int emoji_1f3a1 = 2131231570;
    public static int emoji_1f3a2 = 2131231571;
    public static int emoji_1f3a3 = 2131231572;
    public static int emoji_1f3a4 = 2131231573;
    public static int emoji_1f3a5 = 2131231574;
    public static int emoji_1f3a6 = 2131231575;
    public static int emoji_1f3a7 = 2131231576;
    public static int emoji_1f3a8 = 2131231577;
    public static int emoji_1f3a9 = 2131231578;
    public static int emoji_1f3aa = 2131231579;
    public static int emoji_1f3ab = 2131231580;

    public static int emoji_1f3ac = 2131231581;
    public static int emoji_1f3ad = 2131231582;
    public static int emoji_1f3ae = 2131231583;
    public static int emoji_1f3af = 2131231584;

    public static int emoji_1f3b0 = 2131231585;
    public static int emoji_1f3b1 = 2131231586;
    public static int emoji_1f3b2 = 2131231587;
    public static int emoji_1f3b3 = 2131231588;
    public static int emoji_1f3b4 = 2131231589;
    public static int emoji_1f3b5 = 2131231590;
    public static int emoji_1f3b6 = 2131231591;
    public static int emoji_1f3b7 = 2131231592;
    public static int emoji_1f3b8 = 2131231593;
    public static int emoji_1f3b9 = 2131231594;
    public static int emoji_1f3ba = 2131231595;
    public static int emoji_1f3bb = 2131231596;
    public static int emoji_1f3bc = 2131231597;
    public static int emoji_1f3bd = 2131231598;
    public static int emoji_1f3be = 2131231599;
    public static int emoji_1f3bf = 2131231600;

    public static int emoji_1f3c0 = 2131231601;
    public static int emoji_1f3c1 = 2131231602;
    public static int emoji_1f3c2 = 2131231603;

    /**
     * First of the names that carry an extra _200d_2640_fe0f or _200d_2642_fe0f tail. In the pairs
     * shown, the two tails sort next to each other with 2640 first, so each pair is exactly one
     * apart: 2131231604 here and 2131231605 on the next line.
     */
    public static int emoji_1f3c3_200d_2640_fe0f = 2131231604;
    public static int emoji_1f3c3_200d_2642_fe0f = 2131231605;

    public static int emoji_1f3c4_200d_2640_fe0f = 2131231606;
    public static int emoji_1f3c4_200d_2642_fe0f = 2131231607;

    public static int emoji_1f3c5 = 2131231608;
    public static int emoji_1f3c6 = 2131231609;
    public static int emoji_1f3c7 = 2131231610;
    public static int emoji_1f3c8 = 2131231611;
    public static int emoji_1f3c9 = 2131231612;

    public static int emoji_1f3ca_200d_2640_fe0f = 2131231613;
    public static int emoji_1f3ca_200d_2642_fe0f = 2131231614;

    /**
     * Here the fe0f part sits before 200d, but sorting still treats the name as one string. The
     * 2640 and 2642 variants therefore stay adjacent at 2131231615 and 2131231616.
     */
    public static int emoji_1f3cb_fe0f_200d_2640_fe0f = 2131231615;
    public static int emoji_1f3cb_fe0f_200d_2642_fe0f = 2131231616;

    public static int emoji_1f3cc_fe0f_200d_2640_fe0f = 2131231617;
    public static int emoji_1f3cc_fe0f_200d_2642_fe0f = 2131231618;

    public static int emoji_1f3cf = 2131231619;
    public static int emoji_1f3d0 = 2131231620;
    public static int emoji_1f3d1 = 2131231621;
    public static int emoji_1f3d2 = 2131231622;
    public static int emoji_1f3d3 = 2131231623;

    public static int emoji_1f3e0 = 2131231624;
    public static int emoji_1f3e1 = 2131231625;
    public static int emoji_1f3e2 = 2131231626;
    public static int emoji_1f3e3 = 2131231627;
    public static int emoji_1f3e4 = 2131231628;
    public static int emoji_1f3e5 = 2131231629;
    public static int emoji_1f3e6 = 2131231630;
    public static int emoji_1f3e7 = 2131231631;
    public static int emoji_1f3e8 = 2131231632;
    public static int emoji_1f3e9 = 2131231633;

    public static int emoji_1f3ea = 2131231634;
    public static int emoji_1f3eb = 2131231635;
    public static int emoji_1f3ec = 2131231636;
    public static int emoji_1f3ed = 2131231637;
    public static int emoji_1f3ee = 2131231638;
    public static int emoji_1f3ef = 2131231639;

    public static int emoji_1f3f0 = 2131231640;
    /**
     * In this short stretch a shorter name sorts before every name that extends it. emoji_1f3f4
     * (2131231642) comes before the three longer emoji_1f3f4_e0067_... names at 2131231643 to
     * 2131231645. The longer name on this line sorts before all of them because its suffix is
     * 1f3f3.
     */
    public static int emoji_1f3f3_fe0f_200d_1f308 = 2131231641;
    public static int emoji_1f3f4 = 2131231642;

    public static int emoji_1f3f4_e0067_e0062_e0065_e006e_e0067_e007f = 2131231643;
    public static int emoji_1f3f4_e0067_e0062_e0073_e0063_e0074_e007f = 2131231644;
    public static int emoji_1f3f4_e0067_e0062_e0077_e006c_e0073_e007f = 2131231645;

    public static int emoji_1f3f8 = 2131231646;
    public static int emoji_1f3f9 = 2131231647;
    public static int emoji_1f3fa = 2131231648;

    public static int emoji_1f400 = 2131231649;
    public static int emoji_1f401 = 2131231650;
    public static int emoji_1f402 = 2131231651;
    public static int emoji_1f403 = 2131231652;
    public static int emoji_1f404 = 2131231653;
    public static int emoji_1f405 = 2131231654;
    public static int emoji_1f406 = 2131231655;
    public static int emoji_1f407 = 2131231656;
    public static int emoji_1f408 = 2131231657;
    public static int emoji_1f409 = 2131231658;
    public static int emoji_1f40a = 2131231659;
    public static int emoji_1f40b = 2131231660;
    public static int emoji_1f40c = 2131231661;
    public static int emoji_1f40d = 2131231662;
    public static int emoji_1f40e = 2131231663;
    public static int emoji_1f40f = 2131231664;

    public static int emoji_1f410 = 2131231665;
    public static int emoji_1f411 = 2131231666;
    public static int emoji_1f412 = 2131231667;
    public static int emoji_1f413 = 2131231668;
    public static int emoji_1f414 = 2131231669;
    public static int emoji_1f415 = 2131231670;
    public static int emoji_1f416 = 2131231671;
    public static int emoji_1f417 = 2131231672;
    public static int emoji_1f418 = 2131231673;
    public static int emoji_1f419 = 2131231674;
    public static int emoji_1f41a = 2131231675;
    public static int emoji_1f41b = 2131231676;
    public static int emoji_1f41c = 2131231677;
    public static int emoji_1f41d = 2131231678;
    public static int emoji_1f41e = 2131231679;
    public static int emoji_1f41f = 2131231680;

    public static int emoji_1f420 = 2131231681;
    public static int emoji_1f421 = 2131231682;
    public static int emoji_1f422 = 2131231683;
    public static int emoji_1f423 = 2131231684;
    public static int emoji_1f424 = 2131231685;
    public static int emoji_1f425 = 2131231686;
    public static int emoji_1f426 = 2131231687;
    public static int emoji_1f427 = 2131231688;
    public static int emoji_1f428 = 2131231689;
    public static int emoji_1f429 = 2131231690;
    public static int emoji_1f42a = 2131231691;
    public static int emoji_1f42b = 2131231692;
    public static int emoji_1f42c = 2131231693;
    public static int emoji_1f42d = 2131231694;
    public static int emoji_1f42e = 2131231695;
    public static int emoji_1f42f = 2131231696;

    public static int emoji_1f430 = 2131231697;
    public static int emoji_1f431 = 2131231698;
    public static int emoji_1f432 = 2131231699;
    public static int emoji_1f433 = 2131231700;
    public static int emoji_1f434 = 2131231701;
    public static int emoji_1f435 = 2131231702;
    public static int emoji_1f436 = 2131231703;
    public static int emoji_1f437 = 2131231704;
    public static int emoji_1f438 = 2131231705;
    public static int emoji_1f439 = 2131231706;
    public static int emoji_1f43a = 2131231707;
    public static int emoji_1f43b = 2131231708;
    public static int emoji_1f43c = 2131231709;
    public static int emoji_1f43d = 2131231710;
    public static int emoji_1f43e = 2131231711;

    public static int emoji_1f440 = 2131231712;
    public static int emoji_1f442 = 2131231713;
    public static int emoji_1f443 = 2131231714;
    public static int emoji_1f444 = 2131231715;
    public static int emoji_1f445 = 2131231716;
    public static int emoji_1f446 = 2131231717;
    public static int emoji_1f447 = 2131231718;
    public static int emoji_1f448 = 2131231719;
    public static int emoji_1f449 = 2131231720;
    public static int emoji_1f44a = 2131231721;
    public static int emoji_1f44b = 2131231722;
    public static int emoji_1f44c = 2131231723;
    public static int emoji_1f44d = 2131231724;
    public static int emoji_1f44e = 2131231725;
    public static int emoji_1f44f = 2131231726;

    public static int emoji_1f450 = 2131231727;
    public static int emoji_1f451 = 2131231728;
    public static int emoji_1f452 = 2131231729;
    public static int emoji_1f453 = 2131231730;
    public static int emoji_1f454 = 2131231731;
    public static int emoji_1f455 = 2131231732;
    public static int emoji_1f456 = 2131231733;
    public static int emoji_1f457 = 2131231734;
    public static int emoji_1f458 = 2131231735;
    public static int emoji_1f459 = 2131231736;
    public static int emoji_1f45a = 2131231737;
    public static int emoji_1f45b = 2131231738;
    public static int emoji_1f45c = 2131231739;
    public static int emoji_1f45d = 2131231740;
    public static int emoji_1f45e = 2131231741;
    public static int emoji_1f45f = 2131231742;

    public static int emoji_1f460 = 2131231743;
    public static int emoji_1f461 = 2131231744;
    public static int emoji_1f462 = 2131231745;
    public static int emoji_1f463 = 2131231746;
    public static int emoji_1f464 = 2131231747;
    public static int emoji_1f465 = 2131231748;
    public static int emoji_1f466 = 2131231749;
    public static int emoji_1f467 = 2131231750;
    /**
     * emoji_1f468 (2131231751) precedes every name that begins emoji_1f468_. Those names fill
     * 2131231752 through 2131231784, which is 33 fields, before emoji_1f469 takes 2131231785.
     */
    public static int emoji_1f468 = 2131231751;

    public static int emoji_1f468_200d_1f33e = 2131231752;
    public static int emoji_1f468_200d_1f373 = 2131231753;
    public static int emoji_1f468_200d_1f393 = 2131231754;
    public static int emoji_1f468_200d_1f3a4 = 2131231755;
    public static int emoji_1f468_200d_1f3a8 = 2131231756;
    public static int emoji_1f468_200d_1f3eb = 2131231757;
    public static int emoji_1f468_200d_1f3ed = 2131231758;
    public static int emoji_1f468_200d_1f466 = 2131231759;
    /**
     * A name can nest several _200d_ segments. Order is still decided character by character, so
     * emoji_1f468_200d_1f466_200d_1f466 (2131231760) sits between emoji_1f468_200d_1f466
     * (2131231759) and emoji_1f468_200d_1f467 (2131231761).
     */
    public static int emoji_1f468_200d_1f466_200d_1f466 = 2131231760;
    public static int emoji_1f468_200d_1f467 = 2131231761;
    public static int emoji_1f468_200d_1f467_200d_1f466 = 2131231762;
    public static int emoji_1f468_200d_1f467_200d_1f467 = 2131231763;

    public static int emoji_1f468_200d_1f468_200d_1f466 = 2131231764;
    public static int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131231765;
    public static int emoji_1f468_200d_1f468_200d_1f467 = 2131231766;
    public static int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131231767;
    public static int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131231768;

    public static int emoji_1f468_200d_1f469_200d_1f466 = 2131231769;
    public static int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131231770;
    public static int emoji_1f468_200d_1f469_200d_1f467 = 2131231771;
    public static int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131231772;
    public static int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131231773;

    public static int emoji_1f468_200d_1f4bb = 2131231774;
    public static int emoji_1f468_200d_1f4bc = 2131231775;
    public static int emoji_1f468_200d_1f527 = 2131231776;
    public static int emoji_1f468_200d_1f52c = 2131231777;
    public static int emoji_1f468_200d_1f680 = 2131231778;
    public static int emoji_1f468_200d_1f692 = 2131231779;
    public static int emoji_1f468_200d_2695_fe0f = 2131231780;
    public static int emoji_1f468_200d_2696_fe0f = 2131231781;
    public static int emoji_1f468_200d_2708_fe0f = 2131231782;
    /**
     * Tails beginning 2764 sort after those beginning 2708 and 1f..., so these two fields close
     * the emoji_1f468_ group at 2131231783 and 2131231784.
     */
    public static int emoji_1f468_200d_2764_fe0f_200d_1f468 = 2131231783;
    public static int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131231784;
    public static int emoji_1f469 = 2131231785;

    public static int emoji_1f469_200d_1f33e = 2131231786;
    public static int emoji_1f469_200d_1f373 = 2131231787;
    public static int emoji_1f469_200d_1f393 = 2131231788;
    public static int emoji_1f469_200d_1f3a4 = 2131231789;
    public static int emoji_1f469_200d_1f3a8 = 2131231790;
    public static int emoji_1f469_200d_1f3eb = 2131231791;
    public static int emoji_1f469_200d_1f3ed = 2131231792;

    public static int emoji_1f469_200d_1f466 = 2131231793;
    public static int emoji_1f469_200d_1f466_200d_1f466 = 2131231794;
    public static int emoji_1f469_200d_1f467 = 2131231795;

    public static int emoji_1f469_200d_1f467_200d_1f466 = 2131231796;
    public static int emoji_1f469_200d_1f467_200d_1f467 = 2131231797;
    public static int emoji_1f469_200d_1f469_200d_1f466 = 2131231798;

    public static int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131231799;
    public static int emoji_1f469_200d_1f469_200d_1f467 = 2131231800;

    public static int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131231801;
    public static int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131231802;

    public static int emoji_1f469_200d_1f4bb = 2131231803;
    public static int emoji_1f469_200d_1f4bc = 2131231804;
    public static int emoji_1f469_200d_1f527 = 2131231805;
    public static int emoji_1f469_200d_1f52c = 2131231806;
    public static int emoji_1f469_200d_1f680 = 2131231807;
    public static int emoji_1f469_200d_1f692 = 2131231808;
    public static int emoji_1f469_200d_2695_fe0f = 2131231809;
    public static int emoji_1f469_200d_2696_fe0f = 2131231810;
    public static int emoji_1f469_200d_2708_fe0f = 2131231811;

    /**
     * Four emoji_1f469_200d_2764_... fields run 2131231812 to 2131231815. The shorter tails ending
     * 1f468 and 1f469 come before the longer ones with an extra 1f48b segment, because '2' in the
     * next 200d is compared against '4' in 1f48b only after the common prefix.
     */
    public static int emoji_1f469_200d_2764_fe0f_200d_1f468 = 2131231812;
    public static int emoji_1f469_200d_2764_fe0f_200d_1f469 = 2131231813;
    public static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131231814;
    public static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131231815;

    public static int emoji_1f46b = 2131231816;
    public static int emoji_1f46c = 2131231817;
    public static int emoji_1f46d = 2131231818;

    public static int emoji_1f46e_200d_2640_fe0f = 2131231819;
    public static int emoji_1f46e_200d_2642_fe0f = 2131231820;
    public static int emoji_1f46f_200d_2640_fe0f = 2131231821;
    public static int emoji_1f46f_200d_2642_fe0f = 2131231822;

    public static int emoji_1f470 = 2131231823;

    public static int emoji_1f471_200d_2640_fe0f = 2131231824;
    public static int emoji_1f471_200d_2642_fe0f = 2131231825;

    public static int emoji_1f472 = 2131231826;

    public static int emoji_1f473_200d_2640_fe0f = 2131231827;
    public static int emoji_1f473_200d_2642_fe0f = 2131231828;

    public static int emoji_1f474 = 2131231829;
    public static int emoji_1f475 = 2131231830;
    public static int emoji_1f476 = 2131231831;

    public static int emoji_1f477_200d_2640_fe0f = 2131231832;
    public static int emoji_1f477_200d_2642_fe0f = 2131231833;

    public static int emoji_1f478 = 2131231834;
    public static int emoji_1f479 = 2131231835;
    public static int emoji_1f47a = 2131231836;
    public static int emoji_1f47b = 2131231837;
    public static int emoji_1f47c = 2131231838;
    public static int emoji_1f47d = 2131231839;
    public static int emoji_1f47e = 2131231840;
    public static int emoji_1f47f = 2131231841;

    public static int emoji_1f480 = 2131231842;
    public static int emoji_1f481_200d_2640_fe0f = 2131231843;

    public static int emoji_1f481_200d_2642_fe0f = 2131231844;

    public static int emoji_1f482_200d_2640_fe0f = 2131231845;

    public static int emoji_1f482_200d_2642_fe0f = 2131231846;

    public static int emoji_1f483 = 2131231847;

    public static int emoji_1f484 = 2131231848;

    public static int emoji_1f485 = 2131231849;

    public static int emoji_1f486_200d_2640_fe0f = 2131231850;

    public static int emoji_1f486_200d_2642_fe0f = 2131231851;

    public static int emoji_1f487_200d_2640_fe0f = 2131231852;

    public static int emoji_1f487_200d_2642_fe0f = 2131231853;

    public static int emoji_1f488 = 2131231854;

    public static int emoji_1f489 = 2131231855;

    public static int emoji_1f48a = 2131231856;

    public static int emoji_1f48b = 2131231857;

    public static int emoji_1f48c = 2131231858;

    public static int emoji_1f48d = 2131231859;

    public static int emoji_1f48e = 2131231860;

    public static int emoji_1f490 = 2131231861;

    public static int emoji_1f492 = 2131231862;

    public static int emoji_1f493 = 2131231863;

    public static int emoji_1f494 = 2131231864;

    public static int emoji_1f495 = 2131231865;

    public static int emoji_1f496 = 2131231866;

    public static int emoji_1f497 = 2131231867;

    public static int emoji_1f498 = 2131231868;

    public static int emoji_1f499 = 2131231869;

    public static int emoji_1f49a = 2131231870;

    public static int emoji_1f49b = 2131231871;

    public static int emoji_1f49c = 2131231872;

    public static int emoji_1f49d = 2131231873;

    public static int emoji_1f49e = 2131231874;

    public static int emoji_1f49f = 2131231875;

    public static int emoji_1f4a0 = 2131231876;

    public static int emoji_1f4a1 = 2131231877;

    public static int emoji_1f4a2 = 2131231878;

    public static int emoji_1f4a3 = 2131231879;

    public static int emoji_1f4a4 = 2131231880;

    public static int emoji_1f4a5 = 2131231881;

    public static int emoji_1f4a6 = 2131231882;

    public static int emoji_1f4a7 = 2131231883;

    public static int emoji_1f4a8 = 2131231884;

    public static int emoji_1f4a9 = 2131231885;

    public static int emoji_1f4aa = 2131231886;

    public static int emoji_1f4ab = 2131231887;

    public static int emoji_1f4ac = 2131231888;

    public static int emoji_1f4ad = 2131231889;

    public static int emoji_1f4ae = 2131231890;

    public static int emoji_1f4af = 2131231891;

    public static int emoji_1f4b0 = 2131231892;

    public static int emoji_1f4b1 = 2131231893;

    public static int emoji_1f4b2 = 2131231894;

    public static int emoji_1f4b3 = 2131231895;

    public static int emoji_1f4b4 = 2131231896;

    public static int emoji_1f4b5 = 2131231897;

    public static int emoji_1f4b6 = 2131231898;

    public static int emoji_1f4b7 = 2131231899;

    public static int emoji_1f4b8 = 2131231900;

    public static int emoji_1f4b9 = 2131231901;

    public static int emoji_1f4ba = 2131231902;

    public static int emoji_1f4bb = 2131231903;

    public static int emoji_1f4bc = 2131231904;

    public static int emoji_1f4bd = 2131231905;

    public static int emoji_1f4be = 2131231906;

    public static int emoji_1f4bf = 2131231907;

    public static int emoji_1f4c0 = 2131231908;

    public static int emoji_1f4c1 = 2131231909;

    public static int emoji_1f4c2 = 2131231910;

    public static int emoji_1f4c3 = 2131231911;

    public static int emoji_1f4c4 = 2131231912;

    public static int emoji_1f4c5 = 2131231913;

    public static int emoji_1f4c6 = 2131231914;

    public static int emoji_1f4c7 = 2131231915;

    public static int emoji_1f4c8 = 2131231916;

    public static int emoji_1f4c9 = 2131231917;

    public static int emoji_1f4ca = 2131231918;

    public static int emoji_1f4cb = 2131231919;

    public static int emoji_1f4cc = 2131231920;

    public static int emoji_1f4cd = 2131231921;

    public static int emoji_1f4ce = 2131231922;

    public static int emoji_1f4cf = 2131231923;

    public static int emoji_1f4d0 = 2131231924;

    public static int emoji_1f4d1 = 2131231925;

    public static int emoji_1f4d2 = 2131231926;

    public static int emoji_1f4d3 = 2131231927;

    public static int emoji_1f4d4 = 2131231928;

    public static int emoji_1f4d5 = 2131231929;

    public static int emoji_1f4d6 = 2131231930;

    public static int emoji_1f4d7 = 2131231931;

    public static int emoji_1f4d8 = 2131231932;

    public static int emoji_1f4d9 = 2131231933;

    public static int emoji_1f4da = 2131231934;

    public static int emoji_1f4db = 2131231935;

    public static int emoji_1f4dc = 2131231936;

    public static int emoji_1f4dd = 2131231937;

    public static int emoji_1f4de = 2131231938;

    public static int emoji_1f4df = 2131231939;

    public static int emoji_1f4e0 = 2131231940;

    public static int emoji_1f4e1 = 2131231941;

    public static int emoji_1f4e2 = 2131231942;

    public static int emoji_1f4e3 = 2131231943;

    public static int emoji_1f4e4 = 2131231944;

    public static int emoji_1f4e5 = 2131231945;

    public static int emoji_1f4e6 = 2131231946;

    public static int emoji_1f4e7 = 2131231947;

    public static int emoji_1f4e8 = 2131231948;

    public static int emoji_1f4e9 = 2131231949;

    public static int emoji_1f4ea = 2131231950;

    public static int emoji_1f4eb = 2131231951;

    public static int emoji_1f4ec = 2131231952;

    public static int emoji_1f4ed = 2131231953;

    public static int emoji_1f4ee = 2131231954;

    public static int emoji_1f4ef = 2131231955;

    public static int emoji_1f4f0 = 2131231956;

    public static int emoji_1f4f1 = 2131231957;

    public static int emoji_1f4f2 = 2131231958;

    public static int emoji_1f4f3 = 2131231959;

    public static int emoji_1f4f4 = 2131231960;

    public static int emoji_1f4f5 = 2131231961;

    public static int emoji_1f4f6 = 2131231962;

    public static int emoji_1f4f7 = 2131231963;

    public static int emoji_1f4f8 = 2131231964;

    public static int emoji_1f4f9 = 2131231965;

    public static int emoji_1f4fa = 2131231966;

    public static int emoji_1f4fb = 2131231967;

    public static int emoji_1f4fc = 2131231968;

    public static int emoji_1f4ff = 2131231969;

    public static int emoji_1f500 = 2131231970;

    public static int emoji_1f501 = 2131231971;

    public static int emoji_1f502 = 2131231972;

    public static int emoji_1f503 = 2131231973;

    public static int emoji_1f504 = 2131231974;

    public static int emoji_1f505 = 2131231975;

    public static int emoji_1f506 = 2131231976;

    public static int emoji_1f507 = 2131231977;

    public static int emoji_1f508 = 2131231978;

    public static int emoji_1f509 = 2131231979;

    public static int emoji_1f50a = 2131231980;

    public static int emoji_1f50b = 2131231981;

    public static int emoji_1f50c = 2131231982;

    public static int emoji_1f50d = 2131231983;

    public static int emoji_1f50e = 2131231984;

    public static int emoji_1f50f = 2131231985;

    public static int emoji_1f510 = 2131231986;

    public static int emoji_1f511 = 2131231987;

    public static int emoji_1f512 = 2131231988;

    public static int emoji_1f513 = 2131231989;

    public static int emoji_1f514 = 2131231990;

    public static int emoji_1f515 = 2131231991;

    public static int emoji_1f516 = 2131231992;

    public static int emoji_1f517 = 2131231993;

    public static int emoji_1f518 = 2131231994;

    public static int emoji_1f519 = 2131231995;

    public static int emoji_1f51a = 2131231996;

    public static int emoji_1f51b = 2131231997;

    public static int emoji_1f51c = 2131231998;

    public static int emoji_1f51d = 2131231999;

    public static int emoji_1f51e = 2131232000;

    public static int emoji_1f51f = 2131232001;

    public static int emoji_1f520 = 2131232002;

    public static int emoji_1f521 = 2131232003;

    public static int emoji_1f522 = 2131232004;

    public static int emoji_1f523 = 2131232005;

    public static int emoji_1f524 = 2131232006;

    public static int emoji_1f525 = 2131232007;

    public static int emoji_1f526 = 2131232008;

    public static int emoji_1f527 = 2131232009;

    public static int emoji_1f529 = 2131232010;

    public static int emoji_1f52a = 2131232011;

    public static int emoji_1f52b = 2131232012;

    public static int emoji_1f52c = 2131232013;

    public static int emoji_1f52d = 2131232014;

    public static int emoji_1f52e = 2131232015;

    public static int emoji_1f52f = 2131232016;

    public static int emoji_1f530 = 2131232017;

    public static int emoji_1f531 = 2131232018;

    public static int emoji_1f532 = 2131232019;

    public static int emoji_1f533 = 2131232020;

    public static int emoji_1f534 = 2131232021;

    public static int emoji_1f535 = 2131232022;

    public static int emoji_1f536 = 2131232023;

    public static int emoji_1f537 = 2131232024;

    public static int emoji_1f538 = 2131232025;

    public static int emoji_1f539 = 2131232026;

    public static int emoji_1f53a = 2131232027;

    public static int emoji_1f53b = 2131232028;

    public static int emoji_1f53c = 2131232029;

    public static int emoji_1f53d = 2131232030;

    public static int emoji_1f54b = 2131232031;

    public static int emoji_1f54c = 2131232032;

    public static int emoji_1f54d = 2131232033;

    public static int emoji_1f54e = 2131232034;

    public static int emoji_1f550 = 2131232035;

    public static int emoji_1f551 = 2131232036;

    public static int emoji_1f552 = 2131232037;

    public static int emoji_1f553 = 2131232038;

    public static int emoji_1f554 = 2131232039;

    public static int emoji_1f555 = 2131232040;

    public static int emoji_1f556 = 2131232041;

    public static int emoji_1f557 = 2131232042;

    public static int emoji_1f558 = 2131232043;

    public static int emoji_1f559 = 2131232044;

    public static int emoji_1f55a = 2131232045;

    public static int emoji_1f55b = 2131232046;

    public static int emoji_1f55c = 2131232047;

    public static int emoji_1f55d = 2131232048;

    public static int emoji_1f55e = 2131232049;

    public static int emoji_1f55f = 2131232050;

    public static int emoji_1f560 = 2131232051;

    public static int emoji_1f561 = 2131232052;

    public static int emoji_1f562 = 2131232053;

    public static int emoji_1f563 = 2131232054;

    public static int emoji_1f564 = 2131232055;

    public static int emoji_1f565 = 2131232056;

    public static int emoji_1f566 = 2131232057;

    public static int emoji_1f567 = 2131232058;

    /**
     * Five fields differ only in their last suffix, 1f3fb through 1f3ff, and take 2131232059
     * through 2131232063 in that order. In these values the first of the five plus an offset of 0
     * to 4 gives the others; the shown declarations are the only basis for that.
     */
    public static int emoji_1f574_1f3fb = 2131232059;

    public static int emoji_1f574_1f3fc = 2131232060;

    public static int emoji_1f574_1f3fd = 2131232061;

    public static int emoji_1f574_1f3fe = 2131232062;

    public static int emoji_1f574_1f3ff = 2131232063;

    public static int emoji_1f575_fe0f_200d_2640_fe0f = 2131232064;

    public static int emoji_1f575_fe0f_200d_2642_fe0f = 2131232065;

    public static int emoji_1f57a = 2131232066;

    /**
     * Same five-suffix pattern as emoji_1f574_..., running from 2131232067 to 2131232071. The
     * block starts eight values after the last emoji_1f574_ field because three other fields sort
     * between them.
     */
    public static int emoji_1f590_1f3fb = 2131232067;

    public static int emoji_1f590_1f3fc = 2131232068;

    public static int emoji_1f590_1f3fd = 2131232069;

    public static int emoji_1f590_1f3fe = 2131232070;

    public static int emoji_1f590_1f3ff = 2131232071;

    public static int emoji_1f595 = 2131232072;

    public static int emoji_1f596 = 2131232073;

    public static int emoji_1f5a4 = 2131232074;

    public static int emoji_1f5fb = 2131232075;

    public static int emoji_1f5fc = 2131232076;

    public static int emoji_1f5fd = 2131232077;

    public static int emoji_1f5fe = 2131232078;

    public static int emoji_1f5ff = 2131232079;

    public static int emoji_1f600 = 2131232080;

    public static int emoji_1f601 = 2131232081;

    public static int emoji_1f602 = 2131232082;

    public static int emoji_1f603 = 2131232083;

    public static int emoji_1f604 = 2131232084;

    public static int emoji_1f605 = 2131232085;

    public static int emoji_1f606 = 2131232086;

    public static int emoji_1f607 = 2131232087;

    public static int emoji_1f608 = 2131232088;

    public static int emoji_1f609 = 2131232089;

    public static int emoji_1f60a = 2131232090;

    public static int emoji_1f60b = 2131232091;

    public static int emoji_1f60c = 2131232092;

    public static int emoji_1f60d = 2131232093;

    public static int emoji_1f60e = 2131232094;

    public static int emoji_1f60f = 2131232095;

    public static int emoji_1f610 = 2131232096;

    public static int emoji_1f611 = 2131232097;

    public static int emoji_1f612 = 2131232098;

    public static int emoji_1f613 = 2131232099;

    public static int emoji_1f614 = 2131232100;

    public static int emoji_1f615 = 2131232101;

    public static int emoji_1f616 = 2131232102;

    public static int emoji_1f617 = 2131232103;

    public static int emoji_1f618 = 2131232104;

    public static int emoji_1f619 = 2131232105;

    public static int emoji_1f61a = 2131232106;

    public static int emoji_1f61b = 2131232107;

    public static int emoji_1f61c = 2131232108;

    public static int emoji_1f61d = 2131232109;

    public static int emoji_1f61e = 2131232110;

    public static int emoji_1f61f = 2131232111;

    public static int emoji_1f620 = 2131232112;

    public static int emoji_1f621 = 2131232113;

    public static int emoji_1f622 = 2131232114;

    public static int emoji_1f623 = 2131232115;

    public static int emoji_1f624 = 2131232116;

    public static int emoji_1f625 = 2131232117;

    public static int emoji_1f626 = 2131232118;

    public static int emoji_1f627 = 2131232119;

    public static int emoji_1f628 = 2131232120;

    public static int emoji_1f629 = 2131232121;

    public static int emoji_1f62a = 2131232122;

    public static int emoji_1f62b = 2131232123;

    public static int emoji_1f62c = 2131232124;

    public static int emoji_1f62d = 2131232125;

    public static int emoji_1f62e = 2131232126;

    public static int emoji_1f62f = 2131232127;

    public static int emoji_1f630 = 2131232128;

    public static int emoji_1f631 = 2131232129;

    public static int emoji_1f632 = 2131232130;

    public static int emoji_1f633 = 2131232131;

    public static int emoji_1f634 = 2131232132;

    public static int emoji_1f635 = 2131232133;

    public static int emoji_1f636 = 2131232134;

    public static int emoji_1f637 = 2131232135;

    public static int emoji_1f638 = 2131232136;

    public static int emoji_1f639 = 2131232137;

    public static int emoji_1f63a = 2131232138;

    public static int emoji_1f63b = 2131232139;

    public static int emoji_1f63c = 2131232140;

    public static int emoji_1f63d = 2131232141;

    public static int emoji_1f63e = 2131232142;

    public static int emoji_1f63f = 2131232143;

    public static int emoji_1f640 = 2131232144;

    public static int emoji_1f641 = 2131232145;

    public static int emoji_1f642 = 2131232146;

    public static int emoji_1f643 = 2131232147;

    public static int emoji_1f644 = 2131232148;

    /**
     * Six adjacent 2640/2642 pairs for the 1f645, 1f646 and 1f647 names fill 2131232149 through
     * 2131232154 with no single-part field between them.
     */
    public static int emoji_1f645_200d_2640_fe0f = 2131232149;

    public static int emoji_1f645_200d_2642_fe0f = 2131232150;

    public static int emoji_1f646_200d_2640_fe0f = 2131232151;

    public static int emoji_1f646_200d_2642_fe0f = 2131232152;

    public static int emoji_1f647_200d_2640_fe0f = 2131232153;

    public static int emoji_1f647_200d_2642_fe0f = 2131232154;

    public static int emoji_1f648 = 2131232155;

    public static int emoji_1f649 = 2131232156;

    public static int emoji_1f64a = 2131232157;

    public static int emoji_1f64b_200d_2640_fe0f = 2131232158;

    public static int emoji_1f64b_200d_2642_fe0f = 2131232159;

    public static int emoji_1f64c = 2131232160;

    public static int emoji_1f64d_200d_2640_fe0f = 2131232161;

    public static int emoji_1f64d_200d_2642_fe0f = 2131232162;

    public static int emoji_1f64e_200d_2640_fe0f = 2131232163;

    public static int emoji_1f64e_200d_2642_fe0f = 2131232164;

    public static int emoji_1f64f = 2131232165;

    public static int emoji_1f680 = 2131232166;

    public static int emoji_1f681 = 2131232167;

    public static int emoji_1f682 = 2131232168;

    public static int emoji_1f683 = 2131232169;

    public static int emoji_1f684 = 2131232170;

    public static int emoji_1f685 = 2131232171;

    public static int emoji_1f686 = 2131232172;

    public static int emoji_1f687 = 2131232173;

    public static int emoji_1f688 = 2131232174;

    public static int emoji_1f689 = 2131232175;

    public static int emoji_1f68a = 2131232176;

    public static int emoji_1f68b = 2131232177;

    public static int emoji_1f68c = 2131232178;

    public static int emoji_1f68d = 2131232179;

    public static int emoji_1f68e = 2131232180;

    public static int emoji_1f68f = 2131232181;

    public static int emoji_1f690 = 2131232182;

    public static int emoji_1f691 = 2131232183;

    public static int emoji_1f692 = 2131232184;

    public static int emoji_1f693 = 2131232185;

    public static int emoji_1f694 = 2131232186;

    public static int emoji_1f695 = 2131232187;

    public static int emoji_1f696 = 2131232188;

    public static int emoji_1f697 = 2131232189;

    public static int emoji_1f698 = 2131232190;

    public static int emoji_1f699 = 2131232191;

    public static int emoji_1f69a = 2131232192;

    public static int emoji_1f69b = 2131232193;

    public static int emoji_1f69c = 2131232194;

    public static int emoji_1f69d = 2131232195;

    public static int emoji_1f69e = 2131232196;

    public static int emoji_1f69f = 2131232197;

    public static int emoji_1f6a0 = 2131232198;

    public static int emoji_1f6a1 = 2131232199;

    public static int emoji_1f6a2 = 2131232200;

    public static int emoji_1f6a3_200d_2640_fe0f = 2131232201;

    public static int emoji_1f6a3_200d_2642_fe0f = 2131232202;

    public static int emoji_1f6a4 = 2131232203;

    public static int emoji_1f6a5 = 2131232204;

    public static int emoji_1f6a6 = 2131232205;

    public static int emoji_1f6a7 = 2131232206;

    public static int emoji_1f6a8 = 2131232207;

    public static int emoji_1f6a9 = 2131232208;

    public static int emoji_1f6aa = 2131232209;

    public static int emoji_1f6ab = 2131232210;

    public static int emoji_1f6ac = 2131232211;

    public static int emoji_1f6ad = 2131232212;

    public static int emoji_1f6ae = 2131232213;

    public static int emoji_1f6af = 2131232214;

    public static int emoji_1f6b0 = 2131232215;

    public static int emoji_1f6b1 = 2131232216;

    public static int emoji_1f6b2 = 2131232217;

    public static int emoji_1f6b3 = 2131232218;

    public static int emoji_1f6b4_200d_2640_fe0f = 2131232219;

    public static int emoji_1f6b4_200d_2642_fe0f = 2131232220;

    public static int emoji_1f6b5_200d_2640_fe0f = 2131232221;

    public static int emoji_1f6b5_200d_2642_fe0f = 2131232222;

    public static int emoji_1f6b6_200d_2640_fe0f = 2131232223;

    public static int emoji_1f6b6_200d_2642_fe0f = 2131232224;

    public static int emoji_1f6b7 = 2131232225;

    public static int emoji_1f6b8 = 2131232226;

    public static int emoji_1f6b9 = 2131232227;

    public static int emoji_1f6ba = 2131232228;

    public static int emoji_1f6bb = 2131232229;

    public static int emoji_1f6bc = 2131232230;

    public static int emoji_1f6bd = 2131232231;

    public static int emoji_1f6be = 2131232232;

    public static int emoji_1f6bf = 2131232233;

    public static int emoji_1f6c0 = 2131232234;

    public static int emoji_1f6c1 = 2131232235;

    public static int emoji_1f6c2 = 2131232236;

    public static int emoji_1f6c3 = 2131232237;

    public static int emoji_1f6c4 = 2131232238;

    public static int emoji_1f6c5 = 2131232239;
    /**
     * The values keep stepping by one (2131232239 to 2131232240) while the suffix jumps from 1f6c5
     * to 1f6cc. This is another place where a suffix cannot stand in for an offset.
     */
    public static int emoji_1f6cc = 2131232240;
    public static int emoji_1f6d0 = 2131232241;
    public static int emoji_1f6d1 = 2131232242;
    public static int emoji_1f6d2 = 2131232243;
    public static int emoji_1f6eb = 2131232244;
    public static int emoji_1f6ec = 2131232245;
    public static int emoji_1f6f4 = 2131232246;
    public static int emoji_1f6f5 = 2131232247;
    public static int emoji_1f6f6 = 2131232248;
    public static int emoji_1f6f7 = 2131232249;
    public static int emoji_1f6f8 = 2131232250;
    /**
     * Suffixes jump from 1f6f8 to 1f910, but the values go 2131232250 then 2131232251.
     */
    public static int emoji_1f910 = 2131232251;
    public static int emoji_1f911 = 2131232252;
    public static int emoji_1f912 = 2131232253;
    public static int emoji_1f913 = 2131232254;
    public static int emoji_1f914 = 2131232255;
    public static int emoji_1f915 = 2131232256;
    public static int emoji_1f916 = 2131232257;
    public static int emoji_1f917 = 2131232258;
    public static int emoji_1f918 = 2131232259;
    public static int emoji_1f919 = 2131232260;
    public static int emoji_1f91a = 2131232261;
    public static int emoji_1f91b = 2131232262;
    public static int emoji_1f91c = 2131232263;
    public static int emoji_1f91d = 2131232264;
    public static int emoji_1f91e = 2131232265;
    public static int emoji_1f91f = 2131232266;
    public static int emoji_1f920 = 2131232267;
    public static int emoji_1f921 = 2131232268;
    public static int emoji_1f922 = 2131232269;
    public static int emoji_1f923 = 2131232270;
    public static int emoji_1f924 = 2131232271;
    public static int emoji_1f925 = 2131232272;
    public static int emoji_1f926_200d_2640_fe0f = 2131232273;
    public static int emoji_1f926_200d_2642_fe0f = 2131232274;
    public static int emoji_1f927 = 2131232275;
    public static int emoji_1f928 = 2131232276;
    public static int emoji_1f929 = 2131232277;
    public static int emoji_1f92a = 2131232278;
    public static int emoji_1f92b = 2131232279;
    public static int emoji_1f92c = 2131232280;
    public static int emoji_1f92d = 2131232281;
    public static int emoji_1f92e = 2131232282;
    public static int emoji_1f92f = 2131232283;
    public static int emoji_1f930 = 2131232284;
    public static int emoji_1f931 = 2131232285;
    public static int emoji_1f932 = 2131232286;
    public static int emoji_1f933 = 2131232287;
    public static int emoji_1f934 = 2131232288;
    public static int emoji_1f935 = 2131232289;
    public static int emoji_1f936 = 2131232290;
    public static int emoji_1f937_200d_2640_fe0f = 2131232291;
    public static int emoji_1f937_200d_2642_fe0f = 2131232292;
    public static int emoji_1f938_200d_2640_fe0f = 2131232293;
    public static int emoji_1f938_200d_2642_fe0f = 2131232294;
    public static int emoji_1f939_200d_2640_fe0f = 2131232295;
    public static int emoji_1f939_200d_2642_fe0f = 2131232296;
    public static int emoji_1f93a = 2131232297;
    public static int emoji_1f93c_200d_2640_fe0f = 2131232298;
    public static int emoji_1f93c_200d_2642_fe0f = 2131232299;
    public static int emoji_1f93d_200d_2640_fe0f = 2131232300;
    public static int emoji_1f93d_200d_2642_fe0f = 2131232301;
    public static int emoji_1f93e_200d_2640_fe0f = 2131232302;
    public static int emoji_1f93e_200d_2642_fe0f = 2131232303;
    public static int emoji_1f940 = 2131232304;
    public static int emoji_1f941 = 2131232305;
    public static int emoji_1f942 = 2131232306;
    public static int emoji_1f943 = 2131232307;
    public static int emoji_1f944 = 2131232308;
    public static int emoji_1f945 = 2131232309;
    public static int emoji_1f947 = 2131232310;
    public static int emoji_1f948 = 2131232311;
    public static int emoji_1f949 = 2131232312;
    public static int emoji_1f94a = 2131232313;
    public static int emoji_1f94b = 2131232314;
    public static int emoji_1f94c = 2131232315;
    public static int emoji_1f950 = 2131232316;
    public static int emoji_1f951 = 2131232317;
    public static int emoji_1f952 = 2131232318;
    public static int emoji_1f953 = 2131232319;
    public static int emoji_1f954 = 2131232320;
    public static int emoji_1f955 = 2131232321;
    public static int emoji_1f956 = 2131232322;
    public static int emoji_1f957 = 2131232323;
    public static int emoji_1f958 = 2131232324;
    public static int emoji_1f959 = 2131232325;
    public static int emoji_1f95a = 2131232326;
    public static int emoji_1f95b = 2131232327;
    public static int emoji_1f95c = 2131232328;
    public static int emoji_1f95d = 2131232329;
    public static int emoji_1f95e = 2131232330;
    public static int emoji_1f95f = 2131232331;
    public static int emoji_1f960 = 2131232332;
    public static int emoji_1f961 = 2131232333;
    public static int emoji_1f962 = 2131232334;
    public static int emoji_1f963 = 2131232335;
    public static int emoji_1f964 = 2131232336;
    public static int emoji_1f965 = 2131232337;
    public static int emoji_1f966 = 2131232338;
    public static int emoji_1f967 = 2131232339;
    public static int emoji_1f968 = 2131232340;
    public static int emoji_1f969 = 2131232341;
    public static int emoji_1f96a = 2131232342;
    public static int emoji_1f96b = 2131232343;
    public static int emoji_1f980 = 2131232344;
    public static int emoji_1f981 = 2131232345;
    public static int emoji_1f982 = 2131232346;
    public static int emoji_1f983 = 2131232347;
    public static int emoji_1f984 = 2131232348;
    public static int emoji_1f985 = 2131232349;
    public static int emoji_1f986 = 2131232350;
    public static int emoji_1f987 = 2131232351;
    public static int emoji_1f988 = 2131232352;
    public static int emoji_1f989 = 2131232353;
    public static int emoji_1f98a = 2131232354;
    public static int emoji_1f98b = 2131232355;
    public static int emoji_1f98c = 2131232356;
    public static int emoji_1f98d = 2131232357;
    public static int emoji_1f98e = 2131232358;
    public static int emoji_1f98f = 2131232359;
    public static int emoji_1f990 = 2131232360;
    public static int emoji_1f991 = 2131232361;
    public static int emoji_1f992 = 2131232362;
    public static int emoji_1f993 = 2131232363;
    public static int emoji_1f994 = 2131232364;
    public static int emoji_1f995 = 2131232365;
    public static int emoji_1f996 = 2131232366;
    public static int emoji_1f997 = 2131232367;
    /**
     * The suffix jumps from 1f997 to 1f9c0 while the value moves only from 2131232367 to
     * 2131232368.
     */
    public static int emoji_1f9c0 = 2131232368;
    public static int emoji_1f9d0 = 2131232369;
    public static int emoji_1f9d1 = 2131232370;
    public static int emoji_1f9d2 = 2131232371;
    public static int emoji_1f9d3 = 2131232372;
    public static int emoji_1f9d4 = 2131232373;
    public static int emoji_1f9d5 = 2131232374;
    public static int emoji_1f9d6_200d_2640_fe0f = 2131232375;
    public static int emoji_1f9d6_200d_2642_fe0f = 2131232376;
    public static int emoji_1f9d7_200d_2640_fe0f = 2131232377;
    public static int emoji_1f9d7_200d_2642_fe0f = 2131232378;
    public static int emoji_1f9d8_200d_2640_fe0f = 2131232379;
    public static int emoji_1f9d8_200d_2642_fe0f = 2131232380;
    public static int emoji_1f9d9_200d_2640_fe0f = 2131232381;
    public static int emoji_1f9d9_200d_2642_fe0f = 2131232382;
    public static int emoji_1f9da_200d_2640_fe0f = 2131232383;
    public static int emoji_1f9da_200d_2642_fe0f = 2131232384;
    public static int emoji_1f9db_200d_2640_fe0f = 2131232385;
    public static int emoji_1f9db_200d_2642_fe0f = 2131232386;
    public static int emoji_1f9dc_200d_2640_fe0f = 2131232387;
    public static int emoji_1f9dc_200d_2642_fe0f = 2131232388;
    public static int emoji_1f9dd_200d_2640_fe0f = 2131232389;
    public static int emoji_1f9dd_200d_2642_fe0f = 2131232390;
    public static int emoji_1f9de_200d_2640_fe0f = 2131232391;
    public static int emoji_1f9de_200d_2642_fe0f = 2131232392;
    public static int emoji_1f9df_200d_2640_fe0f = 2131232393;
    public static int emoji_1f9df_200d_2642_fe0f = 2131232394;
    public static int emoji_1f9e0 = 2131232395;
    public static int emoji_1f9e1 = 2131232396;
    public static int emoji_1f9e2 = 2131232397;
    public static int emoji_1f9e3 = 2131232398;
    public static int emoji_1f9e4 = 2131232399;
    public static int emoji_1f9e5 = 2131232400;
    public static int emoji_1f9e6 = 2131232401;
    /**
     * emoji_231a follows emoji_1f9e6 because the names first differ where '2' meets '1'. Shorter
     * suffixes beginning with 2 therefore come after every 1f... suffix however long, and suffix
     * length plays no part in the order.
     */
    public static int emoji_231a = 2131232402;
    public static int emoji_231b = 2131232403;
    public static int emoji_23e9 = 2131232404;
    public static int emoji_23ea = 2131232405;
    public static int emoji_23eb = 2131232406;
    public static int emoji_23ec = 2131232407;
    public static int emoji_23f0 = 2131232408;
    public static int emoji_23f3 = 2131232409;
    public static int emoji_25fd = 2131232410;
    public static int emoji_25fe = 2131232411;
    public static int emoji_2614 = 2131232412;
    public static int emoji_2615 = 2131232413;
    /**
     * The 261d, 270c and 270d groups each hold five fields with suffixes 1f3fb..1f3ff. The 270c
     * and 270d groups are adjacent, so their first fields are exactly five apart: 2131232458 −
     * 2131232453 = 5.
     */
    public static int emoji_261d_1f3fb = 2131232414;
    public static int emoji_261d_1f3fc = 2131232415;
    public static int emoji_261d_1f3fd = 2131232416;
    public static int emoji_261d_1f3fe = 2131232417;
    public static int emoji_261d_1f3ff = 2131232418;
    public static int emoji_2648 = 2131232419;
    public static int emoji_2649 = 2131232420;
    public static int emoji_264a = 2131232421;
    public static int emoji_264b = 2131232422;
    public static int emoji_264c = 2131232423;
    public static int emoji_264d = 2131232424;
    public static int emoji_264e = 2131232425;
    public static int emoji_264f = 2131232426;
    public static int emoji_2650 = 2131232427;
    public static int emoji_2651 = 2131232428;
    public static int emoji_2652 = 2131232429;
    public static int emoji_2653 = 2131232430;
    public static int emoji_267f = 2131232431;
    public static int emoji_2693 = 2131232432;
    public static int emoji_26a1 = 2131232433;
    public static int emoji_26aa = 2131232434;
    public static int emoji_26ab = 2131232435;
    public static int emoji_26bd = 2131232436;
    public static int emoji_26be = 2131232437;
    public static int emoji_26c4 = 2131232438;
    public static int emoji_26c5 = 2131232439;
    public static int emoji_26ce = 2131232440;
    public static int emoji_26d4 = 2131232441;
    public static int emoji_26ea = 2131232442;
    public static int emoji_26f2 = 2131232443;
    public static int emoji_26f3 = 2131232444;
    public static int emoji_26f5 = 2131232445;
    /**
     * The 2640/2642 pair rule holds here too: 2131232446 and 2131232447.
     */
    public static int emoji_26f9_fe0f_200d_2640_fe0f = 2131232446;
    public static int emoji_26f9_fe0f_200d_2642_fe0f = 2131232447;
    public static int emoji_26fa = 2131232448;
    public static int emoji_26fd = 2131232449;
    public static int emoji_2705 = 2131232450;
    public static int emoji_270a = 2131232451;
    public static int emoji_270b = 2131232452;
    public static int emoji_270c_1f3fb = 2131232453;
    public static int emoji_270c_1f3fc = 2131232454;
    public static int emoji_270c_1f3fd = 2131232455;
    public static int emoji_270c_1f3fe = 2131232456;
    public static int emoji_270c_1f3ff = 2131232457;
    public static int emoji_270d_1f3fb = 2131232458;
    public static int emoji_270d_1f3fc = 2131232459;
    public static int emoji_270d_1f3fd = 2131232460;
    public static int emoji_270d_1f3fe = 2131232461;
    public static int emoji_270d_1f3ff = 2131232462;
    public static int emoji_2728 = 2131232463;
    public static int emoji_274c = 2131232464;
    public static int emoji_274e = 2131232465;
    public static int emoji_2753 = 2131232466;
    public static int emoji_2754 = 2131232467;
    public static int emoji_2755 = 2131232468;
    public static int emoji_2757 = 2131232469;
    public static int emoji_2795 = 2131232470;
    public static int emoji_2796 = 2131232471;
    public static int emoji_2797 = 2131232472;
    public static int emoji_27b0 = 2131232473;
    public static int emoji_27bf = 2131232474;
    public static int emoji_2b1b = 2131232475;
    public static int emoji_2b1c = 2131232476;
    public static int emoji_2b50 = 2131232477;
    public static int emoji_2b55 = 2131232478;
    /**
     * Word-named fields start here because digits sort before letters. emoji_backspace
     * (2131232479) follows emoji_2b55 (2131232478), and the remaining emoji_ names come after
     * every hex-like suffix.
     */
    public static int emoji_backspace = 2131232479;
    public static int emoji_category_ripple_bg = 2131232480;
    public static int emoji_recent = 2131232481;
    public static int emoji_smiley = 2131232482;
    /**
     * Eight emoji_twitter_category_ fields run 2131232483 through 2131232490 in alphabetical order
     * of their last word. Adding a new category name would shift every later value only if values
     * were reassigned in order; the fields here carry their numbers as literals.
     */
    public static int emoji_twitter_category_activities = 2131232483;
    public static int emoji_twitter_category_animalsandnature = 2131232484;
    public static int emoji_twitter_category_flags = 2131232485;
    public static int emoji_twitter_category_foodanddrink = 2131232486;
    public static int emoji_twitter_category_objects = 2131232487;
    public static int emoji_twitter_category_smileysandpeople = 2131232488;
    public static int emoji_twitter_category_symbols = 2131232489;
    public static int emoji_twitter_category_travelandplaces = 2131232490;
    /**
     * Sheet fields sort as text, not as numbers: 0, 1, 10..19, 2, 20..29, 3, and so on. Their 51
     * values run from 2131232491 to 2131232541. An index cannot be added to sheet_0. For example,
     * 2131232491 + 2 = 2131232493, which is sheet_10, and 2131232491 + 5 = 2131232496, which is
     * sheet_13. Code that picks a sheet by number has to map each number to its field explicitly.
     */
    public static int emoji_twitter_sheet_0 = 2131232491;
    public static int emoji_twitter_sheet_1 = 2131232492;
    public static int emoji_twitter_sheet_10 = 2131232493;
    public static int emoji_twitter_sheet_11 = 2131232494;
    public static int emoji_twitter_sheet_12 = 2131232495;
    public static int emoji_twitter_sheet_13 = 2131232496;
    public static int emoji_twitter_sheet_14 = 2131232497;
    public static int emoji_twitter_sheet_15 = 2131232498;
    public static int emoji_twitter_sheet_16 = 2131232499;
    public static int emoji_twitter_sheet_17 = 2131232500;
    public static int emoji_twitter_sheet_18 = 2131232501;
    public static int emoji_twitter_sheet_19 = 2131232502;
    /**
     * sheet_2 is 2131232503, one more than sheet_19 at 2131232502, which confirms the text
     * ordering described at sheet_0.
     */
    public static int emoji_twitter_sheet_2 = 2131232503;
    public static int emoji_twitter_sheet_20 = 2131232504;
    public static int emoji_twitter_sheet_21 = 2131232505;
    public static int emoji_twitter_sheet_22 = 2131232506;
    public static int emoji_twitter_sheet_23 = 2131232507;
    public static int emoji_twitter_sheet_24 = 2131232508;
    public static int emoji_twitter_sheet_25 = 2131232509;
    public static int emoji_twitter_sheet_26 = 2131232510;
    public static int emoji_twitter_sheet_27 = 2131232511;
    public static int emoji_twitter_sheet_28 = 2131232512;
    public static int emoji_twitter_sheet_29 = 2131232513;
    public static int emoji_twitter_sheet_3 = 2131232514;
    public static int emoji_twitter_sheet_30 = 2131232515;
    public static int emoji_twitter_sheet_31 = 2131232516;
    public static int emoji_twitter_sheet_32 = 2131232517;
    public static int emoji_twitter_sheet_33 = 2131232518;
    public static int emoji_twitter_sheet_34 = 2131232519;
    public static int emoji_twitter_sheet_35 = 2131232520;
    public static int emoji_twitter_sheet_36 = 2131232521;
    public static int emoji_twitter_sheet_37 = 2131232522;
    public static int emoji_twitter_sheet_38 = 2131232523;
    public static int emoji_twitter_sheet_39 = 2131232524;
    public static int emoji_twitter_sheet_4 = 2131232525;
    public static int emoji_twitter_sheet_40 = 2131232526;
    public static int emoji_twitter_sheet_41 = 2131232527;
    public static int emoji_twitter_sheet_42 = 2131232528;
    public static int emoji_twitter_sheet_43 = 2131232529;
    public static int emoji_twitter_sheet_44 = 2131232530;
    public static int emoji_twitter_sheet_45 = 2131232531;
    public static int emoji_twitter_sheet_46 = 2131232532;
    public static int emoji_twitter_sheet_47 = 2131232533;
    public static int emoji_twitter_sheet_48 = 2131232534;
    public static int emoji_twitter_sheet_49 = 2131232535;
    public static int emoji_twitter_sheet_5 = 2131232536;
    /**
     * sheet_50 (2131232537) sorts between sheet_5 (2131232536) and sheet_6 (2131232538), because
     * "50" begins with "5".
     */
    public static int emoji_twitter_sheet_50 = 2131232537;
    public static int emoji_twitter_sheet_6 = 2131232538;
    public static int emoji_twitter_sheet_7 = 2131232539;
    public static int emoji_twitter_sheet_8 = 2131232540;
    public static int emoji_twitter_sheet_9 = 2131232541;
    /**
     * The unbroken run ends here: 2131232542 is skipped, so this field is 2131232543. Values are
     * therefore not dense. The span from the first field to this one is 2131232543 − 2131231156 =
     * 1387, yet only 1386 fields precede it, and a field count cannot be taken from a value range.
     */
    public static int enls_bottom_left_shadow = 2131232543;
    public static int enls_bottom_right_shadow = 2131232544;
    public static int enls_button_back_highlight = 2131232545;
    public static int enls_button_back_highlight_selector_dark = 2131232546;
    public static int enls_ic_local_taxi = 2131232547;
    public static int enls_transparent_drawable = 2131232548;
    /**
     * The four erase_tool numbers alternate with their _d partners. In these values erase_toolN is
     * 2131232550 + 2×(N − 1): for N = 3 that gives 2131232554, and the matching _d field is one
     * higher at 2131232555.
     */
    public static int erase_background = 2131232549;
    public static int erase_tool1 = 2131232550;
    public static int erase_tool1_d = 2131232551;
    public static int erase_tool2 = 2131232552;
    public static int erase_tool2_d = 2131232553;
    public static int erase_tool3 = 2131232554;
    public static int erase_tool3_d = 2131232555;
    public static int erase_tool4 = 2131232556;
    public static int erase_tool4_d = 2131232557;
    /**
     * A base name comes before its extensions: eraser, eraser_new and eraser_new_red take
     * 2131232558, 2131232559 and 2131232560.
     */
    public static int eraser = 2131232558;
    public static int eraser_new = 2131232559;
    public static int eraser_new_red = 2131232560;
    /**
     * 79 values are skipped before this field: 2131232640 − 2131232560 − 1 = 79. Fields starting
     * fogo_ and fpick_ sort after eraser_new_red, so this is where the next run begins.
     */
    public static int fogo_collage_bg = 2131232640;
    /**
     * Opens an unbroken run of fpick_ fields that ends at fpick_zhimangxing_regular_zh with
     * 2131232941. That is 2131232941 − 2131232641 + 1 = 301 fields. Sorting by full name keeps
     * every field that shares a stem together, for example the three fpick_amaticsc_regular_
     * variants at 2131232644 to 2131232646.
     */
    public static int fpick_akronim_regular = 2131232641;
    public static int fpick_alfaslabone_regular_vi = 2131232642;
    public static int fpick_almarai_regular_ar = 2131232643;
    public static int fpick_amaticsc_regular_iw = 2131232644;
    public static int fpick_amaticsc_regular_ru = 2131232645;
    public static int fpick_amaticsc_regular_vi = 2131232646;
    public static int fpick_amiri_regular_ar = 2131232647;
    public static int fpick_amita_regular_hi = 2131232648;
    public static int fpick_arimamadurai_extralight_ta = 2131232649;
    public static int fpick_arimamadurai_extralight_vi = 2131232650;
    public static int fpick_arimo_regular_el = 2131232651;
    public static int fpick_arimo_regular_iw = 2131232652;
    public static int fpick_arimo_regular_ru = 2131232653;
    public static int fpick_arimo_regular_vi = 2131232654;
    public static int fpick_asar_regular_hi = 2131232655;
    public static int fpick_atma_regular_bn = 2131232656;
    public static int fpick_atomicage_regular = 2131232657;
    public static int fpick_bahiana_regular = 2131232658;
    public static int fpick_bahianita_regular_vi = 2131232659;
    public static int fpick_baloo_regular_hi = 2131232660;
    public static int fpick_baloo_regular_vi = 2131232661;
    public static int fpick_baloobhai_regular_gu = 2131232662;
    public static int fpick_baloobhai_regular_vi = 2131232663;
    public static int fpick_baloobhaijaan_regular_ar = 2131232664;
    public static int fpick_baloobhaijaan_regular_vi = 2131232665;
    public static int fpick_baloobhaina_regular_or = 2131232666;
    public static int fpick_baloobhaina_regular_vi = 2131232667;
    public static int fpick_baloochettan_regular_ml = 2131232668;
    public static int fpick_baloochettan_regular_vi = 2131232669;
    public static int fpick_balooda_regular_bn = 2131232670;
    public static int fpick_balooda_regular_vi = 2131232671;
    public static int fpick_baloothambi_regular_ta = 2131232672;
    public static int fpick_baloothambi_regular_vi = 2131232673;
    public static int fpick_bangers_regular_vi = 2131232674;
    public static int fpick_barriecito_regular_vi = 2131232675;
    public static int fpick_barrio_regular = 2131232676;
    public static int fpick_bayon_regular_km = 2131232677;
    public static int fpick_blackandwhitepicture_regular_ko = 2131232678;
    public static int fpick_blackhansans_regular_ko = 2131232679;
    public static int fpick_blackopsone_regular = 2131232680;
    /**
     * A short name such as fpick_broshk sorts by its letters alone, between
     * fpick_blackopsone_regular and fpick_bungee_regular_vi. A name's shape has no effect on where
     * its value falls.
     */
    public static int fpick_broshk = 2131232681;
    public static int fpick_bungee_regular_vi = 2131232682;
    public static int fpick_bungeeinline_regular_vi = 2131232683;
    public static int fpick_bungeeoutline_regular_vi = 2131232684;
    public static int fpick_bungeeshade_regular_vi = 2131232685;
    public static int fpick_butcherman_regular = 2131232686;
    public static int fpick_cabinsketch_regular = 2131232687;

  public static int fpick_caesardressing_regular = 2131232688;

  public static int fpick_cairo_extralight_ar = 2131232689;

  public static int fpick_caudex_regular_el = 2131232690;

  public static int fpick_caveat_regular_ru = 2131232691;

  public static int fpick_chakrapetch_regular_th = 2131232692;

  public static int fpick_chakrapetch_regular_vi = 2131232693;

  public static int fpick_changa_extralight_ar = 2131232694;

  public static int fpick_charm_regular_th = 2131232695;

  public static int fpick_charm_regular_vi = 2131232696;

  public static int fpick_chewy_regular = 2131232697;

  public static int fpick_chilanka_regular_ml = 2131232698;

  public static int fpick_chonburi_regular_th = 2131232699;

  public static int fpick_chonburi_regular_vi = 2131232700;

  public static int fpick_coiny_regular_ta = 2131232701;

  public static int fpick_coiny_regular_vi = 2131232702;

  public static int fpick_combo_regular = 2131232703;

  public static int fpick_comfortaa_regular_el = 2131232704;

  public static int fpick_comfortaa_regular_ru = 2131232705;

  public static int fpick_comfortaa_regular_vi = 2131232706;

  public static int fpick_cormorantinfant_regular_ru = 2131232707;

  public static int fpick_cormorantinfant_regular_vi = 2131232708;

  public static int fpick_croissantone_regular = 2131232709;

  public static int fpick_dancingscript_regular_vi = 2131232710;

  public static int fpick_deftone_stylus = 2131232711;

  public static int fpick_dekko_regular_hi = 2131232712;

  public static int fpick_devonshire_regular = 2131232713;

  public static int fpick_dhurjati_regular_te = 2131232714;

  public static int fpick_digitalnumbers_regular = 2131232715;

  public static int fpick_dokdo_regular_ko = 2131232716;

  public static int fpick_eastseadokdo_regular_ko = 2131232717;

  public static int fpick_eater_regular = 2131232718;

  public static int fpick_ebgaramond_regular_el = 2131232719;

  public static int fpick_ebgaramond_regular_ru = 2131232720;

  public static int fpick_ebgaramond_regular_vi = 2131232721;

  /**
   * The name contains a double underscore (wght__ar) and has to be written exactly so; a
   * single-underscore spelling is a different identifier and will not compile.
   */
  public static int fpick_elmessiri_wght__ar = 2131232722;

  public static int fpick_elmessiri_wght__ru = 2131232723;

  public static int fpick_ewert_regular = 2131232724;

  public static int fpick_fahkwang_extralight_th = 2131232725;

  public static int fpick_fahkwang_extralight_vi = 2131232726;

  public static int fpick_fascinate_regular = 2131232727;

  public static int fpick_fascinateinline_regular = 2131232728;

  public static int fpick_fasterone_regular = 2131232729;

  public static int fpick_fasthand_regular_km = 2131232730;

  public static int fpick_fingerpaint_regular = 2131232731;

  public static int fpick_flavors_regular = 2131232732;

  public static int fpick_forta = 2131232733;

  public static int fpick_freckleface_regular = 2131232734;

  public static int fpick_freehand_km = 2131232735;

  /**
   * Not every field in the fpick_ run follows the font-like naming seen around it. This one,
   * fpick_ic_keyboard_arrow_down_24px (2131232762), fpick_online_font_list_btn_back_selector
   * (2131232831), fpick_scrollbar_vertical_thumb (2131232877) and fpick_spinner_background
   * (2131232898) all fall inside 2131232641..2131232941. A loop over that range would reach them
   * too.
   */
  public static int fpick_freetext_background = 2131232736;

  public static int fpick_frijole_regular = 2131232737;

  public static int fpick_fruktur_regular = 2131232738;

  public static int fpick_gaegu_regular_ko = 2131232739;

  public static int fpick_galada_regular_bn = 2131232740;

  public static int fpick_galindo_regular = 2131232741;

  public static int fpick_gamjaflower_regular_ko = 2131232742;

  public static int fpick_gayathri_regular_ml = 2131232743;

  public static int fpick_geostarfill_regular = 2131232744;

  public static int fpick_gfsdidot_regular_el = 2131232745;

  public static int fpick_gfsneohellenic_el = 2131232746;

  public static int fpick_giveyouglory = 2131232747;

  public static int fpick_gloriahallelujah = 2131232748;

  public static int fpick_gothica1_extralight_el = 2131232749;

  public static int fpick_gothica1_extralight_ko = 2131232750;

  public static int fpick_gothica1_extralight_ru = 2131232751;

  public static int fpick_gothica1_extralight_vi = 2131232752;

  public static int fpick_gugi_regular_ko = 2131232753;

  public static int fpick_gurajada_regular_te = 2131232754;

  public static int fpick_hanalei_regular = 2131232755;

  public static int fpick_hanaleifill_regular = 2131232756;

  public static int fpick_harmattan_regular = 2131232757;

  public static int fpick_heavy_heap = 2131232758;

  public static int fpick_hennypenny_regular = 2131232759;

  public static int fpick_hindguntur_regular_te = 2131232760;

  public static int fpick_hindsiliguri_regular_bn = 2131232761;

  public static int fpick_ic_keyboard_arrow_down_24px = 2131232762;

  public static int fpick_itim_regular_th = 2131232763;

  public static int fpick_itim_regular_vi = 2131232764;

  public static int fpick_jomhuria_regular = 2131232765;

  public static int fpick_jotione_regular = 2131232766;

  public static int fpick_jua_regular_ko = 2131232767;

  public static int fpick_justmeagaindownhere = 2131232768;

  public static int fpick_k2d_extralight_th = 2131232769;

  public static int fpick_k2d_extralight_vi = 2131232770;

  public static int fpick_kalam_regular_hi = 2131232771;

  public static int fpick_katibeh_regular_ar = 2131232772;

  public static int fpick_kaushanscript_regular = 2131232773;

  public static int fpick_kavivanar_regular_ta = 2131232774;

  public static int fpick_kavoon_regular = 2131232775;

  public static int fpick_kdamthmor_regular_km = 2131232776;

  public static int fpick_kellyslab_regular_ru = 2131232777;

  public static int fpick_khmer_km = 2131232778;

  public static int fpick_khula_regular_hi = 2131232779;

  public static int fpick_kiranghaerang_regular_ko = 2131232780;

  public static int fpick_kosugimaru_regular_ja = 2131232781;

  public static int fpick_koulen_km = 2131232782;

  public static int fpick_lacquer_regular = 2131232783;

  public static int fpick_laila_regular_hi = 2131232784;

  public static int fpick_lakkireddy_regular_te = 2131232785;

  public static int fpick_lalezar_regular_ar = 2131232786;

  public static int fpick_lalezar_regular_vi = 2131232787;

  public static int fpick_lateefregot_ar = 2131232788;

  public static int fpick_lemonada_regular_ar = 2131232789;

  public static int fpick_lemonada_regular_vi = 2131232790;

  public static int fpick_liujianmaocao_regular_zh = 2131232791;

  /**
   * fpick_lobster_regular (2131232792) comes just before its _ru and _vi extensions at 2131232793
   * and 2131232794, following the base-before-extension order.
   */
  public static int fpick_lobster_regular = 2131232792;

  public static int fpick_lobster_regular_ru = 2131232793;

  public static int fpick_lobster_regular_vi = 2131232794;

  public static int fpick_longcang_regular_zh = 2131232795;

  public static int fpick_lora_regular_ru = 2131232796;

  public static int fpick_lora_regular_vi = 2131232797;

  public static int fpick_loveyalikeasister = 2131232798;

  public static int fpick_macondoswashcaps_regular = 2131232799;

  public static int fpick_majormonodisplay_regular_vi = 2131232800;

  public static int fpick_mali_extralight_th = 2131232801;

  public static int fpick_mali_extralight_vi = 2131232802;

  public static int fpick_mansalva_regular = 2131232803;

  public static int fpick_mashanzheng_regular_zh = 2131232804;

  public static int fpick_meddon = 2131232805;

  public static int fpick_medievalsharp = 2131232806;

  public static int fpick_metal_lord = 2131232807;

  public static int fpick_metalmania_regular = 2131232808;

  public static int fpick_milonga_regular = 2131232809;

  public static int fpick_mina_regular_bn = 2131232810;

  public static int fpick_mirza_regular_ar = 2131232811;

  public static int fpick_modak_regular_hi = 2131232812;

  public static int fpick_mogra_regular_gu = 2131232813;

  public static int fpick_molle_regular = 2131232814;

  public static int fpick_monofett = 2131232815;

  public static int fpick_monoton_regular = 2131232816;

  public static int fpick_montserratalternates_extralight_ru = 2131232817;

  public static int fpick_montserratalternates_extralight_vi = 2131232818;

  public static int fpick_moul_km = 2131232819;

  public static int fpick_moulpali_km = 2131232820;

  public static int fpick_mountainsofchristmas_regular = 2131232821;

  public static int fpick_mysteryquest_regular = 2131232822;

  public static int fpick_nanumbrushscript_regular_ko = 2131232823;

  public static int fpick_nanummyeongjo_regular_ko = 2131232824;

  public static int fpick_neucha_ru = 2131232825;

  public static int fpick_newrocker_regular = 2131232826;

  public static int fpick_nosifercaps_regular = 2131232827;

  public static int fpick_novamono_el = 2131232828;

  public static int fpick_nunito_extralight_vi = 2131232829;

  public static int fpick_oldenburg_regular = 2131232830;

  public static int fpick_online_font_list_btn_back_selector = 2131232831;

  public static int fpick_originalsurfer_regular = 2131232832;

  public static int fpick_pacifico_regular_ru = 2131232833;

  public static int fpick_pacifico_regular_vi = 2131232834;

  public static int fpick_padauk_regular_my = 2131232835;

  public static int fpick_palanquindark_regular_hi = 2131232836;

  public static int fpick_pangolin_regular_ru = 2131232837;

  public static int fpick_pangolin_regular_vi = 2131232838;

  public static int fpick_pattaya_regular_ru = 2131232839;

  public static int fpick_pattaya_regular_th = 2131232840;

  public static int fpick_pattaya_regular_vi = 2131232841;

  public static int fpick_petitformalscript_regular = 2131232842;

  public static int fpick_philosopher_regular_ru = 2131232843;

  public static int fpick_philosopher_regular_vi = 2131232844;

  public static int fpick_piedra_regular = 2131232845;

  public static int fpick_plaster_regular = 2131232846;

  public static int fpick_poorstory_regular_ko = 2131232847;

  public static int fpick_pressstart2p_regular_el = 2131232848;

  public static int fpick_pressstart2p_regular_ru = 2131232849;

  public static int fpick_rakkas_regular_ar = 2131232850;

  public static int fpick_ramabhadra_regular_te = 2131232851;

  public static int fpick_ranchers_regular = 2131232852;

  public static int fpick_ranga_regular_hi = 2131232853;

  public static int fpick_rasa_regular_gu = 2131232854;

  public static int fpick_raviprakash_regular_te = 2131232855;

  public static int fpick_reeniebeanie = 2131232856;

  public static int fpick_retromonowide = 2131232857;

  public static int fpick_ribeye_regular = 2131232858;

  public static int fpick_risque_regular = 2131232859;

  public static int fpick_roboto_regular_el = 2131232860;

  public static int fpick_roboto_regular_ru = 2131232861;

  public static int fpick_roboto_regular_vi = 2131232862;

  public static int fpick_robotomono_regular_el = 2131232863;

  public static int fpick_robotomono_regular_ru = 2131232864;

  public static int fpick_robotomono_regular_vi = 2131232865;

  public static int fpick_rocksalt_regular = 2131232866;

  public static int fpick_rozhaone_regular_hi = 2131232867;

  public static int fpick_ruslandisplay_ru = 2131232868;

  public static int fpick_russoone_regular_ru = 2131232869;

  public static int fpick_ruthie_regular = 2131232870;

  public static int fpick_rye_regular = 2131232871;

  public static int fpick_sairastencilone_regular_vi = 2131232872;

  public static int fpick_sancreek_regular = 2131232873;

  public static int fpick_sarina_regular = 2131232874;

  public static int fpick_sawarabigothic_regular_ja = 2131232875;

  public static int fpick_sawarabimincho_regular_ja = 2131232876;

  public static int fpick_scrollbar_vertical_thumb = 2131232877;

  public static int fpick_secularone_regular_iw = 2131232878;

  public static int fpick_sedgwickavedisplay_regular_vi = 2131232879;

  public static int fpick_shadowsintolighttwo_regular = 2131232880;

  public static int fpick_shojumaru_regular = 2131232881;

  public static int fpick_shrikhand_regular_gu = 2131232882;

  public static int fpick_sigmarone_regular_vi = 2131232883;

  public static int fpick_singleday_regular_ko = 2131232884;

  public static int fpick_sirinstencil_regular = 2131232885;

  public static int fpick_skranji_regular = 2131232886;

  public static int fpick_slackey_regular = 2131232887;

  public static int fpick_smokum_regular = 2131232888;

  public static int fpick_sniglet_regular = 2131232889;

  public static int fpick_snowburstone_regular = 2131232890;

  public static int fpick_sofadione_regular = 2131232891;

  public static int fpick_sofia_regular = 2131232892;

  public static int fpick_solway_regular = 2131232893;

  public static int fpick_songmyung_regular_ko = 2131232894;

  public static int fpick_sonsieone_regular = 2131232895;

  public static int fpick_specialelite_regular = 2131232896;

  public static int fpick_spicyrice_regular = 2131232897;

  public static int fpick_spinner_background = 2131232898;

  public static int fpick_spirax_regular = 2131232899;

  public static int fpick_squadaone_regular = 2131232900;

  public static int fpick_sriracha_regular_th = 2131232901;

  public static int fpick_sriracha_regular_vi = 2131232902;

  public static int fpick_srisakdi_regular_th = 2131232903;

  public static int fpick_srisakdi_regular_vi = 2131232904;

  public static int fpick_stylish_regular_ko = 2131232905;

  public static int fpick_suezone_regular_iw = 2131232906;

  public static int fpick_sunflower_regular_ko = 2131232907;

  public static int fpick_sunshiney_regular = 2131232908;

  public static int fpick_supermercadoone_regular = 2131232909;

  public static int fpick_swankyandmoomoo = 2131232910;

  public static int fpick_tajawal_extralight_ar = 2131232911;

  public static int fpick_tangerine_regular = 2131232912;

  public static int fpick_taprom_km = 2131232913;

  public static int fpick_thegirlnextdoor = 2131232914;

  public static int fpick_tillana_regular_hi = 2131232915;

  public static int fpick_timmana_regular_te = 2131232916;

  public static int fpick_tomorrow_extralight = 2131232917;

  public static int fpick_tradewinds_regular = 2131232918;

  public static int fpick_trirong_extralight_th = 2131232919;

  public static int fpick_trirong_extralight_vi = 2131232920;

  public static int fpick_turretroad_extralight = 2131232921;

  public static int fpick_uncialantiqua_regular = 2131232922;

  public static int fpick_underdog_regular_ru = 2131232923;

  public static int fpick_unifrakturmaguntia_book = 2131232924;

  public static int fpick_vampiroone_regular = 2131232925;

  public static int fpick_varelaround_regular_iw = 2131232926;

  public static int fpick_varelaround_regular_vi = 2131232927;

  public static int fpick_vollkorn_regular_el = 2131232928;

  public static int fpick_vollkorn_regular_ru = 2131232929;

  public static int fpick_vollkorn_regular_vi = 2131232930;

  public static int fpick_vt323_regular_vi = 2131232931;

  public static int fpick_waitingforthesunrise = 2131232932;

  public static int fpick_wallpoet_regular = 2131232933;

  public static int fpick_warnes_regular = 2131232934;

  public static int fpick_wendyone_regular = 2131232935;

  public static int fpick_yantramanav_regular_hi = 2131232936;

  public static int fpick_yeonsung_regular_ko = 2131232937;

  public static int fpick_zcoolkuaile_regular_zh = 2131232938;

  public static int fpick_zcoolqingkehuangyou_regular_zh = 2131232939;

  public static int fpick_zcoolxiaowei_regular_zh = 2131232940;

  public static int fpick_zhimangxing_regular_zh = 2131232941;

  /**
   * giphy_, googleg_ and gpu_ fields run 2131232942 through 2131232952 without a break. Two
   * values, 2131232953 and 2131232954, are then skipped before ic_add.
   */
  public static int giphy_ic_check_large = 2131232942;

  public static int googleg_disabled_color_18 = 2131232943;

  public static int googleg_standard_color_18 = 2131232944;

  public static int gpu_crown_background = 2131232945;

  public static int gpu_filter_multiple_selected = 2131232946;

  public static int gpu_filter_selected = 2131232947;

  public static int gpu_ic_crown_orange = 2131232948;

  public static int gpu_menu_backup_icon = 2131232949;

  public static int gpu_menu_item_selected_bg = 2131232950;

  public static int gpu_menu_item_selector = 2131232951;

  public static int gpu_menu_item_transparent_bg = 2131232952;

  /**
   * Opens the ic_ fields, which carry several small skips. Each one is noted where it occurs so
   * that neighbouring values are not assumed to differ by one.
   */
  public static int ic_add = 2131232955;

  public static int ic_add_circle_outline = 2131232956;

  public static int ic_add_font_dark = 2131232957;

  public static int ic_add_image = 2131232958;

  public static int ic_add_music = 2131232959;

  public static int ic_add_watermark = 2131232960;

  public static int ic_album = 2131232961;

  public static int ic_alvovan_asset_store = 2131232962;

  public static int ic_animation_play = 2131232963;

  public static int ic_arrow_back = 2131232964;

  public static int ic_arrow_back_black_24 = 2131232965;

  public static int ic_arrow_back_large = 2131232966;

  public static int ic_arrow_collapse = 2131232967;

  public static int ic_arrow_down_24dp = 2131232968;

  public static int ic_arrow_expand = 2131232969;

  /**
   * 2131232970 is skipped between ic_arrow_expand (2131232969) and this field (2131232971).
   */
  public static int ic_arrow_forward = 2131232971;

  public static int ic_arrow_right_bold = 2131232972;

  public static int ic_artist = 2131232973;

  public static int ic_aspect_ratio = 2131232974;

  /**
   * Aspect-ratio names sort character by character, not by ratio. "16_9" comes before "1_1"
   * because '6' sorts before '_', so 2131232975 and 2131232976 belong to the 16_9 pair and 1_1
   * follows at 2131232977. The free variant comes last, at 2131232988, because letters sort after
   * digits.
   */
  public static int ic_aspect_ratio_16_9_48dp = 2131232975;

  public static int ic_aspect_ratio_16_9_no_youtube_48dp = 2131232976;

  public static int ic_aspect_ratio_1_1_48dp = 2131232977;

  public static int ic_aspect_ratio_1_2_48dp = 2131232978;

  public static int ic_aspect_ratio_2_1_48dp = 2131232979;

  public static int ic_aspect_ratio_2_3_48dp = 2131232980;

  public static int ic_aspect_ratio_3_2_48dp = 2131232981;

  public static int ic_aspect_ratio_3_4_48dp = 2131232982;

  public static int ic_aspect_ratio_4_3_48dp = 2131232983;

  public static int ic_aspect_ratio_4_5_48dp = 2131232984;

  public static int ic_aspect_ratio_5_4_48dp = 2131232985;

  public static int ic_aspect_ratio_7_5_48dp = 2131232986;

  public static int ic_aspect_ratio_9_16_48dp = 2131232987;

  public static int ic_aspect_ratio_free_24dp = 2131232988;

  public static int ic_assetstore_animated_stickers = 2131232989;

  /**
   * Three values, 2131232990 to 2131232992, are skipped after ic_assetstore_animated_stickers
   * (2131232989).
   */
  public static int ic_audio_fadein = 2131232993;

  public static int ic_audio_fadeout = 2131232994;

  public static int ic_audio_volume = 2131232995;

  public static int ic_background = 2131232996;

  /**
   * Eleven values, 2131232997 to 2131233007, are skipped after ic_background (2131232996).
   */
  public static int ic_blur_on = 2131233008;

  public static int ic_border_all_white_24dp = 2131233009;

  public static int ic_border_inside = 2131233010;

  public static int ic_border_outside = 2131233011;

  /**
   * Twelve ic_box_shadow_ fields run 2131233012 through 2131233023 in three groups of four: black,
   * then grey600, then white. Each group lists sizes 18, 24, 36 and 48, so in these values a
   * size's place in its group is the same in every colour; for example, black_36 is 2131233014 and
   * white_36 is 2131233022, eight apart.
   */
  public static int ic_box_shadow_black_18dp = 2131233012;

  public static int ic_box_shadow_black_24dp = 2131233013;

  public static int ic_box_shadow_black_36dp = 2131233014;

  public static int ic_box_shadow_black_48dp = 2131233015;

  public static int ic_box_shadow_grey600_18dp = 2131233016;

  public static int ic_box_shadow_grey600_24dp = 2131233017;

  public static int ic_box_shadow_grey600_36dp = 2131233018;

  public static int ic_box_shadow_grey600_48dp = 2131233019;

  public static int ic_box_shadow_white_18dp = 2131233020;

  public static int ic_box_shadow_white_24dp = 2131233021;

  public static int ic_box_shadow_white_36dp = 2131233022;

  public static int ic_box_shadow_white_48dp = 2131233023;

  public static int ic_brightness = 2131233024;

  public static int ic_brush = 2131233025;

  public static int ic_brush_dashed_line = 2131233026;

  public static int ic_brush_line = 2131233027;

  public static int ic_cached = 2131233028;

  public static int ic_camera_burst_mode = 2131233029;

  public static int ic_check = 2131233030;

  public static int ic_check_large = 2131233031;

  public static int ic_chevron_left_large = 2131233032;

  public static int ic_chevron_right = 2131233033;

  public static int ic_chevron_right_large = 2131233034;

  public static int ic_circle_off_outline = 2131233035;

  public static int ic_clear = 2131233036;

  public static int ic_clear_black_24 = 2131233037;

  public static int ic_clear_white_36dp = 2131233038;

  public static int ic_clock_black_24dp = 2131233039;

  public static int ic_close = 2131233040;

  public static int ic_close_36dp = 2131233041;

  public static int ic_close_circle_outline = 2131233042;

  public static int ic_cloud_download = 2131233043;

  public static int ic_cloud_download_outline = 2131233044;

  public static int ic_code = 2131233045;

  public static int ic_collage = 2131233046;

  public static int ic_collage_design = 2131233047;

  public static int ic_collage_premium_small = 2131233048;

  public static int ic_color_lens = 2131233049;

  public static int ic_compare = 2131233050;

  public static int ic_compress = 2131233051;

    public static int ic_compress_large = 2131233052;
    public static int ic_content_copy = 2131233053;
    public static int ic_content_cut = 2131233054;
    public static int ic_content_cut_white = 2131233055;
    public static int ic_creation = 2131233056;
    public static int ic_crop = 2131233057;
    public static int ic_crop_circle = 2131233058;
    public static int ic_crop_original = 2131233059;
    public static int ic_crown_orange = 2131233060;
    public static int ic_cutout = 2131233061;
    public static int ic_delete = 2131233062;
    public static int ic_delete_forever = 2131233063;
    public static int ic_delete_sweep_white_36dp = 2131233064;
    /**
     * 2131233065 is skipped before ic_dot_icon.
     */
    public static int ic_dot_icon = 2131233066;
    public static int ic_download = 2131233067;
    public static int ic_download_done = 2131233068;
    public static int ic_download_error = 2131233069;
    /**
     * 2131233070 and 2131233071 are skipped before ic_edit_video.
     */
    public static int ic_edit_video = 2131233072;
    public static int ic_email = 2131233073;
    public static int ic_error = 2131233074;
    public static int ic_error_outline_white = 2131233075;
    public static int ic_exposure = 2131233076;
    public static int ic_extract_audio = 2131233077;
    public static int ic_facebook = 2131233078;
    public static int ic_facebook_logo = 2131233079;
    public static int ic_facebook_rounded = 2131233080;
    public static int ic_fadein = 2131233081;
    public static int ic_fadeout = 2131233082;
    public static int ic_fast_forward = 2131233083;
    public static int ic_fast_rewind = 2131233084;
    public static int ic_feedback = 2131233085;
    public static int ic_flip_horizontal = 2131233086;
    public static int ic_flip_vertical = 2131233087;
    public static int ic_fogocollage_collage = 2131233088;
    public static int ic_folder_open = 2131233089;
    public static int ic_font_download_check = 2131233090;
    public static int ic_for_notification_white = 2131233091;
    public static int ic_format_bold = 2131233092;
    public static int ic_format_font = 2131233093;
    public static int ic_format_italic = 2131233094;
    public static int ic_frame_grab = 2131233095;
    public static int ic_gif = 2131233096;
    public static int ic_globe = 2131233097;
    public static int ic_google_play = 2131233098;
    public static int ic_heart_box_outline = 2131233099;
    public static int ic_help_outline = 2131233100;
    public static int ic_highlights = 2131233101;
    public static int ic_histogram = 2131233102;
    public static int ic_home = 2131233103;
    public static int ic_image_replace = 2131233104;
    public static int ic_image_search_large = 2131233105;
    public static int ic_info_outline = 2131233106;
    public static int ic_insert_emoticon = 2131233107;
    public static int ic_instagram = 2131233108;
    public static int ic_instagram_logo = 2131233109;
    public static int ic_keyboard = 2131233110;
    public static int ic_keyboard_arrow_down_24px = 2131233111;
    public static int ic_keyboard_arrow_left_24px = 2131233112;
    public static int ic_keyboard_arrow_right_24px = 2131233113;
    public static int ic_keyboard_arrow_up_24px = 2131233114;
    public static int ic_keyboard_black_24dp = 2131233115;
    public static int ic_label_white = 2131233116;
    /**
     * 2131233117 and 2131233118 are skipped before ic_layers.
     */
    public static int ic_layers = 2131233119;
    public static int ic_library_music = 2131233120;
    public static int ic_link = 2131233121;
    public static int ic_lock_closed = 2131233122;
    public static int ic_lock_open = 2131233123;
    public static int ic_m3_chip_check = 2131233124;
    public static int ic_m3_chip_checked_circle = 2131233125;
    public static int ic_m3_chip_close = 2131233126;
    /**
     * 2131233127 and 2131233128 are skipped before ic_metadata.
     */
    public static int ic_metadata = 2131233129;
    public static int ic_minus = 2131233130;
    public static int ic_mode_edit_white_24dp = 2131233131;
    public static int ic_more_horizontal = 2131233132;
    public static int ic_move_to_sdcard = 2131233133;
    public static int ic_movie_white_24dp = 2131233134;
    public static int ic_mtrl_checked_circle = 2131233135;
    public static int ic_mtrl_chip_checked_black = 2131233136;
    public static int ic_mtrl_chip_checked_circle = 2131233137;
    public static int ic_mtrl_chip_close_circle = 2131233138;
    public static int ic_music_note = 2131233139;
    public static int ic_mute = 2131233140;
    public static int ic_new = 2131233141;
    public static int ic_new_badge = 2131233142;
    public static int ic_opacity = 2131233143;
    public static int ic_pan = 2131233144;
    public static int ic_pan_horizontal = 2131233145;
    public static int ic_pan_vertical = 2131233146;
    public static int ic_pause = 2131233147;
    public static int ic_photo = 2131233148;
    public static int ic_photo_camera = 2131233149;
    public static int ic_photo_filter = 2131233150;
    public static int ic_photo_library_large = 2131233151;
    public static int ic_photo_style = 2131233152;
    public static int ic_play = 2131233153;
    public static int ic_play_circle_outline = 2131233154;
    public static int ic_plus = 2131233155;
    public static int ic_premium_badge_dark_bg = 2131233156;
    public static int ic_premium_crown = 2131233157;
    public static int ic_privacy = 2131233158;
    public static int ic_professional_hexagon_24dp = 2131233159;
    public static int ic_redo = 2131233160;
    public static int ic_redo_large = 2131233161;
    public static int ic_refresh = 2131233162;
    public static int ic_remove = 2131233163;
    public static int ic_remove_circle_outline = 2131233164;
    public static int ic_rename = 2131233165;
    public static int ic_resolution = 2131233166;
    public static int ic_restore = 2131233167;
    /**
     * Eight values, 2131233168 to 2131233175, are skipped after ic_restore. ic_rotate_90 sorts
     * before ic_rotate_cw because digits sort before letters.
     */
    public static int ic_rotate_90 = 2131233176;
    public static int ic_rotate_cw = 2131233177;
    public static int ic_rotate_left = 2131233178;
    public static int ic_rotate_right = 2131233179;
    public static int ic_rounded_corner_white_24dp = 2131233180;
    /**
     * 2131233181 is skipped before ic_saturation.
     */
    public static int ic_saturation = 2131233182;
    public static int ic_save = 2131233183;
    public static int ic_save_large = 2131233184;
    public static int ic_sd_card = 2131233185;
    public static int ic_search = 2131233186;
    public static int ic_search_black_24 = 2131233187;
    public static int ic_selection = 2131233188;
    public static int ic_settings = 2131233189;
    public static int ic_shadows = 2131233190;
    public static int ic_shape = 2131233191;
    public static int ic_share = 2131233192;
    public static int ic_share_white = 2131233193;
    public static int ic_shop = 2131233194;
    public static int ic_shopping_basket = 2131233195;
    public static int ic_shotmotion_video_result_delete_dark = 2131233196;
    public static int ic_shotmotion_video_result_edit_dark = 2131233197;
    public static int ic_shotmotion_video_result_info_circle_dark = 2131233198;
    public static int ic_shotmotion_video_result_play = 2131233199;
    public static int ic_shotmotion_video_result_share_dark = 2131233200;
    public static int ic_skip_next = 2131233201;
    /**
     * Single values are skipped on both sides of this field: 2131233202 before it and 2131233204
     * after it, before ic_slide_24px.
     */
    public static int ic_skip_previous = 2131233203;
    public static int ic_slide_24px = 2131233205;
    public static int ic_slideshow = 2131233206;
    public static int ic_slow_motion_video = 2131233207;
    public static int ic_sort = 2131233208;
    public static int ic_speedometer = 2131233209;
    public static int ic_split = 2131233210;
    /**
     * 2131233211 is skipped before ic_sticker_close.
     */
    public static int ic_sticker_close = 2131233212;
    public static int ic_sticker_edit = 2131233213;
    public static int ic_sticker_lock = 2131233214;
    public static int ic_sticker_resize = 2131233215;
    public static int ic_sticker_tune = 2131233216;
    public static int ic_stop = 2131233217;
    public static int ic_terms_text = 2131233218;
    public static int ic_text_font = 2131233219;
    public static int ic_text_shadow = 2131233220;
    public static int ic_thermometer = 2131233221;
    public static int ic_thumb_grip = 2131233222;
    public static int ic_tiktok = 2131233223;
    public static int ic_tiktok_logo = 2131233224;
    public static int ic_timeline = 2131233225;
    public static int ic_title = 2131233226;
    public static int ic_toolbox = 2131233227;
    public static int ic_transcode = 2131233228;
    public static int ic_transition = 2131233229;
    public static int ic_translate = 2131233230;
    public static int ic_triangle_outline = 2131233231;
    public static int ic_trim_move_left_to_play_point = 2131233232;
    public static int ic_trim_move_right_to_play_point = 2131233233;
    public static int ic_tune = 2131233234;
    public static int ic_tune_vertical = 2131233235;
    public static int ic_twitter = 2131233236;
    public static int ic_twitter_logo = 2131233237;
    public static int ic_twitter_rounded = 2131233238;
    /**
     * 2131233239 is skipped before ic_undo_large.
     */
    public static int ic_undo_large = 2131233240;
    public static int ic_video_library_large = 2131233241;
    /**
     * Five values, 2131233242 to 2131233246, are skipped before ic_videocam.
     */
    public static int ic_videocam = 2131233247;
    public static int ic_view_grid = 2131233248;
    public static int ic_view_list = 2131233249;
    public static int ic_visibility = 2131233250;
    public static int ic_volume_off = 2131233251;
    public static int ic_volume_up = 2131233252;
    public static int ic_wallpaper = 2131233253;
    public static int ic_warning = 2131233254;
    public static int ic_youtube = 2131233255;
    public static int ic_youtube_logo = 2131233256;
    public static int ic_zoom_in = 2131233257;
    public static int ic_zoom_out = 2131233258;
    /**
     * 2131233259 is skipped before icon_redo. icon_ names sort after every ic_ name because 'o'
     * follows '_' only after the shared "ic" prefix, and '_' sorts before 'o'.
     */
    public static int icon_redo = 2131233260;
    public static int icon_undo = 2131233261;
    public static int icon_video = 2131233262;
    public static int image_toggle_button_selector = 2131233263;
    public static int imagepicker_done_button_rounded_bg_shape = 2131233264;
    public static int imagepicker_folder_native_ad_button_bg = 2131233265;
    public static int imagepicker_folder_native_ad_button_fg = 2131233266;
    public static int imagepicker_ic_back = 2131233267;
    public static int imagepicker_ic_camera = 2131233268;
    public static int imagepicker_ic_check_bold = 2131233269;
    public static int imagepicker_ic_image = 2131233270;
    public static int imagepicker_ic_selected = 2131233271;
    public static int imagepicker_image_placeholder = 2131233272;
    public static int imagepicker_round_upgrade_button_bg = 2131233273;
    public static int img_btn_bg_not_selected = 2131233274;
    public static int img_btn_bg_selected = 2131233275;
    public static int img_btn_selector = 2131233276;
    /**
     * The intro numbers are zero-padded, so text order and number order agree: intro_01 through
     * intro_04 take 2131233277 through 2131233280.
     */
    public static int intro_01_gradient_bg = 2131233277;
    public static int intro_02_gradient_bg = 2131233278;
    public static int intro_03_gradient_bg = 2131233279;
    public static int intro_04_gradient_bg = 2131233280;
    /**
     * Seven values, 2131233281 to 2131233287, are skipped before lookup_amatorka.
     */
    public static int lookup_amatorka = 2131233288;
    public static int m3_appbar_background = 2131233289;
    public static int m3_avd_hide_password = 2131233290;
    public static int m3_avd_show_password = 2131233291;
    public static int m3_password_eye = 2131233292;
    public static int m3_popupmenu_background_overlay = 2131233293;
    public static int m3_radiobutton_ripple = 2131233294;
    public static int m3_selection_control_ripple = 2131233295;
    public static int m3_tabs_background = 2131233296;
    public static int m3_tabs_line_indicator = 2131233297;
    public static int m3_tabs_rounded_line_indicator = 2131233298;
    public static int m3_tabs_transparent_background = 2131233299;
    public static int magic_brush_list_tablayout_bg = 2131233300;
    public static int magic_emoticon = 2131233301;
    public static int magic_emoticon_angry = 2131233302;
    public static int magic_emoticon_cool_outline = 2131233303;
    public static int magic_emoticon_cry_outline = 2131233304;
    public static int magic_emoticon_devil = 2131233305;
    public static int magic_emoticon_poop = 2131233306;
    public static int magic_flash = 2131233307;
    public static int magic_flower = 2131233308;
    public static int magic_heart = 2131233309;
    public static int magic_heart_broken = 2131233310;
    public static int magic_heart_flash = 2131233311;
    public static int magic_leaf = 2131233312;
    public static int magic_leaf_maple = 2131233313;
    public static int magic_music = 2131233314;
    public static int magic_one_star = 2131233315;
    public static int magic_panda = 2131233316;
    public static int magic_paw = 2131233317;
    public static int magic_penguin = 2131233318;
    public static int magic_pig = 2131233319;
    public static int magic_pirate = 2131233320;
    public static int magic_sheep = 2131233321;
    public static int magic_shoe_print = 2131233322;
    public static int magic_skull_crossbones = 2131233323;
    public static int magic_snowflake = 2131233324;
    public static int magic_sparkles = 2131233325;
    public static int magic_spider = 2131233326;
    public static int magic_star = 2131233327;
    public static int magic_star_face = 2131233328;
    public static int magic_star_four_points = 2131233329;
    public static int magic_three_stars = 2131233330;
    public static int magic_virus = 2131233331;
    public static int material_cursor_drawable = 2131233332;
    public static int material_ic_calendar_black_24dp = 2131233333;
    public static int material_ic_clear_black_24dp = 2131233334;
    public static int material_ic_edit_black_24dp = 2131233335;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131233336;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131233337;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131233338;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131233339;
    public static int material_ic_menu_arrow_down_black_24dp = 2131233340;
    public static int material_ic_menu_arrow_up_black_24dp = 2131233341;
    public static int mbridge_banner_close = 2131233342;
    public static int mbridge_bottom_media_control = 2131233343;
    public static int mbridge_cm_alertview_bg = 2131233344;
    public static int mbridge_cm_alertview_cancel_bg = 2131233345;
    public static int mbridge_cm_alertview_cancel_bg_nor = 2131233346;
    public static int mbridge_cm_alertview_cancel_bg_pressed = 2131233347;
    public static int mbridge_cm_alertview_confirm_bg = 2131233348;
    public static int mbridge_cm_alertview_confirm_bg_nor = 2131233349;
    public static int mbridge_cm_alertview_confirm_bg_pressed = 2131233350;
    public static int mbridge_cm_backward = 2131233351;
    public static int mbridge_cm_backward_disabled = 2131233352;
    public static int mbridge_cm_backward_nor = 2131233353;
    public static int mbridge_cm_backward_selected = 2131233354;
    public static int mbridge_cm_btn_shake = 2131233355;
    public static int mbridge_cm_circle_50black = 2131233356;
    public static int mbridge_cm_end_animation = 2131233357;
    public static int mbridge_cm_exits = 2131233358;
    public static int mbridge_cm_exits_nor = 2131233359;
    public static int mbridge_cm_exits_selected = 2131233360;
    public static int mbridge_cm_feedback_btn_bg = 2131233361;
    public static int mbridge_cm_feedback_choice_btn_bg = 2131233362;
    public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131233363;
    public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131233364;
    public static int mbridge_cm_feedback_dialog_view_bg = 2131233365;
    public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131233366;
    public static int mbridge_cm_forward = 2131233367;
    public static int mbridge_cm_forward_disabled = 2131233368;
    public static int mbridge_cm_forward_nor = 2131233369;
    public static int mbridge_cm_forward_selected = 2131233370;
    public static int mbridge_cm_head = 2131233371;
    public static int mbridge_cm_highlight = 2131233372;
    public static int mbridge_cm_progress = 2131233373;
    public static int mbridge_cm_progress_drawable = 2131233374;
    public static int mbridge_cm_progress_icon = 2131233375;
    public static int mbridge_cm_refresh = 2131233376;
    public static int mbridge_cm_refresh_nor = 2131233377;
    public static int mbridge_cm_refresh_selected = 2131233378;
    public static int mbridge_cm_tail = 2131233379;
    public static int mbridge_demo_star_nor = 2131233380;
    public static int mbridge_demo_star_sel = 2131233381;
    public static int mbridge_download_message_dialog_star_sel = 2131233382;
    public static int mbridge_download_message_dilaog_star_nor = 2131233383;
    public static int mbridge_finger_media_control = 2131233384;
    public static int mbridge_icon_click_circle = 2131233385;
    public static int mbridge_icon_click_hand = 2131233386;
    public static int mbridge_icon_play_bg = 2131233387;
    public static int mbridge_native_bg_loading_camera = 2131233388;
    public static int mbridge_nativex_close = 2131233389;
    public static int mbridge_nativex_cta_land_nor = 2131233390;
    public static int mbridge_nativex_cta_land_pre = 2131233391;
    public static int mbridge_nativex_cta_por_nor = 2131233392;
    public static int mbridge_nativex_cta_por_pre = 2131233393;
    public static int mbridge_nativex_full_land_close = 2131233394;
    public static int mbridge_nativex_full_protial_close = 2131233395;
    public static int mbridge_nativex_fullview_background = 2131233396;
    public static int mbridge_nativex_pause = 2131233397;
    public static int mbridge_nativex_play = 2131233398;
    public static int mbridge_nativex_play_bg = 2131233399;
    public static int mbridge_nativex_play_progress = 2131233400;
    /**
     * Single-digit suffixes keep text and number order the same, so in these values soundN is
     * 2131233401 + (N − 1) for N from 1 to 8. For example, sound5 gives 2131233405.
     */
    public static int mbridge_nativex_sound1 = 2131233401;
    public static int mbridge_nativex_sound2 = 2131233402;
    public static int mbridge_nativex_sound3 = 2131233403;
    public static int mbridge_nativex_sound4 = 2131233404;
    public static int mbridge_nativex_sound5 = 2131233405;
    public static int mbridge_nativex_sound6 = 2131233406;
    public static int mbridge_nativex_sound7 = 2131233407;
    public static int mbridge_nativex_sound8 = 2131233408;
    public static int mbridge_nativex_sound_animation = 2131233409;
    public static int mbridge_nativex_sound_bg = 2131233410;
    public static int mbridge_nativex_sound_close = 2131233411;
    public static int mbridge_nativex_sound_open = 2131233412;
    public static int mbridge_order_layout_list_bg = 2131233413;
    public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131233414;
    public static int mbridge_reward_close = 2131233415;
    public static int mbridge_reward_close_ec = 2131233416;
    public static int mbridge_reward_end_close_shape_oval = 2131233417;
    public static int mbridge_reward_end_land_shape = 2131233418;
    public static int mbridge_reward_end_pager_logo = 2131233419;
    public static int mbridge_reward_end_shape_oval = 2131233420;
    public static int mbridge_reward_flag_cn = 2131233421;
    public static int mbridge_reward_flag_en = 2131233422;
    public static int mbridge_reward_more_offer_default_bg = 2131233423;
    public static int mbridge_reward_notice = 2131233424;
    public static int mbridge_reward_popview_close = 2131233425;
    public static int mbridge_reward_shape_choice = 2131233426;
    public static int mbridge_reward_shape_choice_rl = 2131233427;
    public static int mbridge_reward_shape_end_pager = 2131233428;
    public static int mbridge_reward_shape_mf_selector = 2131233429;
    public static int mbridge_reward_shape_mof_like_normal = 2131233430;
    public static int mbridge_reward_shape_mof_like_pressed = 2131233431;
    public static int mbridge_reward_shape_order = 2131233432;
    public static int mbridge_reward_shape_order_history = 2131233433;
    public static int mbridge_reward_shape_progress = 2131233434;
    public static int mbridge_reward_shape_videoend_buttonbg = 2131233435;
    public static int mbridge_reward_sound_close = 2131233436;
    public static int mbridge_reward_sound_open = 2131233437;
    /**
     * Each two_title stem has a _land field followed by a _por field, because 'l' sorts before
     * 'p'. The _zh field at 2131233452 precedes its extension _zh_trad at 2131233453.
     */
    public static int mbridge_reward_two_title_arabia_land = 2131233438;
    public static int mbridge_reward_two_title_arabia_por = 2131233439;
    public static int mbridge_reward_two_title_en_land = 2131233440;
    public static int mbridge_reward_two_title_en_por = 2131233441;
    public static int mbridge_reward_two_title_france_land = 2131233442;
    public static int mbridge_reward_two_title_france_por = 2131233443;
    public static int mbridge_reward_two_title_germany_land = 2131233444;
    public static int mbridge_reward_two_title_germany_por = 2131233445;
    public static int mbridge_reward_two_title_japan_land = 2131233446;
    public static int mbridge_reward_two_title_japan_por = 2131233447;
    public static int mbridge_reward_two_title_korea_land = 2131233448;
    public static int mbridge_reward_two_title_korea_por = 2131233449;
    public static int mbridge_reward_two_title_russian_land = 2131233450;
    public static int mbridge_reward_two_title_russian_por = 2131233451;
    public static int mbridge_reward_two_title_zh = 2131233452;
    public static int mbridge_reward_two_title_zh_trad = 2131233453;
    public static int mbridge_reward_user = 2131233454;
    public static int mbridge_reward_vast_end_close = 2131233455;
    public static int mbridge_reward_vast_end_ok = 2131233456;
    public static int mbridge_reward_video_icon = 2131233457;
    public static int mbridge_reward_video_progress_bg = 2131233458;
    public static int mbridge_reward_video_progressbar_bg = 2131233459;
    public static int mbridge_reward_video_time_count_num_bg = 2131233460;

  public static int mbridge_shape_btn = 2131233461;

  public static int mbridge_shape_line = 2131233462;

  public static int mbridge_shape_splash_corners_14 = 2131233463;

  public static int mbridge_slide_hand = 2131233464;

  public static int mbridge_slide_rightarrow = 2131233465;

  public static int mbridge_splash_adchoice = 2131233466;

  public static int mbridge_splash_button_bg_gray = 2131233467;

  public static int mbridge_splash_button_bg_gray_55 = 2131233468;

  public static int mbridge_splash_button_bg_green = 2131233469;

  public static int mbridge_splash_close_bg = 2131233470;

  public static int mbridge_splash_notice = 2131233471;

  public static int mbridge_video_common_full_star = 2131233472;

  public static int mbridge_video_common_full_while_star = 2131233473;

  public static int mbridge_video_common_half_star = 2131233474;

  public static int md_accent = 2131233475;

  public static int md_divider = 2131233476;

  public static int md_primary = 2131233477;

  public static int md_primary_background = 2131233478;

  public static int md_primary_background_dark = 2131233479;

  public static int md_primary_dark = 2131233480;

  public static int md_primary_dark_dark = 2131233481;

  public static int md_primary_dark_light = 2131233482;

  /**
   * 2131233483 and 2131233484 are skipped before mtrl_bottomsheet_drag_handle.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131233485;

  public static int mtrl_checkbox_button = 2131233486;

  public static int mtrl_checkbox_button_checked_unchecked = 2131233487;

  public static int mtrl_checkbox_button_icon = 2131233488;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131233489;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131233490;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131233491;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233492;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131233493;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233494;

  public static int mtrl_checkbox_button_unchecked_checked = 2131233495;

  public static int mtrl_dialog_background = 2131233496;

  public static int mtrl_dropdown_arrow = 2131233497;

  public static int mtrl_ic_arrow_drop_down = 2131233498;

  public static int mtrl_ic_arrow_drop_up = 2131233499;

  public static int mtrl_ic_cancel = 2131233500;

  public static int mtrl_ic_check_mark = 2131233501;

  public static int mtrl_ic_checkbox_checked = 2131233502;

  public static int mtrl_ic_checkbox_unchecked = 2131233503;

  public static int mtrl_ic_error = 2131233504;

  public static int mtrl_ic_indeterminate = 2131233505;

  public static int mtrl_navigation_bar_item_background = 2131233506;

  public static int mtrl_popupmenu_background = 2131233507;

  public static int mtrl_popupmenu_background_overlay = 2131233508;

  public static int mtrl_switch_thumb = 2131233509;

  public static int mtrl_switch_thumb_checked = 2131233510;

  public static int mtrl_switch_thumb_checked_pressed = 2131233511;

  public static int mtrl_switch_thumb_checked_unchecked = 2131233512;

  public static int mtrl_switch_thumb_pressed = 2131233513;

  public static int mtrl_switch_thumb_pressed_checked = 2131233514;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131233515;

  public static int mtrl_switch_thumb_unchecked = 2131233516;

  public static int mtrl_switch_thumb_unchecked_checked = 2131233517;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131233518;

  public static int mtrl_switch_track = 2131233519;

  public static int mtrl_switch_track_decoration = 2131233520;

  public static int mtrl_tabs_default_indicator = 2131233521;

  public static int native_ad_attribution_rounded_bg_shape = 2131233522;

  public static int native_ad_btn_back_selector = 2131233523;

  public static int native_ad_rounded_rect_bg = 2131233524;

  public static int native_ads_layout_rounded_bg_shape = 2131233525;

  public static int native_banner_ads_layout_rounded_bg_shape = 2131233526;

  public static int navigation_empty_icon = 2131233527;

  /**
   * 2131233528 is skipped before new_pointer. 2131233532 is skipped again before the non_rounded_
   * fields.
   */
  public static int new_pointer = 2131233529;

  public static int new_pointer_green = 2131233530;

  public static int new_pointer_red = 2131233531;

  /**
   * The non_rounded_rectangular_ and rectangular_ style1..style4 fields are two separate runs
   * because their names start with different letters. The first runs 2131233533 to 2131233536 and
   * the second 2131233576 to 2131233579, so their style1 fields are 43 apart.
   */
  public static int non_rounded_rectangular_ad_button_bg_style1 = 2131233533;

  public static int non_rounded_rectangular_ad_button_bg_style2 = 2131233534;

  public static int non_rounded_rectangular_ad_button_bg_style3 = 2131233535;

  public static int non_rounded_rectangular_ad_button_bg_style4 = 2131233536;

  public static int notification_action_background = 2131233537;

  public static int notification_bg = 2131233538;

  public static int notification_bg_low = 2131233539;

  public static int notification_bg_low_normal = 2131233540;

  public static int notification_bg_low_pressed = 2131233541;

  public static int notification_bg_normal = 2131233542;

  public static int notification_bg_normal_pressed = 2131233543;

  public static int notification_button_background = 2131233544;

  public static int notification_icon_background = 2131233545;

  public static int notification_perm_req_dlg_photo = 2131233546;

  public static int notification_small_icon = 2131233547;

  public static int notification_template_icon_bg = 2131233548;

  public static int notification_template_icon_low_bg = 2131233549;

  public static int notification_tile_bg = 2131233550;

  public static int notify_panel_notification_icon_bg = 2131233551;

  /**
   * outline_line_weight_24 sorts before the _white_ sizes because '2' sorts before 'w'. The five
   * white sizes, 18, 20, 24, 36 and 48, follow at 2131233553 through 2131233557.
   */
  public static int outline_line_weight_24 = 2131233552;

  public static int outline_line_weight_white_18 = 2131233553;

  public static int outline_line_weight_white_20 = 2131233554;

  public static int outline_line_weight_white_24 = 2131233555;

  public static int outline_line_weight_white_36 = 2131233556;

  public static int outline_line_weight_white_48 = 2131233557;

  public static int permission_dlg_button_bg = 2131233558;

  public static int permission_request_dlg_bg = 2131233559;

  public static int permission_request_dlg_photo = 2131233560;

  public static int permission_request_dlg_photo_audio = 2131233561;

  public static int permission_request_rationale_dlg_photo = 2131233562;

  /**
   * Four values, 2131233563 to 2131233566, are skipped before preference_list_divider_material.
   */
  public static int preference_list_divider_material = 2131233567;

  public static int premium_shape = 2131233568;

  /**
   * Four values, 2131233569 to 2131233572, are skipped before rating_feedback_photo.
   */
  public static int rating_feedback_photo = 2131233573;

  public static int rating_initial_photo = 2131233574;

  public static int rating_rateus_photo = 2131233575;

  public static int rectangular_ad_button_bg_style1 = 2131233576;

  public static int rectangular_ad_button_bg_style2 = 2131233577;

  public static int rectangular_ad_button_bg_style3 = 2131233578;

  public static int rectangular_ad_button_bg_style4 = 2131233579;

  public static int rectangular_primarycolor_buttons_selector = 2131233580;

  public static int rectangular_primarycolor_buttons_shape_normal = 2131233581;

  public static int rectangular_primarycolor_buttons_shape_pressed = 2131233582;

  /**
   * Six values, 2131233583 to 2131233588, are skipped before result_image_menu_background.
   */
  public static int result_image_menu_background = 2131233589;

  public static int ripple_bg_dark = 2131233590;

  public static int ripple_light = 2131233591;

  public static int ripple_white = 2131233592;

  public static int rounded_corner = 2131233593;

  public static int runner_pro_upgrade_btn_selector = 2131233594;

  public static int save_button = 2131233595;

  public static int seek_bar_progress_background = 2131233596;

  public static int seek_bar_progress_loading = 2131233597;

  public static int seek_bar_thumb = 2131233598;

  public static int seek_thumb_disabled = 2131233599;

  public static int seek_thumb_normal = 2131233600;

  public static int seek_thumb_pressed = 2131233601;

  /**
   * 2131233602 and 2131233603 are skipped before this field, and 2131233605 is skipped before
   * share_icon_edit.
   */
  public static int share_icon_create_collage = 2131233604;

  public static int share_icon_edit = 2131233606;

  /**
   * Seven values, 2131233607 to 2131233613, are skipped before the spick_ fields.
   */
  public static int spick_cardview_crown_selector = 2131233614;

  public static int spick_chech_circle_selector = 2131233615;

  public static int spick_check_circle_outline = 2131233616;

  public static int spick_checkbox_blank_circle_outline = 2131233617;

  public static int spick_circular_button_background = 2131233618;

  public static int spick_downloaded_button_background = 2131233619;

  public static int spick_folder_download = 2131233620;

  public static int spick_folder_download_outline = 2131233621;

  public static int spick_gif_downloaded_background = 2131233622;

  public static int spick_gif_search_edit_text_background = 2131233623;

  public static int spick_online_sticker_list_btn_back_selector = 2131233624;

  public static int spick_pkginfobackground = 2131233625;

  /**
   * 2131233626 is skipped before this field. Two values, 2131233628 and 2131233629, are skipped
   * before test_level_drawable, and 2131233631 before thumbnail_placeholder.
   */
  public static int sticker_transparent_background = 2131233627;

  public static int test_level_drawable = 2131233630;

  public static int thumbnail_placeholder = 2131233632;

  public static int timebox = 2131233633;

  public static int tooltip_frame_dark = 2131233634;

  public static int tooltip_frame_light = 2131233635;

  public static int tr_cat = 2131233636;

  public static int tr_parrot = 2131233637;

  public static int transparent_background = 2131233638;

  public static int transparent_img_btn_bg_not_selected = 2131233639;

  public static int transparent_img_btn_bg_selected = 2131233640;

  public static int transparent_img_btn_selector = 2131233641;

  public static int tt_ad_arrow_backward = 2131233642;

  public static int tt_ad_arrow_backward_wrapper = 2131233643;

  public static int tt_ad_arrow_forward = 2131233644;

  public static int tt_ad_arrow_forward_wrapper = 2131233645;

  public static int tt_ad_closed_background_300_250 = 2131233646;

  public static int tt_ad_closed_background_320_50 = 2131233647;

  public static int tt_ad_closed_logo_red = 2131233648;

  public static int tt_ad_cover_btn_begin_bg = 2131233649;

  public static int tt_ad_download_progress_bar_horizontal = 2131233650;

  public static int tt_ad_feedback = 2131233651;

  public static int tt_ad_landing_loading_three_left = 2131233652;

  public static int tt_ad_landing_loading_three_mid = 2131233653;

  public static int tt_ad_landing_loading_three_right = 2131233654;

  public static int tt_ad_link = 2131233655;

  public static int tt_ad_loading_rect = 2131233656;

  public static int tt_ad_loading_three_left = 2131233657;

  public static int tt_ad_loading_three_mid = 2131233658;

  public static int tt_ad_loading_three_right = 2131233659;

  public static int tt_ad_logo = 2131233660;

  public static int tt_ad_logo_new = 2131233661;

  public static int tt_ad_logo_reward_full = 2131233662;

  public static int tt_ad_refresh = 2131233663;

  public static int tt_ad_report_info_bg = 2131233664;

  public static int tt_ad_report_info_button_bg = 2131233665;

  public static int tt_ad_skip_btn_bg = 2131233666;

  public static int tt_ad_skip_btn_bg2 = 2131233667;

  public static int tt_ad_threedots = 2131233668;

  public static int tt_ad_xmark = 2131233669;

  public static int tt_app_open_top_bg = 2131233670;

  public static int tt_back_video = 2131233671;

  public static int tt_backup_btn_1 = 2131233672;

  public static int tt_backup_btn_2 = 2131233673;

  public static int tt_browser_download_selector = 2131233674;

  public static int tt_browser_progress_style = 2131233675;

  public static int tt_button_back = 2131233676;

  public static int tt_circle_solid_mian = 2131233677;

  public static int tt_close_btn = 2131233678;

  public static int tt_close_move_detail = 2131233679;

  public static int tt_close_move_details_normal = 2131233680;

  public static int tt_close_move_details_pressed = 2131233681;

  public static int tt_custom_dialog_bg = 2131233682;

  public static int tt_detail_video_btn_bg = 2131233683;

  public static int tt_dislike_bottom_seletor = 2131233684;

  public static int tt_dislike_cancle_bg_selector = 2131233685;

  public static int tt_dislike_dialog_bg = 2131233686;

  public static int tt_dislike_icon = 2131233687;

  public static int tt_dislike_icon2 = 2131233688;

  public static int tt_dislike_middle_seletor = 2131233689;

  public static int tt_dislike_top_bg = 2131233690;

  public static int tt_dislike_top_seletor = 2131233691;

  public static int tt_download_corner_bg = 2131233692;

  public static int tt_enlarge_video = 2131233693;

  public static int tt_forward_video = 2131233694;

  public static int tt_full_reward_loading_progress_style = 2131233695;

  public static int tt_interact_circle = 2131233696;

  public static int tt_interact_four_transparent_round_rect = 2131233697;

  public static int tt_interact_oval = 2131233698;

  public static int tt_interact_round_rect = 2131233699;

  public static int tt_interact_round_rect_stroke = 2131233700;

  public static int tt_item_background_material = 2131233701;

  public static int tt_landingpage_loading_1_progress_style = 2131233702;

  public static int tt_landingpage_loading_text_rect = 2131233703;

  public static int tt_leftbackbutton_titlebar_photo_preview = 2131233704;

  public static int tt_leftbackicon_selector = 2131233705;

  public static int tt_leftbackicon_selector_for_dark = 2131233706;

  public static int tt_lefterbackicon_titlebar = 2131233707;

  public static int tt_lefterbackicon_titlebar_for_dark = 2131233708;

  public static int tt_lefterbackicon_titlebar_press = 2131233709;

  public static int tt_lefterbackicon_titlebar_press_for_dark = 2131233710;

  public static int tt_lefterbackicon_titlebar_press_wrapper = 2131233711;

  public static int tt_mute = 2131233712;

  public static int tt_mute_btn_bg = 2131233713;

  public static int tt_mute_wrapper = 2131233714;

  public static int tt_new_pause_video = 2131233715;

  public static int tt_new_pause_video_press = 2131233716;

  public static int tt_new_play_video = 2131233717;

  public static int tt_normalscreen_loading = 2131233718;

  public static int tt_pangle_ad_close_btn_bg = 2131233719;

  public static int tt_pangle_ad_close_drawable = 2131233720;

  public static int tt_pangle_ad_mute_btn_bg = 2131233721;

  public static int tt_pangle_banner_btn_bg = 2131233722;

  public static int tt_pangle_btn_bg = 2131233723;

  public static int tt_pangle_close_icon = 2131233724;

  public static int tt_pangle_logo_white = 2131233725;

  public static int tt_pangle_star_empty_bg = 2131233726;

  public static int tt_pangle_star_full_bg = 2131233727;

  public static int tt_play_movebar_textpage = 2131233728;

  public static int tt_playable_btn_bk = 2131233729;

  public static int tt_playable_progress_style = 2131233730;

  public static int tt_privacy_back_icon = 2131233731;

  public static int tt_privacy_bg = 2131233732;

  public static int tt_privacy_btn_bg = 2131233733;

  public static int tt_privacy_progress_style = 2131233734;

  public static int tt_privacy_webview_bg = 2131233735;

  public static int tt_refreshing_video_textpage = 2131233736;

  public static int tt_refreshing_video_textpage_normal = 2131233737;

  public static int tt_refreshing_video_textpage_pressed = 2131233738;

  public static int tt_reward_countdown_bg = 2131233739;

  public static int tt_reward_dislike_icon = 2131233740;

  public static int tt_reward_full_feedback = 2131233741;

  public static int tt_reward_full_mute = 2131233742;

  public static int tt_reward_full_new_bar_bg = 2131233743;

  public static int tt_reward_full_new_bar_btn_bg = 2131233744;

  public static int tt_reward_full_unmute = 2131233745;

  public static int tt_reward_full_video_backup_btn_bg = 2131233746;

  public static int tt_reward_video_download_btn_bg = 2131233747;

  public static int tt_seek_progress = 2131233748;

  public static int tt_seek_thumb = 2131233749;

  public static int tt_seek_thumb_fullscreen = 2131233750;

  public static int tt_seek_thumb_fullscreen_press = 2131233751;

  public static int tt_seek_thumb_fullscreen_selector = 2131233752;

  public static int tt_seek_thumb_normal = 2131233753;

  public static int tt_seek_thumb_press = 2131233754;

  public static int tt_shadow_btn_back = 2131233755;

  public static int tt_shadow_btn_back_withoutnight = 2131233756;

  public static int tt_shadow_fullscreen_top = 2131233757;

  public static int tt_shadow_lefterback_titlebar = 2131233758;

  public static int tt_shadow_lefterback_titlebar_press = 2131233759;

  public static int tt_shadow_lefterback_titlebar_press_withoutnight = 2131233760;

  public static int tt_shadow_lefterback_titlebar_withoutnight = 2131233761;

  public static int tt_shrink_fullscreen = 2131233762;

  public static int tt_shrink_video = 2131233763;

  public static int tt_skip_btn = 2131233764;

  public static int tt_skip_btn_wrapper = 2131233765;

  /**
   * Same text ordering as the sheet fields: tt_slide_up_1 is 2131233766, and adding 1 gives
   * tt_slide_up_10 at 2131233767, not _2, which sits at 2131233773. Choosing a frame by number
   * needs an explicit mapping.
   */
  public static int tt_slide_up_1 = 2131233766;

  public static int tt_slide_up_10 = 2131233767;

  public static int tt_slide_up_11 = 2131233768;

  public static int tt_slide_up_12 = 2131233769;

  public static int tt_slide_up_13 = 2131233770;

  public static int tt_slide_up_14 = 2131233771;

  public static int tt_slide_up_15 = 2131233772;

  public static int tt_slide_up_2 = 2131233773;

  public static int tt_slide_up_3 = 2131233774;

  public static int tt_slide_up_4 = 2131233775;

  public static int tt_slide_up_5 = 2131233776;

  public static int tt_slide_up_6 = 2131233777;

  public static int tt_slide_up_7 = 2131233778;

  public static int tt_slide_up_8 = 2131233779;

  public static int tt_slide_up_9 = 2131233780;

  public static int tt_splash_brush_bg = 2131233781;

  public static int tt_splash_hand = 2131233782;

  public static int tt_splash_hand2 = 2131233783;

  public static int tt_splash_hand3 = 2131233784;

  public static int tt_splash_mute = 2131233785;

  public static int tt_splash_rock = 2131233786;

  public static int tt_splash_shake_hand = 2131233787;

  public static int tt_splash_slide_right_bg = 2131233788;

  public static int tt_splash_slide_right_circle = 2131233789;

  /**
   * This single two-digit field, at 2131233790, belongs to the tt_splash_ names and has no numeric
   * tie to tt_slide_up_10 at 2131233767. The two stems sort far apart.
   */
  public static int tt_splash_slide_up_10 = 2131233790;

  public static int tt_splash_slide_up_arrow = 2131233791;

  public static int tt_splash_slide_up_bg = 2131233792;

  public static int tt_splash_slide_up_circle = 2131233793;

  public static int tt_splash_slide_up_finger = 2131233794;

  public static int tt_splash_twist = 2131233795;

  public static int tt_splash_unlock_btn_bg = 2131233796;

  public static int tt_splash_unlock_icon_empty = 2131233797;

  public static int tt_splash_unlock_image_arrow = 2131233798;

  public static int tt_splash_unlock_image_arrow_wrapper = 2131233799;

  public static int tt_splash_unlock_image_go = 2131233800;

  public static int tt_splash_unmute = 2131233801;

  public static int tt_star = 2131233802;

  public static int tt_star_thick = 2131233803;

  public static int tt_stop_movebar_textpage = 2131233804;

  public static int tt_suggestion_logo = 2131233805;

  public static int tt_titlebar_close = 2131233806;

  public static int tt_titlebar_close_drawable = 2131233807;

  public static int tt_titlebar_close_for_dark = 2131233808;

  public static int tt_titlebar_close_press = 2131233809;

  public static int tt_titlebar_close_press_for_dark = 2131233810;

  public static int tt_titlebar_close_seletor = 2131233811;

  public static int tt_titlebar_close_seletor_for_dark = 2131233812;

  public static int tt_unmute = 2131233813;

  public static int tt_unmute_wrapper = 2131233814;

  public static int tt_up_slide = 2131233815;

  public static int tt_user = 2131233816;

  public static int tt_user_info = 2131233817;

  public static int tt_video_black_desc_gradient = 2131233818;

  public static int tt_video_close = 2131233819;

  public static int tt_video_close_drawable = 2131233820;

  public static int tt_video_loading_progress_bar = 2131233821;

  public static int tt_video_progress = 2131233822;

  public static int tt_video_progress_drawable = 2131233823;

  public static int tt_white_lefterbackicon_titlebar = 2131233824;

  public static int tt_white_lefterbackicon_titlebar_press = 2131233825;

  public static int tt_white_righterbackicon_titlebar = 2131233826;

  public static int tt_white_slide_up = 2131233827;

  public static int tt_wriggle_union = 2131233828;

  public static int tt_wriggle_union_white = 2131233829;

  public static int uneraser = 2131233830;

  public static int uneraser_new = 2131233831;

  public static int uneraser_new_green = 2131233832;

  public static int upgrade_pro_btn_selector = 2131233833;

  /**
   * 2131233834 and 2131233835 are skipped before this field. Eighteen values, 2131233837 to
   * 2131233854, are skipped before water_outline.
   */
  public static int video_list_native_ad_btn_back_selector = 2131233836;

  public static int water_outline = 2131233855;

  public static int watermark = 2131233856;

  /**
   * Resolution suffixes sort as text, giving 1080p (2131233857), 1440p, 480p and 720p
   * (2131233860). Choosing a field by resolution has to name it directly rather than count up from
   * the first value.
   */
  public static int watermark_1080p = 2131233857;

  public static int watermark_1440p = 2131233858;

  public static int watermark_480p = 2131233859;

  public static int watermark_720p = 2131233860;

  public static int watermark_circular_button_background = 2131233861;

  public static int watermark_circular_button_ripple = 2131233862;

  public static int watermark_free_remove_btn_selector = 2131233863;

  /**
   * Last and highest value in the class, 2131233864. It leaves 2147483647 − 2131233864 = 16249783
   * below the int maximum, so every value here is positive and fits in an int. The span from the
   * first field is 2131233864 − 2131231156 = 2708, with the skips noted above inside it.
   */
  public static int zoom_position_listener_background = 2131233864;
}
