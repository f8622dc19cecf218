/*
 * Declares the repository contract: for each user, a stream of parsed commendation status and a
 * stream of points records.
 */
package com.syvavia.data.commendation.repository

import com.syvavia.data.commendation.entity.CommendationPointsEntity
import com.syvavia.data.commendation.entity.CommendationStatusEntity
import io.reactivex.Flowable

interface CommendationRepository{
    fun getCommendationStatus(userId:String):Flowable<CommendationStatusEntity>
    fun getCommendationPoints(userId:String):Flowable<CommendationPointsEntity>
}
