/*
 * Assigns a KnowledgeManagementFragment's address field. injectMembers takes the value from a
 * Provider held by the instance, while the static injectAddress accepts a value that is already
 * built.
 */
package com.syvavia.knowledgemanagement;

import com.syvavia.core.domain.knowledgemanagement.KnowledgeManagementAddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeManagementFragment_MembersInjector implements MembersInjector<KnowledgeManagementFragment> {
  private final Provider<KnowledgeManagementAddress> addressProvider;

  public KnowledgeManagementFragment_MembersInjector(
      Provider<KnowledgeManagementAddress> addressProvider) {
    this.addressProvider = addressProvider;
  }

  public static MembersInjector<KnowledgeManagementFragment> create(
      Provider<KnowledgeManagementAddress> addressProvider) {
    return new KnowledgeManagementFragment_MembersInjector(addressProvider);
  }

  @Override
  public void injectMembers(KnowledgeManagementFragment instance) {
    // Gets the value from the provider once per injection, so each fragment receives whatever the
    // provider returns at that moment.
    injectAddress(instance, addressProvider.get());
  }

  public static void injectAddress(KnowledgeManagementFragment instance,
      KnowledgeManagementAddress address) {
    instance.address = address;
  }
}
