/*
 * Checks the data-binding setup. It reads the generated mapper's private layout-id table by
 * reflection and expects 48 entries. For each layout, it inflates the layout with the app theme
 * and checks that the binding class name is the layout name in CamelCase followed by BindingImpl.
 * It then sets variable ids 1 to 36 to null.
 */
package broz.outletmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Wrapped in AppTheme so that layouts which use theme attributes resolve them when inflated.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyMappedLayoutInflatesToItsOwnBindingWithItsVariablesSet() throws Exception {
        Field lookup = broz.outletmanager.DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the number of bound layouts; adding or removing one means changing this count.
        assertEquals(48, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            assertNotNull(name, binding);
            String expected = "broz.outletmanager.databinding." + camel(name) + "BindingImpl";
            // startsWith rather than equals lets a longer generated name that begins with this
            // prefix pass.
            assertTrue(name + " gave " + binding.getClass().getName(), binding.getClass().getName().startsWith(expected));
            // Every id in the range gets null, so each binding must accept null for each of its
            // variables without throwing.
            for (int id = 1; id <= 36; id++) binding.setVariable(id, null);
        }
    }

    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        // Splits on underscores and uppercases each part's first letter, so activity_home becomes
        // ActivityHome; empty parts from doubled underscores are skipped.
        for (String part : layout.split("_")) if (!part.isEmpty()) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return out.toString();
    }
}
