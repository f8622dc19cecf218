/*
 * Opens a VRoom from a URL and a room name.
 */
package com.syvavia.calendar.api

import android.content.Context

interface CalendarVRoomApi {

    fun openVRoom(context: Context, url: String, room: String)
}
