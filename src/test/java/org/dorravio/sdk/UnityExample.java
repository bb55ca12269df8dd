/*
 * Builds the activity, then makes SDKControl calls in the order the Unity scripts would and prints
 * the log, so the resulting ad and event lines can be read.
 */
package org.dorravio.sdk;

import com.yzg.shengun.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity scripts' part: starts the game's activity, then calls SDKControl as the scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void play() {
		// The test asserts nothing, so sending the log to standard output is the only visible
		// result.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		SDKControl.uMStartLevel("1");
		SDKControl.uMFinishLevel("1");
		SDKControl.uMFailLevel("2");
		SDKControl.showAd("reward", "coins");
		SDKControl.doStatistics("003", "1", "shop");
		SDKControl.doStatistics("008", "1", "connect");
	}
}
