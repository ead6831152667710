/*
 * Creates any missing folders above a file, resolved against the working directory, so the file
 * can then be written.
 */
package tv.ixravan.utils;

import java.io.File;

public class FileUtil {
	/**
	 * 创建文件所在的目录(如不存在)
	 * @param file
	 */
	public static void createParentFilePath(File file){
		File parent=file.getAbsoluteFile().getParentFile();
		if(parent!=null&&!parent.exists()){
			parent.mkdirs();
		}
	}
}
