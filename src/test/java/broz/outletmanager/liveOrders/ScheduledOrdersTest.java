/*
 * Drives the scheduled tab through the card for schedule 7001. The tests open its details, convert
 * it into a new order, hand it to the admin for packing, and cancel it with a reason and the admin
 * PIN. Each test starts from home and checks both the screen it reaches and the backend's
 * in-memory state. In the convert and cancel tests, that state's scheduled list must be empty
 * afterwards.
 */
package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import broz.outletmanager.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScheduledOrdersTest extends LiveOrdersBase {

    /**
     * Returns the last entry of the backend's orders only when it belongs to customer 102 and its
     * id does not start with 100. A seeded order such as 1002 at the end gives null, so the
     * caller's get fails rather than checking the wrong order. A converted schedule is appended at
     * the end with a fresh id.
     */
    private JsonObject convertedOrder() {
        JsonObject last = backend.state().getAsJsonArray("orders").get(backend.state().getAsJsonArray("orders").size() - 1).getAsJsonObject();
        return "102".equals(last.get("customerId").getAsString()) && !last.get("orderId").getAsString().startsWith("100") ? last : null;
    }

    @Test
    public void aScheduledOrderOpensWithItsHeaderAndItems() {
        openHome();
        // The card is found by schedule id 7001. The customer name on it comes from the customer
        // record that the schedule points to, not from the schedule itself.
        View card = card(tab(4).scheduledOrder, "7001");
        assertEquals("Vikram Shah", ((TextView) card.findViewById(R.id.tvCustomerName)).getText().toString());
        click(card);
        waitFor(() -> destination() == R.id.scheduledOrderItemDetails);
        View screen = current().getView();
        // The phone is only filled in once the details have loaded, so it is waited for rather
        // than asserted at once.
        waitFor(() -> "9000000002".contentEquals(((TextView) screen.findViewById(R.id.tvCustomerPhone)).getText()));
    }

    @Test
    public void convertingMakesItANewOrderAndOpensIt() {
        openHome();
        click(card(tab(4).scheduledOrder, "7001").findViewById(R.id.convertOrder));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
        // Conversion takes the schedule out of the scheduled list, and the order made from it
        // starts at status 1, a new order.
        assertEquals(0, backend.state().getAsJsonArray("scheduled").size());
        assertEquals("1", convertedOrder().get("orderStatus").getAsString());
    }

    @Test
    public void packingAsAdminFromTheCardOpensThePackingDetails() {
        openHome();
        click(card(tab(4).scheduledOrder, "7001").findViewById(R.id.packingByAdmin));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
        // Packing by the admin skips the sales person, so the converted order goes straight to
        // status 36 rather than 34.
        assertEquals("36", convertedOrder().get("orderStatus").getAsString());
    }

    @Test
    public void cancellingNeedsAReasonAndTheAdminPin() {
        openHome();
        click(card(tab(4).scheduledOrder, "7001"));
        waitFor(() -> destination() == R.id.scheduledOrderItemDetails);
        View screen = current().getView();
        // Waits until the details have loaded before the cancel button is pressed.
        waitFor(() -> screen.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.btnCancelOrder));
        cancelWithReason(ShadowDialog.getLatestDialog(), "Customer travelling");
        waitFor(() -> "Scheduled order cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.state().getAsJsonArray("scheduled").size());
    }
}
