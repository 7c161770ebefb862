/*
 * The closed set of taps the About list can report.
 */
package pelmerel.android.feature.profilemenu.about

internal sealed class AboutPelmerelEvent {
    object AboutClicked : AboutPelmerelEvent()
    object NoticeSheetClicked : AboutPelmerelEvent()
}
