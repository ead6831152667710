/*
 * Reads a text file line by line into a set, skipping blank lines, so repeated lines collapse to
 * one entry. The reader is closed even when reading fails.
 */
package tv.ixravan.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class TxtUtil {
	protected static final Logger log = Logger.getLogger(TxtUtil.class);

	public static Set<String> getTxtData(File upload)
			throws IOException {
		BufferedReader in = new BufferedReader(new FileReader(upload));
		Set<String> set = new HashSet<String>();
		String phone = null;
		try {
			while (in.ready()) {
				phone = in.readLine();
				// Blankness is tested on the trimmed line, but the untrimmed line is stored, so "
				// a" and "a" stay distinct.
				if (phone != null && StringUtils.isNotBlank(phone.trim())) {
					set.add(phone);
				}
			}
			return set;
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}
	
}
