/*
 * Empty class that carries only the BindingBuildInfo annotation.
 */
package com.valsavel.qsy;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
