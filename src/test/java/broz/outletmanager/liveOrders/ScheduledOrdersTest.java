package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import broz.outletmanager.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScheduledOrdersTest extends LiveOrdersBase {

    private JsonObject convertedOrder() {
        JsonObject last = backend.state().getAsJsonArray("orders").get(backend.state().getAsJsonArray("orders").size() - 1).getAsJsonObject();
        return "102".equals(last.get("customerId").getAsString()) && !last.get("orderId").getAsString().startsWith("100") ? last : null;
    }

    @Test
    public void aScheduledOrderOpensWithItsHeaderAndItems() {
        openHome();
        View card = card(tab(4).scheduledOrder, "7001");
        assertEquals("Vikram Shah", ((TextView) card.findViewById(R.id.tvCustomerName)).getText().toString());
        click(card);
        waitFor(() -> destination() == R.id.scheduledOrderItemDetails);
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        waitFor(() -> "9000000002".contentEquals(((TextView) screen.findViewById(R.id.tvCustomerPhone)).getText()));
    }

    @Test
    public void convertingMakesItANewOrderAndOpensIt() {
        openHome();
        click(card(tab(4).scheduledOrder, "7001").findViewById(R.id.convertOrder));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
        assertEquals(0, backend.state().getAsJsonArray("scheduled").size());
        assertEquals("1", convertedOrder().get("orderStatus").getAsString());
    }

    @Test
    public void packingAsAdminFromTheCardOpensThePackingDetails() {
        openHome();
        click(card(tab(4).scheduledOrder, "7001").findViewById(R.id.packingByAdmin));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
        assertEquals("36", convertedOrder().get("orderStatus").getAsString());
    }

    @Test
    public void cancellingNeedsAReasonAndTheAdminPin() {
        openHome();
        click(card(tab(4).scheduledOrder, "7001"));
        waitFor(() -> destination() == R.id.scheduledOrderItemDetails);
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        waitFor(() -> screen.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.btnCancelOrder));
        Dialog cancel = ShadowDialog.getLatestDialog();
        click(cancel.findViewById(R.id.btnCancelOrder));
        assertEquals(home.getString(R.string.reason_required), ((EditText) cancel.findViewById(R.id.etCancelReason)).getError());
        assertEquals(home.getString(R.string.pin_required), ((EditText) cancel.findViewById(R.id.etAdminPin)).getError());
        ((EditText) cancel.findViewById(R.id.etCancelReason)).setText("Customer travelling");
        ((EditText) cancel.findViewById(R.id.etAdminPin)).setText("4321");
        click(cancel.findViewById(R.id.btnCancelOrder));
        waitFor(() -> "Scheduled order cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.state().getAsJsonArray("scheduled").size());
    }
}
