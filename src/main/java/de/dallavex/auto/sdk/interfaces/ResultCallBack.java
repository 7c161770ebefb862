/*
 * Receives the flow's final ResultModel once the result intent is read.
 */
package de.dallavex.auto.sdk.interfaces;

import de.dallavex.auto.sdk.models.ResultModel;

public interface ResultCallBack {
    void onResult(ResultModel result);
}
