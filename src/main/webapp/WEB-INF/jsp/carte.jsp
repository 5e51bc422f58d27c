<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<link rel="stylesheet" href="${pageContext.request.contextPath}/webjars/leaflet/1.9.4/dist/leaflet.css" />
<script src="${pageContext.request.contextPath}/webjars/leaflet/1.9.4/dist/leaflet.js"></script>
<div id="<portlet:namespace />map" style="height: 500px"></div>
<script>
	(function() {
		var map = L.map('<portlet:namespace />map'), zoom = '${zoom}';
		L.tileLayer('${requestScope["cartoun.map.layer.server.url"]}').addTo(map);
		if (zoom) {
			map.setView(['${centerLat}', '${centerLng}'], +zoom);
		}
		fetch('${fluxGeoJson}').then(function(response) {
			return response.json();
		}).then(function(data) {
			var layer = L.geoJSON(data).addTo(map);
			if (!zoom) {
				map.fitBounds(layer.getBounds());
			}
		});
	})();
</script>
