package com.syvavia.workflow.extendsions.model.socket

/** The rpc method of a request, in the property form the remote data stores read it in. */
val WorkflowRequest.method: String
    get() = getMethod()
