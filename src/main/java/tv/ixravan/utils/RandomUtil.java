/*
 * Returns a random int from 0 inclusive up to max exclusive, so max must be positive.
 */
package tv.ixravan.utils;

import java.util.Random;

public class RandomUtil {
	public static int getRandomInt(int max){
		Random ran = new Random();
		return ran.nextInt(max);
	}
}
