/*
 * Gives Dagger the PostExecutionThread binding. get fetches a UIThread from the held provider and
 * passes it through the module, which returns it unchanged as the interface.
 */
package ua.fenrolix.app.fenrolix2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.UIThread;

public final class AndroidModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AndroidModule module;

  private final Provider<UIThread> uiThreadProvider;

  public AndroidModule_ProvidePostExecutionThreadFactory(AndroidModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UIThread provider is consulted on every call; this factory caches nothing itself.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static AndroidModule_ProvidePostExecutionThreadFactory create(AndroidModule module,
      Provider<UIThread> uiThreadProvider) {
    return new AndroidModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /**
   * Static form that lets callers with a module and a UIThread in hand skip building a factory;
   * null fails in checkNotNullFromProvides.
   */
  public static PostExecutionThread providePostExecutionThread(AndroidModule instance,
      UIThread uiThread) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(uiThread));
  }
}
