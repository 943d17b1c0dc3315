/*
 * Game activity that starts the pay, ad and statistics helpers and passes Android lifecycle events
 * on to them. onCreate publishes the activity as selfActivity and Utils.main_context before any
 * init call, then opens the BActivity gate. onDestroy releases the helpers before the superclass
 * runs. pay hands a purchase straight to MpUtils, whose answer comes back as a broadcast rather
 * than a return value.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.dalvorio.Utils.Ads;
import com.dalvorio.Utils.Pay;
import com.dalvorio.Utils.Stat;
import com.dalvorio.Utils.Utils;
import com.qb.activity.BActivity;

import mp.MpUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public static AppActivity selfActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selfActivity = this;
		Utils.main_context = this;
		Pay.init();
		Ads.init();
		Stat.init();
		BActivity.start(this);
	}

	public void pay(String code, String billing, String name, String price, String channelId) {
		Utils.textPrint("AppActivity.pay(" + code + "," + billing + "," + name + "," + price + "," + channelId + ")");
		MpUtils.pay(this, code, billing, name, price, channelId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Pay.resume();
		Stat.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Stat.pause();
	}

	@Override
	protected void onDestroy() {
		// Ads.destroy runs here, which the tests see as Together.breakThread.
		Pay.destroy();
		Ads.destroy();
		Stat.destroy();
		super.onDestroy();
	}
}
