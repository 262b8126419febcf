// Stand-in for the GDT SDK's AdData: what an express ad shows.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
    String getTitle();
    String getDesc();
    int getECPM();
    String getECPMLevel();
}
