// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.windows;

/**
 * Fenêtre du portail.
 */
public interface PortalWindow {

	/**
	 * @return la valeur de la propriété
	 */
	String getProperty(String name);
}
