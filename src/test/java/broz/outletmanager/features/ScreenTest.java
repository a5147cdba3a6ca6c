/*
 * Base for tests of drawer screens. openFromDrawer opens the signed-in home and fires the drawer
 * menu item whose id is the destination's id. It and screen() both wait until the shown fragment
 * has a view.
 */
package broz.outletmanager.features;

import android.view.View;
import broz.outletmanager.AppTest;
import broz.outletmanager.R;
import com.google.android.material.navigation.NavigationView;

/** Opens a drawer screen of the signed-in home and reads its lists. */
public abstract class ScreenTest extends AppTest {

    protected View openFromDrawer(int destination) {
        openHome();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        return screen();
    }

    protected View screen() {
        waitFor(() -> current() != null && current().getView() != null);
        return current().getView();
    }
}
