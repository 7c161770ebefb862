/*
 * Declares the read-only properties shared by every job offer type, so callers can read title,
 * earnings, location, shifts and pricing without knowing the concrete type.
 */
package pelmerel.android.model.service.common

import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Location
import pelmerel.android.model.service.PricingTable
import pelmerel.android.model.service.Shift

/** Interface for job offer functionality that is common to various job offer types */
interface BaseJobOffer {
  val id: String
  val companyName: String?
  val companyUuid: String?
  val title: String
  val description: String?
  val instructions: String?
  val earningHourly: String
  /**
   * The hourly earning is required but the total may be null; both are held as text, not numbers.
   */
  val earningTotal: String?
  val location: Location?
  val shifts: List<Shift>
  val pricingTables: List<PricingTable>
  val jobCategoryKey: String?
  val jobMatchUuid: String?
  val jobType: JobType?
  val offerSection: OfferSection?
}
