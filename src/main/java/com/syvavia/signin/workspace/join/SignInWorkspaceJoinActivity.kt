/*
 * Supplies SignInWorkspaceJoinFragment as the fragment that the shared workspace sign-in activity
 * base requests through fragment().
 */
package com.syvavia.signin.workspace.join

import com.syvavia.signin.workspace.SignInWorkspaceActivity
import com.syvavia.signin.workspace.SignInWorkspaceFragment

class SignInWorkspaceJoinActivity : SignInWorkspaceActivity() {
    override fun fragment(): SignInWorkspaceFragment {
        return SignInWorkspaceJoinFragment()
    }

}
