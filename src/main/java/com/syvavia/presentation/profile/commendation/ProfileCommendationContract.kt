/*
 * Empty contract: the fragment implements View, and the injected presenter is typed as Presenter.
 */
package com.syvavia.presentation.profile.commendation

interface ProfileCommendationContract{

    interface View{

    }

    interface Presenter{

    }
}
