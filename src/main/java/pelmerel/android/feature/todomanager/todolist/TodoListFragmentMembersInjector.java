package pelmerel.android.feature.todomanager.todolist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;


import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityPageResolver;

@DaggerGenerated
public final class TodoListFragmentMembersInjector implements MembersInjector<TodoListFragment> {
  private final Provider<OpportunityPageResolver> attributesRouterProvider;

  private final Provider<Navigator> routerProvider;

  public TodoListFragmentMembersInjector(Provider<OpportunityPageResolver> attributesRouterProvider,
      Provider<Navigator> routerProvider) {
    this.attributesRouterProvider = attributesRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TodoListFragment> create(
      Provider<OpportunityPageResolver> attributesRouterProvider, Provider<Navigator> routerProvider) {
    return new TodoListFragmentMembersInjector(attributesRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(TodoListFragment instance) {
    // attributesRouter is set before router; whether each get returns a shared or a new object
    // depends on how the provider is bound.
    injectAttributesRouter(instance, attributesRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.todolist.TodoListFragment.attributesRouter")
  public static void injectAttributesRouter(TodoListFragment instance,
      OpportunityPageResolver attributesRouter) {
    instance.attributesRouter = attributesRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.todolist.TodoListFragment.router")
  public static void injectRouter(TodoListFragment instance, Navigator router) {
    instance.router = router;
  }
}
