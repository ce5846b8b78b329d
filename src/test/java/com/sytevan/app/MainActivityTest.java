/*
 * Runs MainActivity under Robolectric and checks that its no-internet panel follows connectivity
 * at start and after a retry tap, and that the status bar takes the theme colour.
 */
package com.sytevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sytevan.app.network.NetworkConnectionCheckTest;
import com.sytevan.app.utils.UtilityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void onlineStartShowsNoPanelAndThemedStatusBar() {
        // No network states are set, so this relies on the default shadow connectivity counting as
        // online.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.NoInternetlayout).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.themecolor), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void offlineStartShowsPanelAndRetryHidesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // get() returns the activity before onCreate, letting both links be marked disconnected
        // ahead of the first check that setup() triggers.
        MainActivity activity = controller.get();
        NetworkConnectionCheckTest.setNetworks(activity, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        controller.setup();

        View panel = activity.findViewById(R.id.NoInternetlayout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(activity.getString(R.string.no_internet), ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        // The failed check also leaves the red bottom toast, read back with the shared helper.
        UtilityTest.assertToast("Check your Internet connectivity!", R.color.toast_txtColour_red, R.color.light_red, Gravity.BOTTOM);

        // Wifi goes online before the tap, so the fresh check made by the retry listener hides the
        // panel.
        NetworkConnectionCheckTest.setNetworks(activity, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
        View retry = activity.findViewById(R.id.retry);
        retry.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // The listener also starts a scale animation on the tapped view.
        assertTrue(retry.getAnimation() instanceof ScaleAnimation);
    }
}
