/*
 * Socket requests must name their RPC method. The default method() throws with the concrete class
 * name, so each request type has to override it.
 */
package com.elvivik.socialcloud.sdk.socket.model;

public interface SocketRequest {

    default String method() {
        throw new RpcMethodNotImplementedException(this);
    }

    class RpcMethodNotImplementedException extends RuntimeException  {
        RpcMethodNotImplementedException(SocketRequest request) {
            super("Please override the rpc method() for " + request.getClass().getName());
        }
    }
}
