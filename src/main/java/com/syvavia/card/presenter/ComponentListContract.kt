/*
 * Links a presenter, started when the view is created, with a view that renders components and
 * supplies its lifecycle owner.
 */
package com.syvavia.card.presenter

import androidx.lifecycle.LifecycleOwner

import com.syvavia.card.data.realm.ComponentDB

class ComponentListContract {
    interface Presenter {
        fun onViewCreated()
    }

    interface View {
        fun updateView(componentDBs: List<ComponentDB>)
        fun getFragmentLifeCycle(): LifecycleOwner
    }
}
