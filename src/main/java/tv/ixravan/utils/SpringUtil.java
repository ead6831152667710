/*
 * Holds one static Spring ApplicationContext. It is built from a classpath XML file by
 * initSprintContext, by default DEFAULT_CTX_FILE, or supplied through setCtx. getBean needs one of
 * these calls first, since ctx starts as null.
 */
package tv.ixravan.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SpringUtil {
	public static String DEFAULT_CTX_FILE="applicationContext.xml";
	private static ApplicationContext ctx=null;

	public static ApplicationContext getCtx() {
		return ctx;
	}

	public static void setCtx(ApplicationContext ctx) {
		SpringUtil.ctx = ctx;
	}

	public static void initSprintContext() {
		ctx = new ClassPathXmlApplicationContext(new String[] {DEFAULT_CTX_FILE});
	}
	
	public static void initSprintContext(String xmlFile) {
		ctx = new ClassPathXmlApplicationContext(new String[] {xmlFile});
	}
	
	public static Object getBean(String beanId){
		return ctx.getBean(beanId);
	}
}
