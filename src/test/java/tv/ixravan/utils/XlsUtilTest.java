/*
 * Writes a small workbook with XlsUtil.downXlsData before each test, then reads it back from a
 * file and from a stream, checking cell text, sheet bounds and the download headers.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletResponse;

class XlsUtilTest {
	@TempDir
	Path dir;
	File xls;

	@BeforeEach
	void writeWorkbook() throws Exception {
		List<Object[]> rows = new ArrayList<Object[]>();
		// The null cell and the one-cell row check how missing values come back.
		rows.add(new Object[] {"武汉", 12, null});
		rows.add(new Object[] {" x "});
		xls = dir.resolve("data.xls").toFile();
		try (OutputStream out = new FileOutputStream(xls)) {
			XlsUtil.downXlsData(new String[] {"名称", "数量", "备注"}, rows, out);
		}
	}

	private static void assertRows(List<String[]> data) {
		assertEquals(3, data.size());
		assertArrayEquals(new String[] {"名称", "数量", "备注"}, data.get(0));
		// The number comes back as 12, not 12.0, and null comes back as an empty string.
		assertArrayEquals(new String[] {"武汉", "12", ""}, data.get(1));
		// Text is trimmed, and the short row is padded with empty strings to three columns.
		assertArrayEquals(new String[] {"x", "", ""}, data.get(2));
	}

	@Test
	void downloadedWorkbookReadsBack() throws Exception {
		assertArrayEquals(new int[] {3, 3}, XlsUtil.getXlsColRowLen(xls));
		assertRows(XlsUtil.getXlsData(xls));
		try (InputStream in = new FileInputStream(xls)) {
			assertRows(XlsUtil.getXlsData(in));
		}
	}

	@Test
	void sheetIndexPastTheLastGivesEmptyList() throws Exception {
		// Index 1 is past the only sheet, so both readers give an empty list rather than throwing.
		assertTrue(XlsUtil.getXlsData(xls, 1).isEmpty());
		try (InputStream in = new FileInputStream(xls)) {
			assertTrue(XlsUtil.getXlsData(in, 1).isEmpty());
		}
	}

	@Test
	void attachmentHeader() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		XlsUtil.setHead("报表.xls", response);
		// The file name is converted with GBToISO into the attachment header, and caching is
		// switched off.
		assertEquals("attachment;filename=" + StringUtil.GBToISO("报表") + ".xls", response.getHeader("Content-Disposition"));
		assertEquals("no-cache", response.getHeader("Pragma"));
	}
}
