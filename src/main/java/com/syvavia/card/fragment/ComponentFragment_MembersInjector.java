/*
 * Writes the ComponentListContract presenter into ComponentFragment's presenter field.
 * injectMembers takes a fresh value from the provider on each call. The static injectPresenter
 * sets the field directly, so the field must be non-private, and code can inject a presenter
 * without a provider.
 */
package com.syvavia.card.fragment;

import com.syvavia.card.presenter.ComponentListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentFragment_MembersInjector implements MembersInjector<ComponentFragment> {
  private final Provider<ComponentListContract.Presenter> presenterProvider;

  public ComponentFragment_MembersInjector(
      Provider<ComponentListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComponentFragment> create(
      Provider<ComponentListContract.Presenter> presenterProvider) {
    return new ComponentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComponentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComponentFragment instance,
      ComponentListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
