package fr.cybero.cartographie.portail.cartographie.beans;

/**
 * Bean lié au formulaire de paramètres d'instance
 *
 */
public class FormAdmin {
	private String latitudeRef;
	private String longitudeRef;
	private String zoomRef = "8";
	private String zoomMax = "18";
	private String zoomMin = "8";
	private String maxBoundsSouthWest = "";
	private String maxBoundsNorthEast = "";
	private boolean fitbounds = false;
	private String fluxJsonAdmin = "";
	private String listeFluxJson = "cybero.cartographie.fluxgeojson"; 
	
	/**
	 * @return the latitudeRef
	 */
	public String getLatitudeRef() {
		return latitudeRef;
	}
	/**
	 * @param latitudeRef the latitudeRef to set
	 */
	public void setLatitudeRef(String latitudeRef) {
		this.latitudeRef = latitudeRef;
	}
	/**
	 * @return the longitudeRef
	 */
	public String getLongitudeRef() {
		return longitudeRef;
	}
	/**
	 * @param longitudeRef the longitudeRef to set
	 */
	public void setLongitudeRef(String longitudeRef) {
		this.longitudeRef = longitudeRef;
	}
	/**
	 * @return the zoomRef
	 */
	public String getZoomRef() {
		return zoomRef;
	}
	/**
	 * @param zoomRef the zoomRef to set
	 */
	public void setZoomRef(String zoomRef) {
		this.zoomRef = zoomRef;
	}
	/**
	 * @return the zoomMax
	 */
	public String getZoomMax() {
		return zoomMax;
	}
	/**
	 * @param zoomMax the zoomMax to set
	 */
	public void setZoomMax(String zoomMax) {
		this.zoomMax = zoomMax;
	}
	/**
	 * @return the zoomMin
	 */
	public String getZoomMin() {
		return zoomMin;
	}
	/**
	 * @param zoomMin the zoomMin to set
	 */
	public void setZoomMin(String zoomMin) {
		this.zoomMin = zoomMin;
	}
	/**
	 * @return the fitbounds
	 */
	public boolean isFitbounds() {
		return fitbounds;
	}
	/**
	 * @param fitbounds the fitbounds to set
	 */
	public void setFitbounds(boolean fitbounds) {
		this.fitbounds = fitbounds;
	}
	/**
	 * @return the fluxJsonAdmin
	 */
	public String getFluxJsonAdmin() {
		return fluxJsonAdmin;
	}
	/**
	 * @param fluxJsonAdmin the fluxJsonAdmin to set
	 */
	public void setFluxJsonAdmin(String fluxJsonAdmin) {
		this.fluxJsonAdmin = fluxJsonAdmin;
	}
	
	/**
	 * @return the listeFluxJson
	 */
	public String getListeFluxJson() {
		return listeFluxJson;
	}
	/**
	 * @param listeFluxJson the listeFluxJson to set
	 */
	public void setListeFluxJson(String listeFluxJson) {
		this.listeFluxJson = listeFluxJson;
	}
	/**
	 * @return the maxBoundsSouthWest
	 */
	public String getMaxBoundsSouthWest() {
		return maxBoundsSouthWest;
	}
	/**
	 * @param maxBoundsSouthWest the maxBoundsSouthWest to set
	 */
	public void setMaxBoundsSouthWest(String maxBoundsSouthWest) {
		this.maxBoundsSouthWest = maxBoundsSouthWest;
	}
	/**
	 * @return the maxBoundsNorthEast
	 */
	public String getMaxBoundsNorthEast() {
		return maxBoundsNorthEast;
	}
	/**
	 * @param maxBoundsNorthEast the maxBoundsNorthEast to set
	 */
	public void setMaxBoundsNorthEast(String maxBoundsNorthEast) {
		this.maxBoundsNorthEast = maxBoundsNorthEast;
	}
	
}
