/*
 * Supplies common report parameters, which init keeps on the shared config object; the maps and
 * lists are raw types.
 */
package app.solbevik;

import java.util.List;
import java.util.Map;

/**
 * 上报的参数
 */
public interface CommonParams {
    Map getOptions();
    Map getHeaders();
    List getTags();
    Map getExtras();
    String getPlatform();
    String getOsVersion();
    String getDeviceId();
}
