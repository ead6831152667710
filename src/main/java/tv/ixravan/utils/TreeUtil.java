/*
 * Builds an XML tree document from a list of Tree beans and writes it straight into an HTTP
 * response, with one child element per bean under a single root. Only non-blank bean fields become
 * attributes, and icon paths are joined onto the given context path. Failures are logged rather
 * than thrown, so callers get no signal of a broken response.
 */
package tv.ixravan.utils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import tv.ixravan.taglib.bean.Tree;

public class TreeUtil {
	public static final Logger log = Logger.getLogger(TreeUtil.class);
	
	/**
	 * 获取树的信息
	 * @param list
	 * @param response
	 * @param ctx
	 */
	public static void getAsynTreeXml(List<Tree> list,
			HttpServletResponse response,String ctx) {
		Writer w = null;
		// Headers are set before getWriter is called so that the GBK charset applies to the
		// writer.
		response.setContentType("text/xml; charset=GBK");
		response.setHeader("Cache-Control", "no-cache");
		
		try {
			w = response.getWriter();
			Document doc = DocumentHelper.createDocument();
			Element head = doc.addElement("tree");
			// A null or empty list still yields a document holding just the empty root element.
			if (list != null && !list.isEmpty()) {
				Element tree = null;
				Tree t = null;
				for (int i = 0; i < list.size(); i++) {
					t = list.get(i);
					tree = head.addElement("tree");
					// 添加要在树的节点上显示的文字
					if (StringUtils.isNotBlank(t.getText())) {
						tree.addAttribute("text",t.getText());
					}
					// 添加Action连接或JS
					if (StringUtils.isNotBlank(t.getSrc())) {
						tree.addAttribute("src",t.getSrc());
					}
					// 添加事件连接
					if (StringUtils.isNotBlank(t.getAction())) {
						tree.addAttribute("action",t.getAction());						
					}
					// 添加在树的节点上显示的图标
					if (StringUtils.isNotBlank(t.getIcon())) {
						// For example, ctx "/app" and icon "img/a.gif" give "/app/img/a.gif".
						tree.addAttribute("icon", ctx + "/" + t.getIcon());						
					}
				}
			}
			w.write(XmlUtil.getXMLStr(doc));
		} catch (Exception e) {
			log.error(e.getMessage(),e);
		} finally {
			// The writer is closed here even after a failed write, and a close error is logged
			// too.
			try {
				if (w != null) {
					w.close();
				}
			} catch (IOException e) {
				log.error(e.getMessage(),e);
			}
		}
	}
	
	public static void main(String[] args) {
		List<Tree> list = new ArrayList<Tree>();
		Tree t = new Tree();
		t.setAction("selectTree('1')");
		t.setText("武汉1");
		t.setSrc("asynTree!getDealerList?superiod=1");
		t.setIcon("/image/left/glpt/pic02.gif");
		list.add(t);
		
		t = new Tree();
		t.setAction("selectTree('2')");
		t.setText("武汉2");
		t.setSrc("asynTree!getDealerList?superiod=2");
		t.setIcon("/image/left/glpt/pic02.gif");
		list.add(t);
	}
}
