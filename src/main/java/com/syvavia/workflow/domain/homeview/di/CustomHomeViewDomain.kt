/*
 * Holds the home-view repository so every home-view use case shares one injected instance.
 */
package com.syvavia.workflow.domain.homeview.di

import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository

import javax.inject.Inject

class CustomHomeViewDomain @Inject constructor(internal val repository: CustomHomeViewRepository)
