/*
 * Hands the Genius Scan PDF generator each image path unchanged, with no processing.
 */
package com.pelmerel.android.documentpicker

import com.geniusscansdk.pdf.PDFImageProcessor

internal class PassThroughImageProcessor : PDFImageProcessor() {

    override fun process(inputFilePath: String): String?  = inputFilePath
}
