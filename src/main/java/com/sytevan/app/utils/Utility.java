/*
 * Static helpers shared across the app's screens: an email pattern test, soft keyboard hiding,
 * drawable-to-JPEG bytes, status bar tinting, a pop-in scale animation, fixed date reformatters,
 * coloured custom toasts and a connectivity test. No field holds state between calls, so the
 * methods can be called in any order. Each date helper builds its own formatters, which means
 * SimpleDateFormat is never shared across threads, and returns null when parsing fails. Each toast
 * inflates the custome_toast layout again and recolours its text and card; NetworkConnectionCheck
 * uses the red bottom variant to report lost connectivity.
 */
package com.sytevan.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.sytevan.app.R;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {

    /**
     * Milliseconds, as Animation.setDuration expects, so setScaleAnimation runs for one second.
     */
    public static final int FADE_DURATION = 1000;

    // method to check if the email is valid.
    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        // A null email throws NullPointerException here instead of returning false.
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    //method for keyboard closing.
    public static void hideKeyboard(Activity activity) {
        // Sets the window's soft input mode rather than asking InputMethodManager to dismiss the
        // keyboard, so it steers the keyboard state as the window takes focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    //method for converting file from drawabel to byte
    public static byte[] getFileDataFromDrawable(Context context, Drawable drawable) {
        // The drawable must be a BitmapDrawable; any other kind throws ClassCastException. JPEG at
        // quality 80 drops transparency and trades some detail for a smaller byte array.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    //close keyboard
    public static void closeKeyboard(AppCompatActivity appCompatActivity, View v) {
        // Any failure, such as a null view, is printed and swallowed so the caller carries on with
        // the keyboard possibly still shown; flag 0 adds no extra hide conditions.
        try {
            InputMethodManager imm = (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //close keyboard from fragment
    public static void closeFragmentKeyboard(Context context, View v) {
        // Same as closeKeyboard but takes a plain Context, so a fragment can pass its host
        // context.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //set status bar color
    public static void statusBarColor(Activity activity) {
        // From API 23 the theme-aware getColor overload is used; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.themecolor, activity.getTheme()));
        } else {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.themecolor));
        }
    }

    //set button animation
    public static void setScaleAnimation(View view) {
        // Grows the view from 60% to 100% of its size in both axes, pivoting on its centre (0.5 of
        // its own width and height).
        ScaleAnimation anim = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, Animation.RELATIVE_TO_SELF,0.5f ,Animation.RELATIVE_TO_SELF, 0.5f );
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    // <-------------- Date Conversion ------------------->
    public static String convertDateFormat1(String date) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm aa");
        Date parsed = null;
        try {
            parsed = inputDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse error leaves parsed null, so the caller gets null rather than an exception and
        // must check for it.
        if (parsed != null) {
            return outputDateFormat.format(parsed);
        }
        return null;
    }

    public static String convertDateFormat2(String date) {
        // Month abbreviations are read in the device's default locale, so input written in another
        // language may fail to parse and yield null.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date parsed = null;
        try {
            parsed = inputDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (parsed != null) {
            return outputDateFormat.format(parsed);
        }
        return null;
    }

    public static String convertDateFormat3(String date) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // MMMM prints the full month name, followed by a comma before the year.
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMMM, yyyy");
        Date parsed = null;
        try {
            parsed = inputDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (parsed != null) {
            return outputDateFormat.format(parsed);
        }
        return null;
    }

    public static String convertDateFormat4(String date) {
        // The quoted 'Z' is a literal and no zone is set, so the UTC time is read as device-local
        // time and printed unshifted: 13:05:00Z shows as 01:05 PM in any device zone.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM \u2022 hh:mm aa");
        Date parsed = null;
        try {
            parsed = inputDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (parsed != null) {
            // Upper-cases lowercase am/pm markers that some locales produce; output already in
            // upper case passes through unchanged.
            return outputDateFormat.format(parsed).replace("am", "AM").replace("pm", "PM");
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String convertDateFormat5(String date) {
        // Requires exactly three millisecond digits; a string without the .SSS part fails to parse
        // and the method returns null.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Reading in UTC makes the literal Z actually count, unlike convertDateFormat4:
        // 13:05:00.000Z on a UTC+05:30 device prints 06:35 PM with the weekday.
        originalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date parsed = null;
        try {
            parsed = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parsed == null) {
            return null;
        }

        // output in the device's time zone
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat destFormat = new SimpleDateFormat("EEE, dd MMM yyyy \u2022 hh:mm aa");
        destFormat.setTimeZone(tz);

        return destFormat.format(parsed).replace("am", "AM").replace("pm", "PM");
    }

    @SuppressLint("SimpleDateFormat")
    public static String convertDateFormat55(String date, String timezone) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        originalFormat.setTimeZone(TimeZone.getTimeZone(timezone));
        Date parsed = null;
        try {
            parsed = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parsed == null) {
            return null;
        }

        // output in the device's time zone
        TimeZone tz = TimeZone.getDefault();
        // Same output pattern as convertDateFormat5; 12:00:00 read in "UTC" prints 02:00 PM on a
        // UTC+02:00 device.
        SimpleDateFormat destFormat = new SimpleDateFormat("EEE, dd MMM yyyy \u2022 hh:mm aa");
        destFormat.setTimeZone(tz);

        return destFormat.format(parsed).replace("am", "AM").replace("pm", "PM");
    }

    // <-------------------- Custome Toasts --------------------->
    //green Toast at the top
    public static void customeToastGreen(String msg, Context context) {
        // Inflated with no parent, so the toast view sizes itself from its own content.
        View toastView = LayoutInflater.from(context).inflate(R.layout.custome_toast, null);
        TextView toast_txt = toastView.findViewById(R.id.toast_tv);
        CardView toast_cont = toastView.findViewById(R.id.custom_toast_container);
        toast_txt.setText(msg);
        toast_txt.setTextColor(ContextCompat.getColor(context, R.color.toast_txtColour_green));
        toast_cont.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_green));
        Toast toast = new Toast(context);
        // Sits at the top, offset 140 pixels down from the edge.
        toast.setGravity(Gravity.TOP, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();

    }

    //red Toast at the top
    public static void customeToastRed(String msg, Context context) {
        // Identical to customeToastGreen except for the red text and card colours.
        View toastView = LayoutInflater.from(context).inflate(R.layout.custome_toast, null);
        TextView toast_txt = toastView.findViewById(R.id.toast_tv);
        CardView toast_cont = toastView.findViewById(R.id.custom_toast_container);
        toast_txt.setText(msg);
        toast_txt.setTextColor(ContextCompat.getColor(context, R.color.toast_txtColour_red));
        toast_cont.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_red));
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    //green Toast at the bottom
    public static void customeToastGreenBottom(String msg, Context context) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.custome_toast, null);
        TextView toast_txt = toastView.findViewById(R.id.toast_tv);
        CardView toast_cont = toastView.findViewById(R.id.custom_toast_container);
        toast_txt.setText(msg);
        toast_txt.setTextColor(ContextCompat.getColor(context, R.color.toast_txtColour_green));
        toast_cont.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_green));
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Info style: light green card with lightthemecolor text, at the bottom with a 140-pixel
     * offset.
     */
    public static void ToastInfoBottom(String msg, Context context) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.custome_toast, null);
        TextView toast_txt = toastView.findViewById(R.id.toast_tv);
        CardView toast_cont = toastView.findViewById(R.id.custom_toast_container);
        toast_txt.setText(msg);
        toast_txt.setTextColor(ContextCompat.getColor(context, R.color.lightthemecolor));
        toast_cont.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_green));
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    //red Toast at the bottom
    public static void customeToastRedBottom(String msg, Context context) {
        // NetworkConnectionCheck calls this when a link reports DISCONNECTED.
        View toastView = LayoutInflater.from(context).inflate(R.layout.custome_toast, null);
        TextView toast_txt = toastView.findViewById(R.id.toast_tv);
        CardView toast_cont = toastView.findViewById(R.id.custom_toast_container);
        toast_txt.setText(msg);
        toast_txt.setTextColor(ContextCompat.getColor(context, R.color.toast_txtColour_red));
        toast_cont.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_red));
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * A null manager throws NullPointerException here; a link that the device lacks counts as
     * offline. Wifi is checked first, and connecting states count as offline, unlike in
     * NetworkConnectionCheck.
     */
    public static boolean checkinternet2(Context context) {
        ConnectivityManager CM = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = CM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = CM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // NetworkInfo.isConnected is true only once a link can carry data, which is why a
        // still-connecting link does not count here.
        if (wifi != null && wifi.isConnected()) {
            return true;
        } else if (mobile != null && mobile.isConnected()) {
            return true;
        }
        // Returns false without showing a toast; the caller decides how to tell the user.
        return false;
    }
}
