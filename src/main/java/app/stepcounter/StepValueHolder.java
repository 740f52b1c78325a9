/*
 * Reads and writes a raw step sensor value, and sets a separate sensor value offset.
 */
package app.stepcounter;

public interface StepValueHolder {
    int getSensorValue();

    void setSensorValue(int sensorValue);

    void setSensorValueOffset(int sensorValueOffset);
}
