/*
 * Checks the requests that CheckInRequestMapper builds for check-in and check-out from the current
 * position, the picked location and the last action. The remark is IN_RANGE or OUT_OF_RANGE by
 * comparing a distance with a radius, which is 500 when none is given, and LOCATION_NOT_FOUND
 * without a position. The location's name is expected to be the part of the address before the
 * comma.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLocation
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.local.entity.CheckIOSelectedLocation
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The request that the dashboard sends on check-in and check-out: the location remark and the
 * selected location, as CheckInRequestMapper builds them.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInRequestMapperTest {

    /**
     * The current position: no name, distance 0, at 13.7, 100.5.
     */
    private val here = NearbyLocationByDistance("cur", null, "12 Side Rd, Town", 0.0,
        NearbyLocationProvider.CURRENT, 13.7, 100.5)

    /**
     * An office pick whose distance is given outright, so the range check uses it as passed.
     */
    private fun office(distance: Double, radius: Int?) = NearbyLocationByDistance("off1", "HQ",
        "1 Main St, Town", distance, NearbyLocationProvider.OFFICE, 13.71, 100.51, radius)

    @Test
    fun checkInRemarkFollowsThePickedLocationsRadius() {
        // Distance 200 within radius 300 gives IN_RANGE, and the pick's id, name and radius are
        // copied into selectLocation.
        val inRange = CheckInRequestMapper.checkInRequest(here, office(200.0, 300), null, "hi")
        assertEquals(CheckIOLocationRemark.IN_RANGE, inRange.remark)
        assertEquals("hi", inRange.description)
        assertEquals("12 Side Rd", inRange.location?.name)
        assertEquals("off1", inRange.selectLocation?._id)
        assertEquals("HQ", inRange.selectLocation?.name)
        assertEquals(300, inRange.selectLocation?.radius)

        // Distance 301 against radius 300 is just outside, so a distance equal to the radius is
        // the last one in range.
        assertEquals(CheckIOLocationRemark.OUT_OF_RANGE,
            CheckInRequestMapper.checkInRequest(here, office(301.0, 300), null, "").remark)
        // Without a radius the default of 500 m applies.
        assertEquals(CheckIOLocationRemark.IN_RANGE,
            CheckInRequestMapper.checkInRequest(here, office(450.0, null), null, "").remark)

        // An off-site pick sends no location id even though the other fields are the office's.
        val offsite = office(10.0, null).copy(locationProvider = NearbyLocationProvider.OFFSITE)
        assertNull(CheckInRequestMapper.checkInRequest(here, offsite, null, "").selectLocation?._id)
    }

    @Test
    fun withoutAPositionTheLocationIsNotFound() {
        // With latitude null the position counts as absent, and no location is sent at all.
        val request = CheckInRequestMapper.checkInRequest(here.copy(latitude = null), office(0.0, 300), null, "")
        assertEquals(CheckIOLocationRemark.LOCATION_NOT_FOUND, request.remark)
        assertNull(request.location)
    }

    @Test
    fun checkOutSendsTheLastCheckInsLocation() {
        // The selected location has radius 100 at the same point as the current position.
        val selected = CheckIOSelectedLocation("off1", 13.7, 100.5, "HQ", "1 Main St, Town", 100)
        val last = CheckIOLastAction(action = CheckIOAction.check_in_2, latitude = 13.7, longitude = 100.5,
            checkIOLog = CheckIOLog(selectLocation = selected))

        // At check-out the selected location comes from the last check-in's log; distance 0
        // against radius 100 is IN_RANGE.
        val near = CheckInRequestMapper.checkOutRequest(here, null, last, "bye")
        assertEquals("off1", near.selectLocation?._id)
        assertEquals(100, near.selectLocation?.radius)
        assertEquals(CheckIOLocationRemark.IN_RANGE, near.remark)

        // About 1.1 km north of the check-in point, past its 100 m radius.
        val far = CheckInRequestMapper.checkOutRequest(here.copy(latitude = 13.71), null, last, "")
        assertEquals(CheckIOLocationRemark.OUT_OF_RANGE, far.remark)

        // A last check-in with only a raw location and no selected one: it gets no id, a name cut
        // from the address and the 500 default radius.
        val raw = CheckIOLastAction(checkIOLog = CheckIOLog(location = CheckIOLocation(13.7, 100.5, "", "5 Road, City")))
        val fromRaw = CheckInRequestMapper.checkOutRequest(here, null, raw, "")
        assertNull(fromRaw.selectLocation?._id)
        assertEquals("5 Road", fromRaw.selectLocation?.name)
        assertEquals(500, fromRaw.selectLocation?.radius)
    }
}
