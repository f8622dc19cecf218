/*
 * Streams a card's components into its view. The use case's Flowable is throttled, moved to the
 * main thread, wrapped as LiveData and observed with the fragment's lifecycle, so updates stop
 * while the fragment is inactive.
 */
package com.syvavia.card.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.domain.getallcomponent.GetAllComponentUseCase
import com.syvavia.card.domain.getallcomponent.GetAllComponentUseCaseRequest
import com.syvavia.card.domain.getallcomponent.GetAllComponentUseCaseResult
import com.syvavia.card.util.CardMiscComponentUtils
import com.google.common.collect.Lists

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ComponentListPresenter(
    val view: ComponentListContract.View,
    val cardId: String,
    private val getAllComponentUseCase: GetAllComponentUseCase
) : ComponentListContract.Presenter {

    private var liveData: LiveData<GetAllComponentUseCaseResult>? = null

    /**
     * Each read builds a new stream. throttleLatest passes the first result at once, then at most
     * one per second, keeping the newest and emitting the last one on completion.
     */
    private val allComponent: Flowable<GetAllComponentUseCaseResult>
        get() = getAllComponentUseCase.execute(GetAllComponentUseCaseRequest(cardId))
                .throttleLatest(1000, TimeUnit.MILLISECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())

    override fun onViewCreated() {
        subscribeComponents()
    }

    private fun subscribeComponents() {
        liveData = LiveDataReactiveStreams.fromPublisher(allComponent)
        liveData!!.observe(view.getFragmentLifeCycle(), Observer {
            val listComponent = Lists.newArrayList<ComponentDB>()
            // A misc component built from cardId always comes first, ahead of the use case's
            // components.
            listComponent.add(CardMiscComponentUtils.asComponent(cardId))
            listComponent.addAll(it!!.data)
            view.updateView(listComponent)
        })
    }
}
