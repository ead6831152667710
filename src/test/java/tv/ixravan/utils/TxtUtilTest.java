/*
 * Reads a text file into a set of its lines through TxtUtil.getTxtData.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TxtUtilTest {
	@Test
	void nonBlankLinesAsSet(@TempDir Path dir) throws Exception {
		File f = dir.resolve("phones.txt").toFile();
		Files.write(f.toPath(), "13812345678\n\n   \n 15912345678\n13812345678\n".getBytes());
		// Empty and space-only lines are dropped and the repeated line merges, but kept lines are
		// not trimmed.
		assertEquals(new HashSet<String>(Arrays.asList("13812345678", " 15912345678")), TxtUtil.getTxtData(f));
	}
}
