package com.google.android.gms.flags.impl;

/**
 * Stand-in for the Play Services flag class that zza$zza extends; nothing of it is called.
 */
public class zza {
}
