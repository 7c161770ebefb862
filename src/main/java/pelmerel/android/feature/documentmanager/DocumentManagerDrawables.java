/*
 * Gives each of four prefixes, eat, fiktionsbescheinigung, sticker and zusatzblatt, one constant
 * each for Back, Do, DoNot and Front. A shared instruction icon brings the count to seventeen
 * fields, each copying one R.drawable id.
 */
package pelmerel.android.feature.documentmanager;

/**
 * Drawables of the work-permit screens (photo samples and instruction icon), under the names their code reads.
 */
public final class DocumentManagerDrawables {

    private DocumentManagerDrawables() {
    }

    /**
     * Each field name is its drawable name without the work_permit_ prefix, in camel case, so
     * eatDoNot maps to work_permit_eat_do_not.
     */
    public static final int eatBack = R.drawable.work_permit_eat_back;
    public static final int eatDo = R.drawable.work_permit_eat_do;
    public static final int eatDoNot = R.drawable.work_permit_eat_do_not;
    public static final int eatFront = R.drawable.work_permit_eat_front;
    public static final int fiktionsbescheinigungBack = R.drawable.work_permit_fiktionsbescheinigung_back;
    public static final int fiktionsbescheinigungDo = R.drawable.work_permit_fiktionsbescheinigung_do;
    public static final int fiktionsbescheinigungDoNot = R.drawable.work_permit_fiktionsbescheinigung_do_not;
    public static final int fiktionsbescheinigungFront = R.drawable.work_permit_fiktionsbescheinigung_front;
    /**
     * The only field outside the four prefix groups.
     */
    public static final int instructionIcon = R.drawable.work_permit_instruction_icon;
    public static final int stickerBack = R.drawable.work_permit_sticker_back;
    public static final int stickerDo = R.drawable.work_permit_sticker_do;
    public static final int stickerDoNot = R.drawable.work_permit_sticker_do_not;
    public static final int stickerFront = R.drawable.work_permit_sticker_front;
    public static final int zusatzblattBack = R.drawable.work_permit_zusatzblatt_back;
    public static final int zusatzblattDo = R.drawable.work_permit_zusatzblatt_do;
    public static final int zusatzblattDoNot = R.drawable.work_permit_zusatzblatt_do_not;
    public static final int zusatzblattFront = R.drawable.work_permit_zusatzblatt_front;
}
