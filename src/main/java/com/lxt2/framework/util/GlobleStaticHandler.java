package com.lxt2.framework.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Holds the Spring context for classes that the container, not Spring, creates. Declared as a
 * bean, it is handed the context when that context starts.
 */
public class GlobleStaticHandler implements ApplicationContextAware {
	public static ApplicationContext ctx;

	public void setApplicationContext(ApplicationContext applicationContext) {
		ctx = applicationContext;
	}
}
