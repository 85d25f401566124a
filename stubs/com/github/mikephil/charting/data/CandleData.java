/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: the data of a CandleStickChart. */
package com.github.mikephil.charting.data;

import java.util.Collections;

public class CandleData extends ChartData<CandleDataSet> {
    public CandleData(CandleDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
