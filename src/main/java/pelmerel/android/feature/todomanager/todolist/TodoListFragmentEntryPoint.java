package pelmerel.android.feature.todomanager.todolist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment component implements it. injectIfNeeded relies
 * on this for its cast.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TodoListFragment.class
)
public interface TodoListFragmentEntryPoint {
  void inject(TodoListFragment todoListFragment);
}
