/*
 * Checks that the app runs as ApplicationGlobal with its starting static values, and that the
 * launcher activity Start.launch finds is the login screen with its email, password, login,
 * forgot-password and sign-up views.
 */
package com.app.snapup;

import android.app.Activity;

import com.app.snapup.activities.LoginActivity;
import com.app.snapup.utills.ApplicationGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherComesUpThroughApplicationGlobalOnTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationGlobal);
        // Read before any screen starts, so these are the values present right after the
        // application is created.
        assertEquals("", ApplicationGlobal.sessionId);
        assertEquals(1, ApplicationGlobal.notiId);
        Activity activity = Start.launch();
        assertTrue(activity instanceof LoginActivity);
        for (int id : new int[]{R.id.etEmail, R.id.etPassword, R.id.tvLogin, R.id.tvForgotPass, R.id.tvSignUp}) {
            assertNotNull(activity.findViewById(id));
        }
    }
}
