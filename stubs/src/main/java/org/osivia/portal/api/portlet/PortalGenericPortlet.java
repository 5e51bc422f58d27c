// Bouchon : tient lieu de l'API du portail.
package org.osivia.portal.api.portlet;

import javax.portlet.GenericPortlet;

/**
 * Portlet générique du portail.
 */
public class PortalGenericPortlet extends GenericPortlet {
}
