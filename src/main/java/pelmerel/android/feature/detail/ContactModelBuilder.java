/*
 * Chainable setters for a contact list item; each returns the builder, so calls can be strung
 * together in one expression.
 */
package pelmerel.android.feature.detail;

import pelmerel.android.model.service.JobContact;

public interface ContactModelBuilder {

    ContactModelBuilder setEnabled(boolean enabled);

    ContactModelBuilder setContact(JobContact contact);

    ContactModelBuilder setId(CharSequence id);

    ContactModelBuilder setLabel(String label);

    ContactModelBuilder setTextRes(int textRes);

}
