/*
 * Drives the login, forgot-password and sign-up screens under Robolectric against the in-memory
 * backend. startBackend gives each test a fresh server, so no account carries over between tests,
 * and stopBackend shuts it down. Accounts are seeded either with register, which calls the backend
 * directly, or through the sign-up screen. After each click that reaches the backend, a test calls
 * waitFor before asserting, so the reply has been handled on the main looper. Alerts, toasts,
 * dialogs and started intents are then read back through Robolectric shadows.
 */
package com.app.snapup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.snapup.SnapupInterface.Snapup;
import com.app.snapup.activities.LoginActivity;
import com.app.snapup.activities.MainActivity;
import com.app.snapup.activities.SignUpActivity;
import com.app.snapup.utills.ApplicationGlobal;
import com.app.snapup.utills.CommonMethods;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in, forgot password and sign up, from the screens to the backend stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private HttpServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, and start sets snapup.base_url, so Retrofit
        // clients built by CommonMethods.getRetroFitObj after this call reach this server.
        server = Backend.start(0);
    }

    @After
    public void stopBackend() {
        server.stop(0);
    }

    /** Lets the main looper run until the backend's answer has been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus an idle of the main looper, about five seconds in
        // all, before the check below gives up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that never held fails here rather than
        // at a later, less telling assertion.
        assertTrue(done.getAsBoolean());
    }

    private static void register(String email, String name, String password) throws Exception {
        HashMap<String, String> hm = new HashMap<>();
        hm.put("method", "register_user");
        hm.put("email", email);
        hm.put("name", name);
        hm.put("password", password);
        // execute runs synchronously on the test thread; the backend answers "0" only for an email
        // it does not yet hold, so seeding the same email twice fails here with "1".
        assertEquals("0", CommonMethods.getRetroFitObj().create(Snapup.class).SignUpAPI(hm).execute().body().getErrCode());
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signIn() throws Exception {
        register("ann@example.com", "Ann", "secret");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The three clicks below test the checks in order: no email, then a malformed one, then no
        // password; each alert is read right after the click, without waitFor.
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("Please Enter Email Address", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // "ann@" has no domain part, so it must be refused as invalid.
        type(login, R.id.etEmail, "ann@");
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("Please Enter a Valid Email Address", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        type(login, R.id.etEmail, "ann@example.com");
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("Please Enter Password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The latest dialog of any kind is still that alert, so the failed checks opened no other
        // dialog, such as a progress dialog.
        assertSame(ShadowAlertDialog.getLatestAlertDialog(), ShadowDialog.getLatestDialog());

        type(login, R.id.etPassword, "wrong");
        login.findViewById(R.id.tvLogin).performClick();
        // The backend replies errCode "1" with "Wrong email or password" for a mismatched
        // password; the screen must toast that text and start no activity.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.etPassword, "secret");
        login.findViewById(R.id.tvLogin).performClick();
        // A successful login finishes the login screen after it has started the next one.
        waitFor(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The token is a random UUID from the backend, so only its presence can be checked.
        assertFalse(ApplicationGlobal.prefsManager.getSessionID().isEmpty());
        assertEquals("ann@example.com", ApplicationGlobal.prefsManager.getEmailId());
        // No value in the Howan_prefs preferences file may equal the password.
        assertFalse(login.getSharedPreferences("Howan_prefs", Context.MODE_PRIVATE).getAll().containsValue("secret"));
        assertEquals("Ann", ApplicationGlobal.prefsManager.getUserName());
    }

    @Test
    public void signInToastsWhenTheBackendCannotBeReached() throws Exception {
        // Stopped before the click, so the request cannot connect; the toast text, including its
        // trailing space, must match exactly.
        server.stop(0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etEmail, "ann@example.com");
        type(login, R.id.etPassword, "secret");
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Some Error accrue please try again later ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPassword() throws Exception {
        register("ann@example.com", "Ann", "secret");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.forgot_pass), ((TextView) dialog.findViewById(R.id.toolbarLogoutTitle)).getText().toString());

        ((EditText) dialog.findViewById(R.id.etForgotPassEmail)).setText("ann");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Please Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etForgotPassEmail)).setText("ann@example.com");
        dialog.findViewById(R.id.btnOk).performClick();
        // A valid email closes the dialog at once, before the backend replies.
        assertFalse(dialog.isShowing());
        // The first toast was the validation one; the second is the backend's reply.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Password reset sent to ann@example.com", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvSignUp).performClick();
        // The sign-up screen is built from the intent that the sign-up link started.
        Intent next = shadowOf(login).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        type(signUp, R.id.etUserName, "Bob");
        type(signUp, R.id.etEmail, "bob@example.com");
        type(signUp, R.id.etPass, "secret");
        type(signUp, R.id.etConfirmPass, "secret2");
        signUp.findViewById(R.id.tvBtnSubmit).performClick();
        assertEquals("Password and Confirm Password are not matching", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        type(signUp, R.id.etConfirmPass, "secret");
        signUp.findViewById(R.id.tvBtnSubmit).performClick();
        // Matching passwords get through to register_user; success finishes the screen and starts
        // MainActivity.
        waitFor(signUp::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Bob", ApplicationGlobal.prefsManager.getUserName());

        // A second sign-up with the same email must show the backend's duplicate message as a
        // toast.
        SignUpActivity again = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(again, R.id.etUserName, "Bob");
        type(again, R.id.etEmail, "bob@example.com");
        type(again, R.id.etPass, "secret");
        type(again, R.id.etConfirmPass, "secret");
        again.findViewById(R.id.tvBtnSubmit).performClick();
        waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // Back from the sign-up screen has to start the login screen.
        again.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
