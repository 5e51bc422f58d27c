package fr.cybero.cartographie.portail.cartographie;

import fr.cybero.portail.cms.nuxeo.api.NuxeoController;

import javax.annotation.PostConstruct;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osivia.portal.api.context.PortalControllerContext;
import org.osivia.portal.api.locator.Locator;
import org.osivia.portal.api.portlet.PortalGenericPortlet;
import org.osivia.portal.api.sequencing.IPortletSequencingService;
import org.osivia.portal.api.windows.PortalWindow;
import org.osivia.portal.api.windows.WindowFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.portlet.bind.annotation.ActionMapping;
import org.springframework.web.portlet.bind.annotation.RenderMapping;
import org.springframework.web.portlet.context.PortletConfigAware;
import org.springframework.web.portlet.context.PortletContextAware;

/**
 * Controleur du portlet de cartographie.<br/>
 *
 * @see GenericPortlet
 */
@Controller
@RequestMapping("VIEW")
public class CartoController extends PortalGenericPortlet implements PortletContextAware, PortletConfigAware {
		
	/** Logger. */
	protected static final Log logger = LogFactory.getLog("fr.cybero.services");

	private static final String FLUX_JSON = "fluxGeoJson";
	private static final String NEW_FLUX_JSON = "newFluxgeojson";
	private static final String URL_tile_layer = System.getProperty("cartoun.map.layer.server.url");
	
	/**
	 * Portlet portletContext
	 */
	private PortletContext portletContext;
	
	/**
	 * Portlet config
	 */
	private PortletConfig portletConfig;
	
	/** The sequencing service. */
	private IPortletSequencingService portletSequencingService;

	/**
	 * initialisation.
	 *
	 * @throws PortletException
	 */
	@PostConstruct
	public void postConstruct() throws PortletException {
		// Initialisation portlet
		super.init(this.portletConfig);

		// Initialisation des services
		this.portletSequencingService = (IPortletSequencingService) Locator.findMBean(IPortletSequencingService.class,
				"osivia:service=PortletSequencingService");
		
	}
	
	/**
	 * Render view mode.
	 *
	 * @param request render request
	 * @param session portlet session
	 * @param response render response
	 * @return path
	 * @throws InterruptedException
	 */
	@RenderMapping
	public String accueil(RenderRequest request, PortletSession session, RenderResponse response) throws InterruptedException {
    	
    	// Fenêtre portail
        PortalWindow window = WindowFactory.getWindow(request);
        String fluxGeoJsonAdmin = StringUtils.defaultString( window.getProperty("cybero.cartographie.fluxgeojsonAdmin"));
        
        // Portal controller context
        NuxeoController nuxeoController = new NuxeoController(request, response, getPortletContext());
		PortalControllerContext portalControllerContext = nuxeoController.getPortalCtx();


    	String fluxGeoJson;
    	if(StringUtils.isNotEmpty(fluxGeoJsonAdmin)){
    		fluxGeoJson = fluxGeoJsonAdmin;
    	}else{
    		fluxGeoJson = (String) this.portletSequencingService.getAttribute(portalControllerContext, FLUX_JSON);
    	}
    	
    	boolean newFlux;
    	try {
    		newFlux = BooleanUtils.isTrue((Boolean)  this.portletSequencingService.getAttribute(portalControllerContext, NEW_FLUX_JSON));
    	} catch(NullPointerException e){
    		newFlux = false;
    	}
		request.setAttribute("fluxGeoJson", fluxGeoJson);
		request.setAttribute("cartoun.map.layer.server.url",URL_tile_layer);
		
		// Restauration du zoom et du centre sauvegardés en session, sauf si un nouveau flux est signalé
		String zoom = (String) session.getAttribute("savedZoom");
		String centerLat = (String) session.getAttribute("savedCenterLat");
		String centerLng = (String) session.getAttribute("savedCenterLng");
		if(newFlux || centerLat==null || zoom==null || centerLng==null){
			session.removeAttribute("savedZoom");
			session.removeAttribute("savedCenterLat");
			session.removeAttribute("savedCenterLng");
		}else{
			request.setAttribute("centerLat",centerLat);
			request.setAttribute("centerLng",centerLng);
			request.setAttribute("zoom", Integer.parseInt(zoom));
		}
		
		
		return "carte";
    }
	
	/**
     * Sauvegarde l'état de la carte et redirige vers l'URL demandée.
     *
     * @param urlRedirect URL de redirection
     * @param zoom zoom courant
     * @param centerLat latitude du centre
     * @param centerLng longitude du centre
     * @param selectors sélecteurs courants
     * @param response action response
     * @param request action request
     * @param session portlet session
     * @throws Exception
     */
    @ActionMapping(params = "action=ensavoirplus")
    public void redirect(@RequestParam String urlRedirect, @RequestParam String zoom, @RequestParam String centerLat,  @RequestParam String centerLng,
			@RequestParam(required = false) String selectors, ActionResponse response, ActionRequest request, PortletSession session) throws Exception {
        // Portal controller context
                
        PortalControllerContext portalControllerContext = new PortalControllerContext(this.portletContext, request, response);
        NuxeoController nuxeoCtl = new NuxeoController(request, null, this.portletContext);
        
        if (NumberUtils.isDigits(zoom)) {
			session.setAttribute("savedZoom", zoom);
		}
		String lat = toCoordinate(centerLat);
		if (lat != null) {
			session.setAttribute("savedCenterLat", lat);
		}
		String lng = toCoordinate(centerLng);
		if (lng != null) {
			session.setAttribute("savedCenterLng", lng);
		}
		if (selectors != null) {
			this.portletSequencingService.setAttribute(portalControllerContext, "lastSelectors", selectors);
		}
		
		String url = nuxeoCtl.getPortalUrlFactory().adaptPortalUrlToNavigation(portalControllerContext, urlRedirect);
		request.setAttribute("osivia.redirection.url", url);        
    }

	/**
	 * Normalise une coordonnée numérique.
	 *
	 * @param value valeur reçue
	 * @return la coordonnée, ou null si la valeur n'est pas un nombre
	 */
	private static String toCoordinate(String value) {
		if (value == null) {
			return null;
		}
		try {
			return String.valueOf(Double.parseDouble(value));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * @param portletContext the portletContext to set
	 */
	public void setPortletContext(PortletContext portletContext) {
		this.portletContext = portletContext;
	}

	/**
	 * @param portletConfig the portletConfig to set
	 */
	public void setPortletConfig(PortletConfig portletConfig) {
		this.portletConfig = portletConfig;
	}

	
}
