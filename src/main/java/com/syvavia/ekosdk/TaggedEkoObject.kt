/*
 * Declares the contract for an object that exposes a string id together with its tags.
 */
package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.AmityTags

interface TaggedEkoObject {
  val id: String

  val tags: AmityTags
}
