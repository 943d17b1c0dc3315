/*
 * Turns a broadcast's billing_status extra into the game's payment reply for Pay.curSerialNum.
 * Status 0 answers "0". Status 2 records the billing through Stat.payStat and answers "1". Status
 * 3 and any other value answer "2".
 */
package com.dalvorio.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PaymentStatusReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		int billingStatus = intent.getExtras().getInt("billing_status");
		switch (billingStatus) {
		case 0:
			Utils.textPrint("billingStatus:MESSAGE_STATUS_NOT_SENT!!!");
			Utils.payBackGame("0",Pay.curSerialNum);
			break;
		case 1:
			// Status 1 only logs, and no reply is sent for it.
			Utils.textPrint("billingStatus:MpUtils.MESSAGE_STATUS_PENDING!!!");
			break;
		case 2:
			Utils.textPrint("billingStatus:MpUtils.MESSAGE_STATUS_BILLED!!!");
			Stat.payStat(Utils.pay_billing);
			Utils.payBackGame("1",Pay.curSerialNum);
			break;
		case 3:
			Utils.textPrint("billingStatus:MpUtils.MESSAGE_STATUS_FAILED!!!");
			Utils.payBackGame("2",Pay.curSerialNum);
			break;
		default:
			Utils.payBackGame("2",Pay.curSerialNum);
			Utils.textPrint("default!!!");
			break;
		}
	}

}
