/*
 * Routes purchase requests from the game to AppActivity.pay, using a table of pay codes built from
 * the DALVORIO_PAY_CODE string value. init fills payCodeMap. payDobilling stores the requested
 * code in curSerialNum and posts a message to mHandler. The handler's open_sdk looks the code up
 * and either starts the purchase or answers the game with payBackGame("2", ...). The outcome of a
 * purchase that was started arrives later in PaymentStatusReceiver, which reads curSerialNum and
 * the Utils.pay_* fields set here.
 */
package com.dalvorio.Utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;

public class Pay {
	private static HashMap<String, String> payCodeMap = null;
	/**
	 * Holds the code of the most recent request, and every reply from this class and from
	 * PaymentStatusReceiver reports against it. A newer request therefore replaces the code that
	 * an earlier request will report.
	 */
	public static String curSerialNum = null;
	private static String channelId = null;
	private static Handler mHandler = new Handler(new Handler.Callback()
	{
        @Override
        public boolean handleMessage(Message msg) 
        {   	
			String str_billing = msg.getData().getString("str_billing");
			String str_code = msg.getData().getString("str_code");
			String str_name = msg.getData().getString("str_name");
			String str_price = msg.getData().getString("str_price");
			Utils.textPrint("Utils.Pay.handleMessage:"+msg.what);
        	switch (msg.what) 
			{
				case 8100:
					start_sdk();
					break;
				case 8101:
					open_sdk(str_code, str_billing, str_name, str_price);
					break;
				case 8102:
					exit_sdk();
					break;
				case 8103:
					more_sdk();
					break;
				case 8104:
					music_sdk();
					break;
				default:
					break;
				}
			return false;
        }
    });
	public static void init() {
		Utils.textPrint("Utils.Pay.init()");
		// Entries are separated by "_" and split at their first comma. For example, "a,b,c,d,e_x"
		// maps key "a" to "b,c,d,e" and skips "x", which has no comma. If a key repeats, the last
		// value wins.
		String[] payCodeList = Utils.get_string_value("DALVORIO_PAY_CODE").split("_");
		payCodeMap = new HashMap<String, String>();
		for (int i = 0; i < payCodeList.length; i++) {
			if(payCodeList[i].indexOf(",")!=-1){
				String key = payCodeList[i].substring(0,payCodeList[i].indexOf(","));
				String value = payCodeList[i].substring(payCodeList[i].indexOf(",")+1);
				Utils.textPrint("key:"+key+"\nvalue:"+value);
				payCodeMap.put(key,value);
			}
		}
	}

	private static void start_sdk() {
		Utils.textPrint("Utils.Pay.start_sdk()");

	}

	private static void open_sdk(final String str_code, final String str_billing,
			final String str_name, final String str_price) {
		Utils.textPrint("Utils.Pay.open_sdk()");
		// init must have run before this point, because this line reads payCodeMap.
		String payCodeValue = payCodeMap.get(str_code);
		if(payCodeValue==null){
			Utils.payBackGame("2",curSerialNum);
		}else{
			String[] payCode = payCodeValue.split(",");
			// A value needs at least four comma-separated fields: code, billing, item name and
			// price. Extra fields are ignored, and fewer fields get the same "2" reply as an
			// unknown code.
			if(payCode.length<4){
				Utils.payBackGame("2",curSerialNum);
			}else{
				// These are stored in Utils so that PaymentStatusReceiver can later pass
				// pay_billing to Stat.payStat.
				Utils.pay_code = payCode[0];
				Utils.pay_billing = payCode[1];
				Utils.pay_item_name = payCode[2];
				Utils.pay_item_price = payCode[3];
				StringBuffer  sBuffer = new StringBuffer();
				// Joins HNQ_GAME_NAME, the item name and DALVORIO_OTHER1 with hyphens, so "G",
				// "Coins" and "X" give "G-Coins-X". The result is the last argument to pay.
				sBuffer.append(Utils.get_string_value("HNQ_GAME_NAME")).append("-").append(payCode[2]).append("-").append(Utils.get_string_value("DALVORIO_OTHER1"));
				channelId = sBuffer.toString();
				AppActivity.selfActivity.pay(payCode[0], payCode[1], payCode[2], payCode[3],channelId);
			}
		}
	}

	public static void payDobilling(String str_pay, final String str_code,
			final String str_billing, String str_name, String str_price) {
		Utils.textPrint("Utils.Pay.payDobilling("+str_pay+","+str_billing+","+str_code+","+str_name+","+str_price+")");
		// curSerialNum is set before dispatch, including for "exit", "more" and "music", so the
		// replies for those codes carry that word.
		curSerialNum = str_code;

		// These three codes never reach the pay code table. Each posts its own message, and all
		// three handlers answer callBackGame("3", curSerialNum).
		if (str_code.equals("exit")) {
			Message msg = mHandler.obtainMessage();
			msg.what = 8102;
			mHandler.sendMessage(msg);
		} else if (str_code.equals("more")) {
			Message msg = mHandler.obtainMessage();
			msg.what = 8103;
			mHandler.sendMessage(msg);

		} else if (str_code.equals("music")) {
			Message msg = mHandler.obtainMessage();
			msg.what = 8104;
			mHandler.sendMessage(msg);

		} else {
			Utils.pay_type = str_pay;
			Message msg = mHandler.obtainMessage();
			msg.what = 8101;
			Bundle bundle = new Bundle();
			bundle.putString("str_pay", str_pay);
			bundle.putString("str_billing", str_billing);
			bundle.putString("str_code", str_code);
			bundle.putString("str_name", str_name);
			bundle.putString("str_price", str_price);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
		}

	}

	private static void exit_sdk() {
		Utils.callBackGame("3",curSerialNum);
	}

	private static void more_sdk() {
		Utils.callBackGame("3",curSerialNum);
	}

	private static void music_sdk() {
		Utils.callBackGame("3",curSerialNum);
	}

	public static void resume() {

	}

	public static void destroy() {


	}

}
