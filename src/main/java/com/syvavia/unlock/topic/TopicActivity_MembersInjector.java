/*
 * Sets TopicActivity's topicDeleteUC field. injectMembers fetches a new value from the provider on
 * each call, while the static injectTopicDeleteUC takes a ready instance and is what
 * DaggerTopicActivityComponent calls.
 */
package com.syvavia.unlock.topic;

import com.syvavia.domain.thread.ThreadDiscoverDeleteUC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {

    private final Provider<ThreadDiscoverDeleteUC> topicDeleteUCProvider;

    public TopicActivity_MembersInjector(Provider<ThreadDiscoverDeleteUC> topicDeleteUCProvider) {

        this.topicDeleteUCProvider = topicDeleteUCProvider;
    }

    public static MembersInjector<TopicActivity> create(Provider<ThreadDiscoverDeleteUC> topicDeleteUCProvider) {
        return new TopicActivity_MembersInjector(topicDeleteUCProvider);
    }

    @Override
    public void injectMembers(TopicActivity instance) {
        injectTopicDeleteUC(instance, topicDeleteUCProvider.get());
    }

    public static void injectTopicDeleteUC(TopicActivity instance, ThreadDiscoverDeleteUC topicDeleteUC) {
        // Assigns the field directly, so topicDeleteUC must stay non-private and this class must
        // stay in its package.
        instance.topicDeleteUC = topicDeleteUC;
    }
}
