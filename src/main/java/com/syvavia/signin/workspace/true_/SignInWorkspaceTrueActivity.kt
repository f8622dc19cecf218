/*
 * Supplies SignInWorkspaceTrueFragment as the fragment that the shared workspace sign-in activity
 * base requests through fragment().
 */
package com.syvavia.signin.workspace.true_

import com.syvavia.signin.workspace.SignInWorkspaceActivity
import com.syvavia.signin.workspace.SignInWorkspaceFragment

class SignInWorkspaceTrueActivity : SignInWorkspaceActivity() {
    override fun fragment(): SignInWorkspaceFragment {
        return SignInWorkspaceTrueFragment()
    }

}
