package com.google.android.gms.internal;

import android.os.StrictMode;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Play Services helper that runs a disk read with StrictMode's thread policy
 * relaxed, handing back the result and rethrowing a failure unchecked.
 */
public class zzua {

    public static <T> T a(Callable<T> callable) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
