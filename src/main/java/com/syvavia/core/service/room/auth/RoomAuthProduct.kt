/*
 * Declares the Room database for the auth entities at schema version 16, with one DAO accessor per
 * table and two ways to clear stored data as RxJava Completables. Neither clear method does
 * anything until its returned Completable is subscribed. The declared version must match the last
 * migration that RoomAuthProvider registers.
 */
package com.syvavia.core.service.room.auth

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syvavia.common.api.DatabaseEngine
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenDatabase
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCToken
import com.syvavia.core.model.auth.domain.AuthDomainDatabase
import com.syvavia.core.model.auth.AuthDomain
import com.syvavia.core.model.auth.global.AuthGlobalDatabase
import com.syvavia.core.model.auth.AuthGlobalConfig
import com.syvavia.core.model.auth.idtoken.AuthIdTokenDatabase
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.network.AuthNetworkDatabase
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.auth.region.AuthRegionDatabase
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.core.model.auth.token.AuthTokenDatabase
import com.syvavia.core.model.auth.token.AuthTokenMultiDatabase
import com.syvavia.core.model.auth.AuthToken
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.service.room.RoomConverter
import io.reactivex.Completable

@Database(
    entities = [
        AuthToken::class,
        AuthDomain::class,
        AuthRegion::class,
        AuthGlobalConfig::class,
        AuthIdToken::class,
        AuthAmitySCToken::class,
        AuthNetwork::class,
        AuthTokenMulti::class],
    version = 16
)
/**
 * RoomConverter lets entity fields of type ArrayList<String> be stored as JSON text.
 */
@TypeConverters(RoomConverter::class)
abstract class RoomAuthProduct : RoomDatabase(), DatabaseEngine {

    /**
     * clearAllTables deletes the rows of every entity table, AuthTokenMulti included, but keeps
     * the tables themselves.
     */
    override fun erase(): Completable = Completable.fromCallable { clearAllTables() }

    abstract fun authToken(): AuthTokenDatabase

    abstract fun authTokenMulti(): AuthTokenMultiDatabase

    abstract fun authDomain(): AuthDomainDatabase

    abstract fun authRegion(): AuthRegionDatabase

    abstract fun authGlobalConfig(): AuthGlobalDatabase

    abstract fun authIdToken(): AuthIdTokenDatabase

    abstract fun authAmitySCToken(): AuthAmitySCTokenDatabase

    abstract fun authNetwork(): AuthNetworkDatabase

    /**
     * Clears seven of the eight tables in this order and leaves only AuthTokenMulti. If one clear
     * throws, the Completable ends with that error and the tables after it are not cleared.
     */
    fun clearExceptMultiNetworkToken(): Completable = Completable.fromCallable {
        authToken().clear()
        authDomain().clear()
        authRegion().clear()
        authGlobalConfig().clear()
        authIdToken().clear()
        authAmitySCToken().clear()
        authNetwork().clear()
    }
}
