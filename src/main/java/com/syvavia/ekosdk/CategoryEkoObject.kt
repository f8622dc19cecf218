package com.syvavia.ekosdk

/**
 * An object filed under categories, by their ids.
 */
interface CategoryEkoObject {
    val categoryIds: EkoCategoryIds
}
