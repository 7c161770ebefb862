/*
 * Lists the two talent kinds. Status falls back to STUDENT when none is given.
 */
package pelmerel.android.model.service

enum class TalentType { STUDENT, SIDE_JOBBER }
