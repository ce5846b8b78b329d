/*
 * Shows the no-internet panel when a connectivity check fails and hides it when it passes,
 * checking once at creation and again on each retry tap; one checker built in onCreate is reused
 * by every check.
 */
package com.sytevan.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sytevan.app.network.NetworkConnectionCheck;
import com.sytevan.app.utils.Utility;

public class MainActivity extends AppCompatActivity {

    private NetworkConnectionCheck networkConnectionCheck;
    private View noInternetLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utility.statusBarColor(this);

        networkConnectionCheck = new NetworkConnectionCheck(this);
        noInternetLayout = findViewById(R.id.NoInternetlayout);
        findViewById(R.id.retry).setOnClickListener(v -> {
            // The tap is animated before the check reruns.
            Utility.setScaleAnimation(v);
            checkConnection();
        });
        checkConnection();
    }

    private void checkConnection() {
        noInternetLayout.setVisibility(networkConnectionCheck.isConnected() ? View.GONE : View.VISIBLE);
    }
}
