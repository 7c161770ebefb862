/*
 * A mutable holder for one nationality string, which can be reassigned.
 */
package pelmerel.android.service.servicebase.request

class EmploymentNationalityRequest(var nationality: String)
