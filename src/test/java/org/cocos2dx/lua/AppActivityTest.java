/*
 * Runs AppActivity under Robolectric with the SDK stubs and reads back what reached Android's log,
 * one tag per stub: Lua for the bridge, MpUtils, Together, SingleSDKManager and Utils. Each test
 * gets a freshly set-up activity, so Pay, Ads and Stat are already initialised when it starts. The
 * tests cover the helpers' replies to the game, the purchase path through MpUtils and its status
 * broadcast, and teardown.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalvorio.Utils.Ads;
import com.dalvorio.Utils.Pay;
import com.dalvorio.Utils.Stat;
import com.dalvorio.Utils.Utils;
import com.dalvorio.zhaohui.Manifest;

import mp.MpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private ActivityController<AppActivity> game;

	@Before
	public void start() {
		game = Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Idles the main looper first so that queued broadcasts and handler messages are delivered. It
	 * then joins every message for the tag, each followed by ';'. Entries pile up within a test,
	 * so callers compare the whole history or use endsWith.
	 */
	private static String log(String tag) {
		ShadowLooper.idleMainLooper();
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append(';');
		}
		return text.toString();
	}

	@Test
	public void startInitsPayAdsAndStat() {
		// Pay logs each listed item as its key, then a value of code, billing, name and price; key
		// 1 is Gold and key 2 is Gems.
		assertTrue(log("Utils").contains("key:1\nvalue:30000001,001,Gold,2.00;key:2\nvalue:30000002,002,Gems,4.00;"));
		assertEquals("initData(zhaohui-ads-01);", log("Together"));
		assertEquals("init(com.dalvorio.zhaohui);", log("SingleSDKManager"));
	}

	@Test
	public void adAnswersAndStopsWithTheGame() {
		Ads.payDobilling("1", "ad", null, null, null);
		assertEquals("callBackGame(1,0);", log("Lua"));
		// Destroying the activity runs Ads.destroy, which ends the Together log with breakThread.
		game.pause().stop().destroy();
		assertTrue(log("Together").endsWith("breakThread();"));
	}

	@Test
	public void statActivates() {
		Stat.payDobilling("1", "activate", null, null, null);
		assertEquals("callBackGame(1,activate);", log("Lua"));
	}

	@Test
	public void gameCommandsAnswerThree() {
		for (String code : new String[] {"exit", "more", "music"}) {
			Pay.payDobilling("1", code, null, null, null);
			// endsWith, because the Lua log keeps the answers from earlier rounds of the loop.
			assertTrue(log("Lua").endsWith("callBackGame(3," + code + ");"));
		}
	}

	@Test
	public void buyingAListedItemIsAnsweredUnpaid() {
		Pay.payDobilling("1", "2", null, null, null);
		// The MpUtils stub answers unpaid, and the game gets status 2 together with the item key.
		assertEquals("pay(30000002,002,Gems,4.00,Zhaohui-Gems-android): unpaid;", log("MpUtils"));
		assertEquals("payBackGame(2,2);", log("Lua"));
		// The chosen item's fields stay in Utils' static pay fields.
		assertArrayEquals(new String[] {"30000002", "002", "Gems", "4.00"},
				new String[] {Utils.pay_code, Utils.pay_billing, Utils.pay_item_name, Utils.pay_item_price});
	}

	@Test
	public void unknownKeyIsRefusedWithoutBilling() {
		Pay.payDobilling("1", "gone", null, null, null);
		assertEquals("payBackGame(2,gone);", log("Lua"));
		assertEquals("", log("MpUtils"));
	}

	@Test
	public void receiverHandsOnEachStatus() {
		Pay.payDobilling("1", "1", null, null, null);
		ShadowLooper.idleMainLooper();
		for (int status : new int[] {0, 1, 2, 3, 9}) {
			// Sent with the same permission that MpUtils uses for its own status broadcast.
			game.get().sendBroadcast(new Intent(MpUtils.ACTION).putExtra("billing_status", status),
					Manifest.permission.PAYMENT_BROADCAST_PERMISSION);
		}
		assertEquals("payBackGame(2,1);payBackGame(0,1);payBackGame(1,1);payBackGame(2,1);payBackGame(2,1);", log("Lua"));
		// Item 1's billing value, 001, is logged as passed to Stat's payStat.
		assertTrue(log("Utils").contains("Utils.Stat.payStat(001);"));
	}
}
