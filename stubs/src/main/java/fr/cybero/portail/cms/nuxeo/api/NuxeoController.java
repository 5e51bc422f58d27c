// Bouchon : tient lieu du contrôleur CMS du portail.
package fr.cybero.portail.cms.nuxeo.api;

import java.net.URI;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

import org.osivia.portal.api.context.PortalControllerContext;
import org.osivia.portal.api.urls.IPortalUrlFactory;

/**
 * Contrôleur CMS.
 */
public class NuxeoController {

	private final PortalControllerContext portalCtx;

	/**
	 * Constructeur.
	 */
	public NuxeoController(PortletRequest request, PortletResponse response, PortletContext portletContext) {
		this.portalCtx = new PortalControllerContext(portletContext, request, response);
	}

	/**
	 * @return le contexte du portail
	 */
	public PortalControllerContext getPortalCtx() {
		return this.portalCtx;
	}

	/**
	 * @return une fabrique qui rend une URL sans schéma absolue sur l'adresse de la requête
	 */
	public IPortalUrlFactory getPortalUrlFactory() {
		return (ctx, url) -> {
			PortletRequest request = ctx.getRequest();
			return URI.create(request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + "/").resolve(url).toString();
		};
	}
}
