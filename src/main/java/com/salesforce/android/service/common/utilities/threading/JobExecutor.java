/*
 * Runs Tasks on a background Executor and hands their results back on a Looper thread through an
 * Async. submit captures the caller's Looper, submitToLooper wraps it in a Handler, and
 * submitToHandler runs a TaskRunnable on the executor with a HandlerDeferred as the task's
 * receiver. The deferred calls BasicAsync directly when already on the handler's looper and
 * otherwise posts the call there. A non-null static sharedExecutor replaces the executor passed to
 * each JobExecutor created while it is set.
 */
package com.salesforce.android.service.common.utilities.threading;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class JobExecutor {
    /**
     * Cached pool whose threads all get MAX_PRIORITY from PriorityThreadFactory.createDefault.
     */
    private static final Executor defaultExecutor = Executors.newCachedThreadPool(PriorityThreadFactory.createDefault());
    private final Executor executor;
    private final JobExecutor.HandlerFactory handlerFactory;
    /**
     * Read only in the constructor, so setting it later does not change existing instances.
     */
    public static Executor sharedExecutor = null;

    public JobExecutor(Executor executor) {
        this(executor, new JobExecutor.HandlerFactory());
    }

    JobExecutor(Executor executor, JobExecutor.HandlerFactory handlerFactory) {
        this.executor = (sharedExecutor != null ? sharedExecutor : executor);
        this.handlerFactory = handlerFactory;
    }

    public  <T> Async<T> submit(Task<T> task) {
        // myLooper returns null on a thread without a looper, such as a plain worker thread;
        // callers there must use submitToLooper or submitToHandler.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Cannot add jobs on a thread without a looper");
        } else {
            return this.submitToLooper(task, looper);
        }
    }

    public <T> Async<T> submitToLooper(Task<T> task, Looper looper) {
        return this.submitToHandler(task, this.handlerFactory.createHandler(looper));
    }

    public <T> Async<T> submitToHandler(Task<T> task, Handler handler) {
        // Created before execute so the receiver exists before the task can report; raw type, so
        // the generic check is unchecked.
        JobExecutor.HandlerDeferred<T> deferred = new JobExecutor.HandlerDeferred(handler);
        this.executor.execute(new JobExecutor.TaskRunnable(task, deferred));
        return deferred;
    }

    /**
     * The package-private constructor takes any HandlerFactory, so Handler creation can be
     * replaced.
     */
    public static class HandlerFactory {
        public HandlerFactory() {
        }

        public Handler createHandler(Looper looper) {
            return new Handler(looper);
        }
    }

    /**
     * Adapts a Task to Runnable, feeding it the deferred as its receiver.
     */
    static class TaskRunnable<T> implements Runnable {
        final ResultReceiver<T> callback;
        final Task<T> task;

        TaskRunnable(Task<T> task, ResultReceiver<T> callback) {
            this.task = task;
            this.callback = callback;
        }

        public void run() {
            try {
                // Only throwables raised synchronously by execute reach setError here; errors the
                // task raises later on other threads are not caught.
                this.task.execute(this.callback);
            } catch (Throwable throwable) {
                this.callback.setError(throwable);
            }

        }
    }

    /**
     * Delivers results on the handler's looper, posting to it when called from another thread.
     */
    static class HandlerDeferred<T> extends BasicAsync<T> {
        final Handler handler;

        HandlerDeferred(Handler handler) {
            this.handler = handler;
        }

        /**
         * On the handler's own thread the result is set synchronously; from other threads it is
         * posted. Handler posts run in FIFO order, so a setResult followed by complete from a
         * worker reach BasicAsync in that order.
         */
        public BasicAsync<T> setResult(final T value) {
            if (this.handler.getLooper().equals(Looper.myLooper())) {
                super.setResult(value);
            } else {
                this.handler.post(new Runnable() {
                    public void run() {
                        // HandlerDeferred.super calls BasicAsync's version from inside the
                        // Runnable, avoiding a recursive call to this override.
                        HandlerDeferred.super.setResult(value);
                    }
                });
            }

            // Returns at once, even when delivery has only been posted.
            return this;
        }

        public BasicAsync<T> setError(final Throwable throwable) {
            if (this.handler.getLooper().equals(Looper.myLooper())) {
                super.setError(throwable);
            } else {
                this.handler.post(new Runnable() {
                    public void run() {
                        HandlerDeferred.super.setError(throwable);
                    }
                });
            }

            return this;
        }

        public BasicAsync<T> complete() {
            if (this.handler.getLooper().equals(Looper.myLooper())) {
                super.complete();
            } else {
                this.handler.post(new Runnable() {
                    public void run() {
                        HandlerDeferred.super.complete();
                    }
                });
            }

            return this;
        }
    }
}
