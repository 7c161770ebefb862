/*
 * Keeps order data and arbitrary presenter objects in process memory, serving as both the order
 * repository and the presenter manager. The order response is a single slot that saveOrderData
 * overwrites and getOrderData passes to the callback synchronously, null before any save. A
 * presenter is stored under its identity hash code, which the caller keeps as the key for a later
 * lookup.
 */
package de.dallavex.auto.modules.data.db.repository.memory;

import de.dallavex.auto.dependency.DataResultCallback;
import de.dallavex.auto.dependency.IOrderRepository;
import de.dallavex.auto.dependency.IPresenterManager;
import de.dallavex.auto.modules.Network.Models.GetOrderResponse;

import java.util.HashMap;

public class MemoryStorege implements IOrderRepository, IPresenterManager {

    private GetOrderResponse getOrderResponse;
    private HashMap<Integer, Object> presenters = new HashMap<>();


    @Override
    public void getOrderData(DataResultCallback<GetOrderResponse> callback) {
        callback.onResult(getOrderResponse);
    }

    @Override
    public void saveOrderData(GetOrderResponse getOrderResponse) {
        this.getOrderResponse = getOrderResponse;
    }

    @Override
    public Integer savePresenterTomemory(Object o) {
        // Identity hash codes need not be unique, so a second object with the same code replaces
        // the first; System.identityHashCode(null) is 0, so a null presenter is never stored and
        // null comes back.
        int hash = System.identityHashCode(o);
        if (hash != 0) {
            presenters.put(hash, o);
        }
        return hash == 0 ? null : hash;
    }

    @Override
    public Object getPresenterByObjectId(Integer objectID) {
        return presenters.get(objectID);
    }
}
