/*
 * Activity result contract that opens the system content chooser filtered to images and hands back
 * the raw result Intent. The input must be a Number, since createIntent casts it and any other
 * type fails there. parseResult ignores resultCode, so a cancelled pick returns whatever Intent
 * arrived, possibly null.
 */
package pelmerel.android.lib.filepicker.imagepicker

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * An activity result contract that implements an image picker.
 *
 * @param allowMultiple if multiple images can be picked
 */
internal class ImagePickerContract(
    private val allowMultiple: Boolean
) : ActivityResultContract<Any, Intent?>() {

    fun buildImagePickerIntent(context: Context, requestCode: Int): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).also { intent ->
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
    }

    override fun createIntent(context: Context, input: Any): Intent {
        return buildImagePickerIntent(context, (input as Number).toInt())
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return intent
    }
}
