package de.valvidex.core.ui.viewinterface;

/**
 * The view a FeedbackQueuePresenter shows its messages on.
 */
public interface FeedbackView {
}
