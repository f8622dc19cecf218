/*
 * Location fields with a default for every one, so an instance can be built with no arguments; id
 * and radius default to null.
 */
package com.syvavia.checkin.usercases

data class CheckIOLocationRequest(val _id: String? = null,
                                  val latitude: Double = 0.0,
                                  val longitude: Double = 0.0,
                                  val name: String = "",
                                  val addr: String = "",
                                  val radius: Int? = null)
