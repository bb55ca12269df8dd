/*
 * Stores itself and a new AdManager in SDKControl's static fields when created, so later static
 * SDKControl calls have both; startConnect only writes a warning log line.
 */
package com.yzg.shengun;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import de.yuzhi.testmain.AdManager;

import org.dorravio.sdk.SDKControl;

/**
 * The game's activity, in which the Unity player runs; it hands itself and an ad manager to SDKControl.
 */
public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both assignments happen in onCreate, so the activity must be built before any SDKControl
		// call, as the tests do first.
		SDKControl.myContext = this;
		SDKControl.mAdManger = new AdManager();
	}

	public void startConnect() {
		Log.w("vgame", "startConnect");
	}
}
