/*
 * Drives the identification flow once the holder activity's view is attached. It checks the
 * order's status with the backend, switches the order to video identification when needed, and
 * sends the navigator to the success, failure or video screens. putView must run before init,
 * because init reads the context from the view. init must run before the other calls, because it
 * sets the repository, context and handler they use. checkCurrentStatus can lead to getVideoInfo,
 * which opens the video SDK start screen. afterVideoSdk handles what the SDK returns, and
 * startPusherEventListener reacts to pushed results.
 */
package de.dallavex.auto.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import de.dallavex.auto.dependency.IOrderRepository;
import de.dallavex.auto.dependency.MainDependency;
import de.dallavex.auto.modules.Network.AutoService;
import de.dallavex.auto.modules.Network.AutoServiceProvider;
import de.dallavex.auto.modules.Network.Models.ChangeProcedureRequest;
import de.dallavex.auto.modules.Network.Models.ChangeProcedureResponse;
import de.dallavex.auto.modules.Network.Models.CheckStatusRequest;
import de.dallavex.auto.modules.Network.Models.CheckStatusResponse;
import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;
import de.dallavex.auto.modules.Network.Models.GetOrderResponse;
import de.dallavex.auto.sdk.AutoIdSdk;
import de.dallavex.auto.sdk.PusherSubscriber;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.ILegacyPresenter;
import de.dallavex.identityvideo.sdk.IdentificationResult;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegacyPresenter implements ILegacyPresenter {
    private static final String TAG="LegacyPresenter";
    private Context context;
    private IHolderActivityView views;
    /**
     * Main-looper handler created in init, used by runOnUiThread and by the delayed re-check in
     * checkCurrentStatus.
     */
    private Handler handler;
    /**
     * Set by initDependency during init, so it is null until init has run.
     */
    private IOrderRepository orderRepository;
    // Kept for the presenter's life, so a later subscribe disconnects the previous connection.
    private final PusherSubscriber subscriber=new PusherSubscriber();


    /*
    * Start the Video-Sdk
     */
    private void getVideoInfo(){
        showToast("getVideoInfo ");
        // The order arrives through a callback, and the service and request are then built on a
        // fresh thread from startOnParalels; any exception thrown while building them sends the
        // user to the failure screen.
        orderRepository.getOrderData((GetOrderResponse order) -> startOnParalels(() -> {
            try {
                AutoService service= new AutoServiceProvider(context).getService();
                ChangeProcedureRequest request=new ChangeProcedureRequest();
                // Asks the backend to switch this order's procedure to video.
                request.setProcedure("video");
                service.doChangeProcedure(order.orderId,request).enqueue(new Callback<ChangeProcedureResponse>() {
                    @Override
                    public void onResponse(Call<ChangeProcedureResponse> call, Response<ChangeProcedureResponse> response) {
                        // The video start screen opens only for a successful response whose body
                        // has a video object, and it receives that object's long code; anything
                        // else counts as failure.
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getVideo() != null){
                            views.getNavigator().openStartVideoSdk(response.body().getVideo().getLongcode());
                        }else{
                            views.getNavigator().openFailureID();
                        }

                    }

                    @Override
                    public void onFailure(Call<ChangeProcedureResponse> call, Throwable t) {
                        views.getNavigator().openFailureID();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                views.getNavigator().openFailureID();
            }
        }));
    }


    private void waitForVideoRetry(){
        // The wait screen shows at once, and the status check runs only when the delayed runnable
        // fires.
        views.getNavigator().openWaitVideoIdFragment();
        Handler handler=new Handler(Looper.getMainLooper());
        Runnable r=() -> {
            AutoService service=new AutoServiceProvider(context).getService();
            CheckStatusRequest request=new CheckStatusRequest("");

            // Fetches the order through the same dependency path that initDependency uses for the
            // field.
            MainDependency.getDependency().getRepository().getOrderRepository().getOrderData((GetOrderResponse order) -> {
                    service.doCheckStatus(order.orderId,request).enqueue(new Callback<CheckStatusResponse>() {
                        @Override
                        public void onResponse(Call<CheckStatusResponse> call, Response<CheckStatusResponse> response) {
                            if (!response.isSuccessful()){
                                views.getNavigator().openFailureID();
                                return;
                            }

                            String result=response.body() != null && response.body().getResult() != null
                                    ? response.body().getResult() : "";
                            // Here "continue", any unknown value and a missing body or result
                            // (which becomes "") all fall to default and request a new video code;
                            // checkCurrentStatus instead ignores unknown values.
                            switch (result){
                                case "continue":
                                default:
                                    getVideoInfo();
                                    break;
                                case "fail":
                                    views.getNavigator().openFailureID();
                                    break;
                                case "success":
                                    views.getNavigator().openSuccess();
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatusResponse> call, Throwable t) {
                            views.getNavigator().openFailureID();
                        }
                    });
            });

        };
        // Runs the check 20000 ms, that is 20 seconds, after the wait screen opens.
        handler.postDelayed(r,20000);
    }

    /**
     * Decodes the file to a bitmap, re-encodes it as JPEG at quality 100 and returns Base64 text
     * with DEFAULT flags, which inserts line breaks. The file must decode: decodeFile returns null
     * otherwise, and the compress call would then throw.
     */
    private String getBase64StringForImage(String pathname)
    {
        Bitmap bm = BitmapFactory.decodeFile(pathname);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        return encImage;
    }


    @Override
    public void afterVideoSdk(int requestCode,Intent data) {
        // An intent without a "result" extra is treated as failure.
        if (data.hasExtra("result")){
            try {
                // A wrong extra type or a null result throws here and is caught below, which leads
                // to the failure screen.
                IdentificationResult result= (IdentificationResult) data.getParcelableExtra("result");
                if ( result.isSuccessful()){
                    views.getNavigator().openSuccess();
                }else{
                    String logMessage = "Result from Video SDK not successful with result code "
                        + Integer.toString(result.getResultCode())
                        + "("
                        + Integer.toString(requestCode)
                        + ")"
                        + " and error code "
                        + Integer.toString(result.getErrorCode())
                        + " and id "
                        + result.getTransactionId()
                        + result.toString();

                    // An unsuccessful SDK result does not fail outright: it shows the wait screen
                    // and re-checks the status after 20 seconds.
                    waitForVideoRetry();
                }
            } catch (Exception e) {
                e.printStackTrace();
                views.getNavigator().openFailureID();
            }
        }else{
            views.getNavigator().openFailureID();
        }
    }

    @Override
    public void init() {
        initDependency();
        // The application context, which outlives the activity, is what AutoServiceProvider is
        // built with.
        context=views.getContext().getApplicationContext();
        handler=new Handler(Looper.getMainLooper());
    }

    @Override
    public void startPusherEventListener(PusherInfo pusherInfo) {
        // In wait mode the presenter listens for a pushed identification result; otherwise it
        // returns the pusher info at once through the result presenter, which finishes the
        // activity with ALL_OK.
        if (AutoIdSdk.getSdk().getParameterManager().isWaitResult()){
            subscriber.subscribeForPusherIdentResult(pusherInfo, new PusherSubscriber.PusherIdentResultCallback() {
                @Override
                public void onFailure() {
                    // Success and failure are posted to the main looper before navigating. onVideo
                    // calls getVideoInfo directly, and getVideoInfo moves its own work to a new
                    // thread.
                    runOnUiThread(()-> views.getNavigator().openFailureID());
                }

                @Override
                public void onSuccess() {
                    runOnUiThread(()-> views.getNavigator().openSuccess());
                }

                @Override
                public void onVideo() {
                    getVideoInfo();
                }
            });
        }else{
            views.getResultPresenter().onSuccess(pusherInfo);
        }
    }

    private void initDependency(){
        this.orderRepository = MainDependency.getDependency().getRepository().getOrderRepository();
    }

    private void runOnUiThread(Runnable runnable){
        handler.post(runnable);
    }

    private void showToast(String message){
    }

    /**
     * Each call starts a new, unpooled thread.
     */
    private void startOnParalels(Runnable runnable){
        Thread th=new Thread(runnable);
        th.start();
    }


    @Override
    public void checkCurrentStatus() {
        // Unlike the delayed check in waitForVideoRetry, this check sends the order's token.
        this.orderRepository.getOrderData((GetOrderResponse order) ->{
            try{
            AutoService service = new AutoServiceProvider(context).getService();
            CheckStatusRequest request = new CheckStatusRequest(order.token);

            service.doCheckStatus(order.orderId, request).enqueue(new Callback<CheckStatusResponse>() {
                @Override
                public void onResponse(Call<CheckStatusResponse> call, Response<CheckStatusResponse> response) {
                    if (response.isSuccessful()){
                        String result=response.body() != null && response.body().getResult() != null
                                ? response.body().getResult() : "";
                        // A result that is not one of the three cases does nothing, so the current
                        // screen stays.
                        switch (result){
                            case "continue":
                                getVideoInfo();
                                break;
                            case "fail":
                                views.getNavigator().openFailureID();
                                break;
                            case "success":
                                views.getNavigator().openSuccess();
                                break;
                        }
                    }else if (response.code()==304||response.code()==412){
                        handler.postDelayed(LegacyPresenter.this::checkCurrentStatus,5000);
                    }else{
                        views.getNavigator().openFailureID();
                    }
                }

                @Override
                public void onFailure(Call<CheckStatusResponse> call, Throwable t) {
                    views.getNavigator().openFailureID();
                }
            });
            }catch (Exception e){
                views.getNavigator().openFailureID();
                e.printStackTrace();
            }
        });
    }

    @Override
    public void putView(IHolderActivityView views) {
        // Must precede init, which reads the context from this view.
        this.views=views;
    }
}
