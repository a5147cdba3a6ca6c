/*
 * Checks that socket.io order events from the backend reach the manager. Opening home starts the
 * order notification service, which each test builds by hand from the intent home started. Each
 * order the backend then places or moves must show up as a notification, a refresh broadcast, a
 * snackbar or the connection banner. Every test calls openHomeWithService first, since it waits
 * for the banner to read connected before any event is sent. The service is destroyed after each
 * test so its socket does not outlive it.
 */
package broz.outletmanager.liveOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import broz.outletmanager.R;
import com.google.android.material.snackbar.Snackbar;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class SocketEventsTest extends LiveOrdersBase {

    private ServiceController<OrderNotificationService> service;

    /** Home as the manager sees it, with the order service that home starts. */
    private void openHomeWithService() {
        openHome();
        // Robolectric only records a started service rather than running it. The recorded intent
        // is taken here and given to buildService, so the service gets the same extras home
        // passed.
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OrderNotificationService.class.getName(), started.getComponent().getClassName());
        // startCommand runs onStartCommand with flags 0 and start id 1, as the system would for a
        // first start.
        service = Robolectric.buildService(OrderNotificationService.class, started).create().startCommand(0, 1);
        waitFor(() -> home.findViewById(R.id.connectionStatus).getVisibility() == View.VISIBLE
                && home.getString(R.string.socket_connected_success_message)
                .contentEquals(((TextView) home.findViewById(R.id.tvConnectionStatus)).getText()));
    }

    @After
    public void stopService() {
        // Tests that fail before the service is built leave it null, so there is nothing to
        // destroy.
        if (service != null) service.destroy();
    }

    private String lastNotificationText() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post under notification id 10. Each event therefore replaces
        // the text read here, and no notification at all gives an empty string.
        android.app.Notification n = shadowOf(nm).getNotification(10);
        return n == null ? "" : n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void aNewOrderPostsTheArrivalNotificationAndTheManagerSeesIt() {
        openHomeWithService();
        // Customer 101 orders two of product 504. The returned id is what the arrival text must
        // start with.
        String orderId = backend.placeOrder("101", 504, 2);
        waitFor(() -> lastNotificationText().startsWith("Order#" + orderId));
        // The amount is the order's total: two items at 28.00 give 56.00, plus 20 delivery and 5
        // tax, less no coupon or wallet, which makes 81.00.
        assertTrue(lastNotificationText().contains("Amount 81.00"));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(shadowOf(nm).getNotification(10).getChannelId()).getImportance());
        // The menu refresh reloads the lists, so the placed order's card can be found on the new
        // orders tab.
        current().onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menuRefresh));
        card(tabs().newfragment, orderId);
        assertTrue(broadcastSent("broz.outletmanager.android.action.broadcast"));
    }

    @Test
    public void packedDeliveredAndDriverAcceptedEventsNotifyAndRefreshTheirTabs() {
        openHomeWithService();
        // Status 18 is packed, 31 is driver accepted and 12 is delivered. Each change waits for
        // its own text before the next is made, since all three share id 10 and a later one would
        // cover the earlier.
        backend.changeOrderStatus("1002", "18");
        waitFor(() -> lastNotificationText().equals("Order#1002 Sales Person Packed Order"));
        backend.changeOrderStatus("1003", "31");
        waitFor(() -> lastNotificationText().equals("Order#1003 Driver Accepted Order"));
        backend.changeOrderStatus("1004", "12");
        waitFor(() -> lastNotificationText().equals("Order#1004 Delivered by Name"));
        assertTrue(broadcastSent("broz.outletmanager.android.action.refreshOrderProcessed"));
    }

    @Test
    public void aCancelledOrderShowsTheSnackbarWhoseViewOrderOpensIt() {
        openHomeWithService();
        backend.changeOrderStatus("1002", "11");
        // A one-slot array lets the lambda hand back the snackbar view it found.
        View[] bar = new View[1];
        // Status 11 is a cancellation, which is shown as a snackbar on home's window rather than
        // as a notification.
        waitFor(() -> (bar[0] = find(home.getWindow().getDecorView(), v -> v instanceof Snackbar.SnackbarLayout)) != null);
        assertTrue(broz.outletmanager.standin.StartApp.texts(bar[0]).contains("Order #1002 has been canceled."));
        // The snackbar's action opens the cancelled order's packing details.
        click(bar[0].findViewById(com.google.android.material.R.id.snackbar_action));
        waitFor(() -> destination() == R.id.orderItemPackingDetailsFragment);
    }

    @Test
    public void theSocketsConnectionStateReachesHomesBanner() {
        openHomeWithService();
        // Stopping the backend ends the socket server, so the client loses its connection and the
        // banner must switch to the disconnected message.
        backend.stop();
        waitFor(() -> home.getString(R.string.socket_disconnected_error_message)
                .contentEquals(((TextView) home.findViewById(R.id.tvConnectionStatus)).getText()));
    }
}
