/* Part of the stand-in for the chart library com.github.mikephil.charting (served by no registry here),
   written from the app's calls: the chart's description line. No caller gives it a text, so it draws
   nothing; only its switch is kept. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
