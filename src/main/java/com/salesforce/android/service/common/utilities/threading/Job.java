/*
 * Contract for a startable, cancellable unit of work, built through JobBuilder, which can attach a
 * DoneListener.
 */
package com.salesforce.android.service.common.utilities.threading;

public interface Job {

    void start();

    void cancel();

    interface JobBuilder {

        Job.JobBuilder setCallback(Job.DoneListener listener);

        Job build();
    }

    interface DoneListener {

        void onComplete();
    }
}
