/*
 * Supplies the home screen's activity LifecycleProvider by passing the view from its provider to
 * HomePresentationModule.provideLifecycleProvider. On each get, the view is taken from the
 * provider before the module is called.
 */
package com.syvavia.home.di;

import com.syvavia.home.HomeActivityContract;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresentationModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider<ActivityEvent>> {
  private final HomePresentationModule module;

  // Read once per get; the module builds the lifecycle provider from that view.
  private final Provider<HomeActivityContract.View> viewProvider;

  public HomePresentationModule_ProvideLifecycleProviderFactory(HomePresentationModule module,
      Provider<HomeActivityContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LifecycleProvider<ActivityEvent> get() {
    return provideLifecycleProvider(module, viewProvider.get());
  }

  public static HomePresentationModule_ProvideLifecycleProviderFactory create(
      HomePresentationModule module, Provider<HomeActivityContract.View> viewProvider) {
    return new HomePresentationModule_ProvideLifecycleProviderFactory(module, viewProvider);
  }

  public static LifecycleProvider<ActivityEvent> provideLifecycleProvider(
      HomePresentationModule instance, HomeActivityContract.View view) {
    // A null result from the module method ends in a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleProvider(view));
  }
}
