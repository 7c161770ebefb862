package com.pelmerel.android.documentpicker.camera

/**
 * What the camera screen shows and which slot its photo fills: title and subtitle string
 * resources (0 shows none) and the index handed back with the result.
 */
data class CameraPickerOptions(
    val titleRes: Int,
    val subtitleRes: Int = 0,
    val index: Int = 0
)
