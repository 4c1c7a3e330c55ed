/*
 * Stores app settings in an injected SharedPreferences and exposes a typed getter and setter for
 * each one. Every setter writes through edit().apply(), and most of the suspend setters switch to
 * Dispatchers.IO first. The angle format is also pushed into a replaying shared flow, so observers
 * get the current value and every later change made through setDegreeType. The height-offset pair
 * is mirrored in public vars that are read at construction and refreshed by their suspend setters.
 * Enums are stored by ordinal and read back by indexing values().
 */
package com.dorreza.pigostatic.data.repository

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.dorreza.pigostatic.data.di.SettingsSharedPreferences
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.survey.SurveyCodeStyle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class SettingsRepository @Inject constructor(
    @SettingsSharedPreferences private val settingsSharedPreferences: SharedPreferences
) {
    /**
     * A new collector first receives only the most recent value, which is the current format.
     */
    private val degreeTypeFlow: MutableSharedFlow<AngleFormatType> =
        MutableSharedFlow(replay = 1)

    /**
     * Seeds the replay cache with the stored format, so a collector of observeDegreeType gets a
     * value at once. Without this, collectors would wait until the first setDegreeType call.
     */
    init {
        degreeTypeFlow.tryEmit(getDegreeType())
    }

    // Mock values sub-list
    var isOffsetEnabled: Boolean = getHeightOffsetEnabled()
    /**
     * This and isOffsetEnabled are read once when the repository is built, then changed only by
     * setHeightOffset and setHeightOffsetEnabled. Assigning them directly updates memory but does
     * not persist anything.
     */
    var heightOffsetValue: Float = getHeightOffset()

    // Used to set & get degree type
    fun setDegreeType(angleFormatType: AngleFormatType) {
        // Saves the enum ordinal, not its name, so reordering AngleFormatType constants would
        // change the meaning of values already stored.
        settingsSharedPreferences.edit().putInt(ANGLE_FORMAT_KEY, angleFormatType.ordinal).apply()
        // Replaces the single replayed value, so collectors that subscribe later start from this
        // format.
        degreeTypeFlow.tryEmit(value = angleFormatType)
    }

    fun getDegreeType(): AngleFormatType {
        val savedAngleFormatOrdinal = settingsSharedPreferences
            .getInt(ANGLE_FORMAT_KEY, 0)
        // With nothing stored, the default 0 picks the first constant; a stored ordinal outside
        // the enum's range would throw here.
        return AngleFormatType.values()[savedAngleFormatOrdinal]
    }

    /**
     * Only setDegreeType feeds this flow, so a change written to the same preferences key by other
     * means is not emitted.
     */
    fun observeDegreeType(): Flow<AngleFormatType> = degreeTypeFlow

    // Mock values sub-list
    fun getHeightOffsetEnabled(): Boolean {
        return settingsSharedPreferences.getBoolean(MOCK_HEIGHT_COMPENSATION_KEY_STATUS, false)
    }

    suspend fun setHeightOffsetEnabled(isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putBoolean(MOCK_HEIGHT_COMPENSATION_KEY_STATUS, isEnabled)
                .apply()

            // The field changes right after apply(), which updates the in-memory preferences at
            // once and writes to disk later.
            isOffsetEnabled = isEnabled
        }
    }

    fun getHeightOffset(): Float {
        return settingsSharedPreferences.getFloat(MOCK_HEIGHT_COMPENSATION_KEY, 0f)
    }

    suspend fun setHeightOffset(offset: Float) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putFloat(MOCK_HEIGHT_COMPENSATION_KEY, offset)
                .apply()

            // Kept in step with the stored value so callers can read heightOffsetValue without
            // going to preferences.
            heightOffsetValue = offset
        }
    }

    fun getGGASendEnabled(): Boolean {
        return settingsSharedPreferences.getBoolean(MOCK_GGA_KEY, false)
    }

    suspend fun setGGASendEnabled(isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putBoolean(MOCK_GGA_KEY, isEnabled)
                .apply()
        }
    }

    fun getRtcmMode(): Int {
        return settingsSharedPreferences.getInt(NTRIP_RTCM_MODE_KEY, 0)
    }

    suspend fun setRtcmMode(mode: Int) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putInt(NTRIP_RTCM_MODE_KEY, mode)
                .apply()
        }
    }

    fun isNtripAutoPoint(): Boolean {
        // Defaults to true when the key has never been written, unlike the GGA flag, which
        // defaults to false.
        return settingsSharedPreferences.getBoolean(NTRIP_POINT_MODE_KEY, true)
    }

    suspend fun setNtripAutoPoint(isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putBoolean(NTRIP_POINT_MODE_KEY, isEnabled)
                .apply()
        }
    }

    fun isLocalNtripAutoPoint(): Boolean {
        return settingsSharedPreferences.getBoolean(LOCAL_NTRIP_POINT_MODE_KEY, true)
    }

    suspend fun setLocalNtripAutoPoint(isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putBoolean(LOCAL_NTRIP_POINT_MODE_KEY, isEnabled)
                .apply()
        }
    }

    fun getPointRecordTime(): Int {
        // Falls back to 5 seconds when no record time has been saved.
        return settingsSharedPreferences.getInt(POINT_RECORD_TIME_KEY, 5)
    }

    suspend fun setPointRecordTime(recordSeconds: Int) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putInt(POINT_RECORD_TIME_KEY, recordSeconds)
                .apply()
        }
    }

    /**
     * Both coordinates go into one editor, so they are applied together and never saved
     * half-updated.
     */
    suspend fun setSurveyBtnPosition(x: Float, y: Float) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putFloat(SURVEY_BTN_POSITION_X_KEY, x)
                .putFloat(SURVEY_BTN_POSITION_Y_KEY, y)
                .apply()
        }
    }

    /**
     * Returns x first and y second; it is (0f, 0f) until a position has been saved.
     */
    fun getSurveyBtnPosition(): Pair<Float, Float> {
        return Pair(
            settingsSharedPreferences.getFloat(SURVEY_BTN_POSITION_X_KEY, 0f),
            settingsSharedPreferences.getFloat(SURVEY_BTN_POSITION_Y_KEY, 0f)
        )
    }

    /**
     * Each layer defaults to visible, which matches the defaults of SurveyLayersSettings.
     */
    suspend fun getSurveyLayersSettings(): SurveyLayersSettings {
        return withContext(Dispatchers.IO) {
            val points = settingsSharedPreferences
                .getBoolean(SURVEY_LAYERS_SETTINGS_POINTS_KEY, true)

            val pidtLayer = settingsSharedPreferences
                .getBoolean(SURVEY_LAYERS_SETTINGS_PIDT_KEY, true)

            val refStation = settingsSharedPreferences
                .getBoolean(SURVEY_LAYERS_SETTINGS_REF_STATION_KEY, true)

            return@withContext SurveyLayersSettings(
                points = points,
                pidtLayer = pidtLayer,
                refStation = refStation
            )
        }
    }

    suspend fun setSurveyLayersSettings(
        settings: SurveyLayersSettings?
    ): SurveyLayersSettings? {
        return withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putBoolean(SURVEY_LAYERS_SETTINGS_POINTS_KEY, settings?.points != false)
                .putBoolean(SURVEY_LAYERS_SETTINGS_PIDT_KEY, settings?.pidtLayer != false)
                .putBoolean(SURVEY_LAYERS_SETTINGS_REF_STATION_KEY, settings?.refStation != false)
                .apply()

            // Returns the argument unchanged, null included, rather than re-reading what was
            // stored.
            return@withContext settings
        }
    }

    fun getSurveyPhotoAfterRecordSettings(): PhotoAfterRecordSettings {
        val isPhotoAfterRecordEnabled = settingsSharedPreferences
            .getBoolean(PHOTO_AFTER_RECORD_KEY, true)

        val photoAfterRecordDurationInSeconds = settingsSharedPreferences
            .getInt(PHOTO_AFTER_RECORD_TIME_KEY, 4)

        return PhotoAfterRecordSettings(
            isEnabled = isPhotoAfterRecordEnabled,
            durationInSeconds = photoAfterRecordDurationInSeconds
        )
    }

    /**
     * Unlike most setters here, this runs on the caller's dispatcher, but apply() does not wait
     * for the disk write.
     */
    suspend fun setIsPhotoAfterRecordEnabled(isEnabled: Boolean) {
        settingsSharedPreferences
            .edit()
            .putBoolean(PHOTO_AFTER_RECORD_KEY, isEnabled)
            .apply()
    }

    suspend fun setPhotoAfterRecordDuration(duration: Int) {
        settingsSharedPreferences
            .edit()
            .putInt(PHOTO_AFTER_RECORD_TIME_KEY, duration)
            .apply()
    }

    fun getSurveyCodeStyle(): SurveyCodeStyle {
        val surveyCodeStyle = settingsSharedPreferences
            .getInt(SURVEY_CODE_STYLE, 1)

        // The default ordinal 1 selects the second SurveyCodeStyle constant when nothing is
        // stored.
        return SurveyCodeStyle.values()[surveyCodeStyle]
    }

    suspend fun setSurveyCodeStyle(surveyCodeStyle: SurveyCodeStyle) {
        settingsSharedPreferences
            .edit()
            .putInt(SURVEY_CODE_STYLE, surveyCodeStyle.ordinal)
            .apply()
    }

    fun getSurveyCodeOnLongClickEnabled(): Boolean {
        return settingsSharedPreferences
            .getBoolean(SURVEY_CODE_ON_LONG_CLICK, false)
    }

    suspend fun setSurveyCodeOnLongClickEnabled(isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            settingsSharedPreferences
                .edit()
                .putBoolean(SURVEY_CODE_ON_LONG_CLICK, isEnabled)
                .apply()
        }
    }

    data class SurveyLayersSettings(
        var points: Boolean = true,
        var pidtLayer: Boolean = true,
        var refStation: Boolean = true,
    ) : Parcelable {
        /**
         * Reads the three ints in the same order writeToParcel writes them, treating any nonzero
         * value as true. Changing the order on one side only would mix up the flags.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (points) 1 else 0)
            parcel.writeInt(if (pidtLayer) 1 else 0)
            parcel.writeInt(if (refStation) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, the JVM static field has that name, which
         * Parcelable looks up to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SurveyLayersSettings> {
            override fun createFromParcel(parcel: Parcel): SurveyLayersSettings {
                return SurveyLayersSettings(parcel)
            }

            override fun newArray(size: Int): Array<SurveyLayersSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the two photo-after-record values that getSurveyPhotoAfterRecordSettings reads
     * together; each has its own setter.
     */
    data class PhotoAfterRecordSettings(
        val isEnabled: Boolean,
        val durationInSeconds: Int
    )

    /**
     * Renaming any of these strings leaves the values saved under the old key unread, and the
     * getters fall back to their defaults.
     */
    companion object {
        private const val ANGLE_FORMAT_KEY = "angle_format"
        private const val MOCK_HEIGHT_COMPENSATION_KEY = "mock_height_compensation"
        private const val MOCK_HEIGHT_COMPENSATION_KEY_STATUS = "mock_height_compensation_status"
        private const val MOCK_GGA_KEY = "mock_gga_status"
        private const val NTRIP_RTCM_MODE_KEY = "ntrip_rtcm_mode_key"
        private const val NTRIP_POINT_MODE_KEY = "ntrip_point_mode_key"
        private const val LOCAL_NTRIP_POINT_MODE_KEY = "local_ntrip_point_mode_key"

        private const val SURVEY_BTN_POSITION_X_KEY = "survey_position_btn_x"
        private const val SURVEY_BTN_POSITION_Y_KEY = "survey_position_btn_y"
        private const val SURVEY_LAYERS_SETTINGS_POINTS_KEY = "survey_layers_settings_points_key"
        private const val SURVEY_LAYERS_SETTINGS_PIDT_KEY = "survey_layers_settings_pidt_key"
        private const val SURVEY_LAYERS_SETTINGS_REF_STATION_KEY = "survey_layers_settings_ref_station_key"

        private const val PHOTO_AFTER_RECORD_KEY = "photo_after_record_key"
        private const val PHOTO_AFTER_RECORD_TIME_KEY = "photo_after_record_time_key"
        private const val POINT_RECORD_TIME_KEY = "point_record_time_key"
        private const val SURVEY_CODE_STYLE = "survey_code_style"
        private const val SURVEY_CODE_ON_LONG_CLICK = "survey_code_on_long_click"
    }
}
