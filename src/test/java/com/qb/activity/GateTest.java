/*
 * Walks one user through the start-up gate. Launching AppActivity opens BActivity once. The gate's
 * SDK stub records ctDone in the CE preferences and finishes the gate, and the gate opens the game
 * on its next resume. The test then clears BActivity's private asked flag by reflection to act as
 * a fresh process, and checks that ctDone alone keeps the gate closed.
 */
package com.qb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// One method, in the order a user meets the gate: BActivity's static state lasts as long as the JVM.
@RunWith(RobolectricTestRunner.class)
public class GateTest {
	@Test
	public void gateRunsOnceThenOpensTheGame() throws Exception {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		Intent gate = shadowOf(game).getNextStartedActivity();
		assertEquals(BActivity.class.getName(), gate.getComponent().getClassName());
		BActivity.start(game);
		// asked is already set, so a second start in the same process launches nothing.
		assertNull(shadowOf(game).getNextStartedActivity());

		ActivityController<BActivity> controller = Robolectric.buildActivity(BActivity.class, gate).setup();
		// Runs the message that b.a posted to the handler, which finishes the gate.
		ShadowLooper.idleMainLooper();
		assertTrue(game.getSharedPreferences("CE", 0).getBoolean("ctDone", false));
		assertTrue(controller.get().isFinishing());
		// Finishing opens nothing by itself; the game starts only after the pause and resume
		// below.
		assertNull(shadowOf(controller.get()).getNextStartedActivity());

		controller.pause().resume();
		assertEquals(AppActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

		// A new process: start no longer asked, ctDone recorded.
		Field asked = BActivity.class.getDeclaredField("asked");
		asked.setAccessible(true);
		((AtomicBoolean) asked.get(null)).set(false);
		BActivity.start(game);
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
