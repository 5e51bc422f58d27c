// Bouchon : tient lieu de l'API du portail, qui la fournit.
package org.osivia.portal.api.sequencing;

import org.osivia.portal.api.context.PortalControllerContext;

/**
 * Service de séquencement : attributs partagés entre portlets.
 */
public interface IPortletSequencingService {

	/**
	 * @param portalControllerContext contexte du portail
	 * @param name nom de l'attribut
	 * @return la valeur de l'attribut
	 */
	Object getAttribute(PortalControllerContext portalControllerContext, String name);

	/**
	 * @param portalControllerContext contexte du portail
	 * @param name nom de l'attribut
	 * @param value valeur de l'attribut
	 */
	void setAttribute(PortalControllerContext portalControllerContext, String name, Object value);
}
