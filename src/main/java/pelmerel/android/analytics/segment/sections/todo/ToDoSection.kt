/*
 * Lists the to_do section's screens as singleton subclasses of a sealed class. Each one passes its
 * own screen name, the section name to_do and, by default, an empty parameter map to Screen.
 */
package pelmerel.android.analytics.segment.sections.todo

import pelmerel.android.analytics.segment.sections.Screen

sealed class ToDoSection(
    screenName: String,
    parameters: Map<String, String> = emptyMap(),
) : Screen(
    screenName = screenName,
    sectionName = "to_do",
    screenParameters = parameters,
) {
    object DriversLicense : ToDoSection("drivers_license")

    object JobCategory : ToDoSection("job_category")

    object LanguageAssessment : ToDoSection("language_assessment")

    object PayrollIntro : ToDoSection("payroll_intro")

    object PhysicalJobs : ToDoSection("physical_jobs")

    object SafetyShoes : ToDoSection("safety_shoes")

    object StudyTopic : ToDoSection("study_topic")

    /**
     * Its screen name is the same string as the section name, so both fields carry to_do.
     */
    object ToDo : ToDoSection("to_do")

    object ToDoOverview : ToDoSection("to_do_overview")
}
