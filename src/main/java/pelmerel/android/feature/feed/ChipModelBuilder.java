/*
 * Declares chained setters for a chip's id, click listener, text and two flags; JobFeedChipModel
 * implements each, returning itself.
 */
package pelmerel.android.feature.feed;

/**
 * A builder interface for {@link pelmerel.android.feature.feed.JobFeedChipModel}
 */
public interface ChipModelBuilder {
    ChipModelBuilder setIdFromText(CharSequence c);
    ChipModelBuilder setClickListener(android.view.View.OnClickListener clickListener);
    ChipModelBuilder text(String text);
    ChipModelBuilder setIsActive(Boolean isActive);
    ChipModelBuilder setIsDateChip(Boolean isDateChip);
}
