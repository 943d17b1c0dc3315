// Stand-in for the cocos2d-x Lua bridge (no Lua runs here): logs the Lua call it would make.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.d("Lua", luaFunctionName + "(" + value + ")");
		// Always 0 here, while cocos2d-x runs the Lua function natively and returns its result.
		return 0;
	}
}
