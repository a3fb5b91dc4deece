// Stand-in for cling's Device (org.fourthline.cling, the UPnP stack DLNA-Cast exposes): a device with its details.
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D extends Device, S> {
    private final DeviceDetails details;

    protected Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
