package de.valvidex.render;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant.
 * Callers copy the value into their own class files, so a changed value reaches them only after
 * they are recompiled too.
 */
public final class ViewIds {
    /**
     * The capital-letter groups run in numeric order from A to Z within each suffix. For example,
     * viewCapA is 0x7f0a0130, viewCapB is 0x7f0a0157 and viewCapZ is 0x7f0a0212.
     */
    public static final int viewCapA = 0x7f0a0130;
    /**
     * Each suffix digit starts a higher band. viewCapZ is 0x7f0a0212, viewLowA0 is 0x7f0a0224 and
     * viewCapA0 is 0x7f0a0321, so the order climbs from the plain names through 0 up to 5.
     */
    public static final int viewCapA0 = 0x7f0a0321;
    public static final int viewCapA1 = 0x7f0a0484;
    public static final int viewCapA2 = 0x7f0a0516;
    public static final int viewCapA3 = 0x7f0a06ac;
    public static final int viewCapA4 = 0x7f0a07b5;
    /**
     * Suffix 5 is the last capital band, running from 0x7f0a0974 up to viewCapZ5 at 0x7f0a09ba. No
     * capital letter has a suffix-6 field.
     */
    public static final int viewCapA5 = 0x7f0a0974;
    public static final int viewCapB = 0x7f0a0157;
    public static final int viewCapB0 = 0x7f0a032c;
    public static final int viewCapB1 = 0x7f0a0485;
    public static final int viewCapB2 = 0x7f0a0518;
    public static final int viewCapB3 = 0x7f0a06ad;
    public static final int viewCapB4 = 0x7f0a07b6;
    public static final int viewCapB5 = 0x7f0a097d;
    public static final int viewCapC = 0x7f0a0158;
    public static final int viewCapC0 = 0x7f0a032d;
    public static final int viewCapC1 = 0x7f0a0486;
    public static final int viewCapC2 = 0x7f0a0522;
    public static final int viewCapC3 = 0x7f0a06bc;
    public static final int viewCapC4 = 0x7f0a07b7;
    public static final int viewCapC5 = 0x7f0a09a0;
    public static final int viewCapD = 0x7f0a0159;
    public static final int viewCapD0 = 0x7f0a032e;
    public static final int viewCapD1 = 0x7f0a0489;
    public static final int viewCapD2 = 0x7f0a056b;
    public static final int viewCapD3 = 0x7f0a06c4;
    public static final int viewCapD4 = 0x7f0a07b8;
    public static final int viewCapD5 = 0x7f0a09a1;
    public static final int viewCapE = 0x7f0a015a;
    public static final int viewCapE0 = 0x7f0a034c;
    public static final int viewCapE1 = 0x7f0a0498;
    public static final int viewCapE2 = 0x7f0a056d;
    public static final int viewCapE3 = 0x7f0a06ca;
    public static final int viewCapE4 = 0x7f0a07bb;
    public static final int viewCapE5 = 0x7f0a09a2;
    public static final int viewCapF = 0x7f0a015c;
    public static final int viewCapF0 = 0x7f0a0355;
    public static final int viewCapF1 = 0x7f0a0499;
    public static final int viewCapF2 = 0x7f0a056e;
    public static final int viewCapF3 = 0x7f0a06cc;
    public static final int viewCapF4 = 0x7f0a07bc;
    public static final int viewCapF5 = 0x7f0a09a3;
    public static final int viewCapG = 0x7f0a0170;
    public static final int viewCapG0 = 0x7f0a036d;
    public static final int viewCapG1 = 0x7f0a049a;
    public static final int viewCapG2 = 0x7f0a056f;
    public static final int viewCapG3 = 0x7f0a06cd;
    public static final int viewCapG4 = 0x7f0a07bd;
    public static final int viewCapG5 = 0x7f0a09a4;
    public static final int viewCapH = 0x7f0a0178;
    public static final int viewCapH0 = 0x7f0a039b;
    public static final int viewCapH1 = 0x7f0a049b;
    public static final int viewCapH2 = 0x7f0a0572;
    public static final int viewCapH3 = 0x7f0a06cf;
    public static final int viewCapH4 = 0x7f0a07be;
    public static final int viewCapH5 = 0x7f0a09a5;
    public static final int viewCapI = 0x7f0a017b;
    public static final int viewCapI0 = 0x7f0a03ce;
    public static final int viewCapI1 = 0x7f0a049c;
    public static final int viewCapI2 = 0x7f0a0587;
    public static final int viewCapI3 = 0x7f0a06d4;
    public static final int viewCapI4 = 0x7f0a07bf;
    public static final int viewCapI5 = 0x7f0a09a6;
    public static final int viewCapJ = 0x7f0a017c;
    public static final int viewCapJ0 = 0x7f0a03db;
    public static final int viewCapJ1 = 0x7f0a049e;
    public static final int viewCapJ2 = 0x7f0a0588;
    public static final int viewCapJ3 = 0x7f0a06d9;
    public static final int viewCapJ4 = 0x7f0a07db;
    public static final int viewCapJ5 = 0x7f0a09a7;
    public static final int viewCapK = 0x7f0a018f;
    public static final int viewCapK0 = 0x7f0a03dd;
    public static final int viewCapK1 = 0x7f0a049f;
    public static final int viewCapK2 = 0x7f0a0589;
    public static final int viewCapK3 = 0x7f0a06da;
    public static final int viewCapK4 = 0x7f0a07dc;
    public static final int viewCapK5 = 0x7f0a09ab;
    public static final int viewCapL = 0x7f0a0199;
    public static final int viewCapL0 = 0x7f0a03de;
    public static final int viewCapL1 = 0x7f0a04a0;
    public static final int viewCapL2 = 0x7f0a058a;
    public static final int viewCapL3 = 0x7f0a06db;
    public static final int viewCapL4 = 0x7f0a07e1;
    public static final int viewCapL5 = 0x7f0a09ac;
    public static final int viewCapM = 0x7f0a019b;
    public static final int viewCapM0 = 0x7f0a03df;
    public static final int viewCapM1 = 0x7f0a04a1;
    public static final int viewCapM2 = 0x7f0a058c;
    public static final int viewCapM3 = 0x7f0a06f3;
    public static final int viewCapM4 = 0x7f0a081c;
    public static final int viewCapM5 = 0x7f0a09ad;
    public static final int viewCapN = 0x7f0a019d;
    public static final int viewCapN0 = 0x7f0a03e0;
    public static final int viewCapN1 = 0x7f0a04a2;
    public static final int viewCapN2 = 0x7f0a058d;
    public static final int viewCapN3 = 0x7f0a06f4;
    public static final int viewCapN4 = 0x7f0a081d;
    public static final int viewCapN5 = 0x7f0a09ae;
    public static final int viewCapO = 0x7f0a01ab;
    public static final int viewCapO0 = 0x7f0a03e2;
    public static final int viewCapO1 = 0x7f0a04a3;
    public static final int viewCapO2 = 0x7f0a058e;
    public static final int viewCapO3 = 0x7f0a06f5;
    public static final int viewCapO4 = 0x7f0a081e;
    public static final int viewCapO5 = 0x7f0a09af;
    public static final int viewCapP = 0x7f0a01ac;
    public static final int viewCapP0 = 0x7f0a03e3;
    public static final int viewCapP1 = 0x7f0a04a4;
    public static final int viewCapP2 = 0x7f0a058f;
    public static final int viewCapP3 = 0x7f0a06f6;
    public static final int viewCapP4 = 0x7f0a081f;
    public static final int viewCapP5 = 0x7f0a09b0;
    public static final int viewCapQ = 0x7f0a01ad;
    public static final int viewCapQ0 = 0x7f0a03e7;
    public static final int viewCapQ1 = 0x7f0a04a5;
    public static final int viewCapQ2 = 0x7f0a0590;
    public static final int viewCapQ3 = 0x7f0a06f7;
    public static final int viewCapQ4 = 0x7f0a0820;
    public static final int viewCapQ5 = 0x7f0a09b1;
    public static final int viewCapR = 0x7f0a01b5;
    public static final int viewCapR0 = 0x7f0a03fe;
    public static final int viewCapR1 = 0x7f0a04a6;
    public static final int viewCapR2 = 0x7f0a0591;
    public static final int viewCapR3 = 0x7f0a06f8;
    public static final int viewCapR4 = 0x7f0a0821;
    public static final int viewCapR5 = 0x7f0a09b2;
    public static final int viewCapS = 0x7f0a01b6;
    public static final int viewCapS0 = 0x7f0a03ff;
    public static final int viewCapS1 = 0x7f0a04a7;
    public static final int viewCapS2 = 0x7f0a0593;
    public static final int viewCapS3 = 0x7f0a06f9;
    public static final int viewCapS4 = 0x7f0a0822;
    public static final int viewCapS5 = 0x7f0a09b3;
    public static final int viewCapT = 0x7f0a01b7;
    public static final int viewCapT0 = 0x7f0a0400;
    public static final int viewCapT1 = 0x7f0a04a8;
    public static final int viewCapT2 = 0x7f0a0594;
    public static final int viewCapT3 = 0x7f0a06fa;
    public static final int viewCapT4 = 0x7f0a0823;
    public static final int viewCapT5 = 0x7f0a09b4;
    public static final int viewCapU = 0x7f0a01ba;
    public static final int viewCapU0 = 0x7f0a0402;
    public static final int viewCapU1 = 0x7f0a04a9;
    public static final int viewCapU2 = 0x7f0a05be;
    public static final int viewCapU3 = 0x7f0a06fb;
    public static final int viewCapU4 = 0x7f0a0829;
    public static final int viewCapU5 = 0x7f0a09b5;
    public static final int viewCapV = 0x7f0a01c1;
    public static final int viewCapV0 = 0x7f0a0404;
    public static final int viewCapV1 = 0x7f0a04aa;
    public static final int viewCapV2 = 0x7f0a05c1;
    public static final int viewCapV3 = 0x7f0a06fc;
    public static final int viewCapV4 = 0x7f0a082a;
    public static final int viewCapV5 = 0x7f0a09b6;
    public static final int viewCapW = 0x7f0a01ce;
    public static final int viewCapW0 = 0x7f0a040f;
    public static final int viewCapW1 = 0x7f0a04ab;
    public static final int viewCapW2 = 0x7f0a05c3;
    public static final int viewCapW3 = 0x7f0a06fd;
    public static final int viewCapW4 = 0x7f0a082b;
    public static final int viewCapW5 = 0x7f0a09b7;
    public static final int viewCapX = 0x7f0a01cf;
    public static final int viewCapX0 = 0x7f0a0411;
    public static final int viewCapX1 = 0x7f0a04ac;
    public static final int viewCapX2 = 0x7f0a05c4;
    public static final int viewCapX3 = 0x7f0a06fe;
    public static final int viewCapX4 = 0x7f0a082e;
    public static final int viewCapX5 = 0x7f0a09b8;
    public static final int viewCapY = 0x7f0a0211;
    public static final int viewCapY0 = 0x7f0a0412;
    public static final int viewCapY1 = 0x7f0a04ad;
    public static final int viewCapY2 = 0x7f0a05c5;
    public static final int viewCapY3 = 0x7f0a06ff;
    public static final int viewCapY4 = 0x7f0a0834;
    public static final int viewCapY5 = 0x7f0a09b9;
    public static final int viewCapZ = 0x7f0a0212;
    public static final int viewCapZ0 = 0x7f0a0413;
    public static final int viewCapZ1 = 0x7f0a04ae;
    public static final int viewCapZ2 = 0x7f0a05c8;
    public static final int viewCapZ3 = 0x7f0a0712;
    public static final int viewCapZ4 = 0x7f0a085e;
    public static final int viewCapZ5 = 0x7f0a09ba;
    /**
     * The lower-case run without a suffix holds the smallest values in this class, from 0x7f0a0022
     * here to viewLowZ at 0x7f0a012f.
     */
    public static final int viewLowA = 0x7f0a0022;
    /**
     * The viewLow bands follow the same order as the viewCap bands, climbing with the letter
     * inside each suffix and with the suffix across bands. For example, viewLowA1 is 0x7f0a0417
     * and viewLowZ1 is 0x7f0a0482, the latter just below viewCapA1 at 0x7f0a0484.
     */
    public static final int viewLowA0 = 0x7f0a0224;
    public static final int viewLowA1 = 0x7f0a0417;
    public static final int viewLowA2 = 0x7f0a04af;
    public static final int viewLowA3 = 0x7f0a05d1;
    public static final int viewLowA4 = 0x7f0a0713;
    public static final int viewLowA5 = 0x7f0a0863;
    /**
     * Only the A and B lower-case groups carry a suffix 6, and no C6 through Z6 field exists. A
     * loop that builds field names from letter and digit must stop at 5 for the other letters.
     */
    public static final int viewLowA6 = 0x7f0a09bb;
    public static final int viewLowB = 0x7f0a00b3;
    public static final int viewLowB0 = 0x7f0a0225;
    public static final int viewLowB1 = 0x7f0a0418;
    public static final int viewLowB2 = 0x7f0a04bd;
    public static final int viewLowB3 = 0x7f0a05f8;
    public static final int viewLowB4 = 0x7f0a0714;
    public static final int viewLowB5 = 0x7f0a0879;
    public static final int viewLowB6 = 0x7f0a09bc;
    public static final int viewLowC = 0x7f0a00b5;
    public static final int viewLowC0 = 0x7f0a0226;
    public static final int viewLowC1 = 0x7f0a0429;
    public static final int viewLowC2 = 0x7f0a04be;
    public static final int viewLowC3 = 0x7f0a05fb;
    public static final int viewLowC4 = 0x7f0a0717;
    public static final int viewLowC5 = 0x7f0a0881;
    public static final int viewLowD = 0x7f0a00b9;
    public static final int viewLowD0 = 0x7f0a0228;
    public static final int viewLowD1 = 0x7f0a042a;
    public static final int viewLowD2 = 0x7f0a04d1;
    public static final int viewLowD3 = 0x7f0a0625;
    public static final int viewLowD4 = 0x7f0a0718;
    public static final int viewLowD5 = 0x7f0a08db;
    public static final int viewLowE = 0x7f0a00ba;
    public static final int viewLowE0 = 0x7f0a0229;
    public static final int viewLowE1 = 0x7f0a042d;
    public static final int viewLowE2 = 0x7f0a04e0;
    public static final int viewLowE3 = 0x7f0a0626;
    public static final int viewLowE4 = 0x7f0a0719;
    public static final int viewLowE5 = 0x7f0a08e0;
    public static final int viewLowF = 0x7f0a00bc;
    public static final int viewLowF0 = 0x7f0a022a;
    public static final int viewLowF1 = 0x7f0a0441;
    public static final int viewLowF2 = 0x7f0a04f5;
    public static final int viewLowF3 = 0x7f0a0627;
    public static final int viewLowF4 = 0x7f0a071a;
    public static final int viewLowF5 = 0x7f0a08e2;
    public static final int viewLowG = 0x7f0a00bd;
    public static final int viewLowG0 = 0x7f0a022b;
    public static final int viewLowG1 = 0x7f0a0446;
    public static final int viewLowG2 = 0x7f0a04f6;
    public static final int viewLowG3 = 0x7f0a0628;
    public static final int viewLowG4 = 0x7f0a071d;
    public static final int viewLowG5 = 0x7f0a08e7;
    public static final int viewLowH = 0x7f0a00be;
    public static final int viewLowH0 = 0x7f0a022c;
    public static final int viewLowH1 = 0x7f0a0449;
    public static final int viewLowH2 = 0x7f0a04f7;
    public static final int viewLowH3 = 0x7f0a0629;
    public static final int viewLowH4 = 0x7f0a071e;
    public static final int viewLowH5 = 0x7f0a08e9;
    public static final int viewLowI = 0x7f0a00bf;
    public static final int viewLowI0 = 0x7f0a0242;
    public static final int viewLowI1 = 0x7f0a044a;
    public static final int viewLowI2 = 0x7f0a04f9;
    public static final int viewLowI3 = 0x7f0a062c;
    public static final int viewLowI4 = 0x7f0a071f;
    public static final int viewLowI5 = 0x7f0a0908;
    public static final int viewLowJ = 0x7f0a00d3;
    public static final int viewLowJ0 = 0x7f0a02be;
    public static final int viewLowJ1 = 0x7f0a044b;
    public static final int viewLowJ2 = 0x7f0a04fa;
    public static final int viewLowJ3 = 0x7f0a063e;
    public static final int viewLowJ4 = 0x7f0a0721;
    public static final int viewLowJ5 = 0x7f0a090f;
    public static final int viewLowK = 0x7f0a00d4;
    public static final int viewLowK0 = 0x7f0a02bf;
    public static final int viewLowK1 = 0x7f0a044c;
    public static final int viewLowK2 = 0x7f0a04fb;
    public static final int viewLowK3 = 0x7f0a0640;
    public static final int viewLowK4 = 0x7f0a0724;
    public static final int viewLowK5 = 0x7f0a0910;
    public static final int viewLowL = 0x7f0a00d5;
    public static final int viewLowL0 = 0x7f0a02c0;
    public static final int viewLowL1 = 0x7f0a044d;
    public static final int viewLowL2 = 0x7f0a04fc;
    public static final int viewLowL3 = 0x7f0a0641;
    public static final int viewLowL4 = 0x7f0a0725;
    public static final int viewLowL5 = 0x7f0a093a;
    public static final int viewLowM = 0x7f0a00d6;
    public static final int viewLowM0 = 0x7f0a02c3;
    public static final int viewLowM1 = 0x7f0a044e;
    public static final int viewLowM2 = 0x7f0a04fe;
    public static final int viewLowM3 = 0x7f0a0642;
    public static final int viewLowM4 = 0x7f0a0726;
    public static final int viewLowM5 = 0x7f0a093c;
    public static final int viewLowN = 0x7f0a00d7;
    public static final int viewLowN0 = 0x7f0a02c4;
    public static final int viewLowN1 = 0x7f0a044f;
    public static final int viewLowN2 = 0x7f0a04ff;
    public static final int viewLowN3 = 0x7f0a0645;
    public static final int viewLowN4 = 0x7f0a0727;
    public static final int viewLowN5 = 0x7f0a0944;
    public static final int viewLowO = 0x7f0a00d8;
    public static final int viewLowO0 = 0x7f0a02c6;
    public static final int viewLowO1 = 0x7f0a0450;
    public static final int viewLowO2 = 0x7f0a0500;
    public static final int viewLowO3 = 0x7f0a0647;
    public static final int viewLowO4 = 0x7f0a078f;
    public static final int viewLowO5 = 0x7f0a0945;
    public static final int viewLowP = 0x7f0a00ed;
    public static final int viewLowP0 = 0x7f0a02c8;
    public static final int viewLowP1 = 0x7f0a0451;
    public static final int viewLowP2 = 0x7f0a0502;
    public static final int viewLowP3 = 0x7f0a0648;
    public static final int viewLowP4 = 0x7f0a0792;
    public static final int viewLowP5 = 0x7f0a0948;
    public static final int viewLowQ = 0x7f0a00f9;
    public static final int viewLowQ0 = 0x7f0a02c9;
    public static final int viewLowQ1 = 0x7f0a0452;
    public static final int viewLowQ2 = 0x7f0a0503;
    public static final int viewLowQ3 = 0x7f0a0656;
    public static final int viewLowQ4 = 0x7f0a0793;
    public static final int viewLowQ5 = 0x7f0a0949;
    public static final int viewLowR = 0x7f0a0104;
    public static final int viewLowR0 = 0x7f0a02d3;
    public static final int viewLowR1 = 0x7f0a0453;
    public static final int viewLowR2 = 0x7f0a0505;
    public static final int viewLowR3 = 0x7f0a066d;
    public static final int viewLowR4 = 0x7f0a0794;
    public static final int viewLowR5 = 0x7f0a094a;
    public static final int viewLowS = 0x7f0a0106;
    public static final int viewLowS0 = 0x7f0a02d9;
    public static final int viewLowS1 = 0x7f0a045d;
    public static final int viewLowS2 = 0x7f0a0506;
    public static final int viewLowS3 = 0x7f0a066f;
    public static final int viewLowS4 = 0x7f0a0795;
    public static final int viewLowS5 = 0x7f0a094b;
    public static final int viewLowT = 0x7f0a0108;
    public static final int viewLowT0 = 0x7f0a02ee;
    public static final int viewLowT1 = 0x7f0a045e;
    public static final int viewLowT2 = 0x7f0a0507;
    public static final int viewLowT3 = 0x7f0a0671;
    public static final int viewLowT4 = 0x7f0a079b;
    public static final int viewLowT5 = 0x7f0a094c;
    public static final int viewLowU = 0x7f0a0109;
    public static final int viewLowU0 = 0x7f0a02f2;
    public static final int viewLowU1 = 0x7f0a0460;
    public static final int viewLowU2 = 0x7f0a050a;
    public static final int viewLowU3 = 0x7f0a067b;
    public static final int viewLowU4 = 0x7f0a07a7;
    public static final int viewLowU5 = 0x7f0a094d;
    public static final int viewLowV = 0x7f0a010b;
    public static final int viewLowV0 = 0x7f0a02f3;
    public static final int viewLowV1 = 0x7f0a0464;
    public static final int viewLowV2 = 0x7f0a0510;
    public static final int viewLowV3 = 0x7f0a067c;
    public static final int viewLowV4 = 0x7f0a07ad;
    public static final int viewLowV5 = 0x7f0a094e;
    public static final int viewLowW = 0x7f0a0124;
    public static final int viewLowW0 = 0x7f0a02f7;
    public static final int viewLowW1 = 0x7f0a046a;
    public static final int viewLowW2 = 0x7f0a0511;
    public static final int viewLowW3 = 0x7f0a069f;
    public static final int viewLowW4 = 0x7f0a07ae;
    public static final int viewLowW5 = 0x7f0a094f;
    public static final int viewLowX = 0x7f0a0125;
    public static final int viewLowX0 = 0x7f0a02f9;
    public static final int viewLowX1 = 0x7f0a0471;
    public static final int viewLowX2 = 0x7f0a0512;
    public static final int viewLowX3 = 0x7f0a06a0;
    public static final int viewLowX4 = 0x7f0a07b2;
    public static final int viewLowX5 = 0x7f0a0954;
    public static final int viewLowY = 0x7f0a0127;
    public static final int viewLowY0 = 0x7f0a02fd;
    public static final int viewLowY1 = 0x7f0a0472;
    public static final int viewLowY2 = 0x7f0a0513;
    public static final int viewLowY3 = 0x7f0a06a3;
    public static final int viewLowY4 = 0x7f0a07b3;
    public static final int viewLowY5 = 0x7f0a095d;
    /**
     * viewLowZ at 0x7f0a012f is one below viewCapA at 0x7f0a0130, which closes the lowest band.
     */
    public static final int viewLowZ = 0x7f0a012f;
    public static final int viewLowZ0 = 0x7f0a0304;
    public static final int viewLowZ1 = 0x7f0a0482;
    public static final int viewLowZ2 = 0x7f0a0515;
    public static final int viewLowZ3 = 0x7f0a06a4;
    /**
     * viewLowZ4 at 0x7f0a07b4 is one below viewCapA4 at 0x7f0a07b5, so these two bands are
     * adjacent with no gap.
     */
    public static final int viewLowZ4 = 0x7f0a07b4;
    public static final int viewLowZ5 = 0x7f0a0967;
}
