/*
 * Contract the preview activity calls on the shown fragment before going back.
 */
package pelmerel.android.feature.documentmanager.preview

interface PreviewBackHandler {
    fun prepareForBack(): Boolean
}
