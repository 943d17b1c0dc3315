/*
 * Holds the app's context and the last purchase's details in static fields, and sends answers from
 * Java to the game's Lua side. AppActivity.onCreate sets main_context before Pay, Ads and Stat
 * start, so get_string_value throws a NullPointerException if it is called earlier.
 */
package com.dalvorio.Utils;

import android.content.Context;
import android.util.Log;

import com.dalvorio.zhaohui.BuildConfig;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Utils {
	public static Context main_context = null;
	public static String pay_type = null;
	public static String pay_code = null;
	public static String pay_billing = null;
	public static String pay_item_name = null;
	public static String pay_item_price = null;

	public static void textPrint(String str) {
		if (BuildConfig.DEBUG) {
			Log.d("Utils", str);
		}
	}

	public static String get_string_value(String name) {
		// getIdentifier gives 0 for an unknown name, and getString(0) then throws
		// Resources.NotFoundException.
		return main_context.getString(main_context.getResources().getIdentifier(name, "string", main_context.getPackageName()));
	}

	public static void callBackGame(String status, String code) {
		// Status and code go to Lua as one comma-joined string, so callBackGame("1", "0") arrives
		// as "1,0".
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("callBackGame", status + "," + code);
	}

	public static void payBackGame(String status, String serial) {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("payBackGame", status + "," + serial);
	}
}
