/*
 * Checks that zza$zza.a returns the given default, true, while the key is absent, and returns the
 * stored false once it is committed, even though the default is true.
 */
package com.google.android.gms.flags.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class zzaTest {

	@Test
	public void readsTheStoredFlagElseTheDefault() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE);
		assertEquals(Boolean.TRUE, zza$zza.a(prefs, "flag", true));
		// commit writes synchronously, so the next read already sees false.
		prefs.edit().putBoolean("flag", false).commit();
		assertEquals(Boolean.FALSE, zza$zza.a(prefs, "flag", true));
	}
}
