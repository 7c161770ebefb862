/*
 * Order storage that reads the stored order through a callback and saves one.
 */
package de.dallavex.auto.dependency;

import de.dallavex.auto.modules.Network.Models.GetOrderResponse;

public interface IOrderRepository {
    void getOrderData(DataResultCallback<GetOrderResponse> callback);

    void saveOrderData(GetOrderResponse getOrderResponse);
}
