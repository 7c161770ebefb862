package pelmerel.android.feature.feed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.u0;
import com.airbnb.epoxy.y0;
import com.airbnb.epoxy.z;

/**
 * Title row model that binds both titleRes and title. Only titleRes has a setter, so title stays
 * null here and is bound as null.
 */
public class HomeScreenTitleModel
        extends com.airbnb.epoxy.l
        implements com.airbnb.epoxy.c0<com.airbnb.epoxy.l.a>, HomeScreenTitleModelBuilder {
    private u0<HomeScreenTitleModel, com.airbnb.epoxy.l.a> onBoundListener_epoxyGeneratedModel;
    
    private y0<HomeScreenTitleModel, com.airbnb.epoxy.l.a> onUnboundListener_epoxyGeneratedModel;
    
    private int titleRes;
    
    private String title;
    
    public HomeScreenTitleModel() {
    }
    
    /**
     * titleRes and title compare by value, and the listeners only by being null or not. An unset
     * titleRes is 0 and equals an explicit 0.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeScreenTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        
        HomeScreenTitleModel that = (HomeScreenTitleModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_epoxyGeneratedModel
                == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }
    
    /**
     * titleRes is bound before title. If E rejects either one it throws, and a rejected titleRes
     * leaves title unbound.
     */
    @Override
    protected void h4(ViewDataBinding binding) {
        if (!binding.E(BindingVariables.titleRes, titleRes)) {
            throw new IllegalStateException(
                    "The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
                    + " data variable of that name was not found in the layout.");
        }
        if (!binding.E(BindingVariables.title, title)) {
            throw new IllegalStateException(
                    "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a"
                    + " data variable of that name was not found in the layout.");
        }
    }
    
    /**
     * With super hash S, no listeners, titleRes 5 and title null, the hash is S * 31^6 + 5 * 31 =
     * S * 887503681 + 155, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (super.hashCode());
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + titleRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
    
    /**
     * A previous model of another class gets a full h4 bind. Otherwise only a changed titleRes or
     * title is written, and E's result is not checked.
     */
    @Override
    protected void i4(final ViewDataBinding binding,
                                    final com.airbnb.epoxy.w previousModel) {
        if (!(previousModel instanceof HomeScreenTitleModel)) {
            h4(binding);
            return;
        }
        HomeScreenTitleModel that = (HomeScreenTitleModel) previousModel;
        if (titleRes != that.titleRes) {
            binding.E(BindingVariables.titleRes, titleRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.E(BindingVariables.title, title);
        }
    }
    
    /**
     * The superclass runs first, then the unbound listener if one is set.
     */
    @Override
    public void R3(com.airbnb.epoxy.l.a holder) {
        super.R3(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.a(this, holder);
        }
    }
    
    @Override
    public void n3(com.airbnb.epoxy.r controller) {
        super.n3(controller);
        o3(controller);
    }
    
    /**
     * I3 runs before the write; returns this for chaining.
     */
    @Override
    public HomeScreenTitleModel setTitleRes(int titleRes) {
        I3();
        this.titleRes = titleRes;
        return this;
    }
    
    /**
     * The bound listener runs before S3, with the same position.
     */
    @Override
    public void o0(final com.airbnb.epoxy.l.a holder, final int position) {
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.a(this, holder, position);
        }
        
        S3("The model was changed during the bind call.", position);
    }
    
    /**
     * Only position is passed on to S3.
     */
    @Override
    public void e3(z viewBindingGroup,
                               final com.airbnb.epoxy.l.a holder, int position) {
        S3("The model was changed between being added to the controller and being bound.", position);
    }
    
    @Override
    public HomeScreenTitleModel A3(long id) {
        super.A3(id);
        return this;
    }
    
    @Override
    public HomeScreenTitleModel setId(CharSequence appModelId) {
        super.B3(appModelId);
        return this;
    }
    
    /**
     * This layout must declare titleRes and title.
     */
    @Override
    protected int t3() {
        return FeedLayouts.homeScreenTitle;
    }
    
    @Override
    public HomeScreenTitleModel Q3(com.airbnb.epoxy.w.b spanSizeOverride) {
        super.Q3(spanSizeOverride);
        return this;
    }
    
    @Override
    public void L3(float percentVisibleBefore, float percentVisibleAfter,
                   int totalViewVisibleHeight, int visibleHeight, com.airbnb.epoxy.l.a holder) {
        super.L3(percentVisibleBefore, percentVisibleAfter, totalViewVisibleHeight, visibleHeight, holder);
    }
    
    @Override
    public void M3(int visibilityState, com.airbnb.epoxy.l.a holder) {
        super.M3(visibilityState, holder);
    }
    
    @Override
    public String toString() {
        return "HomeScreenTitleBindingModel_{"
               + "titleRes="
               + titleRes
               + ", title="
               + title
               + "}" + super.toString();
    }
    
}
