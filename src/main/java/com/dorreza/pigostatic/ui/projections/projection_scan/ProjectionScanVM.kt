package com.dorreza.pigostatic.ui.projections.projection_scan

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dorreza.pigostatic.base.Logger
import com.dorreza.pigostatic.data.models.projections.ProjectionDatum
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionItemParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.dorreza.pigostatic.service.ext.getDoubleOrDefault
import com.dorreza.pigostatic.service.ext.getStringOrDefault
import com.dorreza.pigostatic.ui.common.createEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class ProjectionScanVM @Inject constructor(
    private val application: Application
) : ViewModel() {


    /**
     * Every failure path emits true, so the value carries no detail about which step failed.
     */
    val errorFlow = createEventFlow<Boolean>()
    val successFlow = createEventFlow<ProjectionModel>()

    fun handleResult(str: String) {

        val filteredResult = str.replace("CS://", "")

        try {
            //Decode Base64

            val decode = Base64.decode(filteredResult.encodeToByteArray(), Base64.DEFAULT)

            //Unzip Result
            val input: InputStream = ByteArrayInputStream(decode)
            // If the decoded bytes do not start with a gzip header, the constructor throws and
            // control goes to the catch block below.
            val zipInputStream = GZIPInputStream(input)
            val unzippedResult = zipInputStream.bufferedReader().readText()

            //Parse JSON; the version field is required but not used

            val parent = JSONObject(unzippedResult)
            parent.getInt("ver")
            // "data" is read as a string, not an object, because the inner document is stored as
            // escaped JSON text and needs its own JSONObject parse.
            val data = parent.getString("data")
            val dataJson = JSONObject(data)

            //parse Datum
            val datum = dataJson.getJSONObject("datum")
            // Each get* call throws JSONException when its key is missing or has the wrong type.
            // One absent required field therefore rejects the whole payload through the catch
            // block.
            val azimuthZero = datum.getDouble("azimuthZero")
            val posDir = datum.getInt("posDir")
            val datumEllipsoid = datum.getJSONObject("ellipsoid")
            val datumEllipsoidName = datumEllipsoid.getString("ellipsoid_name")
            val datumEllipsoidId = datumEllipsoid.getInt("id")
            val datumEllipsoidInvFlattening = datumEllipsoid.getDouble("inv_flattening")
            val datumEllipsoidSemiMajorAxis = datumEllipsoid.getDouble("semi_major_axis")
            val datumEllipsoidSemiMinorAxis = datumEllipsoid.getDouble("semi_minor_axis")
            val ellipsoid = ProjectionEllipsoid(
                ellipsoidName = datumEllipsoidName,
                id = datumEllipsoidId,
                invFlattening = datumEllipsoidInvFlattening,
                semiMajorAxis = datumEllipsoidSemiMajorAxis,
                semiMinorAxis = datumEllipsoidSemiMinorAxis
            )

            val datumSourceEllipsoid = datum.getJSONObject("sourceEllipsoid")
            val datumSourceEllipsoidName = datumSourceEllipsoid.getString("ellipsoid_name")
            val datumSourceEllipsoidId = datumSourceEllipsoid.getInt("id")
            val datumSourceEllipsoidInvFlattening = datumSourceEllipsoid.getDouble("inv_flattening")
            val datumSourceEllipsoidSemiMajorAxis = datumSourceEllipsoid.getDouble("semi_major_axis")
            val datumSourceEllipsoidSemiMinorAxis = datumSourceEllipsoid.getDouble("semi_minor_axis")
            val sourceEllipsoid = ProjectionEllipsoid(
                ellipsoidName = datumSourceEllipsoidName,
                id = datumSourceEllipsoidId,
                invFlattening = datumSourceEllipsoidInvFlattening,
                semiMajorAxis = datumSourceEllipsoidSemiMajorAxis,
                semiMinorAxis = datumSourceEllipsoidSemiMinorAxis
            )

            val datumToWgs84 = datum.getJSONObject("towgs84")
            val datumToWgs84Dx = datumToWgs84.getDouble("dx")
            val datumToWgs84Dy = datumToWgs84.getDouble("dy")
            val datumToWgs84Dz = datumToWgs84.getDouble("dz")
            // Each rotation is multiplied by 3600 before it is stored; for example an "ex" of 0.5
            // becomes 1800.0. The dx, dy, dz and k values are stored exactly as read.
            val datumToWgs84Ex = datumToWgs84.getDouble("ex") * 3600
            val datumToWgs84Ey = datumToWgs84.getDouble("ey") * 3600
            val datumToWgs84Ez = datumToWgs84.getDouble("ez") * 3600
            val datumToWgs84Flag = datumToWgs84.getInt("flag")
            val datumToWgs84K = datumToWgs84.getDouble("k")

            // Within towgs84, only ox, oy and oz are optional; a missing key becomes 0.0 instead
            // of failing the parse.
            val datumToWgs84Ox = datumToWgs84.getDoubleOrDefault("ox", 0.0)
            val datumToWgs84Oy = datumToWgs84.getDoubleOrDefault("oy", 0.0)
            val datumToWgs84Oz = datumToWgs84.getDoubleOrDefault("oz", 0.0)
            val toWgs84 = ProjectionToWgs84(
                dx = datumToWgs84Dx,
                dy = datumToWgs84Dy,
                dz = datumToWgs84Dz,
                ex = datumToWgs84Ex,
                ey = datumToWgs84Ey,
                ez = datumToWgs84Ez,
                flag = datumToWgs84Flag,
                k = datumToWgs84K,
                ox = datumToWgs84Ox,
                oy = datumToWgs84Oy,
                oz = datumToWgs84Oz
            )
            val itemDatum = ProjectionDatum(
                azimuthZero = azimuthZero,
                ellipsoid = ellipsoid,
                posDir = posDir,
                sourceEllipsoid = sourceEllipsoid,
                toWgs84 = toWgs84
            )

            //parse egmParameter
            val egmParameter = dataJson.getJSONObject("egmModel")
            // A missing file name becomes an empty string, and that empty string drives the
            // useModel decision below.
            val egmFullFile = egmParameter.getStringOrDefault("egmFullFile", "")
            val egmHeightAnomaly = egmParameter.getDouble("heightAnomaly")
            // When there is no file name, useModel is forced to false and is never read, so such a
            // payload parses even without a "useModel" key. When a name is present, "useModel" is
            // required.
            val egmUse = if (egmFullFile.isEmpty()) false else egmParameter.getBoolean("useModel")
            val itemEgm = ProjectionEgmModel(
                egmFullFile = egmFullFile,
                heightAnomaly = egmHeightAnomaly,
                useModel = egmUse,
            )

            //parse fittingParameter
            val fittingParameter = dataJson.getJSONObject("fittingParameter")
            val fittingParameterA0 = fittingParameter.getDouble("a0")
            val fittingParameterA1 = fittingParameter.getDouble("a1")
            val fittingParameterA2 = fittingParameter.getDouble("a2")
            val fittingParameterA3 = fittingParameter.getDouble("a3")
            val fittingParameterA4 = fittingParameter.getDouble("a4")
            val fittingParameterA5 = fittingParameter.getDouble("a5")
            val fittingParameterMethod = fittingParameter.getInt("method")
            val fittingParameterUse = fittingParameter.getBoolean("use")
            val fittingParameterX0 = fittingParameter.getDouble("x0")
            val fittingParameterY0 = fittingParameter.getDouble("y0")
            val itemFittingParameter = ProjectionFittingParameter(
                a0 = fittingParameterA0,
                a1 = fittingParameterA1,
                a2 = fittingParameterA2,
                a3 = fittingParameterA3,
                a4 = fittingParameterA4,
                a5 = fittingParameterA5,
                method = fittingParameterMethod,
                use = fittingParameterUse,
                x0 = fittingParameterX0,
                y0 = fittingParameterY0
            )

            //parse four parameter
            val fourParameter = dataJson.getJSONObject("fourParameter")
            val fourParameterRo = fourParameter.getDouble("ro")
            val fourParameterScale = fourParameter.getDouble("scale")
            val fourParameterX0 = fourParameter.getDouble("x0")
            val fourParameterX1 = fourParameter.getDouble("x1")
            val fourParameterY0 = fourParameter.getDouble("y0")
            val fourParameterY1 = fourParameter.getDouble("y1")
            val fourParameterUse = fourParameter.getBoolean("use")
            val itemFourParameter = ProjectionFourParameter(
                ro = fourParameterRo,
                scale = fourParameterScale,
                use = fourParameterUse,
                x0 = fourParameterX0,
                x1 = fourParameterX1,
                y0 = fourParameterY0,
                y1 = fourParameterY1
            )

            //parse projection
            val projection = dataJson.getJSONObject("projection")
            val projectionName = projection.getString("name")
            val projectionId = projection.getInt("id")
            val projectionParameters = projection.getJSONArray("parameters")
            val parameters = mutableListOf<ProjectionItemParameter>()
            // Parameters keep the order of the JSON array. An empty array gives an empty list, and
            // any malformed element fails the whole payload.
            for (i in 0 until projectionParameters.length()) {
                val item = projectionParameters.getJSONObject(i)
                val paramId = item.getInt("id")
                val paramName = item.getString("name")
                val paramUnit = item.getString("unit")
                val paramValue = item.getDouble("value")
                val itemParam = ProjectionItemParameter(
                    id = paramId,
                    name = paramName,
                    unit = paramUnit,
                    value = paramValue
                )

                parameters.add(itemParam)
            }

            val itemProjection = ProjectionItem(
                id = projectionId,
                name = projectionName,
                parameters = parameters
            )

            //parse name
            val name = dataJson.getString("name")
            val original = dataJson.getBoolean("original")


            val projectionItem = ProjectionModel(
                datum = itemDatum,
                egmModel = itemEgm,
                fittingParameter = itemFittingParameter,
                fourParameter = itemFourParameter,
                name = name,
                original = original,
                projection = itemProjection
            )
            // The model is emitted before it is logged, and the return value of tryEmit is not
            // checked.
            successFlow.tryEmit(projectionItem)
            Logger.d("TEST_UNZIPPED", projectionItem.toString())

        } catch (e: Exception) {
            // Base64, gzip and JSON failures all derive from Exception, so every malformed payload
            // ends here with a single true on errorFlow and no partial model.
            errorFlow.tryEmit(true)
            e.printStackTrace()

        }
    }


    /**
     * Returns the launched Job so the caller can track or cancel it. Opening the stream and
     * decoding the bitmap run directly in viewModelScope, with no dispatcher switch.
     */
    fun handleFromGallery(uri: Uri): Job = viewModelScope.launch {

        val inputStream = application.contentResolver.openInputStream(uri)
        // A null stream and an undecodable image (decodeStream returns null) both emit the error
        // and end the coroutine. The use block closes the stream in both cases.
        val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } ?: run {
            errorFlow.tryEmit(true)
            return@launch
        }
        // A rotation of 0 means the bitmap is analysed exactly as stored.
        val image = InputImage.fromBitmap(bitmap, 0)

        // Restricting detection to QR codes means other barcode types in the image are ignored.
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        val scanner = BarcodeScanning.getClient(options)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                val barcode = barcodes.firstOrNull()?.rawValue ?: run {
                    errorFlow.tryEmit(true)
                    return@addOnSuccessListener
                }
                // From here, errors and success are reported by handleResult itself through the
                // same two flows.
                handleResult(barcode)
            }
            .addOnFailureListener {
                // A scanner failure sends the same plain true as a bad payload.
                errorFlow.tryEmit(true)
            }
            .addOnCompleteListener { scanner.close() }
    }

}
