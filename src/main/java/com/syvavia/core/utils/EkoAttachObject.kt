package com.syvavia.core.utils

import androidx.arch.core.util.Function

/**
 * A mapping step of a paged data source that attaches related data to an entity and hands the
 * same entity on (DataSource.Factory.map).
 */
abstract class EkoAttachObject<T> : Function<T, T> {
    abstract override fun apply(input: T): T
}
