// Bouchon : tient lieu de l'API du portail, qui la fournit.
package org.osivia.portal.api.windows;

import javax.portlet.PortletRequest;

/**
 * Accès à la fenêtre du portail.
 */
public class WindowFactory {

	/**
	 * @param request requête portlet
	 * @return la fenêtre que le portail a posée sur la requête
	 */
	public static PortalWindow getWindow(PortletRequest request) {
		return (PortalWindow) request.getAttribute("osivia.window");
	}
}
