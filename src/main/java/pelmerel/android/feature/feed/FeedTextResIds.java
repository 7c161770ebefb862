/*
 * Holds 168 int constants in named groups, one for each lowercase and each uppercase letter, each
 * with a base member and members suffixed 0 and 1, plus a member suffixed 2 for lowercase A
 * through L. Read in the order base, 0, 1, 2 and, within each suffix, lowercase A to Z then
 * uppercase A to Z, the values strictly increase, so no two constants share a value. Each is a
 * compile-time constant, so the compiler copies its value into every class that reads it.
 */
package pelmerel.android.feature.feed;

/**
 * Declared final, so no subclass can add members to the table.
 */
public final class FeedTextResIds {
    /**
     * The base members run from lowercase A up to uppercase Z in increasing value; resUpperZ is
     * 2131952868 and resLowerA0 is exactly one above it at 2131952869.
     */
    public final static int resLowerA = 2131951748;
    /**
     * Suffix 0 members form the second run in the ordering, ending with resUpperZ0 at 2131953545,
     * one below resLowerA1.
     */
    public final static int resLowerA0 = 2131952869;
    /**
     * Suffix 1 members form the third run, ending with resUpperZ1 at 2131954013, one below
     * resLowerA2.
     */
    public final static int resLowerA1 = 2131953546;
    /**
     * Suffix 2 exists only for lowercase A through L, running from 2131954014 here to 2131954057
     * at resLowerL2.
     */
    public final static int resLowerA2 = 2131954014;

    /**
     * Being constant variables, these values can serve as case labels in a switch.
     */
    public final static int resLowerB = 2131951755;
    public final static int resLowerB0 = 2131952870;
    public final static int resLowerB1 = 2131953549;
    public final static int resLowerB2 = 2131954015;

    /**
     * Values within a run are not always consecutive: resLowerC is 2131951762 while resLowerB is
     * 2131951755, a gap of 7.
     */
    public final static int resLowerC = 2131951762;
    public final static int resLowerC0 = 2131952872;
    public final static int resLowerC1 = 2131953550;
    public final static int resLowerC2 = 2131954016;

    public final static int resLowerD = 2131951763;
    public final static int resLowerD0 = 2131952873;
    public final static int resLowerD1 = 2131953605;
    public final static int resLowerD2 = 2131954019;

    public final static int resLowerE = 2131951764;
    public final static int resLowerE0 = 2131952874;
    public final static int resLowerE1 = 2131953612;
    public final static int resLowerE2 = 2131954020;

    public final static int resLowerF = 2131951765;
    public final static int resLowerF0 = 2131952875;
    public final static int resLowerF1 = 2131953613;
    public final static int resLowerF2 = 2131954021;

    public final static int resLowerG = 2131951766;
    public final static int resLowerG0 = 2131952878;
    public final static int resLowerG1 = 2131953614;
    public final static int resLowerG2 = 2131954022;

    public final static int resLowerH = 2131951767;
    public final static int resLowerH0 = 2131952932;
    public final static int resLowerH1 = 2131953615;
    public final static int resLowerH2 = 2131954023;

    public final static int resLowerI = 2131951769;
    public final static int resLowerI0 = 2131952933;
    public final static int resLowerI1 = 2131953616;
    public final static int resLowerI2 = 2131954024;


    public final static int resLowerJ = 2131951770;
    public final static int resLowerJ0 = 2131952935;
    public final static int resLowerJ1 = 2131953617;
    public final static int resLowerJ2 = 2131954025;

    /**
     * resLowerK jumps to 2131951807 from resLowerJ at 2131951770, a gap of 37, while keeping the
     * same four-member pattern.
     */
    public final static int resLowerK = 2131951807;
    public final static int resLowerK0 = 2131952936;
    public final static int resLowerK1 = 2131953618;
    public final static int resLowerK2 = 2131954029;

    public final static int resLowerL = 2131951808;
    public final static int resLowerL0 = 2131952966;
    public final static int resLowerL1 = 2131953619;
    public final static int resLowerL2 = 2131954057;

    /**
     * From M on the lowercase groups stop at suffix 1; no suffix 2 member exists for M through Z.
     */
    public final static int resLowerM = 2131952247;
    public final static int resLowerM0 = 2131953172;
    public final static int resLowerM1 = 2131953706;

    public final static int resLowerN = 2131952314;
    public final static int resLowerN0 = 2131953173;
    public final static int resLowerN1 = 2131953707;

