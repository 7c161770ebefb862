/*
 * Activity result contract that opens the system content picker for a single PDF and returns the
 * chosen Uri, or null when the user cancels or no data comes back.
 */
package pelmerel.android.lib.filepicker.documentpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PdfPickContract : ActivityResultContract<Int, Uri?>() {

    /**
     * The Int input is ignored; every launch builds the same intent.
     */
    override fun createIntent(context: Context, ringtoneType: Int): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
    }

    override fun parseResult(resultCode: Int, result: Intent?): Uri? {
        // Both a RESULT_OK code and a non-null intent are required before data is returned.
        return if (result != null && resultCode == Activity.RESULT_OK) {
            result.data
        } else {
            null
        }
    }
}
