/*
 * Declares the single hub update call, which takes the hub plus the removed and added user ids.
 */
package com.syvavia.unlock.hubdetail.viewmodel

import com.syvavia.unlock.model.HubModel

import io.reactivex.Completable

interface HubDetailViewModelContact {
    fun updateHub(hubModel : HubModel, usersRemoved : List<String>, usersAdded: List<String>): Completable
}
