/*
 * Base for Robolectric tests. Before each test it nulls cached static instances of five repository
 * classes and lifecycle's AndroidViewModelFactory through reflection, starts a StandInBackend, and
 * saves the backend's addresses in Session. Helpers then store a signed-in session, open
 * HomeActivity, and find dialogs, buttons, list rows and views. The main looper runs in PAUSED
 * mode, so posted work runs only when a helper idles it. After any action, a test must call
 * waitFor, settle or click before it reads the screen.
 */
package broz.outletmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import android.widget.TextView;
import broz.outletmanager.standin.StandInBackend;
import broz.outletmanager.utils.Session;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Runs each test against a fresh stand-in backend that the app's Session points at. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    /**
     * Created in startBackend and stopped in stopBackend, so each test works on its own backend
     * data.
     */
    protected StandInBackend backend;
    protected Context context;
    /**
     * Set only by openHome; current, destination and the drawer helpers read it and need openHome
     * to have run first.
     */
    protected HomeActivity home;
    /**
     * Kept so a test can drive lifecycle steps, such as pause and resume, on the opened home.
     */
    protected org.robolectric.android.controller.ActivityController<HomeActivity> homeController;

    @Before
    public void startBackend() throws Exception {
        // The repositories keep the first application they were given; each test has a new one.
        for (String repository : new String[]{"repository.AppRepository", "product.repository.ProductRepository",
                "liveOrders.repository.LiveOrderRepository", "customerWallet.repository.CustomerRepository",
                "revenu.data.RevenueRepository"}) {
            // Every listed class must declare a static field named instance, or Class.forName or
            // getDeclaredField throws and setup fails.
            java.lang.reflect.Field instance = Class.forName("broz.outletmanager." + repository).getDeclaredField("instance");
            instance.setAccessible(true);
            // The receiver is null because the field is static; a null value makes the next use
            // build the repository again against this test's application.
            instance.set(null, null);
        }
        // So does lifecycle's shared AndroidViewModel factory.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Started before the Session writes below, because the URLs saved there come from this
        // backend.
        backend = new StandInBackend().start(0);
        context = RuntimeEnvironment.getApplication();
        // Written to Session so that code reading these keys is pointed at this test's backend.
        Session.INSTANCE.save("baseUrl", backend.baseUrl(), context);
        Session.INSTANCE.save("deviceLogUrl", backend.deviceLogUrl(), context);
    }

    @After
    public void stopBackend() {
        // Runs after every test, including failed ones, so no backend outlives its test.
        backend.stop();
    }

    /** Stores what a successful sign-in stores, so a test can begin on the home screen. */
    protected void signedIn() {
        // Key and value pairs; SOCKET_URL comes from the running backend, so this must run after
        // startBackend.
        String[][] values = {{"outletsManagerId", "7"}, {"outletId", "3"}, {"vendorId", "1"}, {"outletName", "Main Street Outlet"},
                {"inchargeName", "Ravi Kumar"}, {"Phone", "9876543210"}, {"siteCurrency", "Rs"}, {"latitude", "12.9716"},
                {"longitude", "77.5946"}, {"image", ""}, {"SOCKET_URL", backend.socketUrl()}};
        for (String[] v : values) Session.INSTANCE.save(v[0], v[1], context);
    }

    /** Opens home as the signed-in manager sees it. */
    protected HomeActivity openHome() {
        // The session values must be in place before the activity is built, because it starts
        // reading state as soon as it is created.
        signedIn();
        // setup() drives the activity through create, start and resume; the controller and the
        // activity are both kept for later helpers.
        home = (homeController = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // Gives the first requests of the home screen time to answer and their callbacks time to
        // run.
        settle();
        return home;
    }

    /** The screen that home's navigation shows. */
    protected Fragment current() {
        // Asks the NavHost's child manager for its primary fragment; this can be null while a
        // navigation is still pending, which is why screen() waits on it.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected int destination() {
        // The id of the NavController's current destination, compared by tests against navigation
        // ids after a navigate or navigateUp.
        return Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    protected static boolean broadcastSent(String action) {
        // Searches every broadcast the application's shadow recorded. equals is called on the
        // argument, so an intent with a null action never matches.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    /** Runs the main looper until the condition holds, while the network answers on other threads. */
    protected void waitFor(BooleanSupplier condition) {
        // Ten seconds in all. The condition is checked right after each idle, so a condition that
        // already holds returns after one idle with no sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked only after a failed check, so the condition still gets one
            // last check once time has run out.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // The 20 ms pause lets network threads deliver results and post them to the main
            // looper before the next idle.
            sleep(20);
        }
    }

    /** Lets requests in flight finish and their callbacks run. */
    protected void settle() {
        // A fixed 600 ms of idling in 20 ms steps, about 30 rounds, with no condition; used when
        // nothing visible marks the end of the work.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers and lambdas need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The dialog on top, once it shows. */
    protected androidx.appcompat.app.AlertDialog dialog() {
        // Both checks are repeated in each round, because a dialog that is not yet shown, or not
        // of this type, is not the one wanted.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A button of the framework or AppCompat alert dialog on top. */
    protected View button(int which) {
        // A one-element array lets the lambda hand its result out, because locals captured by a
        // lambda must be effectively final.
        View[] found = new View[1];
        waitFor(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            // Handles framework and AppCompat alert dialogs alike; any other dialog gives null and
            // the wait goes on.
            found[0] = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                    : d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which) : null;
            return found[0] != null && found[0].getVisibility() == View.VISIBLE; // not the loading screen
        });
        return found[0];
    }

    protected String message(androidx.appcompat.app.AlertDialog dialog) {
        // Reads the standard android message view, so this works only for dialogs that set a plain
        // message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected void click(View view) {
        // performClick runs the listener at once; idling then runs what the listener posted, but
        // network replies still need waitFor.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the list, laid out, once the condition on them holds. */
    protected List<View> rows(RecyclerView list, Predicate<List<View>> until) {
        List<View> rows = new ArrayList<>();
        waitFor(() -> {
            // The list is measured and laid out at a fixed 1080 by 6000 box each round, so the
            // RecyclerView binds children from its current data. The tall height lets every row of
            // a short list be created, not just those that fit one screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            // Cleared each round, so the returned list holds only the children of the round that
            // passed.
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
            return until.test(rows);
        });
        return rows;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view under the view, itself included, that the test accepts. */
    protected static View find(View view, Predicate<View> test) {
        // Depth-first with the parent before its children, so the first match in that order wins;
        // returns null when nothing under the view matches.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        return null;
    }

    protected Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns from its record, so a second call gives the
        // next one, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
