/*
 * Builds a MediaMessageCollection for one thread or one group, filtered to a media type, as an
 * RxJava Observable. The loader reads its sections synchronously on the caller's thread when
 * getByThread or getByGroup is called. Only wrapping those sections in a collection waits for
 * subscription, and it then runs on the shared media executor.
 */
package com.syvavia.chatv2.media;

import com.syvavia.chatv2.media.loader.GroupMediaMessageLoader;
import com.syvavia.chatv2.media.loader.ThreadMediaMessageLoader;
import com.syvavia.chatv2.media.section.MediaMessageSection;
import com.syvavia.chatv2.model.MediaType;

import java.util.NavigableMap;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MediaMessageManager {
    private final MediaType mediaType;

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static MediaMessageManager with(final MediaType mediaType) {
        return new MediaMessageManager(mediaType);
    }

    private MediaMessageManager(final MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Observable<MediaMessageCollection> getByThread(final String threadId) {
        NavigableMap<Integer, MediaMessageSection> mediaSectionNavigableMap =
                new ThreadMediaMessageLoader(threadId, this.mediaType).getSections();

        return createMediaCollection(mediaSectionNavigableMap)
                .subscribeOn(Schedulers.from(MediaMessageExecutor.get()));
    }

    public Observable<MediaMessageCollection> getByGroup(final String groupId) {
        NavigableMap<Integer, MediaMessageSection> mediaSectionNavigableMap =
                new GroupMediaMessageLoader(groupId, this.mediaType).getSections();

        return createMediaCollection(mediaSectionNavigableMap)
                .subscribeOn(Schedulers.from(MediaMessageExecutor.get()));
    }

    private Observable<MediaMessageCollection> createMediaCollection(final NavigableMap<Integer, MediaMessageSection> mediaSectionNavigableMap) {
        return Observable.fromCallable(new Callable<MediaMessageCollection>() {
            @Override
            public MediaMessageCollection call() throws Exception {
                // The callable only wraps the already-loaded map, so each subscription yields a
                // new collection over the same map instance.
                return new MediaMessageCollection(mediaSectionNavigableMap);
            }
        });
    }
}
