/*
 * Checks how NetworkConnectionCheck.isConnected and Utility.checkinternet2 read the mobile and
 * wifi link states of a Robolectric connectivity manager, including a device with no mobile link.
 * The static setNetworks helper is also used by MainActivityTest to set states before an
 * activity's first check. Each test installs its own states before building a fresh checker.
 */
package com.sytevan.app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;

import com.sytevan.app.R;
import com.sytevan.app.utils.Utility;
import com.sytevan.app.utils.UtilityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkConnectionCheckTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Sets the mobile and wifi links of the given context's connectivity manager; a null mobile state removes that link. */
    public static void setNetworks(Context context, NetworkInfo.State mobile, NetworkInfo.State wifi) {
        // The manager comes from the given context, so the states apply to whatever later reads
        // that context's connectivity service.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile == null ? null
                : ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
        // Wifi is always registered, so every test has a wifi link whose state decides the result
        // when mobile is absent.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
    }

    @Test
    public void connectedOrConnectingIsOnline() {
        setNetworks(context, NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED);
        assertTrue(new NetworkConnectionCheck(context).isConnected());
        // CONNECTING counts as online for isConnected, whichever link carries it.
        setNetworks(context, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTING);
        assertTrue(new NetworkConnectionCheck(context).isConnected());
        // A successful check shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void disconnectedIsOfflineWithRedToast() {
        setNetworks(context, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertFalse(new NetworkConnectionCheck(context).isConnected());
        // An offline result from DISCONNECTED links also posts the red bottom toast.
        UtilityTest.assertToast("Check your Internet connectivity!", R.color.toast_txtColour_red, R.color.light_red, Gravity.BOTTOM);
    }

    @Test
    public void otherStatesAreOfflineWithoutToast() {
        // SUSPENDED and UNKNOWN are offline too, but unlike DISCONNECTED they produce no toast.
        setNetworks(context, NetworkInfo.State.SUSPENDED, NetworkInfo.State.UNKNOWN);
        assertFalse(new NetworkConnectionCheck(context).isConnected());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wifiOnlyDeviceReportsWifiState() {
        // With the mobile link removed, as on a wifi-only device, the result follows wifi alone.
        setNetworks(context, null, NetworkInfo.State.CONNECTED);
        assertTrue(new NetworkConnectionCheck(context).isConnected());
        setNetworks(context, null, NetworkInfo.State.DISCONNECTED);
        assertFalse(new NetworkConnectionCheck(context).isConnected());
        UtilityTest.assertToast("Check your Internet connectivity!", R.color.toast_txtColour_red, R.color.light_red, Gravity.BOTTOM);
        // checkinternet2 also reports offline for this wifi-only case.
        assertFalse(Utility.checkinternet2(context));
    }

    @Test
    public void checkinternet2CountsOnlyConnectedLinks() {
        setNetworks(context, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
        assertTrue(Utility.checkinternet2(context));
        setNetworks(context, NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED);
        assertTrue(Utility.checkinternet2(context));
        setNetworks(context, NetworkInfo.State.CONNECTING, NetworkInfo.State.CONNECTING);
        // Unlike isConnected, checkinternet2 treats CONNECTING as offline; one CONNECTED link of
        // either type is enough.
        assertFalse(Utility.checkinternet2(context));
    }
}
