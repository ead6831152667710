package tv.ixravan.utils;

import org.dom4j.Document;

public class XmlUtil {
	/**
	 * 将XML文档转为字符串
	 * @param doc
	 * @return
	 */
	public static String getXMLStr(Document doc){
		// A null document throws NullPointerException.
		return doc.asXML();
	}
}
