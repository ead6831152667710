/*
 * Builds the asynchronous tree XML from Tree beans into a mock servlet response and parses it
 * back, checking the encoding, the content type and one tree element per node under a root also
 * named tree.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import tv.ixravan.taglib.bean.Tree;

class TreeUtilTest {
	@Test
	void writesOneTreeElementPerNode() throws Exception {
		List<Tree> list = new ArrayList<Tree>();
		Tree t = new Tree();
		t.setText("武汉1");
		t.setSrc("asynTree!getDealerList?superiod=1&x=2");
		t.setAction("selectTree('1')");
		t.setIcon("img/a.gif");
		list.add(t);
		t = new Tree();
		t.setText("武汉2");
		list.add(t);
		MockHttpServletResponse response = new MockHttpServletResponse();

		// /app is the context path that gets put in front of icons.
		TreeUtil.getAsynTreeXml(list, response, "/app");

		assertEquals("GBK", response.getCharacterEncoding());
		assertTrue(response.getContentType().startsWith("text/xml"));
		Document doc = DocumentHelper.parseText(response.getContentAsString());
		List<Element> nodes = doc.getRootElement().elements("tree");
		assertEquals(2, nodes.size());
		Element first = nodes.get(0);
		assertEquals("武汉1", first.attributeValue("text"));
		// The ampersand in src reaches the parsed attribute intact, so it was escaped on output.
		assertEquals("asynTree!getDealerList?superiod=1&x=2", first.attributeValue("src"));
		assertEquals("selectTree('1')", first.attributeValue("action"));
		assertEquals("/app/img/a.gif", first.attributeValue("icon"));
		// A node with only its text set gets only a text attribute, because null fields are left
		// out.
		assertEquals(1, nodes.get(1).attributeCount());
	}

	@Test
	void emptyListGivesEmptyRoot() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		TreeUtil.getAsynTreeXml(Collections.<Tree>emptyList(), response, "/app");
		Element root = DocumentHelper.parseText(response.getContentAsString()).getRootElement();
		// An empty list still gives a parseable document with an empty tree root.
		assertEquals("tree", root.getName());
		assertEquals(0, root.elements().size());
	}
}
