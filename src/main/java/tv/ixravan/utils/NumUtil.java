/*
 * Formats a byte count as KB, MB or GB, dividing by 1024 at each step to two decimals with
 * half-even rounding. For example, 3145728 gives 3072.00 KB, which is not under 1024, so it
 * becomes 3.0MB. Counts under 1024 bytes still print in KB.
 */
package tv.ixravan.utils;

import java.math.BigDecimal;

public class NumUtil {
	public static String getFileSize(Integer size){
		BigDecimal decimal=new BigDecimal(size);
		BigDecimal unit=new BigDecimal(1024);
		decimal=decimal.divide(unit, 2, BigDecimal.ROUND_HALF_EVEN);
		float res=decimal.floatValue();
		if(res<1024){
			return res+"KB";
		}
		decimal=decimal.divide(unit, 2, BigDecimal.ROUND_HALF_EVEN);
		res=decimal.floatValue();
		if(res<1024){
			return res+"MB";
		}
		decimal=decimal.divide(unit, 2, BigDecimal.ROUND_HALF_EVEN);
		res=decimal.floatValue();
		return res+"GB";
	}
}
