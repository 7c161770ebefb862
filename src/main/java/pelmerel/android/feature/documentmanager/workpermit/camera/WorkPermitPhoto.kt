/*
 * Pairs a work permit photo file with its integer index.
 */
package pelmerel.android.feature.documentmanager.workpermit.camera

import java.io.File

data class WorkPermitPhoto(
    val index: Int,
    val photo: File
)
