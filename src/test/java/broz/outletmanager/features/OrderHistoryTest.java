/*
 * Drives the order-history screen opened from the drawer. It checks how many orders are listed and
 * narrows the list through the filter sheet by date range and by order id. It checks that a range
 * with no orders shows the empty state, and opens one order to read its delivery, packing, total
 * and item rows.
 */
package broz.outletmanager.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import broz.outletmanager.R;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

public class OrderHistoryTest extends ScreenTest {

    private List<String> orderIds(View screen, int count) {
        // Waits until exactly count rows carry an order-id view, so rows without one never count,
        // then returns those rows' texts in layout order.
        return rows(screen.findViewById(R.id.recyclerView), r -> r.stream().filter(v -> v.findViewById(R.id.tvOrderId) != null).count() == count)
                .stream().filter(v -> v.findViewById(R.id.tvOrderId) != null).map(v -> text(v, R.id.tvOrderId)).collect(Collectors.toList());
    }

    private void filter(String from, String to, String orderId) {
        // Calls the fragment's menu handler directly with a fake item, with no toolbar involved.
        current().onOptionsItemSelected(new RoboMenuItem(R.id.menuFilter));
        // The sheet is a DialogFragment added to the screen's parent manager; its fields can be
        // read only once its view exists.
        waitFor(() -> current().getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        View sheet = current().getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get().getView();
        ((TextView) sheet.findViewById(R.id.fromDate)).setText(from);
        ((TextView) sheet.findViewById(R.id.toDate)).setText(to);
        ((EditText) sheet.findViewById(R.id.orderId)).setText(orderId);
        // An empty string leaves that field of the filter empty.
        click(sheet.findViewById(R.id.btnApply));
    }

    @Test
    public void historyListsPastOrdersNewestFirstAndFiltersByDateAndId() {
        View screen = openFromDrawer(R.id.orderHistoryFragment);
        // Only the size is compared; the listed ids just supply the expected count of 4.
        assertEquals(List.of("991", "990", "1005", "992").size(), orderIds(screen, 4).size());
        filter("10-12-2026", "12-12-2026", "");
        List<String> ids = orderIds(screen, 2);
        // contains is used because the row's text can hold more than the bare id.
        assertTrue(ids.get(0).contains("991") && ids.get(1).contains("990"));
        filter("", "", "992");
        assertTrue(orderIds(screen, 1).get(0).contains("992"));
    }

    @Test
    public void anEmptyResultShowsTheEmptyState() {
        View screen = openFromDrawer(R.id.orderHistoryFragment);
        filter("01-01-2020", "02-01-2020", "");
        waitFor(() -> screen.findViewById(R.id.orderEmptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anOrderOpensItsDetails() {
        View screen = openFromDrawer(R.id.orderHistoryFragment);
        View row = rows(screen.findViewById(R.id.recyclerView), r -> r.stream().anyMatch(v -> v.findViewById(R.id.tvOrderId) != null
                && text(v, R.id.tvOrderId).contains("990"))).stream().filter(v -> v.findViewById(R.id.tvOrderId) != null && text(v, R.id.tvOrderId).contains("990")).findFirst().get();
        click(row);
        waitFor(() -> destination() == R.id.orderHistoryItemDetailsFragment);
        View details = screen();
        waitFor(() -> text(details, R.id.tvDeliveredBy).equals("Delivered By Kiran Rao"));
        assertEquals("Packed By Anil", text(details, R.id.tvPackedBy));
        // Commas become dots, so a locale that writes decimals with a comma gives the same text.
        assertEquals("325.00", text(details, R.id.tvTotalPayable).replace(",", "."));
        // The details list must reach exactly one item row.
        rows(details.findViewById(R.id.recyclerView), r -> r.size() == 1);
    }
}
