/*
 * Turns Timber log calls into AmityAsyncError events pushed to a reactive subscriber, for use as a
 * planted Timber tree.
 */
package com.elvivik.socialcloud.sdk;

import com.elvivik.socialcloud.sdk.core.error.AmityAsyncError;

import org.reactivestreams.Subscriber;

import timber.log.Timber;

class AmityErrorTree extends Timber.Tree {

    private final Subscriber<AmityAsyncError> subscriber;

    AmityErrorTree(Subscriber<AmityAsyncError> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Only entries that carry a throwable and a tag under the SDK package are forwarded.
        if (t != null && tag != null && tag.startsWith("com.elvivik.socialcloud")) {
            subscriber.onNext(AmityAsyncError.from(t, message));
        }
    }
}
