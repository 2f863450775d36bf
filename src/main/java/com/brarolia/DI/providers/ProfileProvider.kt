/*
 * Holds a BehaviorSubject of ProfileStatus seeded with DONE, so each new subscriber at once
 * receives the latest status.
 */
package com.brarolia.DI.providers

import com.brarolia.ui.screens.profile.models.ProfileStatus
import rx.subjects.BehaviorSubject

class ProfileProvider {
    val provider = BehaviorSubject.create<ProfileStatus>(ProfileStatus.DONE)
}
