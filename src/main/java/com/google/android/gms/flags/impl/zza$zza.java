/*
 * Passes preferences, a key and a default Boolean, wrapped together, to zzua.a and returns its
 * result as Boolean.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import com.google.android.gms.internal.zzua;

public class zza$zza extends zza {
    public static Boolean a(final SharedPreferences sharedPreferences, final String s, final Boolean b) {
        // The cast throws ClassCastException if zzua.a returns a non-null value that is not a
        // Boolean.
        return (Boolean) zzua.a(new a(sharedPreferences, s, b));
    }
}
