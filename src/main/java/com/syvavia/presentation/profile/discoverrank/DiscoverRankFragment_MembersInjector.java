/*
 * Sets the presenter and view model fields of a DiscoverRankFragment. Values come either from two
 * Providers through injectMembers, or through the static setters that the component calls with
 * objects it has already built.
 */
package com.syvavia.presentation.profile.discoverrank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverRankFragment_MembersInjector implements MembersInjector<DiscoverRankFragment> {
  private final Provider<DiscoverRankContract.Presenter> presenterProvider;

  private final Provider<DiscoverRankViewModel> viewModelProvider;

  public DiscoverRankFragment_MembersInjector(
      Provider<DiscoverRankContract.Presenter> presenterProvider,
      Provider<DiscoverRankViewModel> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DiscoverRankFragment> create(
      Provider<DiscoverRankContract.Presenter> presenterProvider,
      Provider<DiscoverRankViewModel> viewModelProvider) {
    return new DiscoverRankFragment_MembersInjector(presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DiscoverRankFragment instance) {
    // Calls get() once on each provider per injection, presenter first, so providers that create
    // new objects give each fragment its own.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(DiscoverRankFragment instance,
      DiscoverRankContract.Presenter presenter) {
    // Writes the field directly, so the fragment's presenter and viewModel fields must be
    // accessible from this package.
    instance.presenter = presenter;
  }

  public static void injectViewModel(DiscoverRankFragment instance,
      DiscoverRankViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
