package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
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
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        View[] found = new View[1];
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView id = list.getChildAt(i).findViewById(R.id.tvOrderId);
                if (id != null && id.getText().toString().contains(orderId)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected int destination() {
        return Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId();
    }
}
