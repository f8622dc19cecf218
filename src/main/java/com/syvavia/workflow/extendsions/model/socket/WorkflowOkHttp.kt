/*
 * Contract for a component that builds and returns an OkHttpClient.
 */
package com.syvavia.workflow.extendsions.model.socket

import okhttp3.OkHttpClient

interface WorkflowOkHttp {
    fun buildClient(): OkHttpClient
}
