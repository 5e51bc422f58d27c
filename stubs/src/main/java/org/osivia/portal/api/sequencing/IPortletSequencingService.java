// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.sequencing;

import org.osivia.portal.api.context.PortalControllerContext;

/**
 * Service de séquencement : attributs partagés entre portlets.
 */
public interface IPortletSequencingService {

	/**
	 * @return la valeur de l'attribut
	 */
	Object getAttribute(PortalControllerContext portalControllerContext, String name);

	/**
	 * Publie un attribut.
	 */
	void setAttribute(PortalControllerContext portalControllerContext, String name, Object value);
}
