/*
 * Turns router commands into Android navigation for a FragmentActivity. Every command first goes
 * to SupportAppNavigator, and then the app's own command types are matched by type and carried out
 * as activity starts, dialogs, toasts or fragment transactions. The auth-gated commands do not act
 * directly: they build a Forward or NavigateWithResult and feed it back through applyCommand.
 * Dialogs shown under the tag "dialog" are the ones currentDialog finds, which is how ExitDialog
 * picks what to dismiss.
 */
package com.brarolia.ui.navigation.cicerone

import android.os.Process
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.widget.Toast

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.ui.dialogs.BottomNotificationDialog
import com.brarolia.ui.dialogs.MessageDialogBuilder
import com.brarolia.ui.navigation.cicerone.commands.ExitDialog
import com.brarolia.ui.navigation.cicerone.commands.HideOver
import com.brarolia.ui.navigation.cicerone.commands.NavigateToIfAuth
import com.brarolia.ui.navigation.cicerone.commands.NavigateToIfAuthAndEmail
import com.brarolia.ui.navigation.cicerone.commands.NavigateWithResult
import com.brarolia.ui.navigation.cicerone.commands.Restart
import com.brarolia.ui.navigation.cicerone.commands.ShowBottomDialogFragment
import com.brarolia.ui.navigation.cicerone.commands.ShowDateSelectDialog
import com.brarolia.ui.navigation.cicerone.commands.ShowLongSystemMessage
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.navigation.cicerone.commands.ShowNotificationDialog
import com.brarolia.ui.navigation.cicerone.commands.ShowOver
import com.brarolia.ui.screens.foodNewOrder.FoodNewOrderBottomDialog
import com.brarolia.ui.screens.splash.models.ExtraMessage
import com.brarolia.utils.ResUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

import ru.terrakok.cicerone.android.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

/**
 * Subclasses supply the screen-key mapping used by createActivityIntent and createFragment in the
 * branches below.
 */
