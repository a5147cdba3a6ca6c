package broz.outletmanager.features;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import broz.outletmanager.AppTest;
import broz.outletmanager.HomeActivity;
import broz.outletmanager.R;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Opens a drawer screen of the signed-in home and reads its lists. */
public abstract class ScreenTest extends AppTest {

    protected HomeActivity home;

    protected View openFromDrawer(int destination) {
        signedIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        return screen();
    }

    protected Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected View screen() {
        waitFor(() -> current() != null && current().getView() != null);
        return current().getView();
    }

    protected int destination() {
        return Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The rows of the list, laid out, once the condition on them holds. */
    protected List<View> rows(RecyclerView list, java.util.function.Predicate<List<View>> until) {
        List<View> rows = new ArrayList<>();
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
            return until.test(rows);
        });
        return rows;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
