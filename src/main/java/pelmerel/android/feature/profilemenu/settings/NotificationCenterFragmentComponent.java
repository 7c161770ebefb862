/*
 * Entry point installed in Hilt's fragment component; NotificationCenterFragmentBase casts
 * generatedComponent() to this interface to call its one inject method.
 */
package pelmerel.android.feature.profilemenu.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCenterFragmentComponent {
  void inject(NotificationCenterFragment notificationCenterFragment);
}
