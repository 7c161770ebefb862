/*
 * Casting the root component to this type exposes inject, which fills the given shell's injected
 * fields in place rather than creating a new shell.
 */
package pelmerel.android.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent; AppComponent implements it, which BaseAppShell.onCreate relies
 * on.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ReleasePelmerelAppShell.class
)
@GeneratedEntryPoint
public interface ReleaseAppShellEntryPoint {
  void inject(ReleasePelmerelAppShell releasePelmerelAppShell);
}
