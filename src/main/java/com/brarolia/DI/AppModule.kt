/*
 * Binds application-wide objects, each created or read once when the module is built and then
 * shared: the Application as Context, a BradaNia from its factory, a DatabaseWorker, and the
 * device's ANDROID_ID as a String qualified by DeviceId.
 */
package com.brarolia.DI

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.bradania.BradaNia
import com.bradania.BradaNiaFactory
import com.brarolia.DI.qualifiers.DeviceId
import com.brarolia.data.DatabaseWorker
import com.brarolia.data.repositories.ResRepo
import com.brarolia.data.repositories.ResRepoImpl
import toothpick.config.Module

class AppModule(application: Application) : Module() {
    init {
        bind(Context::class.java).toInstance(application)

        bind(BradaNia::class.java).toInstance(BradaNiaFactory.create(application))

        // ResRepo is bound to its implementation class, which Toothpick constructs when it is
        // requested.
        bind(ResRepo::class.java).to(ResRepoImpl::class.java)

        bind(DatabaseWorker::class.java).toInstance(DatabaseWorker())

        bind(String::class.java)
                .withName(DeviceId::class.java)
                .toInstance(Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID))
    }
}
