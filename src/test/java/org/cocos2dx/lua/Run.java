/*
 * Starts AppActivity under Robolectric with ShadowLog streaming to System.out, so the whole
 * start-up log shows on the console; it asserts nothing.
 */
package org.cocos2dx.lua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: the host's part, opening the game's launcher activity with the log on the console.
@RunWith(RobolectricTestRunner.class)
public class Run {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
	}
}
