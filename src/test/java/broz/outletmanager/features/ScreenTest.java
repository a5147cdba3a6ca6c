package broz.outletmanager.features;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import broz.outletmanager.AppTest;
import broz.outletmanager.HomeActivity;
import broz.outletmanager.R;
import com.google.android.material.navigation.NavigationView;
import org.robolectric.Robolectric;

/** Opens a drawer screen of the signed-in home and reads its lists. */
public abstract class ScreenTest extends AppTest {

    protected HomeActivity home;

    protected View openFromDrawer(int destination) {
        signedIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        return screen();
    }

    protected Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected View screen() {
        waitFor(() -> current() != null && current().getView() != null);
        return current().getView();
    }

    protected int destination() {
        return Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId();
    }
}
