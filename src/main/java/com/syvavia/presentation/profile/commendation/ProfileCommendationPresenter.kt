/*
 * Fetches commendation data for viewModel.userId as soon as it is constructed and writes the
 * results into the view model's LiveData. Each use-case publisher is bridged to LiveData and
 * observed with the given lifecycle owner. The is-myself check is observed once, the status
 * request is made only in points mode, and the points request is made in both modes.
 * isCommendationByTime picks which result drives fetching, error, redeem and totals: status in
 * points mode, points in by-time mode. The is-myself and status results can arrive in either
 * order.
 */
package com.syvavia.presentation.profile.commendation

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer

import com.syvavia.domain.commendation.CommendationPointsMap
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCase
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCaseRequest
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCaseResult
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCase
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCaseRequest
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCaseResult
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCase
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseRequest
import com.syvavia.domain.user.isusermyself.IsUserMySelfUseCaseResult
import com.syvavia.eko.R
import com.syvavia.presentation.extensions.livedata.observeOnce

class ProfileCommendationPresenter(
    val view: ProfileCommendationContract.View,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val viewModel: ProfileCommendationViewModel,
    val isUserMySelfUseCase: IsUserMySelfUseCase,
    val getCommendationStatusUseCase: GetCommendationStatusUseCase,
    val getCommendationPointsUseCase: GetCommendationPointsUseCase): ProfileCommendationContract.Presenter {
    /**
     * This is true only after a DATA_FOUND status and is cleared by NO_DATA_FOUND. It lets an
     * is-myself result that arrives later set canRedeem, without enabling redeem when there is no
     * status.
     */
    private var hasStatusData = false
    /**
     * Both calls run during construction, so userId and isCommendationByTime must already be set
     * on the view model.
     */
    init {
        checkIfUserMySelf()
        getCommendationData()
    }

    private fun checkIfUserMySelf() {
        // observeOnce takes only the first result. The status and points observers handle every
        // emission while the owner is active.
        LiveDataReactiveStreams.fromPublisher(isUserMySelfUseCase.execute(IsUserMySelfUseCaseRequest(viewModel.userId))).observeOnce(lifecycleOwner) {
            processIsUserMySelfResult(it)
        }
    }

    private fun getCommendationData() {
        // Only the handler for the current mode sets this back to false, and only on DATA_FOUND or
        // NO_DATA_FOUND.
        viewModel.isFetching.postValue(true)

        // The !! depends on the view model's init giving isCommendationByTime a value. In by-time
        // mode no status request is sent.
        if (!viewModel.isCommendationByTime.value!!) {
            getCommendationStatus()
        }

        getCommendationPoints()
    }

    private fun getCommendationStatus() {
        LiveDataReactiveStreams.fromPublisher(getCommendationStatusUseCase.execute(GetCommendationStatusUseCaseRequest(viewModel.userId)))
            .observe(lifecycleOwner, Observer {
                processGetCommendationStatus(it)
            })
    }

    private fun getCommendationPoints() {
        LiveDataReactiveStreams.fromPublisher(getCommendationPointsUseCase.execute(GetCommendationPointsUseCaseRequest(viewModel.userId)))
            .observe(lifecycleOwner, Observer {
                processGetCommendationPoints(it)
            })
    }

    private fun processIsUserMySelfResult(result: IsUserMySelfUseCaseResult) {
        val isMySelf = result.status == IsUserMySelfUseCase.Status.IS_MY_SELF
        // This assigns value directly, which LiveData allows only on the main thread, where
        // observer callbacks are delivered.
        viewModel.isUserMySelf.value = isMySelf
        if (hasStatusData && !viewModel.isCommendationByTime.value!!) {
            viewModel.canRedeem.postValue(isMySelf)
        }
    }

    private fun processGetCommendationStatus(result: GetCommendationStatusUseCaseResult) {
        when (result.status) {
            GetCommendationStatusUseCase.Status.DATA_FOUND -> {
                if (!viewModel.isCommendationByTime.value!!) {
                    viewModel.isFetching.postValue(false)
                    viewModel.hasError.postValue(false)
                    // This reads isUserMySelf as it stands when the status arrives. A later
                    // is-myself result updates canRedeem when it is applied.
                    hasStatusData = true
                    viewModel.canRedeem.postValue(viewModel.isUserMySelf.value!!)
                    viewModel.redeemablePoints.postValue(resources.getString(R.string.profile_commendation_redeem_point, result.data?.redeemablePoints))
                    viewModel.totalPoints.postValue(resources.getString(R.string.profile_commendation_other_total_point, result.data?.totalPoints))
                }
            }

            GetCommendationStatusUseCase.Status.NO_DATA_FOUND -> {
                if (!viewModel.isCommendationByTime.value!!) {
                    viewModel.isFetching.postValue(false)
                    // In points mode a missing status is shown as an error, with redeem disabled
                    // and both totals cleared.
                    viewModel.hasError.postValue(true)
                    hasStatusData = false
                    viewModel.canRedeem.postValue(false)
                    viewModel.redeemablePoints.postValue("")
                    viewModel.totalPoints.postValue("")
                }
            }

            else -> {}
        }
    }

    private fun processGetCommendationPoints(result: GetCommendationPointsUseCaseResult) {
        when (result.status) {
            GetCommendationPointsUseCase.Status.DATA_FOUND -> {
                // Items are posted in both modes. The mapper turns each count into a time value
                // when by-time mode is on.
                viewModel.items.postValue(ProfileCommendationItemMapper.map(result.data?.data, viewModel.isCommendationByTime.value!!))

                // In points mode the status handler owns fetching, error and totals, so only the
                // items are updated here.
                if (viewModel.isCommendationByTime.value!!) {
                    viewModel.isFetching.postValue(false)
                    viewModel.canRedeem.postValue(false)
                    viewModel.hasError.postValue(false)
                    viewModel.totalPoints.postValue(resources.getString(R.string.profile_commendation_total_time, getTotalTime(result)))
                }
            }

            GetCommendationPointsUseCase.Status.NO_DATA_FOUND -> {
                // In points mode a missing points result changes nothing, and the items keep their
                // previous value.
                if (viewModel.isCommendationByTime.value!!) {
                    viewModel.isFetching.postValue(false)
                    viewModel.canRedeem.postValue(false)
                    viewModel.hasError.postValue(true)
                    viewModel.totalPoints.postValue("")
                }
            }

            else -> {}
        }
    }

    /**
     * For example, TOTAL 260 and SENT 60 give (260 - 60) / 50 = "4". A missing or non-Int field
     * counts as 0, and a null map gives "".
     */
    private fun getTotalTime(result: GetCommendationPointsUseCaseResult): String = with(result.data?.data) {
        return if (this == null) {
            ""
        } else {
            val sent = this[CommendationPointsMap.StaticField.SENT.key] as? Int ?: 0
            val total = this[CommendationPointsMap.StaticField.TOTAL.key] as? Int ?: 0

            return ((total - sent) / 50).toString()
        }
    }
}
