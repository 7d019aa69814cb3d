package com.zennolio.anganglicai.utils;

import java.text.DecimalFormat;

public class Number1Utils {
	public static String addNum(String num1) {
		Double telfl = Double.parseDouble(num1);
		// "#.0" prints 0.5 as ".5" with no leading zero, so values below 1 get "0" prefixed.
		DecimalFormat df = new DecimalFormat("#.0");

		// 不需要转成整形
		if(Double.parseDouble(df.format(telfl)) < 1)
			return "0" + df.format(telfl);
		else
			return df.format(telfl);

	}
}
