/*
 * Wires a MapsActivity to views found under a source view. The constructor stores a
 * LineChartElement in the activity's mLineChart and attaches listeners to five required views.
 * Each listener's onDebouncedClick forwards to one activity handler: power graph, speed graph,
 * compass mode, share or settings. Each of the five views is kept in its own field so unbind can
 * detach every listener, null the chart field and the target, and throw if called again.
 */
package app.selrovo.m365tools;

import android.view.View;

import app.selrovo.m365tools.utils.LineChartElement;

import butterknife.Unbinder;

import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.Utils;

public class MapsActivity_ViewBinding implements Unbinder {
  public MapsActivity target;
  
  public View viewPlotPowerGraph;
  
  public View viewPlotSpeedGraph;
  
  public View viewCompassMode;
  
  public View viewShare;
  
  public View viewShowSettings;
  
  public MapsActivity_ViewBinding(final MapsActivity target, View source) {
    this.target = target;
    // The chart is cast to the app's own LineChartElement type rather than LineChart.
    target.mLineChart = Utils.castView(Utils.findRequiredView(source, 2131362175, "field 'mLineChart'"), 2131362175, "field 'mLineChart'", LineChartElement.class);
    View view = Utils.findRequiredView(source, 2131362141, "method 'onPlotPowerGraph'");
    this.viewPlotPowerGraph = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.onPlotPowerGraph(v);
          }
        });
    view = Utils.findRequiredView(source, 2131362150, "method 'onPlotSpeedGraph'");
    this.viewPlotSpeedGraph = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.onPlotSpeedGraph(v);
          }
        });
    view = Utils.findRequiredView(source, 2131362136, "method 'onAcitvateCompassMode'");
    this.viewCompassMode = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.onAcitvateCompassMode(v);
          }
        });
    view = Utils.findRequiredView(source, 2131362359, "method 'onShareButtonClick'");
    this.viewShare = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.onShareButtonClick(v);
          }
        });
    // Id 2131362357 is the same id the graph screen's binding uses for its showSettings view.
    view = Utils.findRequiredView(source, 2131362357, "method 'showSettings'");
    this.viewShowSettings = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.showSettings(v);
          }
        });
  }
  
  @Override
  public void unbind() {
    MapsActivity mapsActivity = this.target;
    if (mapsActivity != null) {
      // Nulling target first makes any later unbind call take the exception path.
      this.target = null;
      mapsActivity.mLineChart = null;
      this.viewPlotPowerGraph.setOnClickListener(null);
      this.viewPlotPowerGraph = null;
      this.viewPlotSpeedGraph.setOnClickListener(null);
      this.viewPlotSpeedGraph = null;
      this.viewCompassMode.setOnClickListener(null);
      this.viewCompassMode = null;
      this.viewShare.setOnClickListener(null);
      this.viewShare = null;
      this.viewShowSettings.setOnClickListener(null);
      this.viewShowSettings = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
