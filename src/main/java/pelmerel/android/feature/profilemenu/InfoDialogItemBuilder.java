/*
 * Chained setter contract for the info dialog row; InfoDialogItemBindingModel implements each
 * method by returning itself.
 */
package pelmerel.android.feature.profilemenu;

public interface InfoDialogItemBuilder {
    InfoDialogItemBuilder iconRes(Integer iconRes);

    InfoDialogItemBuilder infoRes(Integer infoRes);

    InfoDialogItemBuilder infoText(String infoText);

    InfoDialogItemBuilder idText(CharSequence id);

    InfoDialogItemBuilder titleRes(Integer titleRes);
}
