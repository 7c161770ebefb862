/*
 * Which document types the picker offers; a false flag hides that row.
 */
package pelmerel.android.feature.documentmanager.feed.picker

data class DocumentTypePickerBottomSheetState(
        val canPickImma: Boolean,
        val canPickWorkingPermit: Boolean
)
