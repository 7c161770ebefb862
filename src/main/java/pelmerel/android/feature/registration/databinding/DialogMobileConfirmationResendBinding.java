/*
 * Base data binding for the mobile confirmation resend dialog, exposing its button, icon and two
 * text views as final fields set once in the constructor. The inflate methods create the layout
 * with no parent and without attaching it, so the caller must place the returned root.
 */
package pelmerel.android.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.registration.LayoutIds;

public abstract class DialogMobileConfirmationResendBinding extends ViewDataBinding {
    public final Button submitButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    protected DialogMobileConfirmationResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static DialogMobileConfirmationResendBinding inflate(LayoutInflater inflater) {
        return DialogMobileConfirmationResendBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMobileConfirmationResendBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the root gets no layout params from a container; the one-argument
        // overload passes the library's default component here.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialogMobileConfirmationResend, null, false, component);
    }
}
