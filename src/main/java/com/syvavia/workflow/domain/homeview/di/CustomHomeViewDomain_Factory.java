/*
 * Builds CustomHomeViewDomain objects through the constructor, taking the repository from a
 * provider. Each get call fetches a repository and calls newInstance, so every result is a new
 * domain. newInstance serves callers that already hold a repository.
 */
package com.syvavia.workflow.domain.homeview.di;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomHomeViewDomain_Factory implements Factory<CustomHomeViewDomain> {
  /**
   * Read once per get call; the constructor only stores it.
   */
  private final Provider<CustomHomeViewRepository> repositoryProvider;

  public CustomHomeViewDomain_Factory(Provider<CustomHomeViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomHomeViewDomain get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomHomeViewDomain_Factory create(
      Provider<CustomHomeViewRepository> repositoryProvider) {
    return new CustomHomeViewDomain_Factory(repositoryProvider);
  }

  public static CustomHomeViewDomain newInstance(CustomHomeViewRepository repository) {
    return new CustomHomeViewDomain(repository);
  }
}
