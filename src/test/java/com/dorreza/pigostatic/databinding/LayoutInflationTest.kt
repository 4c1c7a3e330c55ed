package com.dorreza.pigostatic.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.dorreza.pigostatic.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException

/**
 * Every screen opens only if its layout inflates and its binding finds each view it looks up, of
 * the class it declares. Each binding inflates its layout through its own inflate(LayoutInflater).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {
    private val bindings = listOf(
        DialogAddCasterBinding::class,
        DialogAddPointPrefixBinding::class,
        DialogAddPointsBinding::class,
        DialogCasterInfoBinding::class,
        DialogCodeTypeBinding::class,
        DialogEditCodeBinding::class,
        DialogEditPointsBinding::class,
        DialogGeoidDownloadBinding::class,
        DialogHeightOffsetBinding::class,
        DialogPointInfoBinding::class,
        DialogPointRecordInfoBinding::class,
        DialogProjectPointInfoBinding::class,
        DialogProjectSettingsCodeStyleBinding::class,
        DialogProjectSettingsFixBinding::class,
        DialogProjectSettingsIconBinding::class,
        DialogProjectSettingsNameBinding::class,
        DialogProjectSettingsRecordTimeBinding::class,
        DialogRefStationBinding::class,
        DialogSurveyLayersBinding::class,
        DialogSurveyObjectInfoBinding::class,
        DialogTileServerActionBinding::class,
        DialogUpdateBinding::class,
        FragmentAboutBinding::class,
        FragmentAddPointBinding::class,
        FragmentAuthBinding::class,
        FragmentAuthConfirmBinding::class,
        FragmentCasterSelectBinding::class,
        FragmentCastersBinding::class,
        FragmentCodeAddBinding::class,
        FragmentCodesBinding::class,
        FragmentCurrentProjectionBinding::class,
        FragmentDesheScannerBinding::class,
        FragmentDeviceBinding::class,
        FragmentDxfFragmentBinding::class,
        FragmentDxfProcessBinding::class,
        FragmentEllipsoidEditBinding::class,
        FragmentEllipsoidsListBinding::class,
        FragmentExportBinding::class,
        FragmentFactoryResetBinding::class,
        FragmentFilesBinding::class,
        FragmentGeoidEditBinding::class,
        FragmentGeoidsBinding::class,
        FragmentHRmsEditBinding::class,
        FragmentKinematicsBinding::class,
        FragmentLocalNtripBinding::class,
        FragmentMainBinding::class,
        FragmentMainFilesBinding::class,
        FragmentMockBinding::class,
        FragmentMockSettingsBinding::class,
        FragmentNewSurveyBinding::class,
        FragmentNtripBinding::class,
        FragmentNtripSettingsBinding::class,
        FragmentPointRecordBinding::class,
        FragmentPointsBinding::class,
        FragmentPointsRecordListBinding::class,
        FragmentPppBinding::class,
        FragmentProjectAddBinding::class,
        FragmentProjectBinding::class,
        FragmentProjectCodesAddBinding::class,
        FragmentProjectImportsBinding::class,
        FragmentProjectSettingsBinding::class,
        FragmentProjectionEditBinding::class,
        FragmentProjectionsBinding::class,
        FragmentProjectionsSelectBinding::class,
        FragmentProjectsBinding::class,
        FragmentProjectsPointsBinding::class,
        FragmentRadioBinding::class,
        FragmentRadioReceiveBinding::class,
        FragmentRadioTransmitBinding::class,
        FragmentScanBinding::class,
        FragmentSettingsBinding::class,
        FragmentSevenParamsEditBinding::class,
        FragmentStaticsBinding::class,
        FragmentSurveyBinding::class,
        FragmentTileServerAddBinding::class,
        FragmentTilesBinding::class,
        FragmentUpdateBinding::class,
        FragmentUpdateInstallBinding::class,
        FragmentUserBinding::class,
        ItemFirmwareUpdateBinding::class,
        ItemGeoidBinding::class,
        ItemImportedDxfBinding::class,
        ItemMainBinding::class,
        ItemPointBinding::class,
        ItemPointMediaBinding::class,
        ItemPointObjectBinding::class,
        ItemProjectBinding::class,
        ItemProjectSurveyCodeBinding::class,
        ItemProjectionBinding::class,
        ItemScanBinding::class,
        ItemSurveyCodeBinding::class,
        ItemSurveyCodeOverlayBinding::class,
        ItemTileServerBinding::class,
        ItemTileServerDisableBinding::class,
        LayoutConnectionBinding::class,
        ViewDeviceBinding::class,
        ViewFileBinding::class,
        ViewFixCoordinatesBinding::class,
        ViewRadioFrequencyBinding::class,
        ViewRadioRtcmBinding::class
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApp))
        val failures = bindings.mapNotNull { binding ->
            try {
                binding.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
