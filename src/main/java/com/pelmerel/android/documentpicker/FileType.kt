package com.pelmerel.android.documentpicker

/**
 * Types of files that can be picked to add as a document.
 */
enum class FileType {
    /**
     * Only these two values open a picker in DocumentPickerLauncher.launchFilePicker.
     */
    GALLERY_PHOTO,
    PDF
}
