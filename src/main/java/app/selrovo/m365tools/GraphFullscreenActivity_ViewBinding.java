/*
 * Wires a GraphFullscreenActivity to views found under a source view. The constructor stores a
 * chart view in the activity's field and attaches click listeners to two more views; each
 * listener's onDebouncedClick passes the clicked view to an activity handler. The binding keeps
 * those two views so that unbind can detach their listeners and clear the activity's field. It
 * also nulls its own target, so unbind works only once per binding.
 */
package app.selrovo.m365tools;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.Utils;

public class GraphFullscreenActivity_ViewBinding implements Unbinder {
  public GraphFullscreenActivity target;
  
  public View viewShowSettings;
  
  public View viewShareGraph;
  
  public GraphFullscreenActivity_ViewBinding(final GraphFullscreenActivity target, View source) {
    this.target = target;
    // The same id and description string go to both the lookup and the cast to LineChart.
    target.mLineChart = Utils.castView(Utils.findRequiredView(source, 2131362025, "field 'mLineChart'"), 2131362025, "field 'mLineChart'", LineChart.class);
    View view = Utils.findRequiredView(source, 2131362357, "method 'showSettings'");
    this.viewShowSettings = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.showSettings(v);
          }
        });
    view = Utils.findRequiredView(source, 2131362358, "method 'shareGraph'");
    // The view is kept in a field because unbind must detach this listener later.
    this.viewShareGraph = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            target.shareGraph(v);
          }
        });
  }
  
  @Override
  public void unbind() {
    GraphFullscreenActivity graphFullscreenActivity = this.target;
    if (graphFullscreenActivity != null) {
      this.target = null;
      graphFullscreenActivity.mLineChart = null;
      this.viewShowSettings.setOnClickListener(null);
      this.viewShowSettings = null;
      this.viewShareGraph.setOnClickListener(null);
      this.viewShareGraph = null;
      return;
    } 
    // Reached when unbind runs a second time, after target was set to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
