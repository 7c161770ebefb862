/*
 * Chainable setters for an id, a title resource and a description resource; each returns the
 * builder.
 */
package pelmerel.android.feature.detail;

public interface SingleCancellationReasonDescriptionModelBuilder {

    SingleCancellationReasonDescriptionModelBuilder setId(CharSequence id);

    SingleCancellationReasonDescriptionModelBuilder setTitleRes(int titleRes);

    SingleCancellationReasonDescriptionModelBuilder setDescriptionRes(int descriptionRes);

}
