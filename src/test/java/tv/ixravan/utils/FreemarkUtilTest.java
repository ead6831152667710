/*
 * Renders templates through FreemarkUtil with a Configuration whose templates live in memory, so
 * no template files are read.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;

class FreemarkUtilTest {
	@BeforeAll
	static void configure() {
		StringTemplateLoader loader = new StringTemplateLoader();
		loader.putTemplate("hello.ftl", "你好, ${name}!");
		Configuration cfg = new Configuration(Configuration.VERSION_2_3_34);
		cfg.setTemplateLoader(loader);
		// setCfg stores the configuration statically, so setting it once before all tests serves
		// both of them.
		FreemarkUtil.setCfg(cfg);
	}

	@Test
	void rendersTemplateWithModel() throws Exception {
		assertEquals("你好, 世界!", FreemarkUtil.getTemplateStr("hello.ftl", Collections.singletonMap("name", "世界")));
	}

	@Test
	void missingTemplateThrows() {
		// A name the loader does not hold comes out as an IOException.
		assertThrows(IOException.class, () -> FreemarkUtil.getTemplateStr("missing.ftl", Collections.emptyMap()));
	}
}
