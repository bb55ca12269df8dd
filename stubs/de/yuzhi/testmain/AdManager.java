package de.yuzhi.testmain;

import android.util.Log;

/**
 * Stand-in for the outside ad SDK's manager: it shows no ad, it only logs the kind it is asked to show.
 */
public class AdManager {
	/** Chance, in percent, that statistics "013" and "011" show an ad. */
	public static int showRate = 30;

	public void judgeAndShowReward() {
		Log.i("AdManager", "show reward ad");
	}

	public void judgeAndShowAutoAd() {
		Log.i("AdManager", "show auto ad");
	}
}
