/*
 * Holds int view ids for the feed module as static constants, with no methods, no instances and no
 * required call order. The first two blocks assign literal values, while the last block copies
 * each value from the matching R.id field. A static final int set from a literal is a constant
 * variable, so Java copies its value into every class that reads it at compile time, and a changed
 * value reaches those readers only after they are recompiled.
 */
package pelmerel.android.feature.feed;

/**
 * Resource ids of the feed module, named by their value.
 */
public final class FeedIds {

    /**
     * Values in this block and the next are literals with no link to R.id, so regenerating
     * resources leaves them unchanged and keeping them equal to the ids used by layouts is up to
     * whoever edits this file. Declaration order carries no meaning because no initializer reads
     * another field.
     */
    public static final int id_7f0a0215 = 2131362325;
    public static final int id_7f0a062e = 2131363374;
    public static final int id_7f0a0978 = 2131364216;
    public static final int id_7f0a0239 = 2131362361;
    public static final int id_7f0a0634 = 2131363380;
    public static final int id_7f0a097d = 2131364221;
    public static final int id_7f0a023b = 2131362363;
    public static final int id_7f0a064e = 2131363406;
    public static final int id_7f0a023c = 2131362364;
    public static final int id_7f0a0651 = 2131363409;
    public static final int id_7f0a02b5 = 2131362485;
    public static final int id_7f0a0653 = 2131363411;
    public static final int id_7f0a02b6 = 2131362486;
    public static final int id_7f0a0669 = 2131363433;
    public static final int id_7f0a02e1 = 2131362529;
    public static final int id_7f0a0697 = 2131363479;
    public static final int id_7f0a02e4 = 2131362532;
    public static final int id_7f0a069b = 2131363483;
    public static final int id_7f0a02e6 = 2131362534;
    public static final int id_7f0a069c = 2131363484;
    public static final int id_7f0a02e7 = 2131362535;
    public static final int id_7f0a069d = 2131363485;
    public static final int id_7f0a0321 = 2131362593;
    public static final int id_7f0a069e = 2131363486;
    public static final int id_7f0a0325 = 2131362597;
    public static final int id_7f0a06c8 = 2131363528;
    public static final int id_7f0a034c = 2131362636;
    public static final int id_7f0a06e7 = 2131363559;
    public static final int id_7f0a037f = 2131362687;
    public static final int id_7f0a06e9 = 2131363561;
    public static final int id_7f0a038a = 2131362698;
    public static final int id_7f0a06ea = 2131363562;
    public static final int id_7f0a039c = 2131362716;
    public static final int id_7f0a06ed = 2131363565;
    public static final int id_7f0a03b3 = 2131362739;
    public static final int id_7f0a0704 = 2131363588;
    public static final int id_7f0a03b5 = 2131362741;
    public static final int id_7f0a073d = 2131363645;
    public static final int id_7f0a03ca = 2131362762;
    public static final int id_7f0a077e = 2131363710;
    public static final int id_7f0a03e5 = 2131362789;
    public static final int id_7f0a077f = 2131363711;
    public static final int id_7f0a03f7 = 2131362807;
    public static final int id_7f0a07e8 = 2131363816;
    public static final int id_7f0a03f9 = 2131362809;
    public static final int id_7f0a082c = 2131363884;
    public static final int id_7f0a0454 = 2131362900;
    public static final int id_7f0a0833 = 2131363891;
    public static final int id_7f0a0457 = 2131362903;
    public static final int id_7f0a0840 = 2131363904;
    public static final int id_7f0a0458 = 2131362904;
    public static final int id_7f0a0848 = 2131363912;
    public static final int id_7f0a0459 = 2131362905;
    public static final int id_7f0a0849 = 2131363913;

