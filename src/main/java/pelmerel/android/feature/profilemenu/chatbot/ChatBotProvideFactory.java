/*
 * Dagger factory that yields a ChatLauncher from ChatModule's provideChatLauncher, using a Context
 * from the supplied provider.
 */
package pelmerel.android.feature.profilemenu.chatbot;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatBotProvideFactory implements Factory<ChatLauncher> {
  private final Provider<Context> contextProvider;

  public ChatBotProvideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatLauncher get() {
    // Nothing is cached: every get fetches a context and calls the module again.
    return provide(contextProvider.get());
  }

  public static ChatBotProvideFactory create(Provider<Context> contextProvider) {
    return new ChatBotProvideFactory(contextProvider);
  }

  public static ChatLauncher provide(Context context) {
    // A null returned by the module fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatLauncher(context));
  }
}