abstract class BaseBraroliaNavigator(private val activity: FragmentActivity, private val containerId: Int)
    : SupportAppNavigator(activity, containerId) {

    /**
     * The if-chain after super handles this app's command types; a command that matches none of
     * them is left to whatever super did.
     */
    override fun applyCommand(command: Command?) {
        super.applyCommand(command)

        // The splash screen is started before the process is killed. If no intent maps to the
        // splash key, the command does nothing and the process keeps running.
        if (command is Restart) {
            val intent = createActivityIntent(
                activity,
                "splash_activity",
                ExtraMessage(command.message)
            )
            if (intent != null) {
                activity.startActivity(intent)
                Process.killProcess(Process.myPid())
                System.exit(0)
            }
        } else if (command is NavigateToIfAuth) {
            val preferenceRepository = BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java)

            // The replacement command re-enters applyCommand, so a Forward is handled by super and
            // a NavigateWithResult by its branch below. Both login redirects use request code 658.
            applyCommand(
                if (preferenceRepository.isAuthorized())
                    Forward(command.screenKey, command.data)
                else
                    NavigateWithResult("login", command.data, 658)
            )
        } else if (command is NavigateToIfAuthAndEmail) {
            val prefRepo = BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java)

            // Unlike NavigateToIfAuth, this login redirect carries an empty string rather than
            // command.data.
            if (!prefRepo.isAuthorized()) {
                applyCommand(NavigateWithResult("login", "", 658))
                return
            }

            val profileRepository = BraroliaApp.getAppScope().getInstance(ProfileRepository::class.java)
            val profile = profileRepository.profile

            // A null profile counts as missing mail: profile?.mail is then null and isNullOrEmpty
            // returns true, so an authorized user without a loaded profile is also sent to email
            // confirmation.
            if (profile?.mail.isNullOrEmpty()) {
                applyCommand(NavigateWithResult("confirm_email_activity", command.data, 12312))
            } else {
                applyCommand(Forward(command.screenKey, command.data))
            }
        } else if (command is NavigateWithResult) {
            // A null intent means the key has no activity mapping, and the command is silently
            // dropped.
            val intent = createActivityIntent(activity, command.screenKey, command.data)

            if (intent != null) {
                activity.startActivityForResult(intent, command.requestCode)
            }
        } else if (command is ShowMessageDialog) {
            val dialog = MessageDialogBuilder.newMessageDialog(command.message, command.negative, command.positive, command.title)

            // The builder's own type is kept unless the command sets one; the "dialog" tag is what
            // lets ExitDialog find this dialog later.
            command.type?.let { dialog.type = it }
            dialog.show(activity.supportFragmentManager, "dialog")
        } else if (command is ShowBottomDialogFragment) {
            // This sheet shares the "dialog" tag, so ExitDialog can dismiss it too; the
            // notification dialog below uses its own tag and is not reached that way.
            FoodNewOrderBottomDialog.newInstance(command.type).show(activity.supportFragmentManager, "dialog")
        } else if (command is ShowNotificationDialog) {
            BottomNotificationDialog.newInstance(command.model).show(activity.supportFragmentManager, "bottomNotification")
        } else if (command is ShowDateSelectDialog) {
            // The picker opens on initialDate's day. Year, month and day are read from this
            // calendar before it is cleared and reused for the minimum date.
            val calendar = Calendar.getInstance().apply { timeInMillis = command.initialDate }
            val dialog = DatePickerDialog.newInstance(
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // monthOfYear goes straight into Calendar.MONTH because both are
                        // zero-based, matching the month passed to newInstance below.
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, monthOfYear)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // HOUR_OF_DAY is the 24-hour field, so the result is midnight even on a PM
                        // calendar.
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        // With the time fields zeroed, the callback receives epoch milliseconds
                        // for local midnight of the picked day in the default time zone.
                        command.callback.invoke(calendar.time.time)
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // Min date. Минимальная дата устанавливает 1900 год
            calendar.clear()
            calendar.timeInMillis = -2208999600000L
            dialog.minDate = calendar

            // Max date. Максимальная дата устанавливается текущий день
            val maxDate = calendar.clone() as Calendar
            // The clone keeps the maximum from moving the minimum calendar already handed to the
            // dialog.
            maxDate.timeInMillis = System.currentTimeMillis()
            dialog.maxDate = maxDate

            // Style
            dialog.setOkText(ResUtils.getString(R.string.OK))
            dialog.setCancelText(ResUtils.getString(R.string.cancel))
            dialog.accentColor = ResUtils.getColor(R.color.colorPrimary)

            // The picker is shown through the platform fragmentManager, not the support one, so
            // currentDialog does not see it and ExitDialog cannot dismiss it.
            dialog.show(activity.fragmentManager, "datePickerDialog")
        } else if (command is ExitDialog) {
            (currentDialog as? DialogFragment)?.dismiss()
        } else if (command is ShowLongSystemMessage) {
            Toast.makeText(activity, command.message, Toast.LENGTH_LONG).show()
        } else if (command is ShowOver) {
            // add, not replace, keeps the screen underneath in place, and the screenKey tag is
            // what lets HideOver find the overlay. commitAllowingStateLoss also commits after the
            // activity has saved its state, but such a change can be lost when that state is
            // restored.
            activity.supportFragmentManager
                .beginTransaction()
                .add(containerId, createFragment(command.screenKey, command.data), command.screenKey)
                .commitAllowingStateLoss()
        } else if (command is HideOver) {
            // If no fragment carries the tag, nothing is removed.
            getFragmentByTag(command.screenKey)?.let {
                activity.supportFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun getFragmentByTag(tag: String): Fragment? {
        return activity.supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * The lookup is by container id, so with overlays present it can return a ShowOver fragment as
     * well as the base screen.
     */
    fun getCurrentFragment(): Fragment? {
        return activity.supportFragmentManager.findFragmentById(containerId)
    }

    /**
     * Only fragments shown under the tag "dialog" are found, which limits what ExitDialog can
     * close.
     */
    val currentDialog: Fragment?
        get() = activity.supportFragmentManager.findFragmentByTag("dialog")
}
