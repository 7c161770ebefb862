/*
 * Thread factory that gives every new thread the same fixed priority; createDefault uses
 * Thread.MAX_PRIORITY for JobExecutor's default pool.
 */
package com.salesforce.android.service.common.utilities.threading;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    private final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    public static PriorityThreadFactory createDefault() {
        // setPriority throws IllegalArgumentException outside 1 to 10.
        return new PriorityThreadFactory(Thread.MAX_PRIORITY);
    }

    public Thread newThread(Runnable runnable) {
        Thread t = new Thread(runnable);
        t.setPriority(this.priority);
        return t;
    }
}
