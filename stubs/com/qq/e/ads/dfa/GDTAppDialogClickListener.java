// Stand-in for the GDT SDK's GDTAppDialogClickListener (a button of the SDK's download dialog was clicked).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
