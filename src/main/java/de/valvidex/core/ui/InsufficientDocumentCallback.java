/*
 * Ends the session when signing reports too few documents. It aborts the activity's session with a
 * fixed cancellation reason and clears the static approvalPhrasesRequested flag, which is shared
 * by all IDnowActivity instances.
 */
package de.valvidex.core.ui;

import de.valvidex.core.util.IDnowCommonUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class InsufficientDocumentCallback implements IDnowCommonUtils.SigningCallback {

    public final IDnowActivity activity;
    public AtomicInteger counter = new AtomicInteger(0);

    public InsufficientDocumentCallback(IDnowActivity iDnowActivity) {
        this.activity = iDnowActivity;
    }

    @Override
    public final void onInsufficientDocuments() {
        IDnowActivity iDnowActivity = this.activity;
        String logTag = iDnowActivity.logTag;
        iDnowActivity.abortSession("APP_CANCELLATION_APPROVAL_PHRASE_INSUFFICIENT_DOCUMENT_COUNT");
        IDnowActivity.approvalPhrasesRequested.set(false);
    }
}
