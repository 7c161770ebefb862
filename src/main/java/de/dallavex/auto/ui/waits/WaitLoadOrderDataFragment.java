/*
 * Loads an order by id, stores it, then asks the server for the order's identification status and
 * routes the user to the next screen from the answer. The chain runs getOrder, then
 * checkCurrentStatus, and on a "continue" result getVideoInfo, each starting a background thread
 * that builds and enqueues one Retrofit call. All three steps store their request in the shared
 * field call, so the cancel button's openLogin can cancel whichever request is current, and
 * isCancel makes any step started later cancel its own request. The order id must be set through
 * setOrderId before the view is created, since getOrder reads it from the arguments.
 */
package de.dallavex.auto.ui.waits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.dependency.IOrderRepository;
import de.dallavex.auto.dependency.MainDependency;
import de.dallavex.auto.modules.Network.AutoService;
import de.dallavex.auto.modules.Network.AutoServiceProvider;
import de.dallavex.auto.modules.Network.Models.ChangeProcedureRequest;
import de.dallavex.auto.modules.Network.Models.ChangeProcedureResponse;
import de.dallavex.auto.modules.Network.Models.CheckStatusRequest;
import de.dallavex.auto.modules.Network.Models.CheckStatusResponse;
import de.dallavex.auto.modules.Network.Models.GetOrderRequest;
import de.dallavex.auto.modules.Network.Models.GetOrderResponse;
import de.dallavex.auto.modules.data.preference.CorePreferences;
import de.dallavex.auto.sdk.AutoIdSdk;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitLoadOrderDataFragment extends Fragment {

    private static final String TAG = "WaitLoadOrderDataFragment";
    /**
     * Argument key under which setOrderId stores the id and getOrderID reads it back.
     */
    private static final String ORDER_ID = "orderId";

    View views;
    /**
     * Set in the getOrder response handler and read later for its token in checkCurrentStatus and
     * its idnowToken in onContinueIdentification.
     */
    private GetOrderResponse orderData;
    private IOrderRepository orderRepository;
    /**
     * The request of whichever step ran last; each step overwrites it. It is volatile because
     * background threads write it while the click handler reads it.
     */
    private volatile retrofit2.Call call;
    /**
     * Once set it stays true; each step checks it after creating its call and cancels that call
     * before enqueueing, so Retrofit reports it through onFailure with isCanceled.
     */
    private volatile boolean isCancel = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        views = inflater.inflate(R.layout.fragment_wait2, container, false);

        // The cancel button does not navigate by itself: it cancels the current request, and the
        // navigation happens in that request's onFailure cancellation branch.
        views.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLogin();
            }
        });

        // The returned instance is discarded; the call is made here only for its side effect with
        // this context.
        CorePreferences.getInstance(getContext());

        initDependency();


        return views;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getOrder starts here, after onCreateView has set orderRepository through initDependency,
        // which the response handler needs for saving.
        getOrder();
    }


    /**
     * Existing arguments are reused rather than replaced, so other keys already stored survive.
     */
    public void setOrderId(String orderId) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(ORDER_ID, orderId);
        setArguments(args);
    }

    private void getOrder() {
        runOnBackground(() -> {
            try {
                AutoServiceProvider provider = new AutoServiceProvider(getContext());
                AutoService service = provider.getService();

                GetOrderRequest request = new GetOrderRequest(getOrderID());

                call = service.doGetOrder(request.getOrderId());
                // Checked only after the call is assigned, so a cancel that happened earlier still
                // stops this request.
                if (isCancel) {
                    call.cancel();
                }
                call.enqueue(new Callback<GetOrderResponse>() {
                    @Override
                    public void onResponse(Call<GetOrderResponse> call, Response<GetOrderResponse> response) {
                        // HTTP 420 is handled like success: the body, if any, is stored and the
                        // status check still runs, and the 420 can later decide routing if that
                        // check fails.
                        if (response.isSuccessful() || response.code() == 420) {
                            orderData = response.body();
                            // An empty body still yields an order object carrying the requested
                            // id, so the later steps always find orderData set.
                            if (orderData == null) {
                                orderData = new GetOrderResponse();
                                orderData.orderId = request.getOrderId();
                            } else {
                                // A decryption error is only logged; the order is still saved and
                                // the flow continues.
                                try {
                                    orderData.decryptDocInstance();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            CorePreferences preferences = CorePreferences.getInstance(getContext());
                            // Both URLs are written on every accepted response, falling back to
                            // empty strings, so values from an earlier order do not linger.
                            if (orderData.redirecturl != null) {
                                preferences.put(CorePreferences.Key.URL_SUCCESS, orderData.redirecturl.success == null ? "" : orderData.redirecturl.success);
                                preferences.put(CorePreferences.Key.URL_FAIL, orderData.redirecturl.fail == null ? "" : orderData.redirecturl.fail);
                            } else {
                                preferences.put(CorePreferences.Key.URL_SUCCESS, "");
                                preferences.put(CorePreferences.Key.URL_FAIL, "");
                            }

                            orderRepository.saveOrderData(orderData);

                            // The order response is passed along so its status code can steer
                            // routing when the status request fails.
                            checkCurrentStatus(response, service, request);
                        } else {
                            openBarcodeWithAfterError(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetOrderResponse> call, Throwable t) {
                        // On cancellation, if the SDK was given an order id the result presenter
                        // reports failure, otherwise the login screen opens; the other two
                        // callbacks and openBarcodeWithAfterError follow the same rule.
                        if (call.isCanceled()) {
                            if (getActivity() instanceof INavigatorProvider) {
                                if (AutoIdSdk.getSdk().getParameterManager().getOrderId() != null &&
                                        !AutoIdSdk.getSdk().getParameterManager().getOrderId().isEmpty()
                                ) {
                                    ((IHolderActivityView) getActivity()).getResultPresenter().onFail();
                                } else {
                                    ((INavigatorProvider) getActivity()).getNavigator().openLogin();
                                }
                            }
                        } else {
                            // Any other failure opens the network error screen, which gets the
                            // order id.
                            showFail2Screen();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showFail2Screen();
            }
        });
    }

    private void checkCurrentStatus(Response<GetOrderResponse> orderResponse,
                                    AutoService service,
                                    GetOrderRequest request) {
        runOnBackground(() -> {
            try {
                // The order token is sent with the status request, or an empty string if no order
                // data was stored.
                CheckStatusRequest status = new CheckStatusRequest(orderData != null ? orderData.token : "");
                call = service.doCheckStatus(request.getOrderId(), status);
                if (isCancel) {
                    call.cancel();
                }
                call.enqueue(new Callback<CheckStatusResponse>() {
                    @Override
                    public void onResponse(Call<CheckStatusResponse> call, Response<CheckStatusResponse> response) {
                        if (response.isSuccessful()) {
                            String result = response.body() != null && response.body().getResult() != null
                                    ? response.body().getResult() : "";
                            // A result other than the three cases, including an empty one, matches
                            // nothing, so the user stays on the wait screen.
                            switch (result) {
                                case "success":
                                    showSuccess();
                                    break;
                                case "continue":
                                    getVideoInfo();
                                    break;
                                case "fail":
                                    showFailIdScreen();
                                    break;
                            }
                        } else if (response.code() == 304) {
                            openBarcodeWithAfterError(304);
                        } else if (orderResponse.code() == 420) {
                            openBarcodeWithAfterError(420);
                        } else if (orderResponse.code() == 409) {
                            openBarcodeWithAfterError(409);
                        } else {
                            onContinueIdentification();
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckStatusResponse> call, Throwable t) {
                        if (call.isCanceled()) {
                            if (getActivity() instanceof INavigatorProvider) {
                                if (AutoIdSdk.getSdk().getParameterManager().getOrderId() != null &&
                                        !AutoIdSdk.getSdk().getParameterManager().getOrderId().isEmpty()
                                ) {
                                    ((IHolderActivityView) getActivity()).getResultPresenter().onFail();
                                } else {
                                    ((INavigatorProvider) getActivity()).getNavigator().openLogin();
                                }
                            }
                        } else {
                            // A failed status request that was not cancelled continues to the
                            // identification flow instead of an error screen.
                            onContinueIdentification();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                onContinueIdentification();
            }
        });
    }

    private void getVideoInfo() {
        runOnBackground(() -> {
            try {
                AutoServiceProvider provider = new AutoServiceProvider(getContext());
                AutoService service = provider.getService();
                ChangeProcedureRequest r = new ChangeProcedureRequest();
                // Asks the server to switch this order to the "video" procedure; the reply's video
                // longcode is the token handed to the video SDK.
                r.setProcedure("video");

                call = service.doChangeProcedure(getOrderID(), r);
                if (isCancel) {
                    call.cancel();
                }
                call.enqueue(new Callback<ChangeProcedureResponse>() {
                    @Override
                    public void onResponse(Call<ChangeProcedureResponse> call, Response<ChangeProcedureResponse> response) {
                        // A missing body or a missing video part counts as failure and opens the
                        // failure screen.
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getVideo() != null) {
                            ChangeProcedureResponse item = response.body();
                            String token = item.getVideo().getLongcode();
                            ((INavigatorProvider) getActivity()).getNavigator().openStartVideoSdk(token);
                        } else {
                            showFailIdScreen();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangeProcedureResponse> call,
                                          Throwable t) {
                        if (call.isCanceled()) {
                            if (getActivity() instanceof INavigatorProvider) {
                                if (AutoIdSdk.getSdk().getParameterManager().getOrderId() != null &&
                                        !AutoIdSdk.getSdk().getParameterManager().getOrderId().isEmpty()
                                ) {
                                    ((IHolderActivityView) getActivity()).getResultPresenter().onFail();
                                } else {
                                    ((INavigatorProvider) getActivity()).getNavigator().openLogin();
                                }
                            }
                        } else {
                            showFailIdScreen();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showFailIdScreen();
            }
        });
    }

    private void initDependency() {
        MainDependency main = MainDependency.getDependency();
        orderRepository = main.getRepository().getOrderRepository();
    }

    private void onContinueIdentification() {
        // Proceeds only when a non-empty idnowToken was stored; otherwise nothing happens and the
        // wait screen stays.
        if (orderData != null && orderData.idnowToken != null && !orderData.idnowToken.isEmpty()) {
            ((INavigatorProvider) getActivity()).getNavigator().openIdNowAutoIdent(this.orderData.idnowToken);
        }
    }

    private void showSuccess() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openSuccess();
        }
    }

    /**
     * errorCode reaches the login screen only when the SDK has no order id; with one, the result
     * presenter gets a plain failure.
     */
    private void openBarcodeWithAfterError(int errorCode) {
        if (getActivity() instanceof INavigatorProvider) {
            if (AutoIdSdk.getSdk().getParameterManager().getOrderId() != null &&
                    !AutoIdSdk.getSdk().getParameterManager().getOrderId().isEmpty()
            ) {
                ((IHolderActivityView) getActivity()).getResultPresenter().onFail();
            } else {
                ((INavigatorProvider) getActivity()).getNavigator().openLoginAfterError(errorCode);
            }
        }
    }

    private void openLogin() {
        // The flag is set before cancelling so a step that creates its call just afterwards still
        // cancels it.
        isCancel = true;
        if (call != null) {
            call.cancel();
        }
    }

    private void showFail2Screen() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openNetworkErrorFromGetOrderData(getOrderID());
        }
    }

    private void showFailIdScreen() {
        if (getActivity() instanceof INavigatorProvider) {
            ((INavigatorProvider) getActivity()).getNavigator().openFailureID();
        }
    }

    public String getOrderID() {
        if (getArguments() != null)
            new StringBuilder().append("getOrderID: ").append(getArguments().getString(ORDER_ID));

        // Returns null when no arguments were set, for example if setOrderId was never called.
        return getArguments() != null ? getArguments().getString(ORDER_ID) : null;
    }

    /**
     * Each call starts a new plain thread, and the step's request is enqueued from that thread.
     */
    public void runOnBackground(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.start();
    }
}
