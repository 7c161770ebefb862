package pelmerel.android.feature.profilemenu.chatbot;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChatBotProvideFactory implements Factory<ChatLauncher> {
  public static ChatLauncher provide(Context context) {
    // Throws if the module returns null, so an injected ChatLauncher is never null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatLauncher(context));
  }
}
