/*
 * Builds CheckInDashboardDomain objects for Dagger from eight use-case providers. The static
 * create wraps the providers in a factory. Each call to get then asks every provider for a value
 * and passes all eight, in a fixed order, to newInstance, which calls the domain constructor.
 * Because providers are resolved on every get, whether two domains share a use case depends
 * entirely on the providers passed in.
 */
package com.syvavia.presentation.checkin.dashboard.fragment;

import com.syvavia.checkin.usercases.CheckIOIn;
import com.syvavia.checkin.usercases.CheckIOLastAction;
import com.syvavia.checkin.usercases.CheckIOLastActionSync;
import com.syvavia.checkin.usercases.CheckIOLocationUpdate;
import com.syvavia.checkin.usercases.CheckIOMarkAsVisited;
import com.syvavia.checkin.usercases.CheckIONearbyLocation;
import com.syvavia.checkin.usercases.CheckIOOut;
import com.syvavia.checkin.usercases.CheckIOSessionLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInDashboardDomain_Factory implements Factory<CheckInDashboardDomain> {
  /**
   * Providers are held unresolved, so no use case is obtained until get runs.
   */
  private final Provider<CheckIOMarkAsVisited> markVisitedCheckInUCProvider;

  private final Provider<CheckIOLastAction> lastActionProvider;

  private final Provider<CheckIOIn> checkInProvider;

  private final Provider<CheckIOOut> checkOutProvider;

  private final Provider<CheckIOLocationUpdate> updateLocationProvider;

  private final Provider<CheckIOLastActionSync> lastActionSyncProvider;

  private final Provider<CheckIONearbyLocation> nearbyLocationProvider;

  private final Provider<CheckIOSessionLog> sessionLogProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public CheckInDashboardDomain_Factory(
      Provider<CheckIOMarkAsVisited> markVisitedCheckInUCProvider,
      Provider<CheckIOLastAction> lastActionProvider,
      Provider<CheckIOIn> checkInProvider,
      Provider<CheckIOOut> checkOutProvider,
      Provider<CheckIOLocationUpdate> updateLocationProvider,
      Provider<CheckIOLastActionSync> lastActionSyncProvider,
      Provider<CheckIONearbyLocation> nearbyLocationProvider,
      Provider<CheckIOSessionLog> sessionLogProvider) {
    this.markVisitedCheckInUCProvider = markVisitedCheckInUCProvider;
    this.lastActionProvider = lastActionProvider;
    this.checkInProvider = checkInProvider;
    this.checkOutProvider = checkOutProvider;
    this.updateLocationProvider = updateLocationProvider;
    this.lastActionSyncProvider = lastActionSyncProvider;
    this.nearbyLocationProvider = nearbyLocationProvider;
    this.sessionLogProvider = sessionLogProvider;
  }

  @Override
  public CheckInDashboardDomain get() {
    // The argument order must match newInstance's parameters, which mirror the
    // CheckInDashboardDomain constructor. The eight types all differ, so a swapped argument fails
    // to compile rather than wiring the wrong use case.
    return newInstance(markVisitedCheckInUCProvider.get(), lastActionProvider.get(), checkInProvider.get(), checkOutProvider.get(), updateLocationProvider.get(), lastActionSyncProvider.get(), nearbyLocationProvider.get(), sessionLogProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used by whatever builds the binding graph.
   */
  public static CheckInDashboardDomain_Factory create(
      Provider<CheckIOMarkAsVisited> markVisitedCheckInUCProvider,
      Provider<CheckIOLastAction> lastActionProvider,
      Provider<CheckIOIn> checkInProvider,
      Provider<CheckIOOut> checkOutProvider,
      Provider<CheckIOLocationUpdate> updateLocationProvider,
      Provider<CheckIOLastActionSync> lastActionSyncProvider,
      Provider<CheckIONearbyLocation> nearbyLocationProvider,
      Provider<CheckIOSessionLog> sessionLogProvider) {
    return new CheckInDashboardDomain_Factory(markVisitedCheckInUCProvider, lastActionProvider, checkInProvider, checkOutProvider, updateLocationProvider, lastActionSyncProvider, nearbyLocationProvider, sessionLogProvider);
  }

  /**
   * Builds the domain from use cases the caller already holds, bypassing the providers; each call
   * creates a new domain.
   */
  public static CheckInDashboardDomain newInstance(CheckIOMarkAsVisited markVisitedCheckInUC,
      CheckIOLastAction lastAction, CheckIOIn checkIn, CheckIOOut checkOut,
      CheckIOLocationUpdate updateLocation, CheckIOLastActionSync lastActionSync,
      CheckIONearbyLocation nearbyLocation, CheckIOSessionLog sessionLog) {
    return new CheckInDashboardDomain(markVisitedCheckInUC, lastAction, checkIn, checkOut, updateLocation, lastActionSync, nearbyLocation, sessionLog);
  }
}
