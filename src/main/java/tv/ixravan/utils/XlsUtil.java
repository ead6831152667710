/*
 * Reads legacy Excel workbooks through the jxl library into lists of trimmed string rows, and
 * writes header and data rows into a new single-sheet workbook. Each reading method opens its own
 * workbook and closes it in a finally block, while read and parse errors propagate to the caller.
 * The writing path and setHead log failures instead of throwing them.
 */
package tv.ixravan.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.log4j.Logger;

/**
 * 处理excel上传下载
 */
public class XlsUtil {
	protected static final Logger log = Logger.getLogger(XlsUtil.class);

	/**
	 * 取得EXCEL文档的行列
	 * 
	 * @param upload
	 * @return 0为行数,1为列数
	 * @throws BiffException
	 * @throws IOException
	 */
	public static int[] getXlsColRowLen(File upload)
			throws BiffException, IOException {
		Workbook rwb = null;
		// Index 0 receives the row count and index 1 the column count of the first sheet.
		int[] intArr = new int[2];
		try {
			rwb = Workbook.getWorkbook(upload);// 读入
			Sheet rs = rwb.getSheet(0);// 获取第一张Sheet表
			intArr[0] = rs.getRows();
			intArr[1] = rs.getColumns();
		} finally {
			if (rwb != null) {
				rwb.close();
			}
		}
		return intArr;
	}

	/**
	 * 解析导入的excel文件转化为List<String[]>
	 * 
	 * @param 待转化的文件
	 * @return
	 */
	public static List<String[]> getXlsData(File upload, int sheet_index)
			throws BiffException, IOException {
		List<String[]> xlsList = new ArrayList<String[]>();
		Workbook rwb = null;
		try {
			rwb = Workbook.getWorkbook(upload);// 读入
			// An index at or beyond the sheet count leaves the list empty instead of throwing.
			// With three sheets, index 3 returns no rows.
			int len = rwb.getSheetNames().length;
			if (len > sheet_index) {// 判断传入的index是否小于总表格数
				Sheet rs = rwb.getSheet(sheet_index);// 获取第sheet_index的Sheet表
				// 将数据取出放在一个数组里面
				parseXlsData(xlsList, rs);
			}
		} finally {
			if (rwb != null) {
				rwb.close();
			}
		}
		return xlsList;
	}

	/**
	 * 解析导入的excel文件转化为List<String[]>
	 * 
	 * @param 待转化的文件
	 * @return
	 */
	public static List<String[]> getXlsData(File upload)
			throws BiffException, IOException {
		return getXlsData(upload, 0);
	}

	/**
	 * 解析导入的excel文件转化为List<String[]>
	 * 
	 * @param 待转化的文件
	 * @return
	 */
	public static List<String[]> getXlsData(InputStream is)
			throws BiffException, IOException {
		return getXlsData(is, 0);
	}

	/**
	 * 解析导入的excel文件转化为List<String[]>
	 * 
	 * @param sheet_index
	 *            第几个Sheet表,从0开始
	 * @param 待转化的文件
	 * @return
	 */
	public static List<String[]> getXlsData(InputStream is, int sheet_index)
			throws BiffException, IOException {
		List<String[]> xlsList = new ArrayList<String[]>();
		Workbook rwb = null;
		try {
			rwb = Workbook.getWorkbook(is);// 读入
			// Applies the same range check as the File variant, but takes the sheet count
			// directly.
			if (rwb.getNumberOfSheets() > sheet_index) {// 判断传入的index是否小于总表格数
				Sheet rs = rwb.getSheet(sheet_index);// 获取第sheet_index的Sheet表
				// 将数据取出放在一个数组里面
				parseXlsData(xlsList, rs);
			}
		} finally {
			if (rwb != null) {
				rwb.close();
			}
		}
		return xlsList;
	}

	/**
	 * 将Sheet表的每一行读成去除首尾空白的字符串数组
	 * 
	 * @param xlsList
	 * @param rs
	 */
	private static void parseXlsData(List<String[]> xlsList, Sheet rs) {
		// Every row array gets the sheet-wide column count, so all returned arrays share one
		// length.
		int colSize = rs.getColumns();
		String[] srr = null;
		for (int i = 0; i < rs.getRows(); i++) {
			srr = new String[colSize];
			Arrays.fill(srr, "");
			for (int x = 0; x < colSize; x++) {
				// getCell takes the column first, then the row.
				srr[x] = rs.getCell(x, i).getContents().trim();
			}
			xlsList.add(srr);
		}
	}

	/**
	 * 测试方法
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		File file = new File("E:/work/days/29/导入.xls");
		List list = XlsUtil.getXlsData(file, 0);

		System.out.println(list.size());
	}

	/**
	 * 设置下载文件存储的文件名
	 * 
	 * @param fileName
	 * @param response
	 */
	public static void setHead(String fileName, HttpServletResponse response) {
		// fileName must contain a dot, otherwise lastIndexOf returns -1 and substring throws. For
		// example, "report.xls" splits into "report" and ".xls".
		String name = fileName.substring(0, fileName.lastIndexOf("."));
		String suffix = fileName.substring(fileName.lastIndexOf("."));
		try {
			// Only the base name is converted. If conversion fails, the error is logged and the
			// unconverted name is kept.
			name = StringUtil.GBToISO(name);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		response.setHeader("Content-Disposition",
				new StringBuilder("attachment;filename=").append(name)
						.append(suffix).toString());
		response.setHeader("Pragma", "no-cache");
	}

	/**
	 * 下载excl
	 * 
	 * @param heads
	 * @param datas
	 * @param out
	 */
	public static void downXlsData(String[] heads, List<Object[]> datas,
			OutputStream out) {
		WritableWorkbook wbook = null;
		try {
			wbook = Workbook.createWorkbook(out);
			WritableSheet sheet = wbook.createSheet("Sheet1", 0);
			int row = 0;
			// srr starts as the header row and is later reused for each data row.
			Object[] srr = heads;
			int dataSize = 0;
			// A null heads skips the header, so data starts at row 0. Otherwise, two data rows
			// land in rows 1 and 2 below the header.
			if (null != srr) {
				int colLen = srr.length;
				for (int j = 0; j < colLen; j++) {
					if (null != srr[j]) {
						sheet.addCell(new Label(j, row, srr[j].toString()));
					} else {
						sheet.addCell(new Label(j, row, null));
					}
				}
				row++;
			}
			if (null != datas) {
				dataSize = datas.size();
				for (int i = 0; i < dataSize; i++) {
					srr = datas.get(i);
					// Rows may differ in length, and each is written only up to its own length.
					int colLen = srr.length;
					for (int j = 0; j < colLen; j++) {
						if (null != srr[j]) {
							sheet.addCell(new Label(j, row, srr[j].toString()));
						} else {
							sheet.addCell(new Label(j, row, null));
						}
					}
					row++;
				}
			}
			// Exceptions from cell creation or writing are logged, not thrown, so the caller
			// cannot tell a partial sheet from a full one.
			wbook.write();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		} finally {
			// close runs even after a failure, and its own error is logged.
			try {
				if (wbook != null) {
					wbook.close();
				}
			} catch (Exception e) {
				log.error(e.getMessage(), e);
			}
		}
	}
}
