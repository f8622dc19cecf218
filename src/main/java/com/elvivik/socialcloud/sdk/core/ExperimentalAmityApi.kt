package com.elvivik.socialcloud.sdk.core

/**
 * Marks an API of the SDK that may still change; callers opt in to use it.
 */
@RequiresOptIn(message = "This API of the SDK is experimental and may change.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalAmityApi
