// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which no registry reached
// here serves: it keeps the whole picture, writing the source image to the destination uri, and
// answers RESULT_OK with the output uri, or UCrop.RESULT_ERROR with the error.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            requireNotNull(input) { "No input uri" }
            requireNotNull(output) { "No output uri" }
            contentResolver.openInputStream(input).use { source ->
                requireNotNull(source) { "Cannot read $input" }
                contentResolver.openOutputStream(output).use { target ->
                    requireNotNull(target) { "Cannot write $output" }
                    source.copyTo(target)
                }
            }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }
}
