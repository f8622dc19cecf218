/*
 * Replaces a container's fragment through the parent fragment's child manager; without a parent
 * nothing happens.
 */
package com.syvavia.presentation.extensions.fragment

import androidx.fragment.app.Fragment

fun Fragment.replaceChildFragment(containerViewId: Int, fragment: Fragment) {
    parentFragment?.childFragmentManager?.beginTransaction()
        ?.replace(containerViewId, fragment)
        ?.commit()
}
