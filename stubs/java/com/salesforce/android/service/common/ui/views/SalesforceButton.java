package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the chat SDK's styled button (com.salesforce.service:chat-ui, served by no
 * registry); here a plain button.
 */
public class SalesforceButton extends Button {

    public SalesforceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
