/*
 * Checks, through Robolectric's captured log, which ad and analytics calls each SDKControl entry
 * point leads to, by counting messages that match a regex. Every test first builds
 * UnityPlayerActivity so that SDKControl's static context and ad manager are set.
 */
package org.dorravio.sdk;

import static org.junit.Assert.assertEquals;

import com.yzg.shengun.UnityPlayerActivity;
import de.yuzhi.testmain.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKControlTest {
	@Before
	public void start() {
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	}

	static void logs(long times, String regex) {
		// String.matches anchors both ends, so the regex must match the whole message; the regex
		// also serves as the assertion's failure message.
		assertEquals(regex, times, ShadowLog.getLogs().stream().filter(l -> l.msg.matches(regex)).count());
	}

	@Test
	public void showAdShowsRewardAd() {
		SDKControl.showAd("1", "a");
		logs(1, "show reward ad");
	}

	@Test
	public void startLevelIsLogged() {
		SDKControl.uMStartLevel("4");
		logs(1, "Start Level=4");
	}

	@Test
	public void finishLevelRecordsEventAndShowsAutoAd() {
		SDKControl.uMFinishLevel("4");
		logs(1, "event Finish");
		logs(1, "show auto ad");
	}

	@Test
	public void failLevelRecordsEventAndShowsAutoAd() {
		SDKControl.uMFailLevel("4");
		logs(1, "event Fail");
		logs(1, "show auto ad");
	}

	@Test
	public void statisticIsRecordedAndUnmatchedIdShowsNoAd() {
		SDKControl.doStatistics("999", "1", "n");
		logs(1, "event 999");
		// The pattern matches both "show reward ad" and "show auto ad", so zero means no ad of
		// either kind.
		logs(0, "show .+ ad");
	}

	@Test
	public void id003ShowsAutoAdAndWinsOver008() {
		// The id contains both "003" and "008"; one auto ad and no startConnect means only the 003
		// case is taken.
		SDKControl.doStatistics("003008", "1", "n");
		logs(1, "show auto ad");
		logs(0, "startConnect");
	}

	@Test
	public void id008ShowsAutoAdAndStartsConnect() {
		SDKControl.doStatistics("008", "1", "n");
		logs(1, "show auto ad");
		logs(1, "startConnect");
	}

	@Test
	public void ids013And011FollowShowRate() {
		int rate = AdManager.showRate;
		// showRate is static and shared with other tests, so the finally block restores it even
		// when an assertion fails.
		try {
			AdManager.showRate = 0;
			SDKControl.doStatistics("013", "1", "n");
			SDKControl.doStatistics("011", "1", "n");
			logs(0, "show .+ ad");
			AdManager.showRate = 100;
			SDKControl.doStatistics("013", "1", "n");
			// Counts cover the whole test, so 1 here also proves that the showRate 0 calls above
			// logged no reward ad.
			logs(1, "show reward ad");
			SDKControl.doStatistics("011", "1", "n");
			logs(1, "show auto ad");
		} finally {
			AdManager.showRate = rate;
		}
	}
}
