// Stand-in for cling's DeviceType (org.fourthline.cling): the UPnP type a search may be limited to (null: any).
package org.fourthline.cling.model.types;

/**
 * Empty here, unlike cling's, which holds namespace, type and version.
 */
public class DeviceType {
}
