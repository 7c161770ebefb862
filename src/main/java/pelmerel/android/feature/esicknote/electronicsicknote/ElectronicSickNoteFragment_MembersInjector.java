package pelmerel.android.feature.esicknote.electronicsicknote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class ElectronicSickNoteFragment_MembersInjector implements MembersInjector<ElectronicSickNoteFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.esicknote.electronicsicknote.ElectronicSickNoteFragment.router")
  public static void injectRouter(ElectronicSickNoteFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
