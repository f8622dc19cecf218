/*
 * Pairs an account record with a user record so both can be passed around as one value.
 */
package com.syvavia.Models.combination

import com.syvavia.Models.AccountDB
import com.syvavia.Models.UserDB

class AccountUserCombination(val account: AccountDB, val user: UserDB)
