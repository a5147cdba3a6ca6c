/*
 * Checks that the launcher intent resolves to SplashActivity, and that SplashActivity shows its
 * loading view and finishes. It then expects SignInActivity to be the next activity started, and
 * the backend's socket and base URLs to be in Session.
 */
package broz.outletmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import broz.outletmanager.signIn.SignInActivity;
import broz.outletmanager.utils.Session;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    @Test
    public void launcherStartsTheSplashWhichDownloadsTheConfigAndOpensSignIn() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.loading));
        // Finishing waits on network work, so the looper is pumped until it happens rather than
        // checked once.
        waitFor(() -> splash.isFinishing());
        assertEquals(SignInActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(backend.socketUrl(), Session.INSTANCE.getSession("SOCKET_URL", context));
        assertEquals(backend.baseUrl(), Session.INSTANCE.getSession("baseUrl", context));
    }
}
