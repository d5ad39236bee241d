/*
 * Locks the target's b, stores c(context) in its d, then wakes every thread waiting on that lock.
 */
package com.google.android.gms.internal;

import android.content.Context;

class ll implements Runnable {
    final zzkh b;
    final Context a;

    ll(zzkh target, Context context) {
        this.b = target;
        this.a = context;
    }

    @Override
    public void run() {
        synchronized (b.b) {
            b.d = b.c(a);
            b.b.notifyAll();
        }
    }
}
