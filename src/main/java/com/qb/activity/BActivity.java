/*
 * Sends startup either through this activity or straight to b.a, depending on what j.a returns for
 * keys CE and ctDone. When created, the activity passes its handler to b.a. The first resume in
 * the process stays here, and each later resume opens org.cocos2dx.lua.AppActivity and finishes
 * this one.
 */
package com.qb.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.qb.a.b;
import com.qb.a.j;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BActivity extends Activity{

    private Handler handler  = new a(BActivity.this);
    private static AtomicBoolean asked = new AtomicBoolean(false);
    private static AtomicInteger onResumeCnt = new AtomicInteger(0);

    public static void start(Context ctx){
        if (!j.a(ctx, "CE", "ctDone", false)) {
            // asked is static and never reset, so the activity is launched at most once per
            // process.
            if (asked.compareAndSet(false, true)) {
                ctx.startActivity(new Intent(ctx, BActivity.class));
            }
        }else{
            b.a(ctx,null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.a(BActivity.this,handler);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!onResumeCnt.compareAndSet(0,1)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(BActivity.this, "org.cocos2dx.lua.AppActivity"));
            startActivity(intent);
            finish();
        }
    }

}
