/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: the legend under the chart, a colour square and the label of each
   data set; only its switch is settable. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
