package fr.cybero.cartographie.portail.cartographie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import portal.Portal;

/**
 * Tests du portlet, chargé par le portail bouchon.
 */
public class CartoControllerTest {

	/** Action En savoir plus, sans la latitude du centre. */
	private static final String ACTION = "action?action=ensavoirplus&urlRedirect=/portal/page&zoom=12&centerLng=5&centerLat=";

	/** Portail. */
	private Portal portal;

	/**
	 * Serveur de tuiles, lu au chargement du contrôleur.
	 */
	@BeforeClass
	public static void tuiles() {
		System.setProperty("cartoun.map.layer.server.url", "http://tuiles/{z}/{x}/{y}.png");
	}

	/**
	 * Lance le portail.
	 */
	@Before
	public void portail() throws Exception {
		this.portal = new Portal();
	}

	/**
	 * La carte montre le flux publié par un autre portlet, sur le serveur de tuiles.
	 */
	@Test
	public void fluxPublie() throws Exception {
		this.portal.step("seq.fluxGeoJson=/flux.json");
		PortletRequest request = this.portal.step("render");
		assertEquals("/flux.json", request.getAttribute("fluxGeoJson"));
		assertEquals("http://tuiles/{z}/{x}/{y}.png", request.getAttribute("cartoun.map.layer.server.url"));
	}

	/**
	 * La propriété de fenêtre l'emporte sur le flux publié.
	 */
	@Test
	public void fluxDeLInstance() throws Exception {
		this.portal.step("seq.fluxGeoJson=/flux.json");
		this.portal.step("window.cybero.cartographie.fluxgeojsonAdmin=/admin.json");
		assertEquals("/admin.json", this.portal.step("render").getAttribute("fluxGeoJson"));
	}

	/**
	 * En savoir plus garde la vue et les sélecteurs et rend l'URL adaptée ; la carte revient à cette vue.
	 */
	@Test
	public void enSavoirPlus() throws Exception {
		PortletRequest action = this.portal.step(ACTION + "45.5&selectors=s");
		assertEquals("http://localhost:80/portal/page", action.getAttribute("osivia.redirection.url"));
		assertEquals("s", this.portal.session.getAttribute("lastSelectors", PortletSession.APPLICATION_SCOPE));
		PortletRequest request = this.portal.step("render");
		assertEquals(12, request.getAttribute("zoom"));
		assertEquals("45.5", request.getAttribute("centerLat"));
		assertEquals("5.0", request.getAttribute("centerLng"));
	}

	/**
	 * Un nouveau flux, ou un centre ou un zoom non numérique qui laisse l'état incomplet, efface l'état sauvegardé.
	 */
	@Test
	public void vueEffacee() throws Exception {
		this.portal.step(ACTION + "45.5");
		this.portal.step("seq.newFluxgeojson=true");
		assertNull(this.portal.step("render").getAttribute("zoom"));
		assertNull(this.portal.session.getAttribute("savedCenterLat"));

		this.portal.step("seq.newFluxgeojson=false");
		this.portal.step(ACTION + "nord");
		assertNull(this.portal.session.getAttribute("savedCenterLat"));
		assertNull(this.portal.step("render").getAttribute("zoom"));
		assertNull(this.portal.session.getAttribute("savedZoom"));
		this.portal.step(ACTION.replace("12", "1.5") + "1");
		assertNull(this.portal.step("render").getAttribute("zoom"));
	}
}
