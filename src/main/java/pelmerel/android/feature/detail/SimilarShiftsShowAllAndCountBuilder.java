package pelmerel.android.feature.detail;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * A builder interface for creating {@link SimilarShiftsShowAllAndCountBindingModel}.
 */
public interface SimilarShiftsShowAllAndCountBuilder {

    /**
     * @param value a value for the "id" attribute
     */
    SimilarShiftsShowAllAndCountBuilder setId(CharSequence value);

    /**
     * @param value a value for the "onModelBoundListener" attribute
     */
    SimilarShiftsShowAllAndCountBuilder setOnModelBoundListener(OnModelBoundListener<SimilarShiftsShowAllAndCountBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

    /**
     * @param value a value for the "shiftsCountText" attribute
     */
    SimilarShiftsShowAllAndCountBuilder setShiftsCountText(String value);

    /**
     * @param value a value for the "onClickListener" attribute
     */
    SimilarShiftsShowAllAndCountBuilder setOnClickListener(View.OnClickListener value);
}
