// Stand-in for the NetEase Yidun one-tap login SDK's CTLoginAuth answer (a Gson data class; no fields are read).
package com.netease.nis.quicklogin.entity;

public class CTLoginAuth {
}
