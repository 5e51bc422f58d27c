// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.context;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Contexte d'un appel du portail.
 */
public class PortalControllerContext {

	private final PortletRequest request;

	/**
	 * Constructeur.
	 */
	public PortalControllerContext(PortletContext portletContext, PortletRequest request, PortletResponse response) {
		this.request = request;
	}

	/**
	 * @return la requête portlet
	 */
	public PortletRequest getRequest() {
		return this.request;
	}
}
