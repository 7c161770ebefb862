package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.Task
import pelmerel.android.model.service.TaskList
import pelmerel.android.service.servicebase.request.CheckInRequest
import pelmerel.android.service.servicebase.request.CheckOutRequest
import pelmerel.android.service.servicebase.request.RatingRequest

/**
 * Domain-layer interface for task operations.
 * 
 * Responsible for:
 * - Fetching task data and details
 * - Task check-in/check-out operations
 * - Rating tasks
 */
interface TaskRepository {
    /**
     * Fetches tasks with pagination support.
     * 
     * @param offset pagination offset
     * @return the TaskList
     */
    fun getTasks(offset: Int): Single<TaskList>
    
    /**
     * Fetches details for a specific task.
     * 
     * @param taskId unique identifier of the task
     * @return the Task details
     */
    fun getTaskById(taskId: String): Single<Task>
    
    /**
     * Checks in to a task.
     * 
     * @param taskId unique identifier of the task
     * @param token check-in token
     * @param latitude current location latitude
     * @param longitude current location longitude
     * @return the updated Task
     */
    fun checkInTask(
        taskId: String,
        token: String,
        latitude: Double?,
        longitude: Double?
    ): Single<Task>
    
    /**
     * Checks in to a task with a check-in request.
     * 
     * @param taskId unique identifier of the task
     * @param request check-in request
     * @return the updated Task
     */
    fun checkIn(taskId: String, request: CheckInRequest): Single<Task>

    /**
     * Checks out of a task.
     * 
     * @param taskId unique identifier of the task
     * @param request check-out request
     * @return the updated Task
     */
    fun checkOut(taskId: String, request: CheckOutRequest): Single<Task>

  
    /**
     * Same inputs as checkInTask plus breakTimes as an Int. Latitude and longitude are nullable,
     * so a check-in can be made without a location.
     */
    fun checkInWithBreaks(
        taskId: String,
        token: String,
        breakTimes: Int,
        latitude: Double?,
        longitude: Double?
    ): Single<Task>

   
    /**
     * Needs only the task id, unlike checkOut, which takes a CheckOutRequest; emits the updated
     * Task.
     */
    fun finishTask(taskId: String): Single<Task>

    /**
     * Submits a rating for a task.
     * 
     * @param taskId unique identifier of the task
     * @param request rating data
     * @return the updated Task
     */
    fun rateTask(taskId: String, request: RatingRequest): Single<Task>
}
