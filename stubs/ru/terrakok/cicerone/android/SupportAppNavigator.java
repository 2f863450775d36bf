// Stand-in for Cicerone 3.x SupportAppNavigator, not served: screens open as activities when
// createActivityIntent gives an intent, else as fragments in the container (back stack named by key).
package ru.terrakok.cicerone.android;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public abstract class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final int containerId;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    protected abstract Intent createActivityIntent(Context context, String screenKey, Object data);

    protected abstract Fragment createFragment(String screenKey, Object data);

    protected void unexistingActivity(String screenKey, Intent activityIntent) {
    }

    protected void setupFragmentTransactionAnimation(Command command, Fragment currentFragment,
            Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void applyCommands(Command[] commands) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Command command : commands) applyCommand(command);
    }

    protected void applyCommand(Command command) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (command instanceof Forward) {
            Forward forward = (Forward) command;
            Intent intent = createActivityIntent(activity, forward.getScreenKey(), forward.getTransitionData());
            if (intent != null) start(forward.getScreenKey(), intent);
            else showFragment(command, forward.getScreenKey(), forward.getTransitionData(), true);
        } else if (command instanceof Replace) {
            Replace replace = (Replace) command;
            Intent intent = createActivityIntent(activity, replace.getScreenKey(), replace.getTransitionData());
            if (intent != null) {
                start(replace.getScreenKey(), intent);
                activity.finish();
            } else {
                boolean stacked = fm.getBackStackEntryCount() > 0;
                if (stacked) fm.popBackStackImmediate();
                showFragment(command, replace.getScreenKey(), replace.getTransitionData(), stacked);
            }
        } else if (command instanceof Back) {
            if (fm.getBackStackEntryCount() > 0) fm.popBackStackImmediate();
            else activity.finish();
        } else if (command instanceof BackTo) {
            String key = ((BackTo) command).getScreenKey();
            for (int i = 0; key != null && i < fm.getBackStackEntryCount(); i++) {
                if (key.equals(fm.getBackStackEntryAt(i).getName())) {
                    fm.popBackStackImmediate(key, 0);
                    return;
                }
            }
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (command instanceof SystemMessage) {
            Toast.makeText(activity, ((SystemMessage) command).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void start(String screenKey, Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
        else unexistingActivity(screenKey, intent);
    }

    private void showFragment(Command command, String screenKey, Object data, boolean addToBackStack) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // When createFragment gives null, this stub passes it unchecked to transaction.replace,
        // unlike Cicerone's SupportAppNavigator, which throws a RuntimeException for an unknown
        // screen.
        Fragment fragment = createFragment(screenKey, data);
        FragmentTransaction transaction = fm.beginTransaction();
        setupFragmentTransactionAnimation(command, fm.findFragmentById(containerId), fragment, transaction);
        transaction.replace(containerId, fragment);
        if (addToBackStack) transaction.addToBackStack(screenKey);
        transaction.commit();
    }
}
