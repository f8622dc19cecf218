/*
 * Dagger component that gives a TopicActivity its ThreadDiscoverDeleteUC. Each inject call builds
 * a new repository from the module's local and remote data stores, wraps it in a new use case and
 * hands it to TopicActivity_MembersInjector. Nothing is cached, so two injections get two separate
 * repository and use-case instances. The only state kept is the ThreadDataModule chosen at build
 * time.
 */
package com.syvavia.unlock.topic;

import com.syvavia.data.thread.di.ThreadDataModule;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.thread.di.ThreadDataModule_ProvideRepositoryFactory;
import com.syvavia.data.thread.repository.ThreadRepository;
import com.syvavia.domain.thread.ThreadDiscoverDeleteUC;

import dagger.internal.Preconditions;

public final class DaggerTopicActivityComponent implements TopicActivityComponent {

    private final DaggerTopicActivityComponent topicActivityComponent = this;

    private final ThreadDataModule threadDataModule;

    private DaggerTopicActivityComponent(ThreadDataModule threadDataModuleParam) {

        this.threadDataModule = threadDataModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static TopicActivityComponent create() {
        return new Builder().build();
    }

    /**
     * Calls the module factories in order: the local store, then the remote store, then the
     * repository that takes both.
     */
    private ThreadRepository threadRepository() {
        return ThreadDataModule_ProvideRepositoryFactory.provideRepository(threadDataModule,
                ThreadDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(threadDataModule),
                ThreadDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(threadDataModule));
    }

    private ThreadDiscoverDeleteUC threadDiscoverDeleteUC() {
        return new ThreadDiscoverDeleteUC(threadRepository());
    }

    @Override
    public void inject(TopicActivity view) {
        injectTopicActivity(view);
    }

    private TopicActivity injectTopicActivity(TopicActivity instance) {
        TopicActivity_MembersInjector.injectTopicDeleteUC(instance, threadDiscoverDeleteUC());
        return instance;
    }

    public static final class Builder {

        private ThreadDataModule threadDataModule;

        private Builder() {
        }

        public Builder threadDataModule(ThreadDataModule threadDataModule) {
            // checkNotNull throws NullPointerException on a null module, so passing null here does
            // not fall back to the default.
            this.threadDataModule = Preconditions.checkNotNull(threadDataModule);
            return this;
        }

        public TopicActivityComponent build() {
            // Without an explicit module, a default ThreadDataModule is created; create() relies
            // on this.
            if (threadDataModule == null) {
                this.threadDataModule = new ThreadDataModule();
            }
            return new DaggerTopicActivityComponent(threadDataModule);
        }
    }
}
