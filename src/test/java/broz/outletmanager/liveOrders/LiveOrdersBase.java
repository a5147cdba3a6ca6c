package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import broz.outletmanager.AppTest;
import broz.outletmanager.R;

/** Opens home on the live orders and finds the tabs' cards. */
public abstract class LiveOrdersBase extends AppTest {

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

    /** Confirms the cancel dialog empty, sees both fields required, then confirms it with the reason and the admin PIN. */
    protected void cancelWithReason(Dialog cancel, String reason) {
        click(cancel.findViewById(R.id.btnCancelOrder));
        assertEquals(home.getString(R.string.reason_required), ((EditText) cancel.findViewById(R.id.etCancelReason)).getError());
        assertEquals(home.getString(R.string.pin_required), ((EditText) cancel.findViewById(R.id.etAdminPin)).getError());
        ((EditText) cancel.findViewById(R.id.etCancelReason)).setText(reason);
        ((EditText) cancel.findViewById(R.id.etAdminPin)).setText("4321");
        click(cancel.findViewById(R.id.btnCancelOrder));
    }
}
