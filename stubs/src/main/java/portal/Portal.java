// Bouchon : tient lieu du portail hôte.
package portal;

import java.lang.management.ManagementFactory;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.osivia.portal.api.context.PortalControllerContext;
import org.osivia.portal.api.sequencing.IPortletSequencingService;
import org.osivia.portal.api.windows.PortalWindow;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.portlet.*;
import org.springframework.web.portlet.DispatcherPortlet;
import org.springframework.web.servlet.ViewRendererServlet;
import org.springframework.web.servlet.view.AbstractUrlBasedView;

/**
 * Portail : charge le portlet et joue des étapes sur une session et une fenêtre.
 */
public class Portal {

	private final MockPortletContext context = new MockPortletContext("src/main/webapp", new FileSystemResourceLoader());
	public final MockPortletSession session = new MockPortletSession(this.context);
	private final Map<String, String> properties = new HashMap<>();
	private final IPortletSequencingService sequencing = new SequencingService();
	private final DispatcherPortlet portlet = new DispatcherPortlet();

	/**
	 * Enregistre le service de séquencement et charge le portlet.
	 */
	public Portal() throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName name = new ObjectName("osivia:service=PortletSequencingService");
		if (!server.isRegistered(name)) {
			server.registerMBean(new StandardMBean(this.sequencing, IPortletSequencingService.class), name);
		}
		this.portlet.init(new MockPortletConfig(this.context, "cartographie"));
	}

	/**
	 * Joue une étape de la ligne de commande.
	 *
	 * @return la requête de l'étape
	 */
	public PortletRequest step(String step) throws Exception {
		String[] pair = step.split("=", 2);
		MockRenderRequest request = request(new MockRenderRequest(this.context));
		PortalControllerContext portalControllerContext = new PortalControllerContext(this.context, request, null);
		if (step.startsWith("window.")) {
			this.properties.put(pair[0].substring(7), pair[1]);
		} else if (step.startsWith("seq.")) {
			Object value = "true".equals(pair[1]) || "false".equals(pair[1]) ? Boolean.valueOf(pair[1]) : pair[1];
			this.sequencing.setAttribute(portalControllerContext, pair[0].substring(4), value);
		} else if ("render".equals(step)) {
			this.portlet.render(request, new MockRenderResponse());
			System.out.println("view: " + ((AbstractUrlBasedView) request.getAttribute(ViewRendererServlet.VIEW_ATTRIBUTE)).getUrl());
			for (String attribute : new String[] {"fluxGeoJson", "cartoun.map.layer.server.url", "zoom", "centerLat", "centerLng"}) {
				System.out.println(attribute + "=" + request.getAttribute(attribute));
			}
		} else if (step.startsWith("action?")) {
			MockActionRequest action = request(new MockActionRequest(this.context));
			for (String parameter : step.substring(7).split("&")) {
				String[] value = parameter.split("=", 2);
				action.addParameter(value[0], URLDecoder.decode(value[1], "UTF-8"));
			}
			this.portlet.processAction(action, new MockActionResponse());
			System.out.println("redirection: " + action.getAttribute("osivia.redirection.url"));
			System.out.println("lastSelectors=" + this.sequencing.getAttribute(portalControllerContext, "lastSelectors"));
			return action;
		} else {
			throw new IllegalArgumentException(step);
		}
		return request;
	}

	/**
	 * Pose la session et la fenêtre sur une requête.
	 */
	private <T extends MockPortletRequest> T request(T request) {
		request.setSession(this.session);
		request.setAttribute("osivia.window", (PortalWindow) this.properties::get);
		return request;
	}

	/**
	 * Lance le portail sur les étapes données.
	 */
	public static void main(String[] args) throws Exception {
		Portal portal = new Portal();
		for (String step : args) {
			portal.step(step);
		}
	}

	/**
	 * Service de séquencement : attributs en session portlet, à portée application.
	 */
	private static class SequencingService implements IPortletSequencingService {

		@Override
		public Object getAttribute(PortalControllerContext portalControllerContext, String name) {
			return portalControllerContext.getRequest().getPortletSession().getAttribute(name, PortletSession.APPLICATION_SCOPE);
		}

		@Override
		public void setAttribute(PortalControllerContext portalControllerContext, String name, Object value) {
			portalControllerContext.getRequest().getPortletSession().setAttribute(name, value, PortletSession.APPLICATION_SCOPE);
		}
	}
}
