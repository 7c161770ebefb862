/*
 * Work unit that reports its outcome to a ResultReceiver instead of returning it.
 */
package com.salesforce.android.service.common.utilities.threading;

import com.salesforce.android.service.common.utilities.control.ResultReceiver;

public interface Task<T> {

    void execute(ResultReceiver<T> receiver);
}
