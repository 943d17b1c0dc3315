// Stand-in for the statistics SDK (not served by any registry): sends nothing, logs what it is given.
package com.jodo.singlesdk;

import android.content.Context;
import android.util.Log;

public class SingleSDKManager {
	public static void init(Context context) {
		Log.d("SingleSDKManager", "init(" + context.getPackageName() + ")");
	}
}
