/*
 * Holds precompiled regular expressions and static checks that test whether a whole string is a
 * digit run, an email address, a mobile number or an image address.
 */
package tv.ixravan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 校正器。
 */
public class ValidateUtil {
	/**
	 * 数字正则式
	 */
	public static final Pattern NUM_PATTERN  = Pattern.compile("[0-9]*");

	/** Email正则表达式 */
	public static final Pattern EMAIL_PATTERN = Pattern
			.compile("^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$");

	/** Mobile正则表达式 */
	public static final Pattern MOBILE_PATTERN = Pattern.compile("^13[0-9]{9}|15[012356789][0-9]{8}|18[012356789][0-9]{8}|147[0-9]{8}$");

	/** 图片地址正则表达式 */
	public static final Pattern PIC_PATTERN = Pattern
			.compile("(?i).+?\\.(png|jpg|gif|bmp)");

	public static void main(String[] args) {
		System.out
				.println(isPic("http://h.hiphotos.baidu.com/baike/c0%3Dbaike80%2C5%2C5%2C80%2C26/sign=85d9e38a0cd79123f4ed9c26cc5d32e7/7c1ed21b0ef41bd5e2375b7651da81cb38db3dcf.jpg"));
	}

	/**
	 * 传入的地址是否为图片地址
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isPic(String str) {
		// matches() demands that the whole string fit the pattern, so a URL with a query after the
		// extension, such as a.jpg?x=1, is rejected. Case is ignored.
		Matcher matcher = PIC_PATTERN.matcher(str);
		return matcher.matches();
	}

	/**
	 * 传入的手机号是否为移动号码
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isMobile(String str) {
		Matcher matcher = MOBILE_PATTERN.matcher(str);
		return matcher.matches();
	}

	/**
	 * 传入的邮箱是否为正确的邮箱格式验证
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmail(String str) {
		Matcher matcher = EMAIL_PATTERN.matcher(str);
		return matcher.matches();
	}

	/**
	 * 校验时是否为数字
	 * @param num
	 * @return
	 */
	public static boolean isNum(String num) {
		// Null or blank input returns false before any matching.
		if (StringUtils.isNotBlank(num)) {
			Matcher isNum = NUM_PATTERN.matcher(num);
			return isNum.matches();
		} else {
			return false;
		}
	}

}
