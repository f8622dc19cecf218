/*
 * Supplies SignInWorkspaceCreateFragment as the fragment that the shared workspace sign-in
 * activity base requests through fragment().
 */
package com.syvavia.signin.workspace.create

import com.syvavia.signin.workspace.SignInWorkspaceActivity
import com.syvavia.signin.workspace.SignInWorkspaceFragment

class SignInWorkspaceCreateActivity : SignInWorkspaceActivity() {
    override fun fragment(): SignInWorkspaceFragment {
        return SignInWorkspaceCreateFragment()
    }
}
