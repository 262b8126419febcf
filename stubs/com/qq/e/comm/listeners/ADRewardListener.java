// Stand-in for the GDT SDK's ADRewardListener (reward granted, with the reward's details).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
