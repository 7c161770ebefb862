package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the chat SDK's styled text view (com.salesforce.service:chat-ui, served by no
 * registry); here a plain text view, inflated from the chat layouts.
 */
public class SalesforceTextView extends TextView {

    public SalesforceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
