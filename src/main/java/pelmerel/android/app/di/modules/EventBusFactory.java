/*
 * Supplies EventBus from AppProvidesModule.INSTANCE.provideEventBus with no inputs; create()
 * always returns the same factory instance from InstanceHolder.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.common.eventbus.EventBus;

@DaggerGenerated
public final class EventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    // Calls the module on every get(); this factory keeps no EventBus of its own.
    return provideEventBus();
  }

  public static EventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideEventBus());
  }

  private static final class InstanceHolder {
    private static final EventBusFactory INSTANCE = new EventBusFactory();
  }
}
