/*
 * Covers the revenue and review screens. Before the revenue screen opens, two completed orders on
 * the backend are moved to recent dates, so the default period holds both. The filter dialog then
 * narrows the list to one order, an old range shows the empty state, and export shows the email
 * toast. The review list shows two entries, and the filter sheet's dates and rating narrow it to
 * one. Another rating leaves nothing, which hides the list.
 */
package broz.outletmanager.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import broz.outletmanager.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RevenueAndReviewsTest extends ScreenTest {

    private static String daysAgo(int days, String pattern) {
        // Subtracts whole days of 86,400,000 ms from now and formats the result, so 5 with
        // yyyy-MM-dd gives the date five days back. The long literal keeps days times milliseconds
        // from overflowing int.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    private List<String> trips(View screen, int count) {
        // Waits for exactly count rows and returns their order-id texts in layout order.
        return rows(screen.findViewById(R.id.recyclerView), r -> r.size() == count).stream()
                .map(v -> text(v, R.id.tvOrderID)).collect(Collectors.toList());
    }

    /** The completed orders took place in the last days, whatever day the test runs. */
    private void recentTrips() {
        // Must run before the screen opens, so the screen's first load already sees these dates.
        backend.order("990").addProperty("createdDate", daysAgo(5, "yyyy-MM-dd") + " 10:00:00");
        backend.order("991").addProperty("createdDate", daysAgo(3, "yyyy-MM-dd") + " 15:30:00");
    }

    @Test
    public void revenueListsTheLastMonthsTripsAndTheFilterSetsThePeriod() {
        recentTrips();
        View screen = openFromDrawer(R.id.revenuFragment);
        // containsAll ignores order, so the test does not depend on how the trips are sorted.
        assertTrue(trips(screen, 2).containsAll(List.of("990", "991")));
        current().onOptionsItemSelected(new RoboMenuItem(R.id.id_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.tvFromDate)).setText(daysAgo(6, "dd-MM-yyyy"));
        ((TextView) filter.findViewById(R.id.tvToDate)).setText(daysAgo(4, "dd-MM-yyyy"));
        click(filter.findViewById(R.id.btnFilter));
        assertEquals(List.of("990"), trips(screen, 1));
        current().onOptionsItemSelected(new RoboMenuItem(R.id.id_filter));
        Dialog empty = ShadowDialog.getLatestDialog();
        ((TextView) empty.findViewById(R.id.tvFromDate)).setText("01-01-2020");
        ((TextView) empty.findViewById(R.id.tvToDate)).setText("31-01-2020");
        click(empty.findViewById(R.id.btnFilter));
        waitFor(() -> screen.findViewById(R.id.flEmptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void exportSendsThePeriodAndSaysTheDocumentGoesToTheEmail() {
        recentTrips();
        View screen = openFromDrawer(R.id.revenuFragment);
        // Waiting for the list first means the period is loaded before export is chosen.
        trips(screen, 2);
        current().onOptionsItemSelected(new RoboMenuItem(R.id.id_export));
        waitFor(() -> "Document will be sent to your email, please check after some time.".equals(ShadowToast.getTextOfLatestToast()));
    }

    private List<String> reviewers(View screen, int count) {
        return rows(screen.findViewById(R.id.recyclerView), r -> r.size() == count).stream()
                .map(v -> text(v, R.id.tvComments)).collect(Collectors.toList());
    }

    @Test
    public void reviewsShowAndTheFilterSetsDatesAndRating() {
        View screen = openFromDrawer(R.id.userReviewFragment);
        // The list must show two reviews; the first row is then checked field by field.
        View first = rows(screen.findViewById(R.id.recyclerView), r -> r.size() == 2).get(0);
        assertEquals("Asha Nair", text(first, R.id.tvName));
        assertEquals("Fresh fruit, quick delivery", text(first, R.id.tvComments));
        current().onOptionsItemSelected(new RoboMenuItem(R.id.menuFilter));
        waitFor(() -> current().getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        View sheet = current().getParentFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get().getView();
        ((TextView) sheet.findViewById(R.id.fromDate)).setText("01-12-2026");
        ((TextView) sheet.findViewById(R.id.toDate)).setText("31-12-2026");
        ((Spinner) sheet.findViewById(R.id.userRatingFilter)).setSelection(2);
        click(sheet.findViewById(R.id.btnApply));
        assertEquals(List.of("Delivery was late"), reviewers(screen, 1));
        current().onOptionsItemSelected(new RoboMenuItem(R.id.menuFilter));
        // The earlier sheet can still be listed, so this waits for an added DialogFragment, and
        // reduce below takes the last one listed.
        waitFor(() -> current().getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.isAdded() && f.getView() != null));
        View again = current().getParentFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment && f.isAdded()).reduce((a, b) -> b).get().getView();
        ((Spinner) again.findViewById(R.id.userRatingFilter)).setSelection(3);
        click(again.findViewById(R.id.btnApply));
        // A filter with no match hides the list itself rather than showing an empty row.
        waitFor(() -> screen.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }
}
