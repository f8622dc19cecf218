/*
 * Opens the Room-backed VoipDatabase after setting up its context provider, seeds an account "me",
 * and checks three rules through the DAOs. The account's call id is set only while it is empty,
 * and clear() resets it. A server call's JSON is stored with its type and state and one of its two
 * metadata blocks, chosen by who hosts it. Users are tied to a call id and removed with the call.
 */
package com.syvavia.voip.internal.db

import com.google.gson.JsonParser
import com.syvavia.voip.internal.db.entity.Account
import com.syvavia.voip.internal.db.entity.Call
import com.syvavia.voip.internal.db.entity.CallMetadata
import com.syvavia.voip.internal.model.AudioMode
import com.syvavia.voip.internal.model.CallType
import com.syvavia.voip.internal.model.VideoMode
import com.syvavia.voip.internal.provider.ContextProvider
import com.syvavia.voip.internal.state.CallState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The call store as the program opens it (VoipDatabase.init and its Room implementation): the
 * account holds one call at a time, a call from the server is stored with the metadata meant for
 * this side, and a call's participants go with it.
 */
@RunWith(RobolectricTestRunner::class)
class VoipDatabaseTest {

    private lateinit var database: VoipDatabase

    @Before
    fun setUp() {
        // the manifest's provider, as the program's start makes it: CallState's consumers wait for its context
        Robolectric.setupContentProvider(ContextProvider::class.java)
        database = VoipDatabase.init(RuntimeEnvironment.getApplication())
        // Seeded with id "me", which the metadata test later uses as host to get the caller's
        // side.
        database.accountDao.insertOrUpdate(Account.Builder("me").build())
    }

    /**
     * Both uses share key g1 and differ only in hostId, which shows which metadata block was kept:
     * host "other" keeps metadata (Team, 7), and host "me" keeps callerMetadata (Ann).
     */
    private fun callInfo(host: String) = JsonParser().parse(
        """{"key":"g1","voipId":"v1","hostId":"$host","type":"group_chat",
           "metadata":{"displayName":"Team","memberCount":7},
           "callerMetadata":{"displayName":"Ann","memberCount":2}}"""
    ).asJsonObject

    @Test
    fun accountKeepsItsFirstCallUntilCleared() {
        val accountDao = database.accountDao
        // The second call id is ignored because g1 is already set, while the audio and video mode
        // updates still apply.
        accountDao.updateCallId("g1")
        accountDao.updateCallId("g2")
        accountDao.updateAudioMode(AudioMode.OFF)
        accountDao.updateVideoMode(VideoMode.ON)
        assertEquals("g1", accountDao.account.callId)
        assertEquals(AudioMode.OFF, accountDao.account.audioMode)

        // clear() drops the call id and returns both modes to DEFAULT, and the account stays
        // active.
        accountDao.clear()
        val account = accountDao.account
        assertNull(account.callId)
        assertTrue(account.isActive)
        assertEquals(AudioMode.DEFAULT, account.audioMode)
        assertEquals(VideoMode.DEFAULT, account.videoMode)
    }

    @Test
    fun storesTheServersCallWithTheMetadataOfThisSide() {
        val callDao = database.callDao
        callDao.insertOrUpdate(callInfo(host = "other"), CallState.INCOMING.state)
        var call = callDao.getCallWithMetadata("g1")
        assertEquals(CallState.INCOMING.state, call.state)
        assertEquals(CallType.GROUP, call.type)
        assertEquals("Team", call.metadata.displayName)
        assertEquals(7, call.metadata.memberCount)

        // stored again, now hosted by this account: updated in place, caller's metadata
        callDao.insertOrUpdate(callInfo(host = "me"), CallState.CREATING.state)
        call = callDao.getCallWithMetadata("g1")
        assertEquals(CallState.CREATING.state, call.state)
        assertEquals("Ann", call.metadata.displayName)
    }

    @Test
    fun participantsBelongToTheirCall() {
        database.callDao.insert(Call.Builder("g1", "me", CallType.GROUP, CallState.ONGOING.state).build())
        database.callMetadataDao.insert(CallMetadata().apply { callId = "g1" })
        val userDao = database.userDao
        // The third insert reuses number 2 for the same call with another user id. Afterwards the
        // call lists only me and ann, so that insert adds no user.
        userDao.insert(1, "me", false, "g1", null)
        userDao.insert(2, "ann", true, "g1", null)
        userDao.insert(2, "someone else", true, "g1", null)

        // Selecting ann and then me leaves only me selected, so a call has one selected user at a
        // time.
        userDao.selectUser("ann", "g1")
        userDao.selectUser("me", "g1")
        val selected = userDao.getSelectedUserAsFlowable("g1").blockingFirst()
        assertEquals(listOf("me"), selected.map { it.userId })
        assertEquals(setOf("me", "ann"), database.callDao.getCallWithMetadata("g1").userList.map { it.userId }.toSet())

        // Deleting the call removes its users, both from the call's list and from lookup by
        // number.
        database.callDao.delete("g1")
        assertTrue(userDao.getUsers("g1").isEmpty())
        assertNull(userDao.getUser(1, "g1"))
    }
}
