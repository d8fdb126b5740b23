// Stands in for the SpeedView gauge library's Indicator (com.github.anastr.speedviewlib, not served by any registry):
// the kinds of needle a speedometer can draw.
package com.github.anastr.speedviewlib.components.indicators;

public abstract class Indicator {
    public enum Type {
        NoIndicator, NormalIndicator, NormalSmallIndicator, TriangleIndicator, SpindleIndicator, LineIndicator,
        HalfLineIndicator, QuarterLineIndicator, KiteIndicator, NeedleIndicator
    }
}
