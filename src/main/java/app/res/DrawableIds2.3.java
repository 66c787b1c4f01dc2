package app.res;

/*
 * Integer drawable identifiers for emoji images, named after their code points.
 */
public abstract class DrawableIds2 {
    /**
     * The fields are not final, so none is a compile-time constant. Each read returns the current
     * value, an assignment anywhere changes it for every later reader, and a field cannot serve as
     * a switch case label. The class is abstract and has only static members, so callers use it
     * through the class name alone.
     */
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

    /**
     * The values are numbered by their position in the list, not by code point. U+1F48F has no
     * field, yet 1f48e is 2131231860 and 1f490 is 2131231861. An ID therefore cannot be worked out
     * by adding a code point offset to another ID. It has to be read from the named field.
     */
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

    /**
     * The same rule applies here. There is no 1f528 field, so 1f527 (2131232009) and 1f529
     * (2131232010) still differ by one.
     */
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

    /**
     * The code points jump from 1f53d to 1f54b, but the values stay consecutive: 2131232030 is
     * followed by 2131232031.
     */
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
     * These five names add a skin tone modifier, U+1F3FB to U+1F3FF, after the base code point.
     * The five variants take consecutive values, 2131232059 to 2131232063, in ascending modifier
     * order. In this class, 1f574 appears only with a modifier attached.
     */
    public static int emoji_1f574_1f3fb = 2131232059;

    public static int emoji_1f574_1f3fc = 2131232060;

    public static int emoji_1f574_1f3fd = 2131232061;

    public static int emoji_1f574_1f3fe = 2131232062;

    public static int emoji_1f574_1f3ff = 2131232063;

    /**
     * U+FE0F appears twice in this sequence: once right after the base U+1F575 and again after the
     * U+2640 sign. Both are part of the name, so dropping either one produces a name that matches
     * no field here.
     */
    public static int emoji_1f575_fe0f_200d_2640_fe0f = 2131232064;

    public static int emoji_1f575_fe0f_200d_2642_fe0f = 2131232065;

    public static int emoji_1f57a = 2131232066;

    /**
     * These are the same five skin tone variants as for 1f574, now on base U+1F590, at 2131232067
     * to 2131232071. In this class, 1f590 also appears only with a modifier attached.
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
     * The U+2640 and U+2642 variants of one base always sit next to each other, with 2640 first.
     * That order follows from the names, since "2640" sorts before "2642". For example, 1f645 with
     * 2640 is 2131232149 and with 2642 is 2131232150.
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

    /**
     * This is the highest value in the class, 2131232238. It equals the first value, 2131231844,
     * plus the field count minus one: 2131231844 + 394.
     */
    public static int emoji_1f6c4 = 2131232238;
}
