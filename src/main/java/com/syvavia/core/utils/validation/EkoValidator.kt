package com.syvavia.core.utils.validation

import arrow.core.Either

/**
 * Checks each argument by its type: a null, a blank string or an empty collection fails, and the
 * elements of a collection are checked the same way. The first failure comes back as Left.
 */
class EkoValidator {

    fun validate(vararg values: Any?): Either<IllegalArgumentException, Unit> {
        values.forEachIndexed { index, value ->
            val error = check(value)
            if (error != null) {
                return Either.Left(IllegalArgumentException("Argument ${index + 1}: $error"))
            }
        }
        return Either.Right(Unit)
    }

    private fun check(value: Any?): String? {
        return when (value) {
            null -> "must not be null"
            is CharSequence -> if (value.isBlank()) "must not be blank" else null
            is Collection<*> -> if (value.isEmpty()) "must not be empty" else value.asSequence().mapNotNull { check(it) }.firstOrNull()
            else -> null
        }
    }
}
