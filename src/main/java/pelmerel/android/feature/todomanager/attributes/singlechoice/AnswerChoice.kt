/*
 * Holds the yes/no answer picked on a single-choice screen, NONE before any pick.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice

enum class AnswerChoice { NONE, POSITIVE, NEGATIVE }
