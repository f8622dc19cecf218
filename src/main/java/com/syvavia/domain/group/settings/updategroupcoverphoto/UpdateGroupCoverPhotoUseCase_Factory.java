/*
 * Supplies UpdateGroupCoverPhotoUseCase objects, each built by newInstance from the
 * GroupRepository that the stored provider returns during get.
 */
package com.syvavia.domain.group.settings.updategroupcoverphoto;

import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the provider, so one factory can serve any number of get calls.
 */
public final class UpdateGroupCoverPhotoUseCase_Factory implements Factory<UpdateGroupCoverPhotoUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public UpdateGroupCoverPhotoUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public UpdateGroupCoverPhotoUseCase get() {
    return newInstance(groupRepositoryProvider.get());
  }

  public static UpdateGroupCoverPhotoUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new UpdateGroupCoverPhotoUseCase_Factory(groupRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, without Dagger.
   */
  public static UpdateGroupCoverPhotoUseCase newInstance(GroupRepository groupRepository) {
    return new UpdateGroupCoverPhotoUseCase(groupRepository);
  }
}
