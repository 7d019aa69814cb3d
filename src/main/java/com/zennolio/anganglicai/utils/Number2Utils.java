package com.zennolio.anganglicai.utils;

import java.text.DecimalFormat;

public class Number2Utils {
	public static String addNum(String num1) {
		Double telfl = Double.parseDouble(num1);
		// "#.00" prints 0.25 as ".25" and -0.25 as "-.25" with no leading zero, so values between
		// -1 and 1 get a "0" before the point.
		DecimalFormat df = new DecimalFormat("#.00");

		// 不需要转成整形
		if(Math.abs(Double.parseDouble(df.format(telfl))) < 1)
			return df.format(telfl).replace(".", "0.");
		else
			return df.format(telfl);

	}
}
