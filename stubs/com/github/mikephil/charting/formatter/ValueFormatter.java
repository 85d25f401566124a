/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: turns an axis or entry value into its label; the plain form writes
   the number with grouping and at most two decimals. Callers override getFormattedValue. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
