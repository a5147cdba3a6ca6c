/*
 * Checks sign-in and the splash start-up against the backend. A right phone and password show the
 * server's welcome in a dialog and, once that is confirmed, open home with the outlet's ids saved
 * in the session. Empty or short input is stopped on the device, and a wrong password shows the
 * server's message and saves nothing. The splash tests make the config download fail or raise the
 * required version, then check which dialog appears and whether the splash moves on.
 */
package broz.outletmanager.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import broz.outletmanager.AppTest;
import broz.outletmanager.HomeActivity;
import broz.outletmanager.R;
import broz.outletmanager.SplashActivity;
import broz.outletmanager.utils.Session;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTest {

    private SignInActivity open() {
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    /**
     * Fills both fields and presses sign in. Each call replaces the text left by the one before.
     */
    private void type(SignInActivity a, String phone, String password) {
        ((EditText) a.findViewById(R.id.phoneEdt)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        click(a.findViewById(R.id.signInButton));
    }

    @Test
    public void signInStoresTheOutletAndOpensHomeAfterTheDialog() {
        SignInActivity a = open();
        type(a, "9876543210", "secret1");
        androidx.appcompat.app.AlertDialog d = dialog();
        // The welcome text comes from the server's reply, built from the outlet's incharge name.
        assertEquals("Welcome back, Ravi Kumar", message(d));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        // Home is started only after the positive button is pressed, and by then the session holds
        // the outlet id 3 and manager id 7 from the login reply.
        assertEquals(HomeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("3", Session.INSTANCE.getSession("outletId", context));
        assertEquals("7", Session.INSTANCE.getSession("outletsManagerId", context));
        assertEquals("Ravi Kumar", Session.INSTANCE.getSession("inchargeName", context));
    }

    @Test
    public void emptyOrShortInputShowsTheFieldErrorsAndSendsNothing() {
        SignInActivity a = open();
        // An empty phone is flagged on its field. The next call then tries a three-letter
        // password, which is too short.
        type(a, "", "secret1");
        assertEquals(a.getString(R.string.fields_required), ((TextInputLayout) a.findViewById(R.id.phoneEdtLay)).getError());
        type(a, "9876543210", "abc");
        assertEquals(a.getString(R.string.error_valid_length_password), ((TextInputLayout) a.findViewById(R.id.pwdLay)).getError());
        // After settling, nothing has been started, so neither input led to home.
        settle();
        assertNull(nextStarted(a));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SignInActivity a = open();
        type(a, "9876543210", "wrong-password");
        assertEquals("Wrong password", message(dialog()));
        // An empty session value shows that the refused login saved nothing.
        assertEquals("", Session.INSTANCE.getSession("outletId", context));
    }

    @Test
    public void splashRetryDownloadsTheConfigAgain() {
        // Points the config download at an address nothing answers on, so the splash must show its
        // server error.
        Session.INSTANCE.save("baseUrl", "http://127.0.0.1:9/api/", context);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog d = dialog();
        assertEquals(splash.getString(R.string.server_error), message(d));
        // The base URL is corrected before retry is pressed, so the second download succeeds and
        // the splash moves on to sign-in.
        Session.INSTANCE.save("baseUrl", backend.baseUrl(), context);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(splash::isFinishing);
        assertEquals(SignInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aNewerRequiredVersionKeepsTheSplashWithTheUpdateDialog() {
        // A required version of 9999 makes the backend's config ask for an update. The splash must
        // show that message and neither finish nor start another screen.
        backend.state().addProperty("forceUpdateVersion", "9999");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Please update the app to continue.", message(dialog()));
        assertTrue(!splash.isFinishing());
        assertNull(nextStarted(splash));
    }
}
