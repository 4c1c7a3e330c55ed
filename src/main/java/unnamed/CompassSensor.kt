package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The phone's compass: reports the azimuth of the phone's top edge in degrees clockwise from
 * magnetic north (0 to 360), from the rotation vector sensor, or from the accelerometer and
 * magnetometer on phones without one. Readings arrive between start() and stop().
 */
class CompassSensor(context: Context, private val onAzimuth: (Float) -> Unit) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val rotationVector: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    fun start() {
        if (rotationVector != null) {
            sensorManager.registerListener(this, rotationVector, SensorManager.SENSOR_DELAY_UI)
        } else {
            accelerometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
            magnetometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> SensorManager.getRotationMatrixFromVector(rotation, event.values)
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD -> {
                if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    event.values.copyInto(gravity, endIndex = 3)
                    hasGravity = true
                } else {
                    event.values.copyInto(geomagnetic, endIndex = 3)
                    hasGeomagnetic = true
                }
                // Both readings are needed, and no azimuth exists while the phone falls freely.
                if (!hasGravity || !hasGeomagnetic) return
                if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
            }
            else -> return
        }
        SensorManager.getOrientation(rotation, orientation)
        onAzimuth(((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
