/*
 * Keeps a single NetworkProperties record through a UniqueRepository built on the injected
 * database, and keeps the tutorial flag separately in the preference component. The subclass
 * supplies the class tokens and the JSON merge step that the base class declares as overrides.
 * Reads of the stored record go straight to the database, either once as a Single or as a Flowable
 * stream.
 */
package com.syvavia.core.model.network.properties

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONObject

/**
 * Network properties repository
 *
 * @property database [NetworkPropertiesDatabase] Database component for network properties.
 * @property preference [NetworkPropertiesPreference] Preference component for network properties.
 */
class NetworkPropertiesRepository @Inject constructor(
    private val database: NetworkPropertiesDatabase,
    private val preference: NetworkPropertiesPreference
) : UniqueRepository<NetworkProperties>(database) {

    /**
     * Class token for one NetworkProperties, handed to the base class together with the array
     * token below.
     */
    override fun objectClass(): Class<NetworkProperties> =
        NetworkProperties::class.java

    /**
     * Array<NetworkProperties>::class.java resolves to the concrete NetworkProperties array class,
     * not a generic Object array.
     */
    override fun arrayClass(): Class<Array<NetworkProperties>> =
        Array<NetworkProperties>::class.java

    /**
     * Updates the given entity in place, field by field. Each listed property gets whatever the
     * imported merge helper returns for the JSON, the property reference and the field's current
     * value. Properties missing from this list are never touched here, so any new field on
     * NetworkProperties needs its own line, or this method will not update it.
     */
    override fun merge(entity: NetworkProperties, json: JSONObject): NetworkProperties {
        with(entity) {
            name = merge(json, NetworkProperties::name, name)
            logo = merge(json, NetworkProperties::logo, logo)
            verificationCode = merge(json, NetworkProperties::verificationCode, verificationCode)
            voiceCallLimit = merge(json, NetworkProperties::voiceCallLimit, voiceCallLimit)
            videoCallLimit = merge(json, NetworkProperties::videoCallLimit, videoCallLimit)
            description = merge(json, NetworkProperties::description, description)
            coverPhoto = merge(json, NetworkProperties::coverPhoto, coverPhoto)
            themeColor = merge(json, NetworkProperties::themeColor, themeColor)
            actionColor = merge(json, NetworkProperties::actionColor, actionColor)
            notificationColor = merge(json, NetworkProperties::notificationColor, notificationColor)
            userAgreement = merge(json, NetworkProperties::userAgreement, userAgreement)
            commendationSentPointValue = merge(json, NetworkProperties::commendationSentPointValue, commendationSentPointValue)
            commendationReceivedPointValue = merge(json, NetworkProperties::commendationReceivedPointValue, commendationReceivedPointValue)
            commendationQuota = merge(json, NetworkProperties::commendationQuota, commendationQuota)
            securityLevel = merge(json, NetworkProperties::securityLevel, securityLevel)
            simpleAnnouncementsAllowed = merge(json, NetworkProperties::simpleAnnouncementsAllowed, simpleAnnouncementsAllowed)
            broadcastAllowed = merge(json, NetworkProperties::broadcastAllowed, broadcastAllowed)
            commendationAllowed = merge(json, NetworkProperties::commendationAllowed, commendationAllowed)
            communityAllowed = merge(json, NetworkProperties::communityAllowed, communityAllowed)
            chatAllowed = merge(json, NetworkProperties::chatAllowed, chatAllowed)
            invitationAllowed = merge(json, NetworkProperties::invitationAllowed, invitationAllowed)
            accountUpdateAllowed = merge(json, NetworkProperties::accountUpdateAllowed, accountUpdateAllowed)
            passwordUpdateAllowed = merge(json, NetworkProperties::passwordUpdateAllowed, passwordUpdateAllowed)
            titleUpdateAllowed = merge(json, NetworkProperties::titleUpdateAllowed, titleUpdateAllowed)
            statusAllowed = merge(json, NetworkProperties::statusAllowed, statusAllowed)
            moodStickersAllowed = merge(json, NetworkProperties::moodStickersAllowed, moodStickersAllowed)
            passwordResetAllowed = merge(json, NetworkProperties::passwordResetAllowed, passwordResetAllowed)
            registrationAllowed = merge(json, NetworkProperties::registrationAllowed, registrationAllowed)
            defaultTab = merge(json, NetworkProperties::defaultTab, defaultTab)
            homeSearchDisabled = merge(json, NetworkProperties::homeSearchDisabled, homeSearchDisabled)
            homeSearchChatsDisabled = merge(json, NetworkProperties::homeSearchChatsDisabled, homeSearchChatsDisabled)
            homeSearchMessagesDisabled = merge(json, NetworkProperties::homeSearchMessagesDisabled, homeSearchMessagesDisabled)
            certPinningDisabled = merge(json, NetworkProperties::certPinningDisabled, certPinningDisabled)
            chatV2Enabled = merge(json, NetworkProperties::chatV2Enabled, chatV2Enabled)
        }
        // Returns the same mutated instance that was passed in, not a copy, so the caller's
        // reference and the result are one object.
        return entity
    }

    /**
     * Read from the preference component, not the database, so the flag lives apart from the
     * stored NetworkProperties.
     */
    fun tutorialShownBefore(): Single<Boolean> =
            preference.tutorialShownBefore()

    fun markTutorialAsShown(): Completable =
            preference.markTutorialAsShown()

    /**
     * One-shot read: the Single emits exactly one value or an error.
     */
    fun firstSingle(): Single<NetworkProperties> =
            database.firstSingle()

    /**
     * Stream form of the same database read. A Flowable may emit more than once, so subscribers
     * should handle repeated values.
     */
    fun firstFlowable(): Flowable<NetworkProperties> =
            database.firstFlowable()

}