    /**
     * Groups from O through Z follow one another without separating blank lines but keep the base,
     * 0 and 1 pattern.
     */
    public final static int resLowerO = 2131952315;
    public final static int resLowerO0 = 2131953174;
    public final static int resLowerO1 = 2131953817;
    public final static int resLowerP = 2131952383;
    public final static int resLowerP0 = 2131953175;
    public final static int resLowerP1 = 2131953818;
    public final static int resLowerQ = 2131952499;
    public final static int resLowerQ0 = 2131953176;
    public final static int resLowerQ1 = 2131953819;
    public final static int resLowerR = 2131952500;
    public final static int resLowerR0 = 2131953197;
    public final static int resLowerR1 = 2131953820;
    public final static int resLowerS = 2131952501;
    public final static int resLowerS0 = 2131953198;
    public final static int resLowerS1 = 2131953845;
    public final static int resLowerT = 2131952507;
    public final static int resLowerT0 = 2131953210;
    public final static int resLowerT1 = 2131953846;
    public final static int resLowerU = 2131952522;
    public final static int resLowerU0 = 2131953245;
    public final static int resLowerU1 = 2131953848;
    public final static int resLowerV = 2131952525;
    public final static int resLowerV0 = 2131953262;
    public final static int resLowerV1 = 2131953851;
    public final static int resLowerW = 2131952541;
    public final static int resLowerW0 = 2131953263;
    public final static int resLowerW1 = 2131953852;
    public final static int resLowerX = 2131952777;
    public final static int resLowerX0 = 2131953264;
    public final static int resLowerX1 = 2131953853;
    public final static int resLowerY = 2131952788;
    public final static int resLowerY0 = 2131953265;
    public final static int resLowerY1 = 2131953883;
    public final static int resLowerZ = 2131952825;
    public final static int resLowerZ0 = 2131953266;
    public final static int resLowerZ1 = 2131953891;

    /**
     * Uppercase groups continue each run straight after lowercase Z: resUpperA is 2131952826, one
     * above resLowerZ at 2131952825.
     */
    public final static int resUpperA = 2131952826;
    public final static int resUpperA0 = 2131953267;
    public final static int resUpperA1 = 2131953933;

    public final static int resUpperB = 2131952829;
    public final static int resUpperB0 = 2131953268;
    public final static int resUpperB1 = 2131953936;

    public final static int resUpperC = 2131952830;
    public final static int resUpperC0 = 2131953269;
    public final static int resUpperC1 = 2131953937;

    public final static int resUpperD = 2131952831;
    public final static int resUpperD0 = 2131953270;
    public final static int resUpperD1 = 2131953940;

    public final static int resUpperE = 2131952832;
    public final static int resUpperE0 = 2131953271;
    public final static int resUpperE1 = 2131953941;

    public final static int resUpperF = 2131952835;
    public final static int resUpperF0 = 2131953272;
    public final static int resUpperF1 = 2131953942;

    public final static int resUpperG = 2131952836;
    public final static int resUpperG0 = 2131953273;
    public final static int resUpperG1 = 2131953943;

    public final static int resUpperH = 2131952837;
    public final static int resUpperH0 = 2131953275;
    public final static int resUpperH1 = 2131953944;

    public final static int resUpperI = 2131952841;
    public final static int resUpperI0 = 2131953292;
    public final static int resUpperI1 = 2131953945;

    public final static int resUpperJ = 2131952842;
    public final static int resUpperJ0 = 2131953293;
    public final static int resUpperJ1 = 2131953948;

    public final static int resUpperK = 2131952844;
    public final static int resUpperK0 = 2131953319;
    public final static int resUpperK1 = 2131953949;

    public final static int resUpperL = 2131952845;
    public final static int resUpperL0 = 2131953320;
    public final static int resUpperL1 = 2131953950;

    public final static int resUpperM = 2131952848;
    public final static int resUpperM0 = 2131953324;
    public final static int resUpperM1 = 2131953951;

    public final static int resUpperN = 2131952849;
    public final static int resUpperN0 = 2131953341;
    public final static int resUpperN1 = 2131953952;

    public final static int resUpperO = 2131952851;
    public final static int resUpperO0 = 2131953343;
    public final static int resUpperO1 = 2131953959;

    public final static int resUpperP = 2131952855;
    public final static int resUpperP0 = 2131953344;
    public final static int resUpperP1 = 2131953960;

    public final static int resUpperQ = 2131952857;
    public final static int resUpperQ0 = 2131953345;
    public final static int resUpperQ1 = 2131953962;

    public final static int resUpperR = 2131952858;
    public final static int resUpperR0 = 2131953347;
    public final static int resUpperR1 = 2131953963;

    public final static int resUpperS = 2131952859;
    public final static int resUpperS0 = 2131953349;
    public final static int resUpperS1 = 2131953964;

    public final static int resUpperT = 2131952860;
    public final static int resUpperT0 = 2131953350;
    public final static int resUpperT1 = 2131953996;

    public final static int resUpperU = 2131952861;
    public final static int resUpperU0 = 2131953351;
    public final static int resUpperU1 = 2131953997;

    public final static int resUpperV = 2131952862;
    public final static int resUpperV0 = 2131953434;
    public final static int resUpperV1 = 2131953998;

    public final static int resUpperW = 2131952865;
    public final static int resUpperW0 = 2131953439;
    public final static int resUpperW1 = 2131953999;

    public final static int resUpperX = 2131952866;
    public final static int resUpperX0 = 2131953440;
    public final static int resUpperX1 = 2131954005;

    public final static int resUpperY = 2131952867;
    public final static int resUpperY0 = 2131953441;
    public final static int resUpperY1 = 2131954012;

    public final static int resUpperZ = 2131952868;
    public final static int resUpperZ0 = 2131953545;
    /**
     * As with every constant here, changing this value requires recompiling each class that reads
     * it, because the old value was copied into them.
     */
    public final static int resUpperZ1 = 2131954013;
}
