/*
 * An update callback with no arguments, which code 1 invokes in the tests.
 */
package camera;

public interface DeviceController {
    void update();
}
