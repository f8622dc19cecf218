/*
 * Loads the global discover rank for the view model's user and turns each result into view model
 * state. Loading starts from init, so simply constructing the presenter sends the request, and
 * nothing happens if the DISCOVER feature is off. The use case's publisher is wrapped as LiveData
 * and observed with the given lifecycle owner. Results therefore arrive only while that owner is
 * at least started, and the observer is removed when the owner is destroyed.
 */
package com.syvavia.presentation.profile.discoverrank

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCaseRequest
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCaseResult
import com.syvavia.eko.R

class DiscoverRankPresenter(
        val view: DiscoverRankContract.View,
        val lifecycleOwner: LifecycleOwner,
        val resources: Resources,
        val viewModel: DiscoverRankViewModel,
        val getDiscoverGlobalRankUseCase: GetDiscoverGlobalRankUseCase
) : DiscoverRankContract.Presenter {

    val config = EkoConfig()

    init {
        getDiscoverData()
    }

    private fun getDiscoverData() {

        if (!config.isFeatureEnabled(EkoFeature.DISCOVER))
            return

        val request = GetDiscoverGlobalRankUseCaseRequest(viewModel.userId)
        val data = LiveDataReactiveStreams.fromPublisher(getDiscoverGlobalRankUseCase.execute(request))
        data.observe(lifecycleOwner, Observer { result -> processGlobalRankResult(result) })
    }


    private fun processGlobalRankResult(result: GetDiscoverGlobalRankUseCaseResult) {
        when (result.status) {
            GetDiscoverGlobalRankUseCase.Status.DATA_FOUND -> {
                viewModel.isLoadingRanking.postValue(false)
                // If the status is DATA_FOUND but the data is null, the ranking state is left as
                // it was, with loading already cleared.
                val rankData = result.data ?: return
                val score = rankData.score ?: ""
                val rank = rankData.rank ?: ""

                // The ranking shows only when both values are non-empty. For example, a score of
                // "120" with a null rank hides the ranking and clears both texts.
                if (score.isNotEmpty() && rank.isNotEmpty()) {
                    viewModel.isRankingVisible.postValue(true)
                    viewModel.score.postValue(resources.getString(R.string.profile_commendation_point, score))
                    viewModel.rank.postValue(resources.getString(R.string.profile_commendation_rank, rank))
                } else {
                    viewModel.isRankingVisible.postValue(false)
                    viewModel.score.postValue("")
                    viewModel.rank.postValue("")
                }
            }
            GetDiscoverGlobalRankUseCase.Status.LOADING -> {
                // Only show the loading state while no ranking is displayed yet
                val isLoading = viewModel.isRankingVisible.value!!
                if (!isLoading)
                    viewModel.isLoadingRanking.postValue(true)
            }
            // No data only clears loading, so any ranking shown earlier stays on screen.
            GetDiscoverGlobalRankUseCase.Status.NO_DATA_FOUND -> viewModel.isLoadingRanking.postValue(false)
            else -> return
        }
    }


}
