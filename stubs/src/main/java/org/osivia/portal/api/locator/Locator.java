// Bouchon : tient lieu de l'API du portail, qui la fournit.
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
	 * Cherche un service dans le serveur MBean de la JVM.
	 *
	 * @param clazz interface du service
	 * @param name nom du service
	 * @return un mandataire JMX du service
	 */
	public static Object findMBean(Class<?> clazz, String name) {
		try {
			return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), new ObjectName(name), clazz);
		} catch (JMException e) {
			throw new IllegalArgumentException(name, e);
		}
	}
}
