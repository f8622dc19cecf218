// Stand-in for com.tbruyelle.rxpermissions2 (the RxJava 2 RxPermissions, served by no registry this
// build reaches): asks Android for runtime permissions through a headless fragment and emits
// whether all of them were granted. Only the members the program calls.
package com.tbruyelle.rxpermissions2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions private constructor(
    private val context: () -> Context,
    private val fragmentManager: () -> FragmentManager
) {

    constructor(activity: FragmentActivity) :
        this({ activity }, { activity.supportFragmentManager })

    constructor(fragment: Fragment) :
        this({ fragment.requireContext() }, { fragment.childFragmentManager })

    /**
     * Emits once: true when every permission is granted, at once if they already are, else after
     * the user answered the system dialog. Subscribe on the main thread.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(context(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            Observable.just(true)
        } else {
            val manager = fragmentManager()
            val fragment = manager.findFragmentByTag(TAG) as PermissionsFragment?
                ?: PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
            fragment.request(arrayOf(*permissions))
        }
    }

    class PermissionsFragment : Fragment() {

        private var result = PublishSubject.create<Boolean>()

        internal fun request(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            result = subject
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
            return subject.take(1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
        ) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE) return
            result.onNext(grantResults.size == permissions.size &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            result.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
