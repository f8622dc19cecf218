/*
 * Supplies GetDirectChatUserUseCase objects to Dagger; get fetches a GroupRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.syvavia.domain.group.settings.getdirectchatuser;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so it can stand wherever a Provider of this use case is expected.
 */
public final class GetDirectChatUserUseCase_Factory implements Factory<GetDirectChatUserUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GetDirectChatUserUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GetDirectChatUserUseCase get() {
    // Returns a new object on each call.
    return newInstance(groupRepositoryProvider.get());
  }

  public static GetDirectChatUserUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GetDirectChatUserUseCase_Factory(groupRepositoryProvider);
  }

  public static GetDirectChatUserUseCase newInstance(GroupRepository groupRepository) {
    return new GetDirectChatUserUseCase(groupRepository);
  }
}
