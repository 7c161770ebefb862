package pelmerel.android.feature.feed;

import android.view.View;

/**
 * Each setter returns the builder, so calls chain. The flags and int values carry only positional
 * names.
 */
public interface HeaderBindingBuilder {
    HeaderBindingBuilder setOnClickListener(View.OnClickListener listener);

    HeaderBindingBuilder setText(CharSequence value);

    HeaderBindingBuilder setFirstFlag(boolean flag);

    HeaderBindingBuilder setSecondFlag(boolean flag);

    HeaderBindingBuilder setFirstValue(int intValue);

    HeaderBindingBuilder setSecondValue(int intValue);

    HeaderBindingBuilder setThirdValue(int intValue);

    HeaderBindingBuilder setFourthValue(int intValue);
}
