package app.resources14;

/**
 * Holds 332 int ids, one per name, rising by exactly one from 2131231157 to 2131231488 in
 * declaration order, so no two fields share a value. The class is abstract with only static
 * members, so it is read through the class name and never instantiated. The fields are not final,
 * which means they are not compile-time constants. The compiler therefore does not inline them
 * into callers, and they cannot be used as case labels in a switch. Any code can also reassign
 * them at runtime, and every later reader sees the new value.
 */
public abstract class DrawableIds
{

	/**
	 * This is the first value of the run. Every later id equals it plus the field's zero-based
	 * position; for example, emoji_1f198 is fifth, so 2131231157 + 4 = 2131231161.
	 */
	public static int emoji_1f194 = 2131231157;
	public static int emoji_1f195 = 2131231158;
	public static int emoji_1f196 = 2131231159;
	public static int emoji_1f197 = 2131231160;
	public static int emoji_1f198 = 2131231161;
	public static int emoji_1f199 = 2131231162;
	public static int emoji_1f19a = 2131231163;
	/**
	 * Names with two underscore-separated parts share the same counter as the single-part names
	 * before them. An id does not depend on how many parts its name has, only on where the field
	 * sits in the list.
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
	/**
	 * The hex in a name is not an offset into the ids. emoji_1f1e6_1f1ff is 2131231180 and the
	 * next field, emoji_1f1e7_1f1e6, is 2131231181, only one apart even though the name jumps.
	 */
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
	 * The two-part names run from 2131231164 to 2131231421, which is 258 fields. Single-part names
	 * resume here at the next number, 2131231422.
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
	 * Hex values skipped in the names leave no holes in the ids. emoji_1f320 is 2131231467 and
	 * emoji_1f32d directly follows at 2131231468.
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
	/**
	 * Here too a name is skipped without a gap: emoji_1f335 is 2131231476 and emoji_1f337 is
	 * 2131231477.
	 */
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
	/**
	 * This is the last value: 2131231488 - 2131231157 + 1 = 332 fields. If a name were inserted
	 * mid-list and the run kept contiguous, every later value would shift up by one. Any number
	 * stored elsewhere would then resolve to the neighbouring entry instead.
	 */
	public static int emoji_1f342 = 2131231488;


}
