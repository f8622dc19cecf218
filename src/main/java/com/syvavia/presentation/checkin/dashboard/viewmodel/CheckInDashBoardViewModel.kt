/*
 * Declares a ViewModel subclass that has no members and holds no state.
 */
package com.syvavia.presentation.checkin.dashboard.viewmodel

import androidx.lifecycle.ViewModel

class CheckInDashBoardViewModel: ViewModel()
