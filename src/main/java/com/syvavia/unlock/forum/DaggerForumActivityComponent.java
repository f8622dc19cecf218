/*
 * Builds the three thread use cases that ForumActivity needs and writes them into the activity's
 * fields. `inject` hands the activity to `injectForumActivity`, which asks each use-case method
 * for a new instance. Each of those methods calls `threadRepository`, which calls the module's
 * factory methods every time. The component keeps only the module, and the Builder supplies a
 * default module when none is given.
 */
package com.syvavia.unlock.forum;

import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.thread.di.ThreadDataModule;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideRepositoryFactory;
import com.syvavia.data.thread.repository.ThreadRepository;
import com.syvavia.domain.thread.ThreadDiscoverDeleteUC;
import com.syvavia.domain.thread.ThreadDiscoverLocalDeleteUC;
import com.syvavia.domain.thread.ThreadDiscoverSyncUC;

import dagger.internal.Preconditions;

public final class DaggerForumActivityComponent implements ForumActivityComponent {
  private final ThreadDataModule threadDataModule;

  private final DaggerForumActivityComponent forumActivityComponent = this;

  private DaggerForumActivityComponent(Builder builder) {
    this.threadDataModule = builder.threadDataModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ForumActivityComponent create() {
    return new Builder().build();
  }

  /**
   * Nothing is cached here. Each call asks the module for a local store, a remote store and a
   * repository built from both, so one injection makes three separate calls to the provider chain.
   */
  private ThreadRepository threadRepository() {
    return ThreadDataModule_ProvideRepositoryFactory.provideRepository(
      threadDataModule,
      ThreadDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(
        threadDataModule),
      ThreadDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(
        threadDataModule));
  }

  private ThreadDiscoverDeleteUC threadDiscoverDeleteUC() {
    return new ThreadDiscoverDeleteUC(threadRepository());
  }

  private ThreadDiscoverSyncUC threadDiscoverSyncUC() {
    return new ThreadDiscoverSyncUC(threadRepository());
  }

  private ThreadDiscoverLocalDeleteUC threadDiscoverLocalDeleteUC() {
    return new ThreadDiscoverLocalDeleteUC(threadRepository());
  }

  @Override
  public void inject(ForumActivity view) {
    injectForumActivity(view);
  }

  /**
   * Assigns the fields in a fixed order: remote delete, sync, then local delete. The returned
   * instance is ignored by `inject`.
   */
  private ForumActivity injectForumActivity(ForumActivity instance) {
    ForumActivity_MembersInjector.injectTopicDeleteUC(instance, threadDiscoverDeleteUC());
    ForumActivity_MembersInjector.injectTopicsSyncUC(instance, threadDiscoverSyncUC());
    ForumActivity_MembersInjector.injectTopicDeleteLocalUC(instance, threadDiscoverLocalDeleteUC());
    return instance;
  }

  public static final class Builder {
    private ThreadDataModule threadDataModule;

    private Builder() {
    }

    /**
     * Passing null fails at this call rather than later in `build`.
     */
    public Builder threadDataModule(ThreadDataModule threadDataModule) {
      this.threadDataModule = Preconditions.checkNotNull(threadDataModule);
      return this;
    }

    @Deprecated
    public Builder groupDataModule(GroupDataModule groupDataModule) {
      // The module is null-checked and then dropped. The component takes nothing from it.
      Preconditions.checkNotNull(groupDataModule);
      return this;
    }

    public ForumActivityComponent build() {
      // With no module supplied, a default one is made, which is what lets `create()` work without
      // arguments.
      if (threadDataModule == null) {
        this.threadDataModule = new ThreadDataModule();
      }
      return new DaggerForumActivityComponent(this);
    }
  }
}
