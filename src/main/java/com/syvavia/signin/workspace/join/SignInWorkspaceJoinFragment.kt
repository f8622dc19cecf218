/*
 * Reuses the shared workspace sign-in fragment, reporting the presenter's Join registration type
 * from getType().
 */
package com.syvavia.signin.workspace.join

import com.syvavia.signin.workspace.SignInWorkspaceFragment
import com.syvavia.signin.workspace.SignInWorkspacePresenter

class SignInWorkspaceJoinFragment : SignInWorkspaceFragment() {
    override fun getType() = SignInWorkspacePresenter.RegistrationType.Join
}
