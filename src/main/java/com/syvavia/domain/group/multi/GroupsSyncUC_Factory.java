/*
 * Builds GroupsSyncUC objects for Dagger: get pulls a GroupRepository from the held provider and
 * hands it to newInstance, so each call yields a fresh use case object.
 */
package com.syvavia.domain.group.multi;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsSyncUC_Factory implements Factory<GroupsSyncUC> {
  private final Provider<GroupRepository> repositoryProvider;

  public GroupsSyncUC_Factory(Provider<GroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupsSyncUC get() {
    // Nothing is cached here, so whether instances share one repository depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GroupsSyncUC_Factory create(Provider<GroupRepository> repositoryProvider) {
    return new GroupsSyncUC_Factory(repositoryProvider);
  }

  public static GroupsSyncUC newInstance(GroupRepository repository) {
    return new GroupsSyncUC(repository);
  }
}
