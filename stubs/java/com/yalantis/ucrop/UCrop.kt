// Stand-in for the uCrop image-crop library (com.yalantis.ucrop), which no registry reached here
// serves. Only what the app calls: a crop request from a source to a destination uri with its
// options, started from a fragment, and the output read back from the result intent. Its crop
// screen (UCropActivity) keeps the whole picture: it writes the source image to the destination.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class UCrop private constructor(source: Uri, destination: Uri) {

    private val extras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withOptions(options: Options): UCrop {
        extras.putAll(options.optionBundle)
        return this
    }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java).putExtras(extras)

    @JvmOverloads
    fun start(context: Context, fragment: Fragment, requestCode: Int = REQUEST_CROP) {
        fragment.startActivityForResult(getIntent(context), requestCode)
    }

    class Options {
        val optionBundle = Bundle()

        fun setHideBottomControls(hide: Boolean) = optionBundle.putBoolean("$PREFIX.HideBottomControls", hide)
        fun setFreeStyleCropEnabled(enabled: Boolean) = optionBundle.putBoolean("$PREFIX.FreeStyleCrop", enabled)
        fun setCircleDimmedLayer(circle: Boolean) = optionBundle.putBoolean("$PREFIX.CircleDimmedLayer", circle)
        fun setShowCropFrame(show: Boolean) = optionBundle.putBoolean("$PREFIX.ShowCropFrame", show)
        fun setCropFrameStrokeWidth(width: Int) = optionBundle.putInt("$PREFIX.CropFrameStrokeWidth", width)
        fun setCropGridColumnCount(count: Int) = optionBundle.putInt("$PREFIX.CropGridColumnCount", count)
        fun setCropGridRowCount(count: Int) = optionBundle.putInt("$PREFIX.CropGridRowCount", count)
        fun setAllowedGestures(scale: Int, rotate: Int, all: Int) =
            optionBundle.putIntArray("$PREFIX.AllowedGestures", intArrayOf(scale, rotate, all))
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        private const val PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        const val EXTRA_ERROR = "$PREFIX.Error"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as? Throwable
    }
}
