// Stand-in for the start-up SDK's work: records that it is done (ctDone in CE) and tells the handler.
package com.qb.a;

import android.content.Context;
import android.os.Handler;

public class b {
	public static void a(Context context, Handler handler) {
		context.getSharedPreferences("CE", Context.MODE_PRIVATE).edit().putBoolean("ctDone", true).apply();
		if (handler != null) {
			handler.sendEmptyMessage(0);
		}
	}
}
