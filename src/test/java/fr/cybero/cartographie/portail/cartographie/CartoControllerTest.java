package fr.cybero.cartographie.portail.cartographie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.portlet.PortletRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import portal.Portal;

/**
 * Tests du portlet de cartographie, chargé par le portail bouchon à travers DispatcherPortlet.
 */
public class CartoControllerTest {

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
	 * @throws Exception
	 */
	@Before
	public void portail() throws Exception {
		this.portal = new Portal();
	}

	/**
	 * Sauvegarde un état de carte en session.
	 */
	private void sauvegarde(String zoom, String centerLat, String centerLng) {
		this.portal.session.setAttribute("savedZoom", zoom);
		this.portal.session.setAttribute("savedCenterLat", centerLat);
		this.portal.session.setAttribute("savedCenterLng", centerLng);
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
		assertNull(request.getAttribute("zoom"));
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
	 * Le zoom et le centre sauvegardés reviennent.
	 */
	@Test
	public void vueRestauree() throws Exception {
		sauvegarde("12", "45.5", "5.0");
		PortletRequest request = this.portal.step("render");
		assertEquals(12, request.getAttribute("zoom"));
		assertEquals("45.5", request.getAttribute("centerLat"));
		assertEquals("5.0", request.getAttribute("centerLng"));
	}

	/**
	 * Un nouveau flux, ou un état incomplet, efface l'état sauvegardé.
	 */
	@Test
	public void vueEffacee() throws Exception {
		sauvegarde("12", "45.5", "5.0");
		this.portal.step("seq.newFluxgeojson=true");
		assertNull(this.portal.step("render").getAttribute("zoom"));
		assertNull(this.portal.session.getAttribute("savedCenterLat"));

		this.portal.step("seq.newFluxgeojson=false");
		sauvegarde("12", null, "5.0");
		assertNull(this.portal.step("render").getAttribute("zoom"));
		assertNull(this.portal.session.getAttribute("savedZoom"));
	}
}
