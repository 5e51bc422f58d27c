<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<link rel="stylesheet" href="${pageContext.request.contextPath}/webjars/leaflet/1.9.4/dist/leaflet.css" />
<script src="${pageContext.request.contextPath}/webjars/leaflet/1.9.4/dist/leaflet.js"></script>
<div id="<portlet:namespace />map" style="height: 500px"></div>
<form id="<portlet:namespace />form" method="post" action="<portlet:actionURL><portlet:param name="action" value="ensavoirplus" /></portlet:actionURL>">
	<input type="hidden" name="urlRedirect" /><input type="hidden" name="zoom" /><input type="hidden" name="centerLat" /><input type="hidden" name="centerLng" />
</form>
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
			var layer = L.geoJSON(data, {
				onEachFeature: function(feature, featureLayer) {
					var url = (feature.properties || {}).url, link;
					if (url) {
						link = L.DomUtil.create('a');
						link.href = '#';
						link.textContent = 'En savoir plus';
						link.onclick = function() {
							var form = document.getElementById('<portlet:namespace />form'), center = map.getCenter();
							form.urlRedirect.value = url;
							form.zoom.value = map.getZoom();
							form.centerLat.value = center.lat;
							form.centerLng.value = center.lng;
							form.submit();
							return false;
						};
						featureLayer.bindPopup(link);
					}
				}
			}).addTo(map);
			if (!zoom) {
				map.fitBounds(layer.getBounds());
			}
		});
	})();
</script>
