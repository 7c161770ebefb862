package pelmerel.android.model.enums

import androidx.annotation.Keep

/**
 * This enum class used to display which type of sick note was uploaded by the user.
 */
@Keep
enum class SickNoteType {
   PAPER, ELECTRONIC
}
