/*
 * Checks that running ll on a zzkh stores the app's default SharedPreferences in its d field and
 * wakes a thread waiting on its lock b.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class llTest {

	@Test
	public void runSetsTheValueAndWakesAWaiter() throws Exception {
		final zzkh target = new zzkh();
		Context context = RuntimeEnvironment.getApplication();
		Thread waiter = new Thread(() -> {
			synchronized (target.b) {
				// The waiter loops under the lock while d is null, so it ends only once d is set
				// and it is notified; an interrupt also ends it.
				while (target.d == null) {
					try {
						target.b.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		waiter.start();
		new ll(target, context).run();
		// join waits at most five seconds, and a waiter still alive after that was never woken.
		waiter.join(5000);
		assertFalse(waiter.isAlive());
		assertSame(PreferenceManager.getDefaultSharedPreferences(context), target.d);
	}
}
