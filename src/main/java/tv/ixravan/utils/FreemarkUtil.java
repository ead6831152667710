/*
 * Renders FreeMarker templates to strings through one shared static Configuration, which must be
 * installed with setCfg before any template is looked up. getTemplateStr loads the named template
 * as UTF-8, processes it against the given map into an in-memory writer and returns the text.
 */
package tv.ixravan.utils;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

public class FreemarkUtil {
	public static Configuration cfg;

	public static void setCfg(Configuration cfg) {
		FreemarkUtil.cfg = cfg;
	}

	public static Template getTemplate(String name,String encoding) throws IOException{
		return cfg.getTemplate(name,encoding);
	}

	public static Template getTemplate(String name) throws IOException{
		return getTemplate(name, "UTF-8");
	}
	/**
	 * Any load or processing error is rethrown after the writer is closed, so a failure never
	 * yields a partial string.
	 */
	public static String getTemplateStr(String file,Map m) throws Exception{
		String str=null;
		StringWriter out = null;
		try {
			Template t = getTemplate(file);
			out = new StringWriter();
			t.process(m, out);
			out.flush();
			str=out.toString();
		} catch (Exception e) {
			throw e;
		} finally {
			if (out != null) {
				out.close();
			}
		}
		return str;
	}
}
