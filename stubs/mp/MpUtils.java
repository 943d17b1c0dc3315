// Stand-in for the SMS billing service (not rebuilt): it bills nothing and answers every request
// unpaid, a billing_status broadcast of 3 (failed) sent with the app's payment permission.
package mp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalvorio.zhaohui.Manifest;

public class MpUtils {
	public static final String ACTION = "mp.PAYMENT_STATUS_CHANGED";

	public static void pay(Context context, String code, String billing, String name, String price, String channelId) {
		Log.d("MpUtils", "pay(" + code + "," + billing + "," + name + "," + price + "," + channelId + "): unpaid");
		Intent intent = new Intent(ACTION).setPackage(context.getPackageName()).putExtra("billing_status", 3);
		context.sendBroadcast(intent, Manifest.permission.PAYMENT_BROADCAST_PERMISSION);
	}
}
