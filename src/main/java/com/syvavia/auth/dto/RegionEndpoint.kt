/*
 * Serializable region record whose fields, including the URL map, all default to empty.
 */
package com.syvavia.auth.dto

import java.io.Serializable

class RegionEndpoint : Serializable {
    var id: String = ""
    var name: String = ""
    var code: String = ""
    var urls: Map<String, String> = mapOf()
}
