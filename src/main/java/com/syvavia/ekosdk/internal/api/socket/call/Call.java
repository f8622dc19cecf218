/*
 * Pairs a socket request with the converter for its answer; both are final and the constructor is
 * private, so calls come only from create.
 */
package com.syvavia.ekosdk.internal.api.socket.call;

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;

/**
 * A socket request together with the converter that turns its response into T.
 */
public final class Call<T> {

    private final SocketRequest request;
    private final ResponseConverter<T> converter;

    private Call(SocketRequest request, ResponseConverter<T> converter) {
        this.request = request;
        this.converter = converter;
    }

    /**
     * T comes from the converter: a ResponseConverter<EkoDeletionDto> gives a
     * Call<EkoDeletionDto>.
     */
    public static <T> Call<T> create(SocketRequest request, ResponseConverter<T> converter) {
        return new Call<>(request, converter);
    }

    public SocketRequest getRequest() {
        return request;
    }

    public ResponseConverter<T> getConverter() {
        return converter;
    }
}
