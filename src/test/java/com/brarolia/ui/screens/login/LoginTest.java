/*
 * Checks under Robolectric, with a plain Application, that ResUtils.getNextStep treats an answer
 * that carries no status as the end of the login flow.
 */
package com.brarolia.ui.screens.login;

import android.app.Application;

import com.brarolia.utils.ResUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The login flow: an answer without a status finishes it (the backend stand-in always sends one). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {

    @Test
    public void missingStatusFinishesTheLogin() {
        assertEquals(Login.FINISH, ResUtils.getNextStep(null));
        // An empty status counts the same as null, so both must lead to Login.FINISH and not to
        // any further step.
        assertEquals(Login.FINISH, ResUtils.getNextStep(""));
    }
}
