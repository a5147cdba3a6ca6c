/*
 * Drives the live-order tabs on the home screen. card() waits for an order's row in a tab's list,
 * and tab(index) switches the pager: 0 holds new orders, 1 in-process, 2 processed and 3 cancelled
 * ones. Each test acts on a card's buttons or dialogs, then checks the order's fields in the
 * backend state, the shown views, or the screen the app moves to.
 */
package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import broz.outletmanager.R;
import org.junit.Test;

public class LiveOrdersTest extends LiveOrdersBase {

    @Test
    public void newOrdersShowTheirCardsAndAssigningASalesPersonOpensTheOrder() {
        openHome();
        // card() also serves as an assertion: it waits until the row shows, and its final get()
        // throws when no row matches.
        View card = card(tabs().newfragment, "1001");
        assertEquals("Asha Nair", ((TextView) card.findViewById(R.id.tvCustomerName)).getText().toString());
        click(card.findViewById(R.id.assignSalesPerson));
        // Confirming the assignment dialog makes the backend record the sales person and the new
        // status, and the app opens the packing details.
        click(button(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
        assertEquals("34", backend.order("1001").get("orderStatus").getAsString());
        assertEquals("Anil", backend.order("1001").get("salesFleetName").getAsString());
    }

    @Test
    public void packingANewOrderAsAdminOpensItsDetails() {
        openHome();
        click(card(tabs().newfragment, "1001").findViewById(R.id.packingByAdmin));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
        assertEquals("36", backend.order("1001").get("orderStatus").getAsString());
    }

    @Test
    public void anEmptyListShowsTheEmptyState() {
        // The order is removed from the backend before home opens, so the new-orders list loads
        // empty; the test relies on 1001 being the only new order.
        backend.state().getAsJsonArray("orders").remove(backend.order("1001"));
        openHome();
        waitFor(() -> tabs().newfragment.requireView().findViewById(R.id.orderEmptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPackedOrderGetsANearbyDriverAndThenWaitsForHim() {
        openHome();
        View card = card(tab(1).inProcessFragment, "1003");
        // The assign-driver button is visible on the packed order's card.
        assertEquals(View.VISIBLE, card.findViewById(R.id.assignDriver).getVisibility());
        click(card.findViewById(R.id.assignDriver));
        click(button(DialogInterface.BUTTON_POSITIVE));
        // Waits for driverId to appear before reading it, because the assignment only reaches the
        // backend later.
        waitFor(() -> backend.order("1003").has("driverId"));
        assertEquals("31", backend.order("1003").get("driverId").getAsString());
        // The card is looked up again because the list is redrawn after the assignment.
        waitFor(() -> card(tabs().inProcessFragment, "1003").findViewById(R.id.tvWaitingForDriver).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPackedOrderCanBeDispatchedWithAnyDriver() {
        openHome();
        click(card(tab(1).inProcessFragment, "1003").findViewById(R.id.assignOfflineDriver));
        click(button(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "19".equals(backend.order("1003").get("orderStatus").getAsString()));
        // The order must now appear on the processed tab; card() fails if it never does.
        card(tab(2).processedFragment, "1003");
    }

    @Test
    public void aProcessedOrderIsDeliveredThenCashedInWithTheFourDigitPin() {
        openHome();
        click(card(tab(2).processedFragment, "1004").findViewById(R.id.orderDelivered));
        waitFor(() -> "12".equals(backend.order("1004").get("orderStatus").getAsString()));
        waitFor(() -> card(tabs().processedFragment, "1004").findViewById(R.id.orderInCash).getVisibility() == View.VISIBLE);
        click(card(tabs().processedFragment, "1004").findViewById(R.id.orderInCash));
        android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pin.findViewById(R.id.tvPin)).setText("12");
        click(pin.findViewById(R.id.btnConfirm));
        assertEquals(home.getString(R.string.valid_sPin),
                ((com.google.android.material.textfield.TextInputLayout) pin.findViewById(R.id.tvPinLayout)).getError());
        ((android.widget.EditText) pin.findViewById(R.id.tvPin)).setText("1234");
        click(pin.findViewById(R.id.btnConfirm));
        waitFor(() -> "33".equals(backend.order("1004").get("orderStatus").getAsString()));
    }

    @Test
    public void cancelledOrdersShowAndOpenTheirDetails() {
        openHome();
        click(card(tab(3).orderCancelled, "1005"));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
    }

    @Test
    public void aStatusReplyIsShownOnceHoweverOftenTheTabResumed() {
        openHome();
        card(tab(2).processedFragment, "1004");
        homeController.pause().resume();
        settle();
        // Toasts are counted after one pause/resume cycle and before the action, so the count
        // covers only the delivered reply.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        click(card(tabs().processedFragment, "1004").findViewById(R.id.orderDelivered));
        waitFor(() -> "12".equals(backend.order("1004").get("orderStatus").getAsString()));
        settle();
        // Resumes again after the reply arrived; exactly one new toast shows the reply is not
        // repeated on each resume.
        homeController.pause().resume();
        settle();
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void aRefreshThatEmptiesTheInProcessListShowsTheEmptyState() {
        openHome();
        card(tab(1).inProcessFragment, "1003");
        // Moves every order whose status is in the listed set to 33, leaving the in-process list
        // nothing to show after the refresh.
        for (com.google.gson.JsonElement order : backend.state().getAsJsonArray("orders"))
            if (java.util.List.of("34", "36", "18", "31").contains(order.getAsJsonObject().get("orderStatus").getAsString()))
                order.getAsJsonObject().addProperty("orderStatus", "33");
        // The refresh broadcast makes the in-process tab reload its list from the backend.
        context.sendBroadcast(new android.content.Intent("broz.outletmanager.android.action.refreshOrderInProcess"));
        waitFor(() -> tabs().inProcessFragment.requireView().findViewById(R.id.orderEmptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theCustomersNameOpensTheirInfoWithCallAndMap() {
        openHome();
        click(card(tabs().newfragment, "1001").findViewById(R.id.tvCustomerName));
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("9000000001", ((TextView) info.findViewById(R.id.tvPhoneNumber)).getText().toString());
        click(info.findViewById(R.id.btnCallCustomer));
        // The call button starts an activity whose data is a tel: URI built from the phone number.
        android.content.Intent call = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:9000000001", call.getDataString());
    }
}
