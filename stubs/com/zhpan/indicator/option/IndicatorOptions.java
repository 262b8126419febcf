// Stand-in for the zhpan indicator's IndicatorOptions (not served): the options holder an
// IndicatorConfig keeps; no option is read by the project.
package com.zhpan.indicator.option;

public class IndicatorOptions {
}
