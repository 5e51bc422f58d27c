// Bouchon : tient lieu de l'API du portail, qui la fournit.
package org.osivia.portal.api.windows;

/**
 * Fenêtre du portail.
 */
public interface PortalWindow {

	/**
	 * @param name nom de la propriété
	 * @return la valeur de la propriété
	 */
	String getProperty(String name);
}
