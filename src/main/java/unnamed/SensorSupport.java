package unnamed;

import com.quavafen.template.StringDecoder;

import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorSupport implements SensorCapability {
    private boolean gyroscopePresent;
    private boolean accelerometerPresent;

    public SensorSupport(SensorManager manager) {
        if (manager.getSensorList(Sensor.TYPE_GYROSCOPE).size() > 0) {
            this.gyroscopePresent = true;
        }
        if (manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() > 0) {
            this.accelerometerPresent = true;
        }
        String str1 = StringDecoder.decode("") + this.gyroscopePresent;
        String str2 = StringDecoder.decode("") + this.accelerometerPresent;
    }

    @Override
    public boolean hasAccelerometer() {
        return this.accelerometerPresent;
    }

    @Override
    public boolean hasGyroscope() {
        return this.gyroscopePresent;
    }
}
