package com.sytevan.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sytevan.app.utils.Utility;

import java.util.Objects;

public class NetworkConnectionCheck {

    private Context context;

    public NetworkConnectionCheck(Context context){
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager throws; a link that the device lacks (a null lookup) is skipped.
        // A mobile or wifi link that is connected or still connecting counts as online.
        NetworkInfo mobileInfo = Objects.requireNonNull(connectivityManager).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
        NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
        if (mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED) {
            //connected
            return true;
        } else if (mobile == NetworkInfo.State.DISCONNECTED ||
                wifi == NetworkInfo.State.DISCONNECTED) {
            //not connected
            Utility.customeToastRedBottom("Check your Internet connectivity!",context);
        }
        // The toast shows only when one of the two links is disconnected; any other state returns
        // false silently.
        return false;
    }
}
