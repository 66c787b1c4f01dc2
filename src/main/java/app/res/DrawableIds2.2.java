package app.res;

// Drawable resource ids for emoji images, from emoji_1f33c through emoji_1f481_200d_2640_fe0f.
public abstract class DrawableIds2 {
    /**
     * These fields are not final, so other classes read the value at run time. They cannot be case
     * labels in a switch, and an assignment anywhere changes the id for every later reader. The
     * class is abstract and declares no methods, so only its static fields are used.
     */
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
    /**
     * There is no emoji_1f37d, but ids do not skip: 1f37c is 2131231546 and 1f37e is 2131231547.
     * An id cannot be computed from the name by adding an offset to the number in it.
     */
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
    /**
     * Ids follow the names in ascending text order, not numeric gaps. 1f393 is 2131231568 and
     * 1f3a0 is 2131231569, although the two name parts differ by 13.
     */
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
     * There is no plain emoji_1f3c3 field; only the two longer names exist. A lookup that builds
     * the short name finds nothing in this class.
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
     * Names with an extra fe0f part after the first part sort the same way as the others. They
     * stay between 1f3ca and 1f3cf because the whole name is compared as text.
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
    public static int emoji_1f3f3_fe0f_200d_1f308 = 2131231641;
    /**
     * A name sorts before every longer name that begins with it. emoji_1f3f4 (2131231642) comes
     * first, then its three longer forms (2131231643 to 2131231645), then 1f3f8.
     */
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

    /**
     * 1f441 has no field, so this entry gets 2131231712, one more than 1f43e (2131231711). The
     * following ids stay consecutive.
     */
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
     * emoji_1f468 is 2131231751. The 33 longer names beginning with 1f468 take 2131231752 through
     * 2131231784, so emoji_1f469 lands at 2131231785, 34 after this one.
     */
    public static int emoji_1f468 = 2131231751;

    public static int emoji_1f468_200d_1f33e = 2131231752;
    public static int emoji_1f468_200d_1f373 = 2131231753;
    public static int emoji_1f468_200d_1f393 = 2131231754;
    public static int emoji_1f468_200d_1f3a4 = 2131231755;
    public static int emoji_1f468_200d_1f3a8 = 2131231756;
    public static int emoji_1f468_200d_1f3eb = 2131231757;
    public static int emoji_1f468_200d_1f3ed = 2131231758;
    /**
     * Within a shared start, the shorter name still sorts first: 1f468_200d_1f466 is 2131231759
     * and 1f468_200d_1f466_200d_1f466 is 2131231760.
     */
    public static int emoji_1f468_200d_1f466 = 2131231759;
    public static int emoji_1f468_200d_1f466_200d_1f466 = 2131231760;
    public static int emoji_1f468_200d_1f467 = 2131231761;
    public static int emoji_1f468_200d_1f467_200d_1f466 = 2131231762;
    public static int emoji_1f468_200d_1f467_200d_1f467 = 2131231763;

    /**
     * 1f468 is compared as text after 1f467, so this group follows all the 1f467 forms above it.
     * Its ids run from 2131231764 to 2131231768.
     */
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

    /**
     * The letters a to f sort after the digits, so 1f4bb and 1f4bc come after 1f3ed. They also
     * come before 1f527, since 4 sorts before 5 in the fourth character.
     */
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
     * 2764 sorts after 2708, so these two come last in the 1f468 group. The one with more parts
     * follows the shorter one: 2131231783, then 2131231784.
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

    /**
     * The women's group repeats the men's group in the same text order, offset by 1f469 sorting
     * after 1f468. This entry is 2131231793.
     */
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
     * Same rule as the 1f468 group: the shorter names with 2764 come before the ones with an extra
     * 1f48b part. The ids run from 2131231812 to 2131231815.
     */
    public static int emoji_1f469_200d_2764_fe0f_200d_1f468 = 2131231812;
    public static int emoji_1f469_200d_2764_fe0f_200d_1f469 = 2131231813;
    public static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131231814;
    public static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131231815;

    /**
     * No field exists for 1f46a, so this entry follows the last 1f469 form directly: 2131231815 +
     * 1 = 2131231816.
     */
    public static int emoji_1f46b = 2131231816;
    public static int emoji_1f46c = 2131231817;
    public static int emoji_1f46d = 2131231818;

    /**
     * Some names here appear only in their longer forms, with no field for the short form alone.
     * 1f46e and 1f46f each have two entries, but neither has a bare field.
     */
    public static int emoji_1f46e_200d_2640_fe0f = 2131231819;
    public static int emoji_1f46e_200d_2642_fe0f = 2131231820;
    public static int emoji_1f46f_200d_2640_fe0f = 2131231821;
    public static int emoji_1f46f_200d_2642_fe0f = 2131231822;

    /**
     * A bare name and longer forms can alternate: 1f470 is bare, then 1f471 exists only in longer
     * forms, then 1f472 is bare again. The ids stay one apart throughout.
     */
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
    /**
     * This is the highest value in the class, 0x7F080463. Together with 2131231482 on the first
     * field, it bounds the range: any id outside 2131231482 to 2131231843 is not one of these
     * fields.
     */
    public static int emoji_1f481_200d_2640_fe0f = 2131231843;
}
