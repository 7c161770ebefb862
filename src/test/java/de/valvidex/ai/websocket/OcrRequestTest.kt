/*
 * Builds OCR requests with RequestFactory.createOcrRequest and checks which classification becomes
 * the best one and where the corner coordinates land in the request data. Without classifications
 * there is no best one.
 */
package de.valvidex.ai.websocket

import de.valvidex.core.util.Quadrilateral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OCR request the capture step sends: the document's best classification and its corners. */
@RunWith(RobolectricTestRunner::class)
class OcrRequestTest {

    @Test
    fun bestClassificationIsTheMostProbableAndALaterTieWins() {
        // PASSPORT and IDCARD_BACK tie at 0.9, and IDCARD_BACK, the later one, is expected as
        // best.
        val classifications = listOf(
            ClassificationResult("IDCARD_FRONT", 0.4),
            ClassificationResult("PASSPORT", 0.9),
            ClassificationResult("IDCARD_BACK", 0.9),
        )
        // The corners are four x,y pairs; x2 is the second corner's x, 100, and y3 the third
        // corner's y, 60.
        val corners = Quadrilateral(0f, 0f, 100f, 0f, 0f, 60f, 100f, 60f).toCorners()
        val request = RequestFactory.createOcrRequest(1, ByteArray(4), "token", SessionState.FRONT_OCR, corners,
            classifications, "de")

        assertEquals("IDCARD_BACK", request.bestClassification.classification)
        assertEquals(100.0, request.data.corners.x2, 0.0)
        assertEquals(60.0, request.data.corners.y3, 0.0)
    }

    @Test
    fun noClassificationsGiveNoBest() {
        // Passing null for both corners and classifications must not throw; the request simply has
        // no best classification.
        val request = RequestFactory.createOcrRequest(1, ByteArray(4), "token", SessionState.BACK_OCR, null, null, "de")

        assertNull(request.bestClassification)
    }
}
