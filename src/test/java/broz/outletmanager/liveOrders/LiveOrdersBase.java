package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import broz.outletmanager.AppTest;
import broz.outletmanager.HomeActivity;
import broz.outletmanager.R;
import org.robolectric.Robolectric;

/** Opens home on the live orders and finds the tabs' cards. */
public abstract class LiveOrdersBase extends AppTest {

    protected HomeActivity home;

    protected HomeActivity openHome() {
        signedIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    /** Shows the tab, as a tap on its title would. */
    protected MainSectionsAdapter tab(int index) {
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.pager)).setCurrentItem(index);
        settle();
        return tabs();
    }

    protected MainSectionsAdapter tabs() {
        return (MainSectionsAdapter) ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.pager)).getAdapter();
    }

    /** The card of the tab's list that shows the order id, once it shows. */
    protected View card(Fragment tab, String orderId) {
        java.util.function.Predicate<View> shows = v -> v.findViewById(R.id.tvOrderId) != null && text(v, R.id.tvOrderId).contains(orderId);
        return rows(tab.requireView().findViewById(R.id.recyclerView), r -> r.stream().anyMatch(shows)).stream().filter(shows).findFirst().get();
    }

    protected int destination() {
        return Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId();
    }
}
