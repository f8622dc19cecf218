/*
 * Sets the three use-case fields of a ForumActivity. As an injector instance, it pulls each value
 * from a Provider. Its static methods write a given value directly, and the component calls those
 * static methods without creating an injector.
 */
package com.syvavia.unlock.forum;

import com.syvavia.domain.thread.ThreadDiscoverDeleteUC;
import com.syvavia.domain.thread.ThreadDiscoverLocalDeleteUC;
import com.syvavia.domain.thread.ThreadDiscoverSyncUC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForumActivity_MembersInjector implements MembersInjector<ForumActivity> {
  private final Provider<ThreadDiscoverDeleteUC> topicDeleteUCProvider;

  private final Provider<ThreadDiscoverSyncUC> topicsSyncUCProvider;

  private final Provider<ThreadDiscoverLocalDeleteUC> topicDeleteLocalUCProvider;

  public ForumActivity_MembersInjector(
      Provider<ThreadDiscoverDeleteUC> topicDeleteUCProvider,
      Provider<ThreadDiscoverSyncUC> topicsSyncUCProvider,
      Provider<ThreadDiscoverLocalDeleteUC> topicDeleteLocalUCProvider) {
    this.topicDeleteUCProvider = topicDeleteUCProvider;
    this.topicsSyncUCProvider = topicsSyncUCProvider;
    this.topicDeleteLocalUCProvider = topicDeleteLocalUCProvider;
  }

  public static MembersInjector<ForumActivity> create(
      Provider<ThreadDiscoverDeleteUC> topicDeleteUCProvider,
      Provider<ThreadDiscoverSyncUC> topicsSyncUCProvider,
      Provider<ThreadDiscoverLocalDeleteUC> topicDeleteLocalUCProvider) {
    return new ForumActivity_MembersInjector(topicDeleteUCProvider, topicsSyncUCProvider, topicDeleteLocalUCProvider);
  }

  @Override
  public void injectMembers(ForumActivity instance) {
    // Each Provider is queried exactly once per injection, so the activity gets whatever instance
    // that `get()` returns at this moment.
    injectTopicDeleteUC(instance, topicDeleteUCProvider.get());
    injectTopicsSyncUC(instance, topicsSyncUCProvider.get());
    injectTopicDeleteLocalUC(instance, topicDeleteLocalUCProvider.get());
  }

  /**
   * These setters write the activity's fields directly, so those fields must remain accessible
   * from this package. A null argument is stored as is.
   */
  public static void injectTopicDeleteUC(ForumActivity instance, ThreadDiscoverDeleteUC topicDeleteUC) {
    instance.topicDeleteUC = topicDeleteUC;
  }

  public static void injectTopicsSyncUC(ForumActivity instance, ThreadDiscoverSyncUC topicsSyncUC) {
    instance.topicsSyncUC = topicsSyncUC;
  }

  public static void injectTopicDeleteLocalUC(ForumActivity instance,
      ThreadDiscoverLocalDeleteUC topicDeleteLocalUC) {
    instance.topicDeleteLocalUC = topicDeleteLocalUC;
  }
}
