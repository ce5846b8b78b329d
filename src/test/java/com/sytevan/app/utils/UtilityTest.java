/*
 * Pins the behaviour of the Utility helpers under Robolectric: email checks, date reformatting,
 * drawable-to-JPEG conversion, the scale animation, coloured toasts and keyboard hiding. Default
 * locale and zone are fixed around each test so month names, AM/PM markers and zone shifts come
 * out the same on any machine. The static assertToast helper reads back the latest toast and is
 * shared with the network and activity tests.
 */
package com.sytevan.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.sytevan.app.MainActivity;
import com.sytevan.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Locale locale;
    private TimeZone timeZone;

    @Before
    public void fixLocaleAndZone() {
        // The previous defaults are saved first so the @After method can put them back and later
        // tests in the same JVM are not affected.
        locale = Locale.getDefault();
        timeZone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        // Kolkata is UTC+5:30 with no daylight saving, so every shifted time below moves by a
        // fixed 5 h 30 min.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreLocaleAndZone() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void emailValidation() {
        assertTrue(Utility.isEmailValid("first.last@mail.example.com"));
        assertTrue(Utility.isEmailValid("user@EXAMPLE.COM"));
        // A missing @ or an empty domain part is rejected, and so is the empty string.
        assertFalse(Utility.isEmailValid("user.example.com"));
        assertFalse(Utility.isEmailValid("user@"));
        assertFalse(Utility.isEmailValid(""));
    }

    @Test
    public void dateConversions() {
        // Format 1 turns 24-hour 14:30 into 02:30 PM with a bullet separator and no zone shift.
        assertEquals("05 Jan 2023 \u2022 02:30 PM", Utility.convertDateFormat1("2023-01-05 14:30:00"));
        assertEquals("2023-01-05", Utility.convertDateFormat2("05 Jan 2023"));
        assertEquals("05 January, 2023", Utility.convertDateFormat3("2023-01-05"));
        // The output shows no zone shift: 14:30 with a trailing Z still reads 02:30 PM.
        assertEquals("05 Jan \u2022 02:30 PM", Utility.convertDateFormat4("2023-01-05T14:30:00Z"));
        // Format 5 does shift: 10:00 UTC plus 5:30 gives 03:30 PM, and the Thu comes from the US
        // locale.
        assertEquals("Thu, 05 Jan 2023 \u2022 03:30 PM", Utility.convertDateFormat5("2023-01-05T10:00:00.000Z"));
        // Read in the given zone: 10:00 UTC is 15:30 in Kolkata, 10:00 EST is 20:30.
        assertEquals("Thu, 05 Jan 2023 \u2022 03:30 PM", Utility.convertDateFormat55("2023-01-05 10:00:00", "UTC"));
        assertEquals("Thu, 05 Jan 2023 \u2022 08:30 PM", Utility.convertDateFormat55("2023-01-05 10:00:00", "EST"));
    }

    @Test
    public void unparsableDatesGiveNull() {
        // Each converter returns null rather than throwing when the text does not match its exact
        // pattern, such as a date without time or a missing .000 millisecond part.
        assertNull(Utility.convertDateFormat1("2023-01-05"));
        assertNull(Utility.convertDateFormat2("2023-01-05"));
        assertNull(Utility.convertDateFormat3("05 Jan 2023"));
        assertNull(Utility.convertDateFormat4("2023-01-05 14:30:00"));
        assertNull(Utility.convertDateFormat5("2023-01-05T10:00:00Z"));
        assertNull(Utility.convertDateFormat55("2023-01-05T10:00:00Z", "UTC"));
    }

    @Test
    public void drawableToJpegBytes() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        byte[] bytes = Utility.getFileDataFromDrawable(context, new BitmapDrawable(context.getResources(), bitmap));
        // FF D8 is the JPEG start-of-image marker, showing the drawable was compressed as JPEG.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // Decoding back must keep the 4 by 3 size, so the bytes are not scaled.
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(4, decoded.getWidth());
        assertEquals(3, decoded.getHeight());
    }

    @Test
    public void buttonScaleAnimation() {
        View view = new View(context);
        Utility.setScaleAnimation(view);
        Animation animation = view.getAnimation();
        assertTrue(animation instanceof ScaleAnimation);
        assertEquals(Utility.FADE_DURATION, animation.getDuration());
    }

    @Test
    public void customToasts() {
        Utility.customeToastGreen("green top", context);
        assertToast("green top", R.color.toast_txtColour_green, R.color.light_green, Gravity.TOP);
        Utility.customeToastRed("red top", context);
        assertToast("red top", R.color.toast_txtColour_red, R.color.light_red, Gravity.TOP);
        Utility.customeToastGreenBottom("green bottom", context);
        assertToast("green bottom", R.color.toast_txtColour_green, R.color.light_green, Gravity.BOTTOM);
        Utility.customeToastRedBottom("red bottom", context);
        assertToast("red bottom", R.color.toast_txtColour_red, R.color.light_red, Gravity.BOTTOM);
        Utility.ToastInfoBottom("info", context);
        // The info toast reuses the green card colour but takes its text colour from the light
        // theme colour.
        assertToast("info", R.color.lightthemecolor, R.color.light_green, Gravity.BOTTOM);
    }

    /**
     * Fails unless the most recent toast has the given text, text and card colours, gravity, a y
     * offset of 140 and long duration; colours are resource ids resolved against the application
     * context, and with no toast shown the null latest toast makes it throw.
     */
    public static void assertToast(String msg, int textColor, int cardColor, int gravity) {
        Context context = RuntimeEnvironment.getApplication();
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.toast_tv);
        CardView card = toast.getView().findViewById(R.id.custom_toast_container);
        assertEquals(msg, text.getText().toString());
        assertEquals(ContextCompat.getColor(context, textColor), text.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, cardColor), card.getCardBackgroundColor().getDefaultColor());
        assertEquals(gravity, toast.getGravity());
        assertEquals(140, toast.getYOffset());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void keyboardHiding() {
        // A fully set-up activity supplies a real window and a view attached to it, which the
        // keyboard calls need.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View view = activity.findViewById(R.id.retry);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(view, 0);
        // Both close helpers must leave the shadow input method reporting the keyboard hidden.
        Utility.closeKeyboard(activity, view);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        imm.showSoftInput(view, 0);
        Utility.closeFragmentKeyboard(activity, view);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // hideKeyboard acts on the window's soft input mode instead of the current keyboard, so
        // only the state bits under SOFT_INPUT_MASK_STATE are compared.
        Utility.hideKeyboard(activity);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }
}
