package com.google.android.gms.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the Play Services holder that ll fills: d is the value read by c(Context), the
 * app's default SharedPreferences, and b is the lock that guards it.
 */
public class zzkh {

    final Object b = new Object();
    SharedPreferences d;

    SharedPreferences c(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
