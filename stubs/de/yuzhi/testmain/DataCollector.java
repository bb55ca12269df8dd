package de.yuzhi.testmain;

import android.util.Log;

/**
 * Stand-in for the outside analytics SDK: it sends nothing, it only logs the event it is given.
 */
public class DataCollector {
	public static void gameEvent(String event) {
		Log.i("DataCollector", "event " + event);
	}
}
