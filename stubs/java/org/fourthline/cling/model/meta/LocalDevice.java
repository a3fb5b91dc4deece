// Stand-in for cling's LocalDevice (org.fourthline.cling): a device this app itself offers, such as its media server.
package org.fourthline.cling.model.meta;

public class LocalDevice extends Device<Object, LocalDevice, Object> {
    public LocalDevice(DeviceDetails details) {
        super(details);
    }
}
