/*
 * Checks that CompassSensor turns Robolectric sensor events into an azimuth in degrees, passed to
 * its callback. With a rotation vector sensor registered, one event gives the heading, and after
 * stop() further events change nothing. With only an accelerometer and a magnetometer, it reports
 * only once it has a reading from each. Each test registers shadow sensors, starts a compass and
 * sends events through the shadow SensorManager.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassSensorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Delivers one event to the listeners registered on the sensor manager, with the given values
     * and a fixed timestamp.
     */
    private fun send(sensor: Sensor, vararg values: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1L).build()
    )

    @Test
    fun azimuthFromTheRotationVector() {
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { shadowOf(sensorManager).addSensor(it) }
        var azimuth = Float.NaN
        val compass = CompassSensor(context) { azimuth = it }
        compass.start()
        // phone flat, turned 90° counter-clockwise about the vertical: its top points west
        send(rotation, 0f, 0f, 0.70710677f, 0.70710677f)
        assertEquals(270f, azimuth, 1e-3f)

        compass.stop()
        // The identity rotation would give azimuth 0; the value staying at 270 shows that stop()
        // ended the updates.
        send(rotation, 0f, 0f, 0f, 1f)
        assertEquals(270f, azimuth, 1e-3f)
    }

    @Test
    fun azimuthFromGravityAndMagneticFieldWithoutARotationVector() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensorManager).addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }
        var azimuth = Float.NaN
        CompassSensor(context) { azimuth = it }.start()
        // phone flat, top towards east: north lies along the phone's -x axis, the field dips downwards
        send(accelerometer, 0f, 0f, 9.81f)
        // A gravity reading alone sets nothing, so the value is still the initial NaN.
        assertEquals(Float.NaN, azimuth)
        send(magnetometer, -30f, 0f, -40f)
        // Only the horizontal part of the field sets the heading: −30 along x puts north to the
        // phone's left, so its top faces 90°, east; the −40 vertical part does not change it.
        assertEquals(90f, azimuth, 1e-3f)
    }
}
