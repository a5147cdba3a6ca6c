/*
 * Exercises the product screens behind a PIN dialog. A wrong PIN shows a toast and a new dialog.
 * Search text, a category spinner and a stock spinner narrow the list. Toggling stock switches
 * raises an Alerter banner: Update saves the change to the backend and Cancel restores the
 * switches. Editing a product saves its price and quantity, and the category screens lead to child
 * categories and their products. Row helpers wait on the RecyclerView until a given number of
 * product rows is laid out.
 */
package broz.outletmanager.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import broz.outletmanager.R;
import com.tapadoo.alerter.Alerter;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProductsTest extends ScreenTest {

    private View openProducts() {
        View screen = openFromDrawer(R.id.productListFrag);
        // The PIN dialog is taken to be the latest dialog right after the screen opens; 1234 is
        // the PIN these tests treat as correct.
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.tvPin)).setText("1234");
        click(pin.findViewById(R.id.btnConfirm));
        return screen;
    }

    private List<View> products(View screen, int count) {
        // Counts only rows that carry a product name view.
        return rows(screen.findViewById(R.id.recyclerView), r -> r.stream().filter(v -> v.findViewById(R.id.tvProduct) != null).count() == count);
    }

    private View product(View screen, int count, String name) {
        java.util.function.Predicate<View> named = v -> v.findViewById(R.id.tvProduct) != null && text(v, R.id.tvProduct).equals(name);
        // Waits for both the row count and a row with this exact name, then returns the first such
        // row.
        return rows(screen.findViewById(R.id.recyclerView), r -> r.stream().filter(v -> v.findViewById(R.id.tvProduct) != null).count() == count
                && r.stream().anyMatch(named)).stream().filter(named).findFirst().get();
    }

    @Test
    public void thePinGuardsTheProductListAndAWrongPinAsksAgain() {
        View screen = openFromDrawer(R.id.productListFrag);
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.tvPin)).setText("9999");
        click(pin.findViewById(R.id.btnConfirm));
        waitFor(() -> "Wrong PIN, try again".equals(ShadowToast.getTextOfLatestToast()));
        // The retry is a new dialog instance, so the wait compares against the old one and also
        // requires it to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != pin && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.tvPin)).setText("1234");
        click(again.findViewById(R.id.btnConfirm));
        assertEquals("Category : Fruits", text(product(screen, 4, "Red Apple"), R.id.tvCategory));
    }

    @Test
    public void searchCategoryAndStockFilterTheList() {
        View screen = openProducts();
        // Four products are listed before any filter.
        products(screen, 4);
        ((EditText) screen.findViewById(R.id.searchProduct)).setText("apple");
        click(screen.findViewById(R.id.search));
        // Searching for apple must bring the list down to two rows.
        products(screen, 2);
        ((EditText) screen.findViewById(R.id.searchProduct)).setText("");
        // The category spinner fills asynchronously; selecting index 2 before it holds three
        // entries would be out of range.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.productCategory)).getCount() == 3);
        ((Spinner) screen.findViewById(R.id.productCategory)).setSelection(2);
        // Only the third category is selected, and the empty search text adds no restriction.
        click(screen.findViewById(R.id.search));
        assertEquals("Category : Dairy", text(product(screen, 1, "Toned Milk"), R.id.tvCategory));
        ((Spinner) screen.findViewById(R.id.productCategory)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.spinnerOrderStatus)).setSelection(2);
        // Category back to the first entry, with the stock spinner's third entry selected, leaves
        // a single product.
        click(screen.findViewById(R.id.search));
        product(screen, 1, "Banana");
        // a search with no match leaves the rows shown before it
        ((EditText) screen.findViewById(R.id.searchProduct)).setText("mango");
        ((Spinner) screen.findViewById(R.id.spinnerOrderStatus)).setSelection(0);
        click(screen.findViewById(R.id.search));
        // Nothing visible marks the end of a search with no match, so settle waits a fixed time
        // before the list is checked.
        settle();
        product(screen, 1, "Banana");
    }

    @Test
    public void switchingStockRaisesTheBannerWhoseUpdateSavesIt() {
        View screen = openProducts();
        click(product(screen, 4, "Red Apple").findViewById(R.id.tvItemAvailableStatus));
        // Two switches are toggled, which is why the banner below counts 2 items.
        click(product(screen, 4, "Banana").findViewById(R.id.tvItemAvailableStatus));
        assertTrue(Alerter.isShowing());
        // The banner sits in the activity's decor view rather than the fragment's view, so its
        // text is searched there.
        assertTrue(broz.outletmanager.standin.StartApp.texts(home.getWindow().getDecorView())
                .contains("You have selected 2 item(s) do you want to update the status?"));
        // findButton searches the decor view, because the banner's buttons are not inside the
        // fragment's view.
        click(findButton(home.getWindow().getDecorView(), "Update"));
        // The result is read from the backend record, which changes only when the update request
        // is handled.
        waitFor(() -> backend.product(501).get("stockStatus").getAsInt() == 8);
        assertEquals(7, backend.product(503).get("stockStatus").getAsInt());
        assertFalse(Alerter.isShowing());
    }

    @Test
    public void cancelOnTheBannerPutsTheSwitchesBack() {
        View screen = openProducts();
        click(product(screen, 4, "Red Apple").findViewById(R.id.tvItemAvailableStatus));
        click(findButton(home.getWindow().getDecorView(), "Cancel"));
        assertFalse(Alerter.isShowing());
        // After Cancel the switch reads checked again, and the backend record keeps its earlier
        // stock status of 7.
        assertTrue(((Switch) product(screen, 4, "Red Apple").findViewById(R.id.tvItemAvailableStatus)).isChecked());
        assertEquals(7, backend.product(501).get("stockStatus").getAsInt());
    }

    @Test
    public void aProductIsEditedAndSavedAfterAStockUpdateAndTheListComesBack() {
        View screen = openProducts();
        // The stock update runs first, so the list shown on return must still reflect it.
        click(product(screen, 4, "Red Apple").findViewById(R.id.tvItemAvailableStatus));
        click(findButton(home.getWindow().getDecorView(), "Update"));
        waitFor(() -> backend.product(501).get("stockStatus").getAsInt() == 8);
        click(product(screen, 4, "Toned Milk").findViewById(R.id.editDetails));
        waitFor(() -> destination() == R.id.productEditFragment);
        View edit = screen();
        // Waiting for the loaded price makes sure the form is filled before the new values are
        // typed.
        waitFor(() -> text(edit, R.id.itemOriginalPrice).equals("30"));
        ((EditText) edit.findViewById(R.id.itemDiscountPrice)).setText("25");
        ((EditText) edit.findViewById(R.id.itemQuantity)).setText("80");
        click(edit.findViewById(R.id.btnUpdate));
        // The update asks for confirmation in an alert dialog; its positive button sends the save.
        click(button(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "Product updated".equals(ShadowToast.getTextOfLatestToast()));
        // The backend holds the discount as a number and the quantity as a string, hence the two
        // different reads.
        assertEquals(25.0, backend.product(504).get("discountPrice").getAsDouble(), 0.001);
        assertEquals("80", backend.product(504).get("quantity").getAsString());
        // up to the list, whose new view receives the stock update's result again
        home.onSupportNavigateUp();
        waitFor(() -> destination() == R.id.productListFrag);
        View list = screen();
        // The switch of the product updated earlier must read Out of stock on the new list view.
        assertEquals("Out of stock", text(product(list, 4, "Red Apple"), R.id.tvItemAvailableStatus));
        product(list, 4, "Toned Milk");
    }

    @Test
    public void categoriesLeadToTheirChildCategoriesProducts() {
        View screen = openFromDrawer(R.id.mainCategoryList);
        // The main category list must show exactly two rows before the Fruits row is picked.
        View fruits = rows(screen.findViewById(R.id.recyclerViewMainCategory), r -> r.size() == 2).stream()
                .filter(v -> text(v, R.id.textViewMainCategoryName).equals("Fruits")).findFirst().get();
        // The category is opened through its image view, not the row itself.
        click(fruits.findViewById(R.id.imageView4));
        waitFor(() -> destination() == R.id.subCatgoryList);
        View sub = screen();
        rows(sub.findViewById(R.id.recyclerViewChildCategory), r -> r.size() == 2);
        // The child-category screen shows two child categories and two product rows, one of them
        // Green Apple.
        List<View> apples = rows(sub.findViewById(R.id.recyclerViewProductList), r -> r.stream().filter(v -> v.findViewById(R.id.tvProduct) != null).count() == 2);
        assertTrue(apples.stream().anyMatch(v -> v.findViewById(R.id.tvProduct) != null && text(v, R.id.tvProduct).equals("Green Apple")));
    }

    /**
     * Returns the first Button, depth-first, whose text equals the label exactly; package-private
     * and static so other tests in this package can use it.
     */
    static View findButton(View view, String label) {
        return find(view, v -> v instanceof android.widget.Button && ((TextView) v).getText().toString().equals(label));
    }
}
