package com.syvavia.core.domain.network.properties

import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Single

import javax.inject.Inject

class NetworkTutorialReady @Inject constructor(private val networkDomain: NetworkDomain) {

    // Marks the tutorial as shown and emits whether it had been shown before.
    fun execute(): Single<Boolean> = networkDomain.propertiesRepository.tutorialShownBefore()
            .flatMap { tutorialShownBefore ->
                networkDomain.propertiesRepository.markTutorialAsShown().andThen(Single.just(tutorialShownBefore))
            }
}
