/*
 * Turns a nearby-office request into a list of offices, each with its distance from the request's
 * point. execute picks one of three repository lookups: text search when the query is non-empty,
 * every office when both coordinates are null, and offices near the point otherwise. Each result
 * goes through the same mapping, which reads the stored [longitude, latitude] pair into separate
 * latitude and longitude fields.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.util.CheckIOUtil
import io.reactivex.Single
import javax.inject.Inject

class CheckIONearbyLocation
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(location: CheckIONearbyLocationRequest): Single<List<NearbyLocationByDistance>> {
    return if (location.query.isEmpty()) {
      // The full list is chosen only when both coordinates are null; the else branch asserts that
      // both are non-null.
      if (location.latitude == null && location.longitude == null) {
        repository.getAllOfficeLocations()
            .map {
              mapToNearByLocationByDistance(location, it.locations)
            }
      } else {
        repository.nearbyOfficeLocations(location.latitude!!, location.longitude!!)
            .map {
              mapToNearByLocationByDistance(location, it.asList())
            }
      }
    } else {
      repository.searchOfficeLocations(location)
          .map {
            mapToNearByLocationByDistance(location, it.locations)
          }
    }
  }

  // loc is stored as [longitude, latitude]
  private fun mapToNearByLocationByDistance(location: CheckIONearbyLocationRequest,
                                            result: List<com.syvavia.checkin.entity.CheckIONearbyLocation>): MutableList<NearbyLocationByDistance> {
    // getDistance gets the request's coordinates, which can be null on the search and all-offices
    // paths.
    return result.map {
      NearbyLocationByDistance(
          it._id,
          it.title,
          it.address.textAddress(),
          CheckIOUtil.getDistance(
              location.latitude,
              location.longitude,
              it.address.loc[1].toDouble(),
              it.address.loc[0].toDouble()
          ),
          NearbyLocationProvider.OFFICE,
          it.address.loc[1].toDouble(),
          it.address.loc[0].toDouble(),
          it.radius
      )
    }.toMutableList()
  }
}
