/*
 * Reads a TaskType by its exact constant name with no fallback, so an unknown name makes valueOf
 * throw and fails the parse.
 */
package pelmerel.android.data.moshi.adapter

import com.squareup.moshi.FromJson
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.model.enums.TaskType

class TaskTypeAdapter {
  @FromJson
  fun fromJson(json: String): TaskType {
    NotNullChecker.requireNonNull(json, "TaskType in json")
    return TaskType.valueOf(json)
  }
}
