// Stand-in for the ad SDK (not served by any registry): shows no ads, logs what it is given.
package com.the.together;

import android.content.Context;
import android.util.Log;

public class Together {
	private static Together instance;

	public static synchronized Together getInstance(Context context) {
		if (instance == null) {
			instance = new Together();
		}
		return instance;
	}

	public void initData(String appId) {
		Log.d("Together", "initData(" + appId + ")");
	}

	public void breakThread() {
		Log.d("Together", "breakThread()");
	}
}
