/*
 * Describes a job offer, filling BaseJobOffer's shared fields and adding tasks, the employee's job
 * state, a contact and a full-cancellation flag. Every parameter has a default, so a Job can be
 * built with no arguments: id, title and earningHourly become empty strings, lists become empty
 * and the rest null.
 */
package pelmerel.android.model.service

import java.io.Serializable
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.common.BaseJobOffer

/**
 * Java serialization of a Job fails at runtime if any non-null nested value's class isn't also
 * Serializable.
 */
data class Job(
    override val id: String = "",
    override val jobMatchUuid: String? = null,
    override val jobCategoryKey: String? = null,
    override val companyUuid: String? = null,
    override val title: String = "",
    override val description: String? = null,
    override val instructions: String? = null,
    override val companyName: String? = null,
    override val shifts: List<Shift> = arrayListOf(),
    override val earningTotal: String? = null,
    override val earningHourly: String = "",
    override val pricingTables: List<PricingTable> = arrayListOf(),
    override val location: Location? = null,
    override val jobType: JobType? = null,
    override val offerSection: OfferSection? = null,
    val tasks: List<Task>? = null,
    val employeeJobState: String? = null,
    val contact: JobContact? = null,
    val fullJobCancellation: Boolean? = null
) : BaseJobOffer, Serializable
