/*
 * Fetches an NTRIP caster's source table over a plain socket, turns its STR records into
 * mountpoint items with distances from the receiver, and keeps a per-caster copy in the mountpoint
 * repository. The caster-id overload resolves host and port, calls the network overload with
 * coordinates from ntripCoordinatesContainer, and replaces the stored mountpoints when a list
 * comes back. getCachedSourceTable reads that stored copy and recomputes distances through
 * distanceManager, without sorting. An unknown caster id yields ERROR with a null list on both
 * paths.
 */
package com.dorreza.pigostatic.service.ntrip

import com.dorreza.pigostatic.data.models.entities.caster.MountpointEntity
import com.dorreza.pigostatic.data.repository.CasterRepository
import com.dorreza.pigostatic.data.repository.MountPointsRepository
import com.dorreza.pigostatic.service.distance.DistanceManager
import com.dorreza.pigostatic.service.math.VDMath

import java.io.DataInputStream
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class NtripSourceTableFetcher @Inject constructor(private val casterRepository: CasterRepository,
                                                  private val mountPointsRepository: MountPointsRepository,
                                                  private val distanceManager: DistanceManager,
                                                  private val ntripCoordinatesContainer: NtripCoordinatesContainer
) {

    suspend fun getSourceTable(casterId: Long, serialNumber: String) = withContext(Dispatchers.IO){
        val caster = casterRepository.getCasterById(casterId) ?: return@withContext SourcetableData(SourcetableResult.ERROR, null)
        return@withContext getSourceTable(caster.host, caster.port, serialNumber, ntripCoordinatesContainer.getCoords()).also { table ->
            // the fetched mountpoints are the cache that getCachedSourceTable reads
            table.list?.let { list ->
                mountPointsRepository.deleteMountpoints(casterId)
                // Delete-then-insert replaces the whole cache for this caster; it runs only when
                // the list is non-null (SUCCESS), so a failed fetch keeps the previous entries.
                // Null names are stored as empty strings.
                mountPointsRepository.insertMountpoints(list.map { MountpointEntity(name = it.name ?: "", casterId = casterId, sourceLat = it.lat, sourceLon = it.lon) })
            }
        }
    }

    suspend fun getCachedSourceTable(casterId: Long) : SourcetableData{
        val caster = casterRepository.getCasterById(casterId) ?: return SourcetableData(SourcetableResult.ERROR, null)
        val mountPoints = mountPointsRepository.getMountPoints(casterId)
        val coords = distanceManager.getCoordinates()

        // A null repository result gives a null list that is still reported as SUCCESS; distance
        // stays 0.0 when coordinates are missing or either of the first two is exactly zero.
        val points = mountPoints?.map { point ->
            var distance = 0.0
            val alt = coords?.get(2) ?: 0.0
            if (coords != null &&
                coords[0] != 0.0 &&
                coords[1] != 0.0
                )
            {
                // Mountpoints saved without coordinates are measured as if at 0,0.
                val pointLat = point.sourceLat ?: 0.0
                val pointLon = point.sourceLon ?: 0.0
                distance = distanceManager.getBaseDistance(pointLat, pointLon, alt)
            }
            return@map SourceTableItem(point.name, distance)
        }
        return SourcetableData(SourcetableResult.SUCCESS, points)
    }

    suspend fun getSourceTable(host : String,
                               port : Int,
                               serialNumber: String,
                                coordinates: Array<Double>?
    ) : SourcetableData =
        withContext(Dispatchers.IO) {
            // Created outside the try so the finally block can close it even when connect fails.
            val socket = Socket()
            try {
                val socketAddress = InetSocketAddress(host, port)
                // Connect waits at most 500 ms; soTimeout then limits each blocking read to 1000
                // ms.
                socket.connect(socketAddress, 500)
                socket.keepAlive = false
                socket.soTimeout = 1000
                val os = socket.getOutputStream()

                // An HTTP/1.0 request for the root path, so the reply ends when the server closes
                // the connection, which is when readText returns.
                var request = "GET / HTTP/1.0\r\n" +
                        "User-Agent: NTRIP PiSatel${serialNumber}\r\n" +
                        "\r\n"
                os.write(request.toByteArray())

                val dis = DataInputStream(socket.inputStream)

                withTimeout(1000) {
                    val response = InputStreamReader(dis, "UTF-8").readText()

                    val stringList = response.lines()

                    // Only STR records are kept; field 1 is the mountpoint name and fields 9 and
                    // 10 latitude and longitude, read only when the line has at least 11 fields.
                    val list: List<SourceTableItem> = stringList
                        .filter { line -> line.startsWith("STR;")}.map{ line ->
                            val splitLine = line.split(";")
                            val str = splitLine.getOrNull(1)

                            // Stay 0.0 when the fields are absent, but become null when present
                            // and not numeric.
                            var lati : Double? = 0.0
                            var long : Double? = 0.0

                            if (splitLine.size > 10) {
                                lati = splitLine[9].toDoubleOrNull()
                                long = splitLine[10].toDoubleOrNull()
                            }
                            // The receiver's altitude stands in for the unknown source altitude
                            val alt = coordinates?.get(2) ?: 0.0

                            var distance = 0.0
                            if (coordinates != null &&
                                coordinates[0] != 0.0 &&
                                coordinates[1] != 0.0)
                            {
                                // Both positions go degrees to radians to ECEF; the baseline
                                // between them is scaled by 0.001 before storing.
                                val baseLLA0 = VDMath.deg2radEcef(coordinates)
                                val baseECEF0 = VDMath.pos2ecef(baseLLA0)

                                val baseCoordsEcef = VDMath.deg2radEcef(
                                    arrayOf(lati ?: 0.0, long ?: 0.0, alt)
                                )
                                val baseEcef = VDMath.pos2ecef(baseCoordsEcef)

                                val distKm = VDMath.baselineLen(baseECEF0, baseEcef)
                                distance = distKm * 0.001
                            }

                            SourceTableItem(str, distance, lati, long)
                        }
                    val hasBaseCoordinates = coordinates != null &&
                            coordinates[0] != 0.0 &&
                            coordinates[1] != 0.0

                    // Without a base position every distance is 0, so names alone order the list;
                    // otherwise distance then name, e.g. (B,2.0),(A,2.0),(C,1.0) becomes C, A, B.
                    val sortedList = if(!hasBaseCoordinates) list.sortedBy { it.name } else list.sortedWith(compareBy({it.distance}, {it.name}))

                    return@withTimeout SourcetableData(SourcetableResult.SUCCESS, sortedList)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including the 1000 ms timeout, gives ERROR with a null list, which
                // also skips the cache update in the caller.
                return@withContext SourcetableData(SourcetableResult.ERROR, null)
            } finally {
                socket.close()
            }
        }

    /**
     * list is null on ERROR and non-null on success from the network path.
     */
    data class SourcetableData(val result: SourcetableResult,
                               val list : List<SourceTableItem>?)

    enum class SourcetableResult{
        SUCCESS,
        ERROR,
    }
}
