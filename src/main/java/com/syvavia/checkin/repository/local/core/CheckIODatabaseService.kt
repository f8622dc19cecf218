/*
 * Marker interface that the Room database implements, so callers can depend on it.
 */
package com.syvavia.checkin.repository.local.core

interface CheckIODatabaseService
