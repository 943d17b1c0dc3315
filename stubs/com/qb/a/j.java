// Stand-in for the start-up SDK's preferences reader: the boolean key of a SharedPreferences file.
package com.qb.a;

import android.content.Context;

public class j {
	public static boolean a(Context context, String name, String key, boolean def) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, def);
	}
}
