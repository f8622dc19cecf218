/*
 * Describes a suggested place with an id, title, address and distance.
 */
package com.syvavia.services.maps

/**
 * The coordinates are mutable and start as null, so they can be filled in after creation.
 */
data class MapLocationPrediction(val id: String,
                                 val title: String,
                                 val address: String,
                                 val distance: Double,
                                 var latitude: Double? = null,
                                 var longitude: Double? = null)
