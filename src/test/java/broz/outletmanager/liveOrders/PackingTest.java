/*
 * Tests the order packing details and the alternative-items screen. openOrder() navigates to the
 * details with the order id and status under the orderID and orderStatus resource keys, waits
 * until contentLayout is visible and keeps the root view in screen. text(int), row() and the
 * button lookups all read that field, and openAlternatives() points it at the alternatives screen.
 * Each test acts on rows and dialogs, then checks the toasts and the items, status and notes the
 * backend holds, reading quantities through quantityOf().
 */
package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import broz.outletmanager.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PackingTest extends LiveOrdersBase {

    /**
     * Root view of the screen under test; it is set by openOrder(), openAlternatives() and the
     * restart test, and read by text(int) and row().
     */
    private View screen;

    /** Opens the order's packing details as a card does. */
    private View openOrder(String orderId, String status) {
        openHome();
        Bundle bundle = new Bundle();
        bundle.putString(home.getString(R.string.orderID), orderId);
        bundle.putString(home.getString(R.string.orderStatus), status);
        Navigation.findNavController(home, R.id.nav_host_fragment).navigate(R.id.orderItemPackingDetailsFragment, bundle);
        // contentLayout becomes visible once the order has loaded, so views are read only after
        // the data is shown.
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        screen = current().getView();
        return screen;
    }

    private String text(int id) {
        return text(screen, id);
    }

    /** The item row that shows the product, once it shows. */
    private View row(String productName) {
        java.util.function.Predicate<View> shows = v -> text(v, R.id.tvProduct).equals(productName);
        // rows() waits until some row matches, so the filter then finds that row and get()
        // succeeds.
        return rows(screen.findViewById(R.id.recyclerView), r -> r.stream().anyMatch(shows)).stream().filter(shows).findFirst().get();
    }

    private int quantityOf(String orderId, int productId) {
        for (JsonElement e : backend.order(orderId).getAsJsonArray("items"))
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) return e.getAsJsonObject().get("quantity").getAsInt();
        // A product no longer in the order counts as 0, which the tests use to check removals and
        // replacements.
        return 0;
    }

    /** Opens the alternatives of the item's row and shows their screen. */
    private Fragment openAlternatives(String productName) {
        // The replace link on a row leads to the alternatives screen for that item.
        click(row(productName).findViewById(R.id.tvReplaceItem));
        waitFor(() -> destination() == R.id.viewAlternativeMaterials);
        waitFor(() -> current().getView() != null);
        Fragment alternatives = current();
        // From here text(int) and row() read the alternatives screen until openOrder() runs again.
        screen = alternatives.getView();
        return alternatives;
    }

    private Dialog latest() {
        // Each step uses the most recently shown dialog to reach the one its click opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theOrderShowsItsHeaderTotalsAndItems() {
        openOrder("1002", "34");
        assertEquals("Vikram Shah", text(R.id.tvCustomerName));
        assertEquals("9000000002", text(R.id.tvCustomerPhone));
        assertEquals("Anil", text(R.id.tvPackedBy));
        assertEquals("196.00", text(R.id.tvTotalAmount));
        assertEquals("211.00", text(R.id.tvTotalPayable));
        // The add-item button shows for this order opened with status "34"; the test with status
        // "1" below sees it hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAddNewItem).getVisibility());
        // row() acts as an assertion: it waits for the row and fails if none shows.
        row("Green Apple");
        row("Toned Milk");
    }

    @Test
    public void leavingTheAppBeforeTheItemsHaveLoadedSavesNothingAndKeepsItRunning() {
        openHome();
        Bundle bundle = new Bundle();
        bundle.putString(home.getString(R.string.orderID), "1002");
        bundle.putString(home.getString(R.string.orderStatus), "34");
        synchronized (backend) { // the stand-in answers no request until the app has stopped
            Navigation.findNavController(home, R.id.nav_host_fragment).navigate(R.id.orderItemPackingDetailsFragment, bundle);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // Home is paused and stopped while the replies are held, so the items load only after
            // the activity restarts.
            homeController.pause().stop();
        }
        // After start and resume the screen must still load and list the items.
        homeController.start().resume();
        waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        screen = current().getView();
        row("Green Apple");
    }

    @Test
    public void anOrderThatIsNotBeingPackedShowsNoAddItem() {
        openOrder("1001", "1");
        assertEquals(View.GONE, screen.findViewById(R.id.btnAddNewItem).getVisibility());
    }

    @Test
    public void packingEveryItemShowsTheOrderPackedPanelWhichSendsThePackedStatus() {
        openOrder("1002", "34");
        // Packing the first item leaves the order-packed panel hidden; packing the second, which
        // is the last, shows it.
        click(row("Green Apple").findViewById(R.id.layoutProcessOrder));
        assertEquals("Packed", ((TextView) row("Green Apple").findViewById(R.id.tvOrderProcess)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.updateComments).getVisibility());
        click(row("Toned Milk").findViewById(R.id.layoutProcessOrder));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.updateComments).getVisibility());
        ((EditText) screen.findViewById(R.id.tvOrderComments)).setText("Bag on the door");
        click(screen.findViewById(R.id.orderPacked));
        // The comment typed before confirming is stored on the order along with the new status.
        waitFor(() -> "18".equals(backend.order("1002").get("orderStatus").getAsString()));
        assertEquals("Bag on the door", backend.order("1002").get("comments").getAsString());
    }

    @Test
    public void tappingAnItemCyclesNotPackedPackedNotAvailable() {
        openOrder("1002", "34");
        // Three taps walk the stages from Not Packed through Packed and Not Available back to Not
        // Packed.
        for (String stage : new String[]{"Packed", "Not Available", "Not Packed"}) {
            click(row("Green Apple").findViewById(R.id.layoutProcessOrder));
            assertEquals(stage, ((TextView) row("Green Apple").findViewById(R.id.tvOrderProcess)).getText().toString());
        }
    }

    @Test
    public void anItemFoundByItsBarcodeIsAddedWithItsQuantity() {
        openOrder("1002", "34");
        click(screen.findViewById(R.id.btnAddNewItem));
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) latest();
        ((EditText) find(ask.getWindow().getDecorView(), v -> v instanceof EditText)).setText("890003");
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for a dialog other than the lookup one that has a quantity field: the add dialog
        // for the found product.
        waitFor(() -> latest() != ask && latest().findViewById(R.id.etQuantity) != null);
        Dialog add = latest();
        assertEquals("Banana", ((TextView) add.findViewById(R.id.tvProduct)).getText().toString());
        // Both "0" and "." are rejected with the same error, and the dialog stays open.
        for (String invalid : new String[]{"0", "."}) {
            ((EditText) add.findViewById(R.id.etQuantity)).setText(invalid);
            click(add.findViewById(R.id.btnReplace));
            assertEquals("Please enter valid quantity", ((TextInputLayout) add.findViewById(R.id.etQuantityLayout)).getError());
            assertTrue(add.isShowing());
        }
        ((EditText) add.findViewById(R.id.etQuantity)).setText("3");
        click(add.findViewById(R.id.btnReplace));
        // Product 503 is the one the barcode found; its quantity in the backend becomes 3.
        waitFor(() -> quantityOf("1002", 503) == 3);
        waitFor(() -> "Item added".equals(ShadowToast.getTextOfLatestToast()));
        row("Banana");
    }

    @Test
    public void aLookupDoesNotReopenItsDialogWhenTheScreenComesBack() {
        openOrder("1002", "34");
        click(screen.findViewById(R.id.btnAddNewItem));
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) latest();
        ((EditText) find(ask.getWindow().getDecorView(), v -> v instanceof EditText)).setText("890003");
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> latest() != ask && latest().findViewById(R.id.etQuantity) != null);
        click(latest().findViewById(R.id.imCloseDialog));
        openAlternatives("Toned Milk");
        Navigation.findNavController(home, R.id.nav_host_fragment).navigateUp();
        // Navigating up returns to the details screen, which builds its view again.
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment && current().getView() != null);
        settle();
        // No showing dialog has a quantity field, so the closed lookup dialog was not shown again
        // when the screen came back.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.etQuantity) != null));
    }

    @Test
    public void quantityAndWeightAreAdjustedAndAnItemDeleted() {
        openOrder("1002", "34");
        click(row("Toned Milk").findViewById(R.id.tvAdjustQuantity));
        Dialog quantity = latest();
        ((EditText) quantity.findViewById(R.id.etAdjustQuantity)).setText("5");
        click(quantity.findViewById(R.id.btnReplace));
        // Product 504 is the Toned Milk item adjusted here; its backend quantity becomes 5.
        waitFor(() -> quantityOf("1002", 504) == 5);
        waitFor(() -> "Quantity updated".equals(ShadowToast.getTextOfLatestToast()));

        click(row("Green Apple").findViewById(R.id.tvAdjustWeight));
        Dialog weight = latest();
        // Confirming with an empty weight is refused with the weight error, before either field is
        // filled.
        click(weight.findViewById(R.id.btnReplace));
        assertEquals("please enter weight", ((TextInputLayout) weight.findViewById(R.id.tilAdjustWeight)).getError());
        ((EditText) weight.findViewById(R.id.etAdjustWeight)).setText("1.2");
        ((EditText) weight.findViewById(R.id.etAdjustedAmount)).setText("168");
        click(weight.findViewById(R.id.btnReplace));
        waitFor(() -> "Adjustment saved".equals(ShadowToast.getTextOfLatestToast()));

        click(row("Green Apple").findViewById(R.id.tvRemoveItem));
        // The delete button confirms the removal; Green Apple's product 502 then reads 0.
        click(latest().findViewById(R.id.btnDeleteItem));
        waitFor(() -> quantityOf("1002", 502) == 0);
        waitFor(() -> "Item removed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLastItemCannotBeDeleted() {
        // Removes the second item so only Green Apple is left; deleting it is then refused with
        // the remove_item_error toast, and its quantity stays 1.
        backend.order("1002").getAsJsonArray("items").remove(1);
        openOrder("1002", "34");
        click(row("Green Apple").findViewById(R.id.tvRemoveItem));
        assertEquals(home.getString(R.string.remove_item_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, quantityOf("1002", 502));
    }

    @Test
    public void aNoteIsAddedAndCleared() {
        openOrder("1002", "34");
        click(screen.findViewById(R.id.btnAddAction));
        // Applying the note dialog unchanged stores an action with actionType 1; clearing the note
        // sets actionType back to 0.
        click(latest().findViewById(R.id.btnApply));
        waitFor(() -> backend.order("1002").has("action") && backend.order("1002").get("actionType").getAsInt() == 1);
        waitFor(() -> screen.findViewById(R.id.tvNoteAlert).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.imClearNote));
        waitFor(() -> backend.order("1002").get("actionType").getAsInt() == 0);
    }

    @Test
    public void cancellingNeedsAReasonAndTheAdminPin() {
        openOrder("1002", "34");
        click(screen.findViewById(R.id.btnCancelOrder));
        // cancelWithReason() first submits the empty dialog to see both errors, then submits it
        // with a reason and the admin PIN.
        cancelWithReason(latest(), "Customer asked");
        waitFor(() -> "11".equals(backend.order("1002").get("orderStatus").getAsString()));
        waitFor(() -> "Order cancelled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anItemIsReplacedWithAnAlternativeFromItsCategory() {
        openOrder("1002", "34");
        openAlternatives("Green Apple");
        // Waits for the alternatives list to fill and takes its first row.
        View alternative = rows(screen.findViewById(R.id.recyclerViewAlternativeItem), r -> r.size() > 0).get(0);
        assertEquals("Red Apple", text(alternative, R.id.tvProduct));
        click(alternative);
        Dialog replace = latest();
        ((EditText) replace.findViewById(R.id.etQuantity)).setText("2");
        click(replace.findViewById(R.id.btnReplace));
        // The chosen alternative 501 enters with quantity 2, and the replaced product 502 leaves
        // the order.
        waitFor(() -> quantityOf("1002", 501) == 2);
        // Reads the confirmation dialog shown after the replacement.
        assertEquals("Product Replaced", message(dialog()));
        assertEquals(0, quantityOf("1002", 502));
    }

    @Test
    public void aBarcodeTypedOrScannedFindsTheReplacement() {
        openOrder("1002", "34");
        Fragment alternatives = openAlternatives("Toned Milk");
        ((EditText) screen.findViewById(R.id.etBarCodeID)).setText("890003");
        click(screen.findViewById(R.id.btnSearchBarCodeID));
        waitFor(() -> latest() != null && latest().findViewById(R.id.btnReplace) != null && latest().isShowing());
        assertEquals("Banana", ((TextView) latest().findViewById(R.id.tvProduct)).getText().toString());
        latest().dismiss();
        // Calls onActivityResult directly with the scanner's request code and result extra, as a
        // finished barcode scan would deliver it.
        alternatives.onActivityResult(com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, "890001"));
        waitFor(() -> latest().isShowing() && "Red Apple".contentEquals(((TextView) latest().findViewById(R.id.tvProduct)).getText()));
        ((EditText) latest().findViewById(R.id.etQuantity)).setText(".");
        click(latest().findViewById(R.id.btnReplace));
        assertEquals("Please enter valid quantity", ((TextInputLayout) latest().findViewById(R.id.etQuantityLayout)).getError());
        assertTrue(latest().isShowing());
        ((EditText) latest().findViewById(R.id.etQuantity)).setText("1");
        click(latest().findViewById(R.id.btnReplace));
        waitFor(() -> quantityOf("1002", 501) == 1);
        // After the replacement with 501, the Toned Milk product 504 is gone from the order.
        assertEquals(0, quantityOf("1002", 504));
    }
}
