package pelmerel.android.data.domain.model

/** The name the sick-note flows use for the domain sick-note data. */
typealias SubmitSickNoteModel2 = SubmitSickNoteUIModel
