/*
 * Holds one tree node's text, src, action and icon strings, each stored and returned as given with
 * no checks; TreeUtil writes them out as attributes of a tree element.
 */
package tv.ixravan.taglib.bean;

/**
 * 树的一个节点:显示的文字、Action连接、事件连接和图标
 */
public class Tree {
	private String text;
	private String src;
	private String action;
	private String icon;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getSrc() {
		return src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
