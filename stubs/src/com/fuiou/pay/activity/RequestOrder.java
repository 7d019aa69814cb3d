// Stand-in for the Fuiou SDK's RequestOrder (billing, not rebuilt): answers unpaid unless test code sets FyPay.paid.
package com.fuiou.pay.activity;

import android.content.Context;

import com.fuiou.pay.FyPay;
import com.fuiou.pay.util.AppConfig;

/**
 * Takes the order stored in AppConfig (mchnt_* keys) and writes the SDK's answer back to AppConfig,
 * where the caller reads it on its next onStart: by default rsp_code/rsp_desc (not paid); with
 * FyPay.paid, sdk_data with response code 0000 and 成功.
 */
public class RequestOrder {

    private final Context context;

    public RequestOrder(Context context) {
        this.context = context;
    }

    public void Request() {
        if (FyPay.paid) {
            AppConfig.setData(context, "sdk_data", "<FM><RESPONSECODE>0000</RESPONSECODE><RESPONSEMSG>成功</RESPONSEMSG>"
                    + "<MCHNTORDERID>" + AppConfig.getData(context, "mchnt_order_id") + "</MCHNTORDERID>"
                    + "<AMT>" + AppConfig.getData(context, "mchnt_amt") + "</AMT></FM>");
        } else {
            AppConfig.setData(context, "rsp_code", "-1");
            AppConfig.setData(context, "rsp_desc", "支付未完成");
        }
    }
}
