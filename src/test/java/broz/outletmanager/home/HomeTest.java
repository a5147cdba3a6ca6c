/*
 * Tests the signed-in home screen under Robolectric. Each test builds HomeActivity through open(),
 * which signs in first and keeps the ActivityController so lifecycle steps can be driven later,
 * then acts through the drawer, the options menu, dialogs or system broadcasts. Results are
 * checked on the views, in the Session store, in toasts, and in the backend's recorded device log
 * and outlet state. The logout test follows the started intents through splash and sign-in to a
 * fresh home, and the last test works on SettingsActivity with the same signed-in session.
 */
package broz.outletmanager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import broz.outletmanager.AppTest;
import broz.outletmanager.HomeActivity;
import broz.outletmanager.R;
import broz.outletmanager.Restarted;
import broz.outletmanager.SplashActivity;
import broz.outletmanager.signIn.SignInActivity;
import broz.outletmanager.utils.Session;
import com.google.gson.JsonObject;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

public class HomeTest extends AppTest {

    /**
     * Kept from open() so a test can pause and resume the same activity; it stays null in tests
     * that never call open().
     */
    private ActivityController<HomeActivity> controller;

    /**
     * Signing in comes before setup(), so the session already exists when the activity is created;
     * settle() then lets the work posted at start run before the test reads views.
     */
    private HomeActivity open() {
        signedIn();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        // Also assigns the inherited home field, so base-class helpers that use it act on this
        // activity.
        return home = controller.get();
    }

    @Test
    public void homeShowsTheOutletInTheDrawerAndItsMenuOpensEachScreen() {
        HomeActivity home = open();
        NavigationView nav = home.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        assertEquals("Ravi Kumar", ((TextView) header.findViewById(R.id.tvInchargeName)).getText().toString());
        assertEquals("Main Street Outlet", ((TextView) header.findViewById(R.id.tvOutletName)).getText().toString());
        // The drawer starts on the orders screen, and the loop below ends on it again, which also
        // checks that returning to the start works.
        assertEquals(R.id.ordersFragment, destination());
        for (int id : new int[]{R.id.orderHistoryFragment, R.id.mainCategoryList, R.id.revenuFragment,
                R.id.userReviewFragment, R.id.customerFragment, R.id.dashboardFragment, R.id.ordersFragment}) {
            // performIdentifierAction fires the menu item as a tap would; settle() lets the
            // navigation finish before destination() is read.
            nav.getMenu().performIdentifierAction(id, 0);
            settle();
            assertEquals(id, destination());
        }
    }

