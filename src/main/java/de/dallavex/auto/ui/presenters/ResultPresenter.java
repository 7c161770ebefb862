/*
 * Turns each outcome of the flow into a ResultModel and attaches it under the "RESULT" extra. The
 * activity's result is set to RESULT_OK and the activity is finished. The outcome is carried by
 * the model's status, not by the result code, so callers read it back through
 * getDataFromIntentStatic, which uses the same key.
 */
package de.dallavex.auto.ui.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;
import de.dallavex.auto.sdk.interfaces.ResultCallBack;
import de.dallavex.auto.sdk.models.ResultModel;
import de.dallavex.auto.sdk.models.ResultStatus;
import de.dallavex.auto.ui.interfaces.IResultPresenter;

public class ResultPresenter implements IResultPresenter {
    private Activity activity;
    /**
     * Extra key shared by the four result writers and by getDataFromIntentStatic.
     */
    private static final String RESULT="RESULT";

    public ResultPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        ResultModel resultModel=new ResultModel(ResultStatus.FAIL,null);
        Intent intent=new Intent();
        intent.putExtra(RESULT,resultModel);
        // RESULT_OK is used for failure and cancel too; only the ResultStatus inside the model
        // tells them apart.
        activity.setResult(Activity.RESULT_OK,intent);

        activity.finish();
    }

    @Override
    public void onSuccess() {
        ResultModel resultModel=new ResultModel(ResultStatus.ALL_OK,null);
        Intent intent=new Intent();
        intent.putExtra(RESULT,resultModel);
        activity.setResult(Activity.RESULT_OK,intent);

        activity.finish();
    }

    @Override
    public void onUserCancel() {
        ResultModel resultModel=new ResultModel(ResultStatus.USER_CANCEL,null);
        Intent intent=new Intent();
        intent.putExtra(RESULT,resultModel);
        activity.setResult(Activity.RESULT_OK,intent);

        activity.finish();
    }

    @Override
    public void onSuccess(PusherInfo pusherInfo) {
        // This is the only variant that carries pusher info; the others pass null.
        ResultModel resultModel=new ResultModel(ResultStatus.ALL_OK, pusherInfo);
        Intent intent=new Intent();
        intent.putExtra(RESULT,resultModel);
        activity.setResult(Activity.RESULT_OK,intent);

        activity.finish();
    }

    @Override
    public void getDataFromIntent(Intent data, ResultCallBack callBack) {
        getDataFromIntentStatic(data, callBack);
    }

    public static void getDataFromIntentStatic(Intent data,ResultCallBack callBack){
        // A null intent gives the callback null, and an intent without the extra also yields null
        // through getParcelableExtra.
        if (data==null)
            callBack.onResult(null);
        else {
            Parcelable parcelable=  data.getParcelableExtra(RESULT);
            // The cast assumes that whatever sits under the key is a ResultModel.
            callBack.onResult((ResultModel) parcelable);
        }
    }

}
