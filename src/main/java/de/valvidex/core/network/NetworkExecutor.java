package de.valvidex.core.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a REST call and tells its callback how it ended: the body of a successful answer, the
 * HTTP status of a refused one, or that the network failed.
 */
public final class NetworkExecutor {

    public interface ResponseCallback {
        void onSuccess(Object body);

        void onHttpError(int code);

        void onNetworkError();
    }

    private NetworkExecutor() {
    }

    public static <T> void enqueue(Call<T> call, ResponseCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onHttpError(response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onNetworkError();
            }
        });
    }
}
