/*
 * Builds SpringUtil's context from classpath XML, by default and by naming applicationContext.xml,
 * and expects the greeting bean each time; a missing file must give Spring's
 * BeanDefinitionStoreException.
 */
package tv.ixravan.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanDefinitionStoreException;

class SpringUtilTest {
	@Test
	void loadsContextFromClasspathXmlAndGivesBeans() {
		SpringUtil.initSprintContext();
		assertEquals("你好", SpringUtil.getBean("greeting"));

		SpringUtil.initSprintContext("applicationContext.xml");
		assertEquals("你好", SpringUtil.getBean("greeting"));
	}

	@Test
	void missingXmlFileThrows() {
		assertThrows(BeanDefinitionStoreException.class, () -> SpringUtil.initSprintContext("missing.xml"));
	}
}
