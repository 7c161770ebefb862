/*
 * Closed set of file picker actions, letting a `when` over them be exhaustive.
 */
package pelmerel.android.lib.filepicker.events

sealed class FilePickerEvent {
    object OpenCamera : FilePickerEvent()
    object OpenGallery : FilePickerEvent()
    object OpenPdf : FilePickerEvent()
    object Unknown : FilePickerEvent()
}
