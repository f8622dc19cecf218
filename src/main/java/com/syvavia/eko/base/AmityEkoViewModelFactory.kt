/*
 * Factory that builds view models from a lambda, after checking that the requested class can hold
 * the type the lambda makes.
 */
package com.syvavia.eko.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AmityEkoViewModelFactory(
    private val `class`: Class<*>,
    private val provider: () -> ViewModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Asking for ViewModel passes because it is a supertype, while asking for an unrelated
        // subclass throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(`class`)) {
            "ViewModel type is non assignable"
        }

        @Suppress("UNCHECKED_CAST")
        return provider() as T
    }
}

/**
 * The reified T records the class that the lambda builds, which create checks against.
 */
inline fun <reified T : ViewModel> viewModelFactory(noinline provider: () -> T) = AmityEkoViewModelFactory(T::class.java, provider)
