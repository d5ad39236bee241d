package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Play Services task that reads one Boolean flag from a SharedPreferences: the
 * stored value, or the given default when the key holds none.
 */
public class a implements Callable<Boolean> {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final Boolean defaultValue;

    public a(SharedPreferences sharedPreferences, String key, Boolean defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean call() {
        if (!sharedPreferences.contains(key)) {
            return defaultValue;
        }
        return sharedPreferences.getBoolean(key, false);
    }
}
