package com.salesforce.android.service.common.utilities.threading;

/**
 * A unit of work that is started and cancelled; DoneListener receives its completion.
 */
public interface Job2 {

    void start();

    void cancel();

    interface JobBuilder {

        Job2.JobBuilder setCallback(Job2.DoneListener listener);

        Job2 build();
    }

    interface DoneListener {

        void onComplete();
    }
}
