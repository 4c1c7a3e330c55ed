/*
 * Builds tile URLs for an osmdroid tile source whose servers number rows from the bottom. The
 * source takes each XYZ tile index, flips its row and appends zoom, column, flipped row and the
 * file extension to the base URL.
 */
package com.dorreza.pigostatic.ui.survey

import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex

class TMSTileSource(
    name: String,
    zoomMin: Int,
    zoomMax: Int,
    tileSizePixels: Int,
    imageFilenameExtension: String,
    baseUrl: Array<String>
) : XYTileSource(name, zoomMin, zoomMax, tileSizePixels, imageFilenameExtension, baseUrl) {

    override fun getTileURLString(pMapTileIndex: Long): String {
        val x = MapTileIndex.getX(pMapTileIndex)
        val y = MapTileIndex.getY(pMapTileIndex)
        val z = MapTileIndex.getZoom(pMapTileIndex)
        // TMS counts tile rows from the bottom, so flip the XYZ row index
        val inverseY = (1 shl z) - y - 1
        getTileCenterGeoPoint(x, inverseY, z)

        // The path order is zoom/x/row, with the flipped row.
        return baseUrl + z + "/" + x + "/" + inverseY + imageFilenameEnding()
    }

    private fun getTileCenterGeoPoint(x: Int, y: Int, zoom: Int): GeoPoint {
        // Inverse Web Mercator: the row maps to latitude through atan(sinh(n)); column 0 gives
        // longitude -180.
        val n = Math.PI - 2.0 * Math.PI * y / (1 shl zoom)
        val latitude = Math.toDegrees(Math.atan(Math.sinh(n)))
        val longitude = x * 360.0 / (1 shl zoom) - 180.0

        return GeoPoint(latitude, longitude)
    }
}
