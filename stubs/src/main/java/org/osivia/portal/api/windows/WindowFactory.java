// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.windows;

import javax.portlet.PortletRequest;

/**
 * Accès à la fenêtre du portail.
 */
public class WindowFactory {

	/**
	 * @return la fenêtre que le portail a posée sur la requête
	 */
	public static PortalWindow getWindow(PortletRequest request) {
		return (PortalWindow) request.getAttribute("osivia.window");
	}
}
