/*
 * Marker interfaces pairing the rank fragment as the view with its presenter, with no methods
 * declared.
 */
package com.syvavia.presentation.profile.discoverrank

interface DiscoverRankContract {
    interface View
    interface Presenter
}
