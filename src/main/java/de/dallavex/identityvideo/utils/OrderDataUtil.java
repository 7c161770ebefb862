/*
 * Decides from order data whether the image capture and OCR steps are required. Both methods share
 * one rule: missing data means required, the video flag selects the video setting, otherwise the
 * workflow name picks the eID or video setting, and an unknown workflow means required.
 */
package de.dallavex.identityvideo.utils;

import de.dallavex.identityvideo.network.OrderData;

import java.util.Locale;

public final class OrderDataUtil {

    public boolean isImageCaptureRequired(OrderData orderData, boolean isVideo) {
        if (orderData == null) {
            return true;
        }

        if (isVideo) {
            return orderData.getImageCaptureVideo();
        } else {
            // Lowercased with the root locale, so a workflow of "OcrEid" becomes "ocreid" on any
            // device locale and selects the eID flag.
            String workflow = orderData.getWorkflow().toLowerCase(Locale.ROOT);

            switch (workflow) {
                case "eidonly":
                case "ocreid":
                    return orderData.getImageCaptureEid();
                case "video":
                    return orderData.getImageCaptureVideo();
            }
        }

        // Reached for any workflow other than the three listed, which then counts as requiring
        // capture.
        return true;
    }

    public boolean isOcrRequired(OrderData orderData, boolean isVideo) {
        if (orderData == null) {
            return true;
        }

        if (isVideo) {
            return orderData.isOcrVideo();
        } else {
            String workflow = orderData.getWorkflow().toLowerCase(Locale.ROOT);

            switch (workflow) {
                case "eidonly":
                case "ocreid":
                    return orderData.isOcrEid();
                case "video":
                    return orderData.isOcrVideo();
            }
        }

        return true;
    }
}
