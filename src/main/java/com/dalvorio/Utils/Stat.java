/*
 * Initializes SingleSDKManager with Utils.main_context and echoes requests back to the game.
 * payDobilling bundles its arguments into message 101 on mHandler. The handler's open_sdk then
 * answers Utils.callBackGame("1", code) with the requested code. PaymentStatusReceiver calls
 * payStat after a billed purchase, and payStat only logs here. The lifecycle hooks are empty.
 */
package com.dalvorio.Utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jodo.singlesdk.SingleSDKManager;

public class Stat {
	/**
	 * The Handler is bound at class initialization to that thread's Looper, so open_sdk runs on
	 * that thread rather than on the caller's.
	 */
	private static Handler mHandler = new Handler(new Handler.Callback()
	{
        @Override
        public boolean handleMessage(Message msg) 
        {    
			String str_billing = msg.getData().getString("str_billing");
			String str_code = msg.getData().getString("str_code");
			String str_name = msg.getData().getString("str_name");
			String str_price = msg.getData().getString("str_price");
        	switch (msg.what) 
			{
				case 100:
					start_sdk();
					break;
				case 101:
					open_sdk(str_code, str_billing, str_name, str_price);
					break;
				default:
					break;
				}
			return false;
        }
    }); 
	public static void init() {
		Utils.textPrint("Utils.Stat.init()");
		SingleSDKManager.init(Utils.main_context);
	}

	private static void start_sdk() {
		Utils.textPrint("Utils.Stat.start_sdk()");

	}

	private static void open_sdk(String str_code, String str_billing,
			String str_name, String str_price) {
		Utils.textPrint("Utils.Stat.open_sdk()");
		// Unlike Ads.open_sdk, which always sends "0", this passes the requested code through. For
		// example, payDobilling(p, "7", ...) leads to callBackGame("1", "7").
		Utils.callBackGame("1", str_code);
	}

	public static void payDobilling(String str_pay,String str_code, String str_billing,
			String str_name, String str_price) {
		Utils.textPrint("Utils.Stat.payDobilling("+str_pay+","+str_billing+","+str_code+","+str_name+","+str_price+")");
		Message msg = mHandler.obtainMessage();
		msg.what = 101;
		Bundle bundle = new Bundle();
		bundle.putString("str_pay", str_pay);
		bundle.putString("str_billing", str_billing);
		bundle.putString("str_code", str_code);
		bundle.putString("str_name", str_name);
		bundle.putString("str_price", str_price);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}
	
	/**
	 * Receives Utils.pay_billing, which is the second field of the pay code value matched in
	 * Pay.open_sdk.
	 */
	public static void payStat(String billing_index){
		Utils.textPrint("Utils.Stat.payStat("+billing_index+")");
	}

	public static void resume() {

	}

	public static void pause() {

	}

	public static void destroy() {


	}

}
