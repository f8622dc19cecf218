/*
 * Reuses the shared workspace sign-in fragment, reporting the presenter's Create registration type
 * from getType().
 */
package com.syvavia.signin.workspace.create

import com.syvavia.signin.workspace.SignInWorkspaceFragment
import com.syvavia.signin.workspace.SignInWorkspacePresenter

class SignInWorkspaceCreateFragment : SignInWorkspaceFragment() {
    override fun getType() = SignInWorkspacePresenter.RegistrationType.Create
}
