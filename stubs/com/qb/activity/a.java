// Stand-in for the start-up SDK's handler: when the SDK says it is done, it finishes its activity.
package com.qb.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class a extends Handler {
	private final Activity activity;

	public a(Activity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.finish();
	}
}
