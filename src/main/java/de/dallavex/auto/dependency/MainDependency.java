package de.dallavex.auto.dependency;

import android.content.Context;

import de.dallavex.auto.modules.data.db.repository.memory.MemoryStorege;

/**
 * Process-wide holder of the SDK's repositories. init keeps the first instance, so the stored
 * order and presenters survive activity recreation.
 */
public class MainDependency {

    private static MainDependency dependency;

    private final Repository repository = new Repository();

    public static void init(Context context) {
        if (dependency == null) {
            dependency = new MainDependency();
        }
    }

    public static MainDependency getDependency() {
        return dependency;
    }

    public Repository getRepository() {
        return repository;
    }

    public static class Repository {
        private final MemoryStorege memoryStorege = new MemoryStorege();

        public IOrderRepository getOrderRepository() {
            return memoryStorege;
        }

        public IPresenterManager getPresenterManager() {
            return memoryStorege;
        }
    }
}
