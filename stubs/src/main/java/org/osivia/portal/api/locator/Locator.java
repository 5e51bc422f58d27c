// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.locator;

import java.lang.management.ManagementFactory;

import javax.management.JMX;
import javax.management.JMException;
import javax.management.ObjectName;

/**
 * Localisation des services du portail.
 */
public class Locator {

	/**
	 * @return un mandataire JMX du service nommé, pris dans le serveur MBean de la JVM
	 */
	public static Object findMBean(Class<?> clazz, String name) {
		try {
			return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), new ObjectName(name), clazz);
		} catch (JMException e) {
			throw new IllegalArgumentException(name, e);
		}
	}
}
