// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.urls;

import org.osivia.portal.api.context.PortalControllerContext;

/**
 * Fabrique d'URL du portail.
 */
public interface IPortalUrlFactory {

	/**
	 * @return l'URL adaptée à la navigation
	 */
	String adaptPortalUrlToNavigation(PortalControllerContext portalControllerContext, String url);
}