    @Test
    public void logoutAfterConfirmationClearsTheSessionAndTheManagerSignsInAgain() {
        HomeActivity home = open();
        // Calls the handler directly with a menu item that carries only the logout id.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The session is read only once the activity is finishing, so the check sees the state
        // after logout has completed.
        waitFor(home::isFinishing);
        assertEquals("", Session.INSTANCE.getSession("outletId", context));
        Intent next;
        // Skips started intents that do not target SplashActivity; the loop ends with the splash
        // intent, or with null once no started intents remain, which the next assertion rejects.
        do next = nextStarted(home); while (next != null && !next.getComponent().getClassName().equals(SplashActivity.class.getName()));
        assertNotNull(next);
        // the splash and sign-in reach the same backend, and so does the new home's device report
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        waitFor(splash::isFinishing);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, nextStarted(splash)).setup().get();
        ((EditText) signIn.findViewById(R.id.phoneEdt)).setText("9876543210");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("secret1");
        click(signIn.findViewById(R.id.signInButton));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        // Kept by reference: the wait below ends only when the log under "3" is a different
        // object, meaning the new home posted a fresh report.
        JsonObject before = backend.lastDeviceLog("3");
        Robolectric.buildActivity(HomeActivity.class, nextStarted(signIn)).setup();
        waitFor(() -> backend.lastDeviceLog("3") != before);
    }

    @Test
    public void logoutStillWorksAfterTheExitDialogWasAnsweredNo() {
        HomeActivity home = open();
        // Answering no to the exit prompt must leave the activity able to show and confirm the
        // logout dialog afterwards.
        home.onBackPressed();
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // An empty outletId marks the session as logged out.
        waitFor(() -> Session.INSTANCE.getSession("outletId", context).isEmpty());
    }

    @Test
    public void refusedLogoutKeepsTheManagerSignedIn() {
        HomeActivity home = open();
        // Switches the session to outlet "99", for which the backend refuses the logout; the
        // session value must then survive untouched.
        Session.INSTANCE.save("outletId", "99", context);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertEquals("Some thing went wrong, please try again", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("99", Session.INSTANCE.getSession("outletId", context));
        // offline, the logout is refused and its loading screen closes
        shadowOf((android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("99", Session.INSTANCE.getSession("outletId", context));
    }

    @Test
    public void backAsksToExitAndYesCloses() {
        HomeActivity home = open();
        home.onBackPressed();
        // Yes on the exit prompt finishes the activity within the click itself, since isFinishing
        // is checked right after it.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void socketStatusBroadcastsShowTheBanner() {
        HomeActivity home = open();
        // The status extra is keyed by the socket_status string; "disconnect" shows the banner
        // with the error text, and "connect" switches it to the success text.
        home.sendBroadcast(new Intent("broz.outletmanager.android.action.socketStatus")
                .putExtra(home.getString(R.string.socket_status), "disconnect"));
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.connectionStatus).getVisibility());
        assertEquals(home.getString(R.string.socket_disconnected_error_message),
                ((TextView) home.findViewById(R.id.tvConnectionStatus)).getText().toString());
        home.sendBroadcast(new Intent("broz.outletmanager.android.action.socketStatus")
                .putExtra(home.getString(R.string.socket_status), "connect"));
        settle();
        assertEquals(home.getString(R.string.socket_connected_success_message),
                ((TextView) home.findViewById(R.id.tvConnectionStatus)).getText().toString());
    }

    @Test
    public void startAndMinimizeAreReportedToTheDeviceLog() {
        HomeActivity home = open();
        // Waits for the start report before pausing, so the Minimized report checked next is the
        // one that follows it.
        waitFor(() -> backend.lastDeviceLog("3") != null);
        controller.pause();
        waitFor(() -> "Minimized".equals(backend.lastDeviceLog("3").getAsJsonObject("deviceInfo").get("deviceStatus").getAsString()));
        controller.resume();
        // After a pause and a resume exactly one observer watches Settings.System, so resuming
        // does not register a second one.
        assertEquals(1, shadowOf(context.getContentResolver()).getContentObservers(android.provider.Settings.System.CONTENT_URI).size());
    }

    @Test
    public void bootOpensTheSplashFlaggedAsARestartAndHomeReportsIt() {
        signedIn();
        // Calls the receiver directly with the boot action, as the system would deliver it on
        // startup.
        new Restarted().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent splash = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("deviceRestart", false));
        // Copies the splash intent's extras, including deviceRestart, into the home intent, so
        // home reports the Restarted status.
        Robolectric.buildActivity(HomeActivity.class, new Intent(context, HomeActivity.class).putExtras(splash)).setup();
        waitFor(() -> backend.lastDeviceLog("3") != null
                && "Restarted".equals(backend.lastDeviceLog("3").getAsJsonObject("deviceInfo").get("deviceStatus").getAsString()));
    }

    @Test
    public void volumeChangesAreReportedToTheDeviceLog() {
        HomeActivity home = open();
        android.media.AudioManager audio = (android.media.AudioManager) home.getSystemService(android.content.Context.AUDIO_SERVICE);
        // Chooses a value that differs from the current one: at 3 it sets 4, at any other level it
        // sets 3, so a change is always made.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) == 3 ? 4 : 3, 0);
        // Notifies the Settings.System URI that the home's observer watches, so the new volume
        // gets reported.
        home.getContentResolver().notifyChange(android.provider.Settings.System.CONTENT_URI, null);
        waitFor(() -> backend.lastDeviceLog("3").getAsJsonObject("deviceInfo").get("deviceStatus").getAsString().startsWith("Volume"));
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetDialogAndItsReturnAsksTheServiceToReconnect() {
        HomeActivity home = open();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity broadcast read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertTrue(home.noInternetDialog.isShowing());
        // Restores a connected Wi-Fi network; the next broadcast must close the dialog and send
        // the socketReconnect broadcast.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        home.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertTrue(!home.noInternetDialog.isShowing());
        assertTrue(broadcastSent("broz.outletmanager.android.action.socketReconnect"));
    }

    @Test
    public void dashboardShowsItsLoaderUntilTheListArrives() {
        HomeActivity home = open();
        View loader;
        synchronized (backend) { // holds the stand-in's answer until the loader was seen
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.dashboardFragment, 0);
            // Runs the main looper's queued work while the lock is still held, so the screen
            // reaches its loading state before any reply arrives.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            loader = home.findViewById(R.id.progressBar);
            assertEquals(View.VISIBLE, loader.getVisibility());
        }
        // Once the lock is released the list arrives and the loader is hidden.
        waitFor(() -> loader.getVisibility() == View.GONE);
    }

    @Test
    public void storeSwitchSendsTheStatusAndShowsTheServersMessage() {
        signedIn();
        // recreate() rebuilds the activity, so the fragment and preference found below belong to
        // the recreated instance.
        broz.outletmanager.settings.SettingsActivity settings = Robolectric.buildActivity(broz.outletmanager.settings.SettingsActivity.class).setup().recreate().get();
        androidx.preference.PreferenceFragmentCompat fragment = (androidx.preference.PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        androidx.preference.SwitchPreferenceCompat store = fragment.findPreference(settings.getString(R.string.store_status));
        // Turning the switch off sends the closed status; the toast carries the backend's message,
        // and the outlet's storeStatus becomes 0.
        store.setChecked(false);
        waitFor(() -> "Store closed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.outlet().get("storeStatus").getAsInt());
        // Outlet "99" is unknown to the backend, so switching back on is answered with an error
        // message and storeStatus stays 0.
        Session.INSTANCE.save("outletId", "99", context);
        store.setChecked(true);
        waitFor(() -> "Unknown outlet".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.outlet().get("storeStatus").getAsInt());
        // The change_password preference opens its screen through an intent attached to it.
        assertNotNull(fragment.findPreference("change_password").getIntent());
    }
}
