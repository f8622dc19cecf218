/*
 * Bundles a fragment with its title in a mutable holder; mapFragmentWithKey returns a new holder
 * with both fields set, even though they are declared nullable.
 */
package com.syvavia.workflow.presentation.util

import androidx.fragment.app.Fragment

class MappingUtils {
    fun mapFragmentWithKey(
        fragment: Fragment,
        title: String
    ) =
        Companion.MappingObject().apply {
            this.fragment = fragment
            this.title = title
        }

    companion object {
        class MappingObject {
            var fragment: Fragment? = null
            var title: String? = null
        }
    }
}