    /**
     * The blank line has no effect: this block is declared the same way as the one above, and its
     * constants can be moved, regrouped or extended in any order.
     */
    public static final int id_7f0a0057 = 2131361879;
    public static final int id_7f0a045a = 2131362906;
    public static final int id_7f0a084a = 2131363914;
    public static final int id_7f0a009c = 2131361948;
    public static final int id_7f0a045d = 2131362909;
    public static final int id_7f0a0864 = 2131363940;
    public static final int id_7f0a009d = 2131361949;
    public static final int id_7f0a0462 = 2131362914;
    public static final int id_7f0a088f = 2131363983;
    public static final int id_7f0a009e = 2131361950;
    public static final int id_7f0a0467 = 2131362919;
    public static final int id_7f0a0898 = 2131363992;
    public static final int id_7f0a00ca = 2131361994;
    public static final int id_7f0a0477 = 2131362935;
    public static final int id_7f0a089d = 2131363997;
    public static final int id_7f0a00ce = 2131361998;
    public static final int id_7f0a0482 = 2131362946;
    public static final int id_7f0a08a0 = 2131364000;
    public static final int id_7f0a00dd = 2131362013;
    public static final int id_7f0a0483 = 2131362947;
    public static final int id_7f0a08a1 = 2131364001;
    public static final int id_7f0a00de = 2131362014;
    public static final int id_7f0a0488 = 2131362952;
    public static final int id_7f0a08a2 = 2131364002;
    public static final int id_7f0a00ee = 2131362030;
    public static final int id_7f0a0496 = 2131362966;
    public static final int id_7f0a08a3 = 2131364003;
    public static final int id_7f0a0105 = 2131362053;
    public static final int id_7f0a04bf = 2131363007;
    public static final int id_7f0a08c3 = 2131364035;
    public static final int id_7f0a010c = 2131362060;
    public static final int id_7f0a04c0 = 2131363008;
    public static final int id_7f0a08c7 = 2131364039;
    public static final int id_7f0a0121 = 2131362081;
    public static final int id_7f0a04c4 = 2131363012;
    public static final int id_7f0a08c8 = 2131364040;
    public static final int id_7f0a0129 = 2131362089;
    public static final int id_7f0a04cf = 2131363023;
    public static final int id_7f0a08d5 = 2131364053;
    public static final int id_7f0a0131 = 2131362097;
    public static final int id_7f0a04d0 = 2131363024;
    public static final int id_7f0a08d9 = 2131364057;
    public static final int id_7f0a0161 = 2131362145;
    public static final int id_7f0a04f4 = 2131363060;
    public static final int id_7f0a08db = 2131364059;
    public static final int id_7f0a0178 = 2131362168;
    public static final int id_7f0a0537 = 2131363127;
    public static final int id_7f0a08e5 = 2131364069;
    public static final int id_7f0a017a = 2131362170;
    public static final int id_7f0a0556 = 2131363158;
    public static final int id_7f0a08e6 = 2131364070;
    public static final int id_7f0a017c = 2131362172;
    public static final int id_7f0a0557 = 2131363159;
    public static final int id_7f0a08e8 = 2131364072;
    public static final int id_7f0a0181 = 2131362177;
    public static final int id_7f0a055b = 2131363163;
    public static final int id_7f0a08f0 = 2131364080;
    public static final int id_7f0a0182 = 2131362178;
    public static final int id_7f0a0573 = 2131363187;
    public static final int id_7f0a08f2 = 2131364082;
    public static final int id_7f0a0195 = 2131362197;
    public static final int id_7f0a0574 = 2131363188;
    public static final int id_7f0a0965 = 2131364197;
    public static final int id_7f0a0196 = 2131362198;
    public static final int id_7f0a0575 = 2131363189;
    public static final int id_7f0a0966 = 2131364198;
    public static final int id_7f0a0198 = 2131362200;
    public static final int id_7f0a0592 = 2131363218;
    public static final int id_7f0a096c = 2131364204;
    public static final int id_7f0a01ae = 2131362222;
    public static final int id_7f0a05be = 2131363262;
    public static final int id_7f0a096d = 2131364205;
    public static final int id_7f0a01c5 = 2131362245;
    public static final int id_7f0a05ca = 2131363274;
    public static final int id_7f0a096e = 2131364206;
    public static final int id_7f0a0213 = 2131362323;
    public static final int id_7f0a0624 = 2131363364;
    public static final int id_7f0a0977 = 2131364215;

    // Names the feed code reads, joined to the resources of the same meaning.
    public static final int bottomLayout = R.id.bottomLayout;
    /**
     * Each alias holds whatever its R.id field holds, so unlike the literals above it follows
     * regenerated resources. It is a compile-time constant only if that R.id field is one;
     * otherwise it gets its value when FeedIds is first initialized.
     */
    public static final int buttonIcon = R.id.buttonIcon;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardImage = R.id.cardImage;
    public static final int contentLayout = R.id.contentLayout;
    public static final int divider = R.id.divider;
    public static final int footerLayout = R.id.footerLayout;
    public static final int guideline = R.id.guideline;
    public static final int headerLayout = R.id.headerLayout;
    public static final int infoText = R.id.infoText;
    public static final int overlayView = R.id.overlayView;
    /**
     * pager and viewPager read separate R.id fields, as do tabLayout and screenTabLayout, so
     * whether a pair holds the same id depends only on those fields.
     */
    public static final int pager = R.id.pager;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int retryButton = R.id.retryButton;
    public static final int screenTabLayout = R.id.screenTabLayout;
    public static final int searchField = R.id.searchField;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int subtitleView = R.id.subtitleView;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tertiaryButton = R.id.tertiaryButton;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
    public static final int viewPager = R.id.viewPager;
}
