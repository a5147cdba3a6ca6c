/*
 * Walks the password screens against the backend. The first test follows the forgotten-password
 * flow from the sign-in sheet through the OTP screen to setting a new password. The others cover
 * changing the password while signed in, the mismatch check, and the SMS retriever filling the
 * four code fields. Robolectric records started activities without launching them, so each screen
 * is built from the intent the previous one started, and the steps must run in that order. Success
 * is judged by the password the backend now holds for the outlet.
 */
package broz.outletmanager.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import broz.outletmanager.AppTest;
import broz.outletmanager.R;
import broz.outletmanager.utils.Session;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PasswordTest extends AppTest {

    /**
     * Sets the field's text directly, without typing key events.
     */
    private void text(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void forgotPasswordSendsTheCodeVerifiesItAndSetsTheNewPassword() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        click(signIn.findViewById(R.id.forgotpswd_txt));
        // The forgotten-password sheet is a fragment found by its tag, so the test waits for it to
        // be added before reading its view.
        waitFor(() -> signIn.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialog") != null);
        android.view.View sheet = signIn.getSupportFragmentManager().findFragmentByTag("CustomBottomSheetDialog").getView();
        ((EditText) sheet.findViewById(R.id.etPhone)).setText("9876543210");
        click(sheet.findViewById(R.id.btnSendOtp));
        waitFor(() -> org.robolectric.Shadows.shadowOf(signIn).peekNextStartedActivity() != null);
        Intent verify = nextStarted(signIn);
        // The backend stored the sent code under otpUnique, and the test reads that code back
        // through it as the phone would receive it.
        String unique = verify.getStringExtra("otpUnique");

        PhoneVerificationActivity phone = Robolectric.buildActivity(PhoneVerificationActivity.class, verify).setup().get();
        // Picks a code that cannot match the one sent: 0000, or 1111 when 0000 was sent. This
        // guarantees the first try is refused.
        String code = "0000".equals(backend.otpSentFor(unique)) ? "1111" : "0000";
        int[] pins = {R.id.edPinOne, R.id.edPinTwo, R.id.edPinThree, R.id.edPinFour};
        // Each of the four pin fields takes one digit, so code 0427 would go in as 0, 4, 2 and 7.
        for (int i = 0; i < 4; i++) text(phone, pins[i], String.valueOf(code.charAt(i)));
        click(phone.findViewById(R.id.fabNext));
        // A refused code shows its message in the screen and leaves the activity open for another
        // try.
        waitFor(() -> "Invalid OTP".contentEquals(((TextView) phone.findViewById(R.id.tvOtp)).getText()));

        // The right code is read again under the same key, since a failed try does not replace it.
        code = backend.otpSentFor(unique);
        for (int i = 0; i < 4; i++) text(phone, pins[i], String.valueOf(code.charAt(i)));
        click(phone.findViewById(R.id.fabNext));
        // Only a verified code finishes this screen and starts the password screen.
        waitFor(phone::isFinishing);
        Intent setPassword = nextStarted(phone);
        assertEquals(PasswordActivity.class.getName(), setPassword.getComponent().getClassName());

        // Built from the OTP screen's intent, the password screen sets a new password for the
        // phone that was just verified.
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class, setPassword).setup().get();
        text(password, R.id.etNewPassword, "newpass1");
        text(password, R.id.etConfirmPassword, "newpass1");
        click(password.findViewById(R.id.fabNext));
        waitFor(password::isFinishing);
        assertEquals(SignInActivity.class.getName(), nextStarted(password).getComponent().getClassName());
        // The backend's outlet record now holds the new password, which proves the request reached
        // it.
        assertEquals("newpass1", backend.outlet().get("password").getAsString());
    }

    @Test
    public void changePasswordSendsOldAndNewForTheSignedInManager() {
        // The signed-in outlet's current password is secret1, the one the sign-in tests also log
        // in with.
        signedIn();
        // Built without the OTP intent, the screen is used here as the change form, with the old
        // password field filled in.
        PasswordActivity a = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        text(a, R.id.etOldPassword, "secret1");
        text(a, R.id.etNewPassword, "changed1");
        text(a, R.id.etConfirmPassword, "changed1");
        click(a.findViewById(R.id.fabNext));
        waitFor(a::isFinishing);
        // The toast text is the backend's reply message.
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        assertEquals("changed1", backend.outlet().get("password").getAsString());
    }

    @Test
    public void passwordsThatDifferShowTheMismatchDialog() {
        signedIn();
        PasswordActivity a = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        text(a, R.id.etOldPassword, "secret1");
        text(a, R.id.etNewPassword, "changed1");
        text(a, R.id.etConfirmPassword, "changed2");
        click(a.findViewById(R.id.fabNext));
        // The mismatch is caught on the device. The dialog appears at once and the backend's
        // password is still secret1.
        assertEquals(a.getString(R.string.password_mismatch), message(dialog()));
        assertEquals("secret1", backend.outlet().get("password").getAsString());
    }

    @Test
    public void anSmsCaughtByTheReceiverFillsTheCode() {
        // The unique key is made up here, because only the reading of the SMS is under test, not
        // the backend.
        Intent verify = new Intent(context, PhoneVerificationActivity.class).putExtra("otpUnique", "otp-1");
        PhoneVerificationActivity phone = Robolectric.buildActivity(PhoneVerificationActivity.class, verify).setup().get();
        android.os.Bundle extras = new android.os.Bundle();
        // The broadcast mimics what the SMS retriever delivers: a success status and the message
        // text. The screen must pull the four digits 4821 out of that text.
        extras.putParcelable(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.SUCCESS));
        extras.putString(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, "Your outlet code is 4821");
        phone.sendBroadcast(new Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        // Lets the broadcast be delivered and handled before the fields are read.
        settle();
        StringBuilder code = new StringBuilder();
        for (int id : new int[]{R.id.edPinOne, R.id.edPinTwo, R.id.edPinThree, R.id.edPinFour})
            code.append(((EditText) phone.findViewById(id)).getText());
        assertEquals("4821", code.toString());
    }
}
