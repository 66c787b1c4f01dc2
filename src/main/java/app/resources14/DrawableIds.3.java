package app.resources14;

// Emoji drawable resource ids, each holding the id of one drawable.
public abstract class DrawableIds {

  /**
   * Every field is public static but not final, so none is a compile-time constant. None can serve
   * as a switch case label, javac does not inline the value into callers, and any assignment
   * elsewhere changes the id seen by every later reader. The class is abstract only to block
   * instantiation, since all members are static.
   */
  public static int emoji_1f343 = 0x7f080301;
  public static int emoji_1f344 = 0x7f080302;
  public static int emoji_1f345 = 0x7f080303;
  public static int emoji_1f346 = 0x7f080304;
  public static int emoji_1f347 = 0x7f080305;
  public static int emoji_1f348 = 0x7f080306;
  public static int emoji_1f349 = 0x7f080307;
  public static int emoji_1f34a = 0x7f080308;
  public static int emoji_1f34b = 0x7f080309;
  public static int emoji_1f34c = 0x7f08030a;
  public static int emoji_1f34d = 0x7f08030b;
  public static int emoji_1f34e = 0x7f08030c;
  public static int emoji_1f34f = 0x7f08030d;
  public static int emoji_1f350 = 0x7f08030e;
  public static int emoji_1f351 = 0x7f08030f;
  public static int emoji_1f352 = 0x7f080310;
  public static int emoji_1f353 = 0x7f080311;
  public static int emoji_1f354 = 0x7f080312;
  public static int emoji_1f355 = 0x7f080313;
  public static int emoji_1f356 = 0x7f080314;
  public static int emoji_1f357 = 0x7f080315;
  public static int emoji_1f358 = 0x7f080316;
  public static int emoji_1f359 = 0x7f080317;
  public static int emoji_1f35a = 0x7f080318;
  public static int emoji_1f35b = 0x7f080319;
  public static int emoji_1f35c = 0x7f08031a;
  public static int emoji_1f35d = 0x7f08031b;
  public static int emoji_1f35e = 0x7f08031c;
  public static int emoji_1f35f = 0x7f08031d;
  public static int emoji_1f360 = 0x7f08031e;
  public static int emoji_1f361 = 0x7f08031f;
  public static int emoji_1f362 = 0x7f080320;
  public static int emoji_1f363 = 0x7f080321;
  public static int emoji_1f364 = 0x7f080322;
  public static int emoji_1f365 = 0x7f080323;
  public static int emoji_1f366 = 0x7f080324;
  public static int emoji_1f367 = 0x7f080325;
  public static int emoji_1f368 = 0x7f080326;
  public static int emoji_1f369 = 0x7f080327;
  public static int emoji_1f36a = 0x7f080328;
  public static int emoji_1f36b = 0x7f080329;
  public static int emoji_1f36c = 0x7f08032a;
  public static int emoji_1f36d = 0x7f08032b;
  public static int emoji_1f36e = 0x7f08032c;
  public static int emoji_1f36f = 0x7f08032d;
  public static int emoji_1f370 = 0x7f08032e;
  public static int emoji_1f371 = 0x7f08032f;
  public static int emoji_1f372 = 0x7f080330;
  public static int emoji_1f373 = 0x7f080331;
  public static int emoji_1f374 = 0x7f080332;
  public static int emoji_1f375 = 0x7f080333;
  public static int emoji_1f376 = 0x7f080334;
  public static int emoji_1f377 = 0x7f080335;
  public static int emoji_1f378 = 0x7f080336;
  public static int emoji_1f379 = 0x7f080337;
  public static int emoji_1f37a = 0x7f080338;
  public static int emoji_1f37b = 0x7f080339;
  public static int emoji_1f37c = 0x7f08033a;
  /**
   * No emoji_1f37d field exists, yet the ids do not skip: 0x7f08033a is followed directly by
   * 0x7f08033b. Gaps in the names never leave gaps in the ids, so an id cannot be computed from a
   * name's hex digits.
   */
  public static int emoji_1f37e = 0x7f08033b;
  public static int emoji_1f37f = 0x7f08033c;
  public static int emoji_1f380 = 0x7f08033d;
  public static int emoji_1f381 = 0x7f08033e;
  public static int emoji_1f382 = 0x7f08033f;
  public static int emoji_1f383 = 0x7f080340;
  public static int emoji_1f384 = 0x7f080341;
  public static int emoji_1f385 = 0x7f080342;
  public static int emoji_1f386 = 0x7f080343;
  public static int emoji_1f387 = 0x7f080344;
  public static int emoji_1f388 = 0x7f080345;
  public static int emoji_1f389 = 0x7f080346;
  public static int emoji_1f38a = 0x7f080347;
  public static int emoji_1f38b = 0x7f080348;
  public static int emoji_1f38c = 0x7f080349;
  public static int emoji_1f38d = 0x7f08034a;
  public static int emoji_1f38e = 0x7f08034b;
  public static int emoji_1f38f = 0x7f08034c;
  public static int emoji_1f390 = 0x7f08034d;
  public static int emoji_1f391 = 0x7f08034e;
  public static int emoji_1f392 = 0x7f08034f;
  public static int emoji_1f393 = 0x7f080350;
  /**
   * The names jump from 1f393 to 1f3a0, while the ids step by one, from 0x7f080350 to 0x7f080351.
   */
  public static int emoji_1f3a0 = 0x7f080351;
  public static int emoji_1f3a1 = 0x7f080352;
  public static int emoji_1f3a2 = 0x7f080353;
  public static int emoji_1f3a3 = 0x7f080354;
  public static int emoji_1f3a4 = 0x7f080355;
  public static int emoji_1f3a5 = 0x7f080356;
  public static int emoji_1f3a6 = 0x7f080357;
  public static int emoji_1f3a7 = 0x7f080358;
  public static int emoji_1f3a8 = 0x7f080359;
  public static int emoji_1f3a9 = 0x7f08035a;
  public static int emoji_1f3aa = 0x7f08035b;
  public static int emoji_1f3ab = 0x7f08035c;
  public static int emoji_1f3ac = 0x7f08035d;
  public static int emoji_1f3ad = 0x7f08035e;
  public static int emoji_1f3ae = 0x7f08035f;
  public static int emoji_1f3af = 0x7f080360;
  public static int emoji_1f3b0 = 0x7f080361;
  public static int emoji_1f3b1 = 0x7f080362;
  public static int emoji_1f3b2 = 0x7f080363;
  public static int emoji_1f3b3 = 0x7f080364;
  public static int emoji_1f3b4 = 0x7f080365;
  public static int emoji_1f3b5 = 0x7f080366;
  public static int emoji_1f3b6 = 0x7f080367;
  public static int emoji_1f3b7 = 0x7f080368;
  public static int emoji_1f3b8 = 0x7f080369;
  public static int emoji_1f3b9 = 0x7f08036a;
  public static int emoji_1f3ba = 0x7f08036b;
  public static int emoji_1f3bb = 0x7f08036c;
  public static int emoji_1f3bc = 0x7f08036d;
  public static int emoji_1f3bd = 0x7f08036e;
  public static int emoji_1f3be = 0x7f08036f;
  public static int emoji_1f3bf = 0x7f080370;
  public static int emoji_1f3c0 = 0x7f080371;
  public static int emoji_1f3c1 = 0x7f080372;
  public static int emoji_1f3c2 = 0x7f080373;
  /**
   * Only the two suffixed forms are declared; there is no bare emoji_1f3c3 field. A lookup built
   * from the base name alone finds nothing here. The same holds for the other pairs ending in
   * _2640_fe0f and _2642_fe0f whose base is absent.
   */
  public static int emoji_1f3c3_200d_2640_fe0f = 0x7f080374;
  public static int emoji_1f3c3_200d_2642_fe0f = 0x7f080375;
  public static int emoji_1f3c4_200d_2640_fe0f = 0x7f080376;
  public static int emoji_1f3c4_200d_2642_fe0f = 0x7f080377;
  public static int emoji_1f3c5 = 0x7f080378;
  public static int emoji_1f3c6 = 0x7f080379;
  public static int emoji_1f3c7 = 0x7f08037a;
  public static int emoji_1f3c8 = 0x7f08037b;
  public static int emoji_1f3c9 = 0x7f08037c;
  public static int emoji_1f3ca_200d_2640_fe0f = 0x7f08037d;
  public static int emoji_1f3ca_200d_2642_fe0f = 0x7f08037e;
  public static int emoji_1f3cb_fe0f_200d_2640_fe0f = 0x7f08037f;
  public static int emoji_1f3cb_fe0f_200d_2642_fe0f = 0x7f080380;
  public static int emoji_1f3cc_fe0f_200d_2640_fe0f = 0x7f080381;
  public static int emoji_1f3cc_fe0f_200d_2642_fe0f = 0x7f080382;
  /**
   * No fields exist for 1f3cd or 1f3ce. This id is still one above 0x7f080382.
   */
  public static int emoji_1f3cf = 0x7f080383;
  public static int emoji_1f3d0 = 0x7f080384;
  public static int emoji_1f3d1 = 0x7f080385;
  public static int emoji_1f3d2 = 0x7f080386;
  public static int emoji_1f3d3 = 0x7f080387;
  public static int emoji_1f3e0 = 0x7f080388;
  public static int emoji_1f3e1 = 0x7f080389;
  public static int emoji_1f3e2 = 0x7f08038a;
  public static int emoji_1f3e3 = 0x7f08038b;
  public static int emoji_1f3e4 = 0x7f08038c;
  public static int emoji_1f3e5 = 0x7f08038d;
  public static int emoji_1f3e6 = 0x7f08038e;
  public static int emoji_1f3e7 = 0x7f08038f;
  public static int emoji_1f3e8 = 0x7f080390;
  public static int emoji_1f3e9 = 0x7f080391;
  public static int emoji_1f3ea = 0x7f080392;
  public static int emoji_1f3eb = 0x7f080393;
  public static int emoji_1f3ec = 0x7f080394;
  public static int emoji_1f3ed = 0x7f080395;
  public static int emoji_1f3ee = 0x7f080396;
  public static int emoji_1f3ef = 0x7f080397;
  public static int emoji_1f3f0 = 0x7f080398;
  /**
   * This name sorts before emoji_1f3f4 because 1f3f3 is smaller at the last digit, even though it
   * is longer.
   */
  public static int emoji_1f3f3_fe0f_200d_1f308 = 0x7f080399;
  public static int emoji_1f3f4 = 0x7f08039a;
  /**
   * The longest names still take a single consecutive id each. Their length has no effect on the
   * numbering.
   */
  public static int emoji_1f3f4_e0067_e0062_e0065_e006e_e0067_e007f = 0x7f08039b;
  public static int emoji_1f3f4_e0067_e0062_e0073_e0063_e0074_e007f = 0x7f08039c;
  public static int emoji_1f3f4_e0067_e0062_e0077_e006c_e0073_e007f = 0x7f08039d;
  public static int emoji_1f3f8 = 0x7f08039e;
  public static int emoji_1f3f9 = 0x7f08039f;
  public static int emoji_1f3fa = 0x7f0803a0;
  public static int emoji_1f400 = 0x7f0803a1;
  public static int emoji_1f401 = 0x7f0803a2;
  public static int emoji_1f402 = 0x7f0803a3;
  public static int emoji_1f403 = 0x7f0803a4;
  public static int emoji_1f404 = 0x7f0803a5;
  public static int emoji_1f405 = 0x7f0803a6;
  public static int emoji_1f406 = 0x7f0803a7;
  public static int emoji_1f407 = 0x7f0803a8;
  public static int emoji_1f408 = 0x7f0803a9;
  public static int emoji_1f409 = 0x7f0803aa;
  public static int emoji_1f40a = 0x7f0803ab;
  public static int emoji_1f40b = 0x7f0803ac;
  public static int emoji_1f40c = 0x7f0803ad;
  public static int emoji_1f40d = 0x7f0803ae;
  public static int emoji_1f40e = 0x7f0803af;
  public static int emoji_1f40f = 0x7f0803b0;
  public static int emoji_1f410 = 0x7f0803b1;
  public static int emoji_1f411 = 0x7f0803b2;
  public static int emoji_1f412 = 0x7f0803b3;
  public static int emoji_1f413 = 0x7f0803b4;
  public static int emoji_1f414 = 0x7f0803b5;
  public static int emoji_1f415 = 0x7f0803b6;
  public static int emoji_1f416 = 0x7f0803b7;
  public static int emoji_1f417 = 0x7f0803b8;
  public static int emoji_1f418 = 0x7f0803b9;
  public static int emoji_1f419 = 0x7f0803ba;
  public static int emoji_1f41a = 0x7f0803bb;
  public static int emoji_1f41b = 0x7f0803bc;
  public static int emoji_1f41c = 0x7f0803bd;
  public static int emoji_1f41d = 0x7f0803be;
  public static int emoji_1f41e = 0x7f0803bf;
  public static int emoji_1f41f = 0x7f0803c0;
  public static int emoji_1f420 = 0x7f0803c1;
  public static int emoji_1f421 = 0x7f0803c2;
  public static int emoji_1f422 = 0x7f0803c3;
  public static int emoji_1f423 = 0x7f0803c4;
  public static int emoji_1f424 = 0x7f0803c5;
  public static int emoji_1f425 = 0x7f0803c6;
  public static int emoji_1f426 = 0x7f0803c7;
  public static int emoji_1f427 = 0x7f0803c8;
  public static int emoji_1f428 = 0x7f0803c9;
  public static int emoji_1f429 = 0x7f0803ca;
  public static int emoji_1f42a = 0x7f0803cb;
  public static int emoji_1f42b = 0x7f0803cc;
  public static int emoji_1f42c = 0x7f0803cd;
  public static int emoji_1f42d = 0x7f0803ce;
  public static int emoji_1f42e = 0x7f0803cf;
  public static int emoji_1f42f = 0x7f0803d0;
  public static int emoji_1f430 = 0x7f0803d1;
  public static int emoji_1f431 = 0x7f0803d2;
  public static int emoji_1f432 = 0x7f0803d3;
  public static int emoji_1f433 = 0x7f0803d4;
  public static int emoji_1f434 = 0x7f0803d5;
  public static int emoji_1f435 = 0x7f0803d6;
  public static int emoji_1f436 = 0x7f0803d7;
  public static int emoji_1f437 = 0x7f0803d8;
  public static int emoji_1f438 = 0x7f0803d9;
  public static int emoji_1f439 = 0x7f0803da;
  public static int emoji_1f43a = 0x7f0803db;
  public static int emoji_1f43b = 0x7f0803dc;
  public static int emoji_1f43c = 0x7f0803dd;
  public static int emoji_1f43d = 0x7f0803de;
  public static int emoji_1f43e = 0x7f0803df;
  /**
   * Neither emoji_1f43f nor emoji_1f441 is declared, so this field and the next two take
   * 0x7f0803e0, 0x7f0803e1 and 0x7f0803e2 with no space left between them.
   */
  public static int emoji_1f440 = 0x7f0803e0;
  public static int emoji_1f442 = 0x7f0803e1;
  public static int emoji_1f443 = 0x7f0803e2;
  public static int emoji_1f444 = 0x7f0803e3;
  public static int emoji_1f445 = 0x7f0803e4;
  public static int emoji_1f446 = 0x7f0803e5;
  public static int emoji_1f447 = 0x7f0803e6;
  public static int emoji_1f448 = 0x7f0803e7;
  public static int emoji_1f449 = 0x7f0803e8;
  public static int emoji_1f44a = 0x7f0803e9;
  public static int emoji_1f44b = 0x7f0803ea;
  public static int emoji_1f44c = 0x7f0803eb;
  public static int emoji_1f44d = 0x7f0803ec;
  public static int emoji_1f44e = 0x7f0803ed;
  public static int emoji_1f44f = 0x7f0803ee;
  public static int emoji_1f450 = 0x7f0803ef;
  public static int emoji_1f451 = 0x7f0803f0;
  public static int emoji_1f452 = 0x7f0803f1;
  public static int emoji_1f453 = 0x7f0803f2;
  public static int emoji_1f454 = 0x7f0803f3;
  public static int emoji_1f455 = 0x7f0803f4;
  public static int emoji_1f456 = 0x7f0803f5;
  public static int emoji_1f457 = 0x7f0803f6;
  public static int emoji_1f458 = 0x7f0803f7;
  public static int emoji_1f459 = 0x7f0803f8;
  public static int emoji_1f45a = 0x7f0803f9;
  public static int emoji_1f45b = 0x7f0803fa;
  public static int emoji_1f45c = 0x7f0803fb;
  public static int emoji_1f45d = 0x7f0803fc;
  public static int emoji_1f45e = 0x7f0803fd;
  public static int emoji_1f45f = 0x7f0803fe;
  public static int emoji_1f460 = 0x7f0803ff;
  /**
   * This is only a carry from 0x7f0803ff to 0x7f080400, not a break in the sequence. The next
   * field is still exactly one higher.
   */
  public static int emoji_1f461 = 0x7f080400;
  public static int emoji_1f462 = 0x7f080401;
  public static int emoji_1f463 = 0x7f080402;
  public static int emoji_1f464 = 0x7f080403;
  public static int emoji_1f465 = 0x7f080404;
  public static int emoji_1f466 = 0x7f080405;
  public static int emoji_1f467 = 0x7f080406;
  public static int emoji_1f468 = 0x7f080407;
  /**
   * The fields are in plain string order of their names, not numeric order. A name sorts right
   * after its own prefix, so emoji_1f468 is followed by the longer names that begin with it before
   * emoji_1f469. The ids follow that same order.
   */
  public static int emoji_1f468_200d_1f33e = 0x7f080408;
  public static int emoji_1f468_200d_1f373 = 0x7f080409;
  public static int emoji_1f468_200d_1f393 = 0x7f08040a;
  public static int emoji_1f468_200d_1f3a4 = 0x7f08040b;
  public static int emoji_1f468_200d_1f3a8 = 0x7f08040c;
  public static int emoji_1f468_200d_1f3eb = 0x7f08040d;
  public static int emoji_1f468_200d_1f3ed = 0x7f08040e;
  public static int emoji_1f468_200d_1f466 = 0x7f08040f;
  /**
   * The longer name sits between emoji_1f468_200d_1f466 and emoji_1f468_200d_1f467 because of
   * string order, so its id lies between theirs: 0x7f08040f, 0x7f080410, 0x7f080411.
   */
  public static int emoji_1f468_200d_1f466_200d_1f466 = 0x7f080410;
  public static int emoji_1f468_200d_1f467 = 0x7f080411;
  public static int emoji_1f468_200d_1f467_200d_1f466 = 0x7f080412;
  public static int emoji_1f468_200d_1f467_200d_1f467 = 0x7f080413;
  public static int emoji_1f468_200d_1f468_200d_1f466 = 0x7f080414;
  public static int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f080415;
  public static int emoji_1f468_200d_1f468_200d_1f467 = 0x7f080416;
  public static int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f080417;
  public static int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f080418;
  public static int emoji_1f468_200d_1f469_200d_1f466 = 0x7f080419;
  public static int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f08041a;
  public static int emoji_1f468_200d_1f469_200d_1f467 = 0x7f08041b;
  public static int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f08041c;
  public static int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f08041d;
  /**
   * The letter digits sort after the numeric ones at the same position, so 1f4bb comes after every
   * 1f469 name above it. Its id therefore follows 0x7f08041d.
   */
  public static int emoji_1f468_200d_1f4bb = 0x7f08041e;
  public static int emoji_1f468_200d_1f4bc = 0x7f08041f;
  public static int emoji_1f468_200d_1f527 = 0x7f080420;
  public static int emoji_1f468_200d_1f52c = 0x7f080421;
  public static int emoji_1f468_200d_1f680 = 0x7f080422;
  public static int emoji_1f468_200d_1f692 = 0x7f080423;
  /**
   * Names whose fourth part begins with 2 sort after every part beginning with 1f, which is why
   * these come after emoji_1f468_200d_1f692.
   */
  public static int emoji_1f468_200d_2695_fe0f = 0x7f080424;
  public static int emoji_1f468_200d_2696_fe0f = 0x7f080425;
  public static int emoji_1f468_200d_2708_fe0f = 0x7f080426;
  public static int emoji_1f468_200d_2764_fe0f_200d_1f468 = 0x7f080427;
  public static int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f080428;
  public static int emoji_1f469 = 0x7f080429;
  public static int emoji_1f469_200d_1f33e = 0x7f08042a;
  public static int emoji_1f469_200d_1f373 = 0x7f08042b;
  public static int emoji_1f469_200d_1f393 = 0x7f08042c;
  public static int emoji_1f469_200d_1f3a4 = 0x7f08042d;
  public static int emoji_1f469_200d_1f3a8 = 0x7f08042e;
  public static int emoji_1f469_200d_1f3eb = 0x7f08042f;
  public static int emoji_1f469_200d_1f3ed = 0x7f080430;
  public static int emoji_1f469_200d_1f466 = 0x7f080431;
  public static int emoji_1f469_200d_1f466_200d_1f466 = 0x7f080432;
  public static int emoji_1f469_200d_1f467 = 0x7f080433;
  public static int emoji_1f469_200d_1f467_200d_1f466 = 0x7f080434;
  public static int emoji_1f469_200d_1f467_200d_1f467 = 0x7f080435;
  public static int emoji_1f469_200d_1f469_200d_1f466 = 0x7f080436;
  public static int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f080437;
  public static int emoji_1f469_200d_1f469_200d_1f467 = 0x7f080438;
  public static int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f080439;
  public static int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f08043a;
  public static int emoji_1f469_200d_1f4bb = 0x7f08043b;
  public static int emoji_1f469_200d_1f4bc = 0x7f08043c;
  public static int emoji_1f469_200d_1f527 = 0x7f08043d;
  public static int emoji_1f469_200d_1f52c = 0x7f08043e;
  public static int emoji_1f469_200d_1f680 = 0x7f08043f;
  public static int emoji_1f469_200d_1f692 = 0x7f080440;
  public static int emoji_1f469_200d_2695_fe0f = 0x7f080441;
  public static int emoji_1f469_200d_2696_fe0f = 0x7f080442;
  public static int emoji_1f469_200d_2708_fe0f = 0x7f080443;
  public static int emoji_1f469_200d_2764_fe0f_200d_1f468 = 0x7f080444;
  public static int emoji_1f469_200d_2764_fe0f_200d_1f469 = 0x7f080445;
  public static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f080446;
  public static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f080447;
  /**
   * No emoji_1f46a field exists. This id is one above the last emoji_1f469 entry, 0x7f080447.
   */
  public static int emoji_1f46b = 0x7f080448;
  public static int emoji_1f46c = 0x7f080449;
  public static int emoji_1f46d = 0x7f08044a;
  public static int emoji_1f46e_200d_2640_fe0f = 0x7f08044b;
  public static int emoji_1f46e_200d_2642_fe0f = 0x7f08044c;
  public static int emoji_1f46f_200d_2640_fe0f = 0x7f08044d;
  public static int emoji_1f46f_200d_2642_fe0f = 0x7f08044e;
  public static int emoji_1f470 = 0x7f08044f;
  public static int emoji_1f471_200d_2640_fe0f = 0x7f080450;
  public static int emoji_1f471_200d_2642_fe0f = 0x7f080451;
  public static int emoji_1f472 = 0x7f080452;
  public static int emoji_1f473_200d_2640_fe0f = 0x7f080453;
  public static int emoji_1f473_200d_2642_fe0f = 0x7f080454;
  public static int emoji_1f474 = 0x7f080455;
  public static int emoji_1f475 = 0x7f080456;
  public static int emoji_1f476 = 0x7f080457;
  public static int emoji_1f477_200d_2640_fe0f = 0x7f080458;
  public static int emoji_1f477_200d_2642_fe0f = 0x7f080459;
  public static int emoji_1f478 = 0x7f08045a;
  public static int emoji_1f479 = 0x7f08045b;
  public static int emoji_1f47a = 0x7f08045c;
  public static int emoji_1f47b = 0x7f08045d;
  public static int emoji_1f47c = 0x7f08045e;
  public static int emoji_1f47d = 0x7f08045f;
  public static int emoji_1f47e = 0x7f080460;
  public static int emoji_1f47f = 0x7f080461;
  public static int emoji_1f480 = 0x7f080462;
  public static int emoji_1f481_200d_2640_fe0f = 0x7f080463;
  public static int emoji_1f481_200d_2642_fe0f = 0x7f080464;
  public static int emoji_1f482_200d_2640_fe0f = 0x7f080465;
  public static int emoji_1f482_200d_2642_fe0f = 0x7f080466;
  public static int emoji_1f483 = 0x7f080467;
  public static int emoji_1f484 = 0x7f080468;
  public static int emoji_1f485 = 0x7f080469;
  public static int emoji_1f486_200d_2640_fe0f = 0x7f08046a;
  public static int emoji_1f486_200d_2642_fe0f = 0x7f08046b;
  public static int emoji_1f487_200d_2640_fe0f = 0x7f08046c;
  /**
   * This is the final id in the block, 0x7f08046d, so the highest entry index declared here is
   * 0x046d.
   */
  public static int emoji_1f487_200d_2642_fe0f = 0x7f08046d;
}
