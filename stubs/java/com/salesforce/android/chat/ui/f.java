package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.a;

/**
 * Stand-in for the chat SDK's ChatUI (minified chat.ui.f, as the app calls it): a = configure,
 * b = createClient, whose Async hands the chat UI client to the caller's result handler.
 */
public class f {
    private final h configuration;

    private f(h configuration) {
        this.configuration = configuration;
    }

    public static f a(h configuration) {
        return new f(configuration);
    }

    public a<g> b(Context context) {
        BasicAsync<g> async = new BasicAsync<>();
        async.setResult(new g(configuration));
        return async.complete();
    }
}
