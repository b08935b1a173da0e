// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description; it holds no text here, so nothing is drawn for it. */
public class Description extends ComponentBase {
}
