package broz.outletmanager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import broz.outletmanager.R;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonFunctionsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void alertDialogLeavesOutAnEmptyButtonAndHandsItsTypeToTheListener() {
        activity.setTheme(R.style.AppTheme);
        List<String> clicks = new ArrayList<>();
        DialogOnClickInterface listener = new DialogOnClickInterface() {
            public void onPositiveButtonCLick(DialogInterface dialog, int alertType) { clicks.add("yes " + alertType); }
            public void onNegativeButtonCLick(DialogInterface dialog, int alertType) { clicks.add("no " + alertType); }
        };
        AlertDialog shown = CommonFunctions.INSTANCE.alertDialog(activity, listener, "Sure?", "Yes", "", false, 42, "Title");
        assertTrue(shown.isShowing());
        assertEquals(View.GONE, shown.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(shown).isCancelable());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog both = CommonFunctions.INSTANCE.alertDialog(activity, listener, "Sure?", "Yes", "No", true, 7, "");
        assertTrue(shadowOf(both).isCancelable());
        both.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("yes 42", "no 7"), clicks);
    }

    @Test
    public void anUpdateIsForcedOnlyWhenTheRequiredVersionIsAboveTheInstalledOne() {
        activity.setTheme(R.style.AppTheme);
        assertFalse(AppUpdate.INSTANCE.appForceUpdation(activity, "1180", "update"));
        assertFalse(AppUpdate.INSTANCE.appForceUpdation(activity, "", "update"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AppUpdate.INSTANCE.appForceUpdation(activity, "1181", "update"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPhoneNumberMustBeDigits() {
        activity.setTheme(R.style.AppTheme);
        AppCompatEditText phone = new AppCompatEditText(activity);
        TextInputLayout layout = new TextInputLayout(activity);
        phone.setText("98765abc");
        assertFalse(CommonFunctions.INSTANCE.isValidPhone(phone, layout, activity));
        assertEquals("Enter a valid phone number", layout.getError());
        phone.setText("9876543210");
        assertTrue(CommonFunctions.INSTANCE.isValidPhone(phone, layout, activity));
        assertNull(layout.getError());
    }

    @Test
    public void datesAreRewrittenFromOnePatternToAnotherAndOthersKept() {
        assertEquals("2026-12-17", CommonFunctions.INSTANCE.converdate("dd-MM-yyyy", "yyyy-MM-dd", "17-12-2026", activity));
        assertEquals("soon", CommonFunctions.INSTANCE.converdate("dd-MM-yyyy", "yyyy-MM-dd", "soon", activity));
        assertEquals("", CommonFunctions.INSTANCE.converdate("dd-MM-yyyy", "yyyy-MM-dd", null, activity));
    }
}
