/*
 * Tests the customer wallet screens. The search screen lists recent payments and opens a
 * customer's details by mobile number, and the details show the balance and payments. A debit
 * needs an amount, a reference and the OTP the backend records for it. Adding money goes through
 * an offer, a description and a PIN. A base URL that cannot be reached shows an error row. Helpers
 * search and then wait for the details of the customer the backend holds for the tested number.
 */
package broz.outletmanager.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import broz.outletmanager.R;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends ScreenTest {

    private View findCustomer(String mobile) {
        // The returned view is the search screen; details() must be called to reach the customer's
        // screen.
        View screen = openFromDrawer(R.id.customerFragment);
        ((EditText) screen.findViewById(R.id.etCustomerMobileNumber)).setText(mobile);
        click(screen.findViewById(R.id.btnSearch));
        return screen;
    }

    private View details() {
        // Waits both for the navigation and for the loaded name, because the details screen shows
        // before its data arrives.
        waitFor(() -> destination() == R.id.customerDetailsFragment);
        View screen = screen();
        waitFor(() -> text(screen, R.id.tvCustomerName).equals("Name: Asha Nair"));
        return screen;
    }

    @Test
    public void recentPaymentsShowAndASearchFindsTheCustomer() {
        View screen = openFromDrawer(R.id.customerFragment);
        // The search screen must list two recent payments before any search.
        rows(screen.findViewById(R.id.recyclerView), r -> r.size() == 2);
        ((EditText) screen.findViewById(R.id.etCustomerMobileNumber)).setText("");
        click(screen.findViewById(R.id.btnSearch));
        // An empty number shows some toast; only the toast count is checked.
        assertTrue(ShadowToast.shownToastCount() > 0);
        ((EditText) screen.findViewById(R.id.etCustomerMobileNumber)).setText("9111111111");
        click(screen.findViewById(R.id.btnSearch));
        // A number the backend does not know gives this toast and no navigation.
        waitFor(() -> "No customer with this mobile number".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.etCustomerMobileNumber)).setText("9000000001");
        click(screen.findViewById(R.id.btnSearch));
        details();
    }

    @Test
    public void anEmptySearchAfterAFoundCustomerDoesNotOpenThemAgainOnResume() {
        findCustomer("9000000001");
        details();
        androidx.navigation.Navigation.findNavController(home, R.id.nav_host_fragment).navigateUp();
        settle();
        View screen = screen();
        ((EditText) screen.findViewById(R.id.etCustomerMobileNumber)).setText("");
        click(screen.findViewById(R.id.btnSearch));
        // Pausing and resuming home runs the screen's resume path again after the empty search;
        // the destination must stay on the search screen.
        homeController.pause().resume();
        settle();
        assertEquals(R.id.customerFragment, destination());
    }

    @Test
    public void recentPaymentsThatCannotBeLoadedShowTheErrorRow() {
        openHome();
        // Saved after home opens, so only requests made afterward, such as this screen's list
        // load, use this address; the test expects that load to fail.
        broz.outletmanager.utils.Session.INSTANCE.save("baseUrl", "http://127.0.0.1:1/api/", context);
        ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.customerFragment, 0);
        // The failed load must show one row whose error view is visible.
        rows(screen().findViewById(R.id.recyclerView), r -> r.size() == 1 && r.get(0).findViewById(R.id.error_msg) != null
                && r.get(0).findViewById(R.id.error_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theCustomersDetailsShowTheBalanceAndTheirPayments() {
        findCustomer("9000000001");
        View screen = details();
        assertEquals("Phone: 9000000001", text(screen, R.id.tvCustomerPhoneNumber));
        List<View> payments = rows(screen.findViewById(R.id.recyclerView), r -> r.size() == 2);
        // The amount is prefixed with the Rs currency that signedIn stores.
        assertTrue(payments.stream().map(v -> text(v, R.id.tvPaidAmount)).collect(Collectors.toList()).contains("Rs 500"));
    }

    @Test
    public void debitingTheWalletNeedsTheCustomersOtp() {
        findCustomer("9000000001");
        View screen = details();
        click(screen.findViewById(R.id.btnDebitAmount));
        // An empty form sets an error on the amount field and shows a toast.
        assertEquals("Please enter the details", ((EditText) screen.findViewById(R.id.etAmount)).getError());
        assertEquals(home.getString(R.string.please_fill_details), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etReferenceID)).setText("1003");
        // the offer money (50) is not for grocery
        ((EditText) screen.findViewById(R.id.etAmount)).setText("520");
        // 520 is more than the 500 that can be debited, so the backend refuses it.
        click(screen.findViewById(R.id.btnDebitAmount));
        waitFor(() -> "The wallet holds only 500".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.etAmount)).setText("120");
        click(screen.findViewById(R.id.btnDebitAmount));
        // The OTP is recorded by the backend once the debit request is made; the confirm step is
        // shown only after that.
        waitFor(() -> backend.otpSentFor("debit-101") != null);
        waitFor(() -> screen.findViewById(R.id.btnDebitConfirm).getVisibility() == View.VISIBLE);
        String otp = backend.otpSentFor("debit-101");
        ((EditText) screen.findViewById(R.id.etDebitOTP)).setText("0000".equals(otp) ? "1111" : "0000");
        click(screen.findViewById(R.id.btnDebitConfirm));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A wrong OTP shows a dialog and leaves the stored amount at 500.
        assertEquals("500", backend.customer("101").get("wallet_amount").getAsString());
        ((EditText) screen.findViewById(R.id.etDebitOTP)).setText(otp);
        click(screen.findViewById(R.id.btnDebitConfirm));
        // 500 less the 120 debited gives 380.00.
        waitFor(() -> "380.00".equals(backend.customer("101").get("wallet_amount").getAsString()));
        // The shown balance is 430.00, the 380.00 stored plus the 50 of offer money.
        waitFor(() -> text(screen, R.id.tvAvailableWalletBalance).startsWith("430.00"));
    }

    @Test
    public void addingMoneyWithAnOfferCreditsTheWallet() {
        findCustomer("9000000001");
        View screen = details();
        click(screen.findViewById(R.id.addAmountToUserWallet));
        waitFor(() -> destination() == R.id.addWalletAmount);
        View offers = screen();
        // Two offers are listed; the first adds 500 and gives 50.
        View first = rows(offers.findViewById(R.id.recyclerView), r -> r.size() == 2).get(0);
        assertEquals("Add 500, get 50", text(first, R.id.promotion_name));
        click(first);
        Dialog apply = ShadowDialog.getLatestDialog();
        ((EditText) apply.findViewById(R.id.description)).setText("Cash at the counter");
        click(apply.findViewById(R.id.btnApply));
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.editText)).setText("1234");
        // The PIN dialog's positive button confirms the credit.
        click(button(android.content.DialogInterface.BUTTON_POSITIVE));
        // 500 plus the 500 added gives 1000.00 stored.
        waitFor(() -> "1000.00".equals(backend.customer("101").get("wallet_amount").getAsString()));
        waitFor(() -> destination() == R.id.customerDetailsFragment);
        home.onSupportNavigateUp();
        waitFor(() -> destination() == R.id.customerFragment);
        View search = screen();
        ((EditText) search.findViewById(R.id.etCustomerMobileNumber)).setText("9000000001");
        click(search.findViewById(R.id.btnSearch));
        View again = details();
        // 1100.00 is 100 above the stored 1000.00, the amount that the wallet dialog lists beyond
        // the grocery limit.
        waitFor(() -> text(again, R.id.tvAvailableWalletBalance).startsWith("1100.00"));
        click(again.findViewById(R.id.llViewWallDetails));
        // dialog() waits until an AppCompat alert dialog is showing before its message is read.
        String figures = message(dialog());
        assertTrue(figures, figures.contains("USE UPTO 1000.00 Rs FOR GROCERY") && figures.contains("Wallet Balance: 1100.00 Rs"));
    }
}
