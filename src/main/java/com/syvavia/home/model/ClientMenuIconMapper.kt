/*
 * Turns a menu icon key string into a drawable resource id, using one exact-match lookup. Keys
 * carry a "clientmenu_" prefix and use hyphens. Most resource names are the same text with an
 * "ic_" prefix and underscores in place of the hyphens: "clientmenu_arrow-alt-circle-right"
 * becomes ic_clientmenu_arrow_alt_circle_right. Any key not listed gets a generic default icon, so
 * the caller always receives a usable resource id and never a null or an exception.
 */
package com.syvavia.home.model

import androidx.annotation.DrawableRes
import com.syvavia.eko.R

/**
 * A stateless singleton with no fields, so callers can use it directly without creating or sharing
 * an instance. To support a new icon, add both a drawable and a branch here; without the branch
 * the new key silently shows the default icon. The rule above cannot replace the table, because
 * "clientmenu_thumbtack" maps to ic_clientmenu_thumb_tack, which the hyphen-to-underscore rule
 * would not produce.
 */
object ClientMenuIconMapper {
    /**
     * Matching is exact, case-sensitive String equality tried from the top branch down, with no
     * trimming. An empty string, stray whitespace or a change of case all fall to else:
     * "clientmenu_car" returns ic_clientmenu_car, but "Clientmenu_car" and "clientmenu_car " both
     * return ic_menu_default. The parameter is a non-null String, so Kotlin callers cannot pass
     * null. The annotation tells lint that the returned Int is a drawable id, so passing it where
     * another resource type is expected gets flagged.
     */
    @DrawableRes
    fun mapToRes(icon: String): Int = when (icon) {
        "clientmenu_address-card" -> R.drawable.ic_clientmenu_address_card
        "clientmenu_arrow-alt-circle-right" -> R.drawable.ic_clientmenu_arrow_alt_circle_right
        "clientmenu_arrow-alt-circle-up" -> R.drawable.ic_clientmenu_arrow_alt_circle_up
        "clientmenu_arrows-alt-h" -> R.drawable.ic_clientmenu_arrows_alt_h
        "clientmenu_bicycle" -> R.drawable.ic_clientmenu_bicycle
        "clientmenu_bone" -> R.drawable.ic_clientmenu_bone
        "clientmenu_bookmark" -> R.drawable.ic_clientmenu_bookmark
        "clientmenu_brain" -> R.drawable.ic_clientmenu_brain
        "clientmenu_briefcase-medical" -> R.drawable.ic_clientmenu_briefcase_medical
        "clientmenu_building" -> R.drawable.ic_clientmenu_building
        "clientmenu_burger-soda" -> R.drawable.ic_clientmenu_burger_soda
        "clientmenu_book-heart" -> R.drawable.ic_clientmenu_book_heart
        "clientmenu_calendar-alt" -> R.drawable.ic_clientmenu_calendar_alt
        "clientmenu_car" -> R.drawable.ic_clientmenu_car
        "clientmenu_chart-area" -> R.drawable.ic_clientmenu_chart_area
        "clientmenu_chart-pie-alt" -> R.drawable.ic_clientmenu_chart_pie_alt
        "clientmenu_child" -> R.drawable.ic_clientmenu_child
        "clientmenu_clipboard-list" -> R.drawable.ic_clientmenu_clipboard_list
        "clientmenu_clock" -> R.drawable.ic_clientmenu_clock
        "clientmenu_cloud" -> R.drawable.ic_clientmenu_cloud
        "clientmenu_coins" -> R.drawable.ic_clientmenu_coins
        "clientmenu_comment" -> R.drawable.ic_clientmenu_comment
        "clientmenu_copy" -> R.drawable.ic_clientmenu_copy
        "clientmenu_dumbbell" -> R.drawable.ic_clientmenu_dumbbell
        "clientmenu_envelope" -> R.drawable.ic_clientmenu_envelope
        "clientmenu_exclamation-circle" -> R.drawable.ic_clientmenu_exclamation_circle
        "clientmenu_file-alt" -> R.drawable.ic_clientmenu_file_alt
        "clientmenu_folder" -> R.drawable.ic_clientmenu_folder
        "clientmenu_folder-open" -> R.drawable.ic_clientmenu_folder_open
        "clientmenu_gift" -> R.drawable.ic_clientmenu_gift
        "clientmenu_handshake" -> R.drawable.ic_clientmenu_handshake
        "clientmenu_hand-holding-heart" -> R.drawable.ic_clientmenu_hand_holding_heart
        "clientmenu_hand-holding-medical" -> R.drawable.ic_clientmenu_hand_holding_medical
        "clientmenu_home-lg-alt" -> R.drawable.ic_clientmenu_home_lg_alt
        "clientmenu_hand-holding-usd" -> R.drawable.ic_clientmenu_hand_holding_usd
        "clientmenu_hands-wash" -> R.drawable.ic_clientmenu_hands_wash
        "clientmenu_hand-peace" -> R.drawable.ic_clientmenu_hand_peace
        "clientmenu_hand-sparkles" -> R.drawable.ic_clientmenu_hand_sparkles
        "clientmenu_heart" -> R.drawable.ic_clientmenu_heart
        "clientmenu_ice-cream" -> R.drawable.ic_clientmenu_ice_cream
        "clientmenu_image" -> R.drawable.ic_clientmenu_image
        "clientmenu_inbox-in" -> R.drawable.ic_clientmenu_inbox_in
        "clientmenu_info-circle" -> R.drawable.ic_clientmenu_info_circle
        "clientmenu_lightbulb" -> R.drawable.ic_clientmenu_lightbulb
        "clientmenu_location-arrow" -> R.drawable.ic_clientmenu_location_arrow
        "clientmenu_map-marked-alt" -> R.drawable.ic_clientmenu_map_marked_alt
        "clientmenu_marker" -> R.drawable.ic_clientmenu_marker
        "clientmenu_medal" -> R.drawable.ic_clientmenu_medal
        "clientmenu_money-bill-wave" -> R.drawable.ic_clientmenu_money_bill_wave
        "clientmenu_paperclip" -> R.drawable.ic_clientmenu_paperclip
        "clientmenu_pencil-alt" -> R.drawable.ic_clientmenu_pencil_alt
        "clientmenu_phone" -> R.drawable.ic_clientmenu_phone
        "clientmenu_pills" -> R.drawable.ic_clientmenu_pills
        "clientmenu_people-arrows" -> R.drawable.ic_clientmenu_people_arrows
        "clientmenu_plane" -> R.drawable.ic_clientmenu_plane
        "clientmenu_recycle" -> R.drawable.ic_clientmenu_recycle
        "clientmenu_rocket-launch" -> R.drawable.ic_clientmenu_rocket_launch
        "clientmenu_running" -> R.drawable.ic_clientmenu_running
        "clientmenu_sign-out-alt" -> R.drawable.ic_clientmenu_sign_out_alt
        "clientmenu_shopping-cart" -> R.drawable.ic_clientmenu_shopping_cart
        "clientmenu_sitemap" -> R.drawable.ic_clientmenu_sitemap
        "clientmenu_smile" -> R.drawable.ic_clientmenu_smile
        "clientmenu_spa" -> R.drawable.ic_clientmenu_spa
        "clientmenu_stethoscope" -> R.drawable.ic_clientmenu_stethoscope
        "clientmenu_sticky-note" -> R.drawable.ic_clientmenu_sticky_note
        "clientmenu_seedling" -> R.drawable.ic_clientmenu_seedling
        "clientmenu_suitcase" -> R.drawable.ic_clientmenu_suitcase
        "clientmenu_table" -> R.drawable.ic_clientmenu_table
        "clientmenu_thumbtack" -> R.drawable.ic_clientmenu_thumb_tack
        "clientmenu_thumbs-up" -> R.drawable.ic_clientmenu_thumbs_up
        "clientmenu_thunderstorm" -> R.drawable.ic_clientmenu_thunderstorm
        "clientmenu_tooth" -> R.drawable.ic_clientmenu_tooth
        "clientmenu_tree-palm" -> R.drawable.ic_clientmenu_tree_palm
        "clientmenu_truck" -> R.drawable.ic_clientmenu_truck
        "clientmenu_user-friends" -> R.drawable.ic_clientmenu_user_friends
        "clientmenu_user-tie" -> R.drawable.ic_clientmenu_user_tie
        "clientmenu_users-class" -> R.drawable.ic_clientmenu_users_class
        "clientmenu_utensils" -> R.drawable.ic_clientmenu_utensils
        "clientmenu_video" -> R.drawable.ic_clientmenu_video
        "clientmenu_wheelchair" -> R.drawable.ic_clientmenu_wheelchair
        else -> R.drawable.ic_menu_default
    }
}
