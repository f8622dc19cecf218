package com.syvavia.core.utils

/**
 * Returns [value], or fails with an [IllegalArgumentException] when it is null.
 */
fun <T : Any> requiredNonNull(value: T?): T {
    return value ?: throw IllegalArgumentException("Required value was null")
}

/**
 * Receiver form of [requiredNonNull].
 */
@JvmName("requiredNonNullReceiver")
fun <T : Any> T?.requiredNonNull(): T = requiredNonNull(this)

/**
 * Returns [value], or fails with an [IllegalArgumentException] when it is null or empty.
 */
fun requiredNotEmpty(value: String?): String {
    if (value.isNullOrEmpty()) {
        throw IllegalArgumentException("Required value was empty")
    }
    return value
}

/**
 * Receiver form of [requiredNotEmpty].
 */
@JvmName("requiredNotEmptyReceiver")
fun String?.requiredNotEmpty(): String = requiredNotEmpty(this)

/**
 * "SimpleClassName.method" of the function that calls this one; used as a log tag.
 */
fun getCurrentClassAndMethodNames(): String = classAndMethodNames(Throwable().stackTrace, 1)

private fun classAndMethodNames(stack: Array<StackTraceElement>, index: Int): String {
    val element = stack.getOrNull(index) ?: return ""
    return "${element.className.substringAfterLast('.')}.${element.methodName}"
}
