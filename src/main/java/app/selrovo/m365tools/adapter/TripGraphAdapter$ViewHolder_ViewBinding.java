/*
 * Binds the views of one trip card to the fields of a TripGraphAdapter.ViewHolder and attaches
 * click handlers to ten of them. The constructor looks up each view by resource id in the row's
 * root view, casts it to the field's type and stores it on the holder. Each clickable view is also
 * kept in a field of this binder so that unbind can detach its listener. The handlers read the
 * holder's trip, timestamp and adapter activity when the click happens, not when binding happens,
 * so they act on whatever trip the holder holds at that moment. unbind clears the holder's view
 * fields and these listeners, and it may run only once.
 */
package app.selrovo.m365tools.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.GraphFullscreenActivity;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.GraphsFragment;
import app.selrovo.m365tools.fragments.GraphsFragment.GraphClickListener;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.maps.MapView;
import com.google.android.material.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;
import com.mikepenz.iconics.view.IconicsImageView;

import dalvik.app.support.AppUtils;
import dalvik.app.support.CancelDeleteListener;
import dalvik.app.support.CancelTagEditListener;
import dalvik.app.support.DebouncedClickListener;
import dalvik.app.support.DeleteItemListener;
import dalvik.app.support.DialogBuilder;
import org.greenrobot.eventbus.EventBus;
import dalvik.app.support.LetterOrDigitFilter;
import dalvik.app.support.OpenPremiumClickListener;
import dalvik.app.support.CancelOnClickListener;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.TokenPattern;
import dalvik.app.support.TripEvent;
import dalvik.app.support.TripTagDialogListener;
import dalvik.app.support.Utils;
import dalvik.app.support.GraphsDialogListener;
import dalvik.app.support.StringLookup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class TripGraphAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and a second unbind call uses that null to
   * detect that it has already run.
   */
  public TripGraphAdapter.ViewHolder target;

  /**
   * Each view field keeps the view whose resource id matches its name, so that unbind can remove
   * the listener set on it.
   */
  public View view2131362021;

  public View view2131362135;

  public View view2131362153;

  public View view2131362146;

  public View view2131362144;

  public View view2131362145;

  public View view2131362147;

  public View view2131362148;

  public View view2131362155;

  public View view2131362154;

  /**
   * Must run on the UI thread. Each lookup passes a description that names the holder field and
   * click method involved, for the lookup helper to use.
   */
  @UiThread
  public TripGraphAdapter$ViewHolder_ViewBinding(final TripGraphAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mLineChart = Utils.castView(Utils.findRequiredView(source, 2131362025, "field 'mLineChart'"), 2131362025, "field \'mLineChart\'", LineChart.class);
    // This one view is both the cv_graph_map field and a click target, so it is fetched once and
    // used for both.
    view = Utils.findRequiredView(source, 2131362021, "field 'cv_graph_map' and method 'openMap'");
    target.cv_graph_map = Utils.castView(view, 2131362021, "field 'cv_graph_map'", IconicsImageView.class);
    view2131362021 = view;
    // Every handler here extends DebouncedClickListener and does its work in onDebouncedClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.openMap();
      }
    });
    target.mTripDate = Utils.castView(Utils.findRequiredView(source, 2131362500, "field 'mTripDate'"), 2131362500, "field \'mTripDate\'", TextView.class);
    target.tx_trip_distance = Utils.castView(Utils.findRequiredView(source, 2131362601, "field 'tx_trip_distance'"), 2131362601, "field \'tx_trip_distance\'", TextView.class);
    target.tx_trip_time = Utils.castView(Utils.findRequiredView(source, 2131362603, "field 'tx_trip_time'"), 2131362603, "field \'tx_trip_time\'", TextView.class);
    target.tx_power_consumed = Utils.castView(Utils.findRequiredView(source, 2131362586, "field 'tx_power_consumed'"), 2131362586, "field \'tx_power_consumed\'", TextView.class);
    target.tx_average_speed = Utils.castView(Utils.findRequiredView(source, 2131362502, "field 'tx_average_speed'"), 2131362502, "field \'tx_average_speed\'", TextView.class);
    target.tx_trip_tag = Utils.castView(Utils.findRequiredView(source, 2131362602, "field 'tx_trip_tag'"), 2131362602, "field \'tx_trip_tag\'", TextView.class);
    // Looked up with plain findViewById rather than the required-view lookup, so a layout without
    // this id is allowed. The result stays in a local variable and is not set on the holder.
    MapView mapView = Utils.castView(source.findViewById(2131362216), 2131362216, "field 'mapView'", MapView.class);
    target.tx_power_consumed_per_km = Utils.castView(Utils.findRequiredView(source, 2131362587, "field 'tx_power_consumed_per_km'"), 2131362587, "field \'tx_power_consumed_per_km\'", TextView.class);
    target.itemcount = Utils.castView(Utils.findRequiredView(source, 2131362132, "field 'itemcount'"), 2131362132, "field \'itemcount\'", TextView.class);
    view = Utils.findRequiredView(source, 2131362135, "field 'iv_collapse_expand' and method 'on_collapse_expand'");
    target.iv_collapse_expand = Utils.castView(view, 2131362135, "field 'iv_collapse_expand'", IconicsImageView.class);
    view2131362135 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      // Toggles between a zoomed and a full chart view. For example, after fitScreen on a 50-point
      // trip the visible range is about 49, which is more than 10.1, so a tap zooms to a 10-unit
      // window. The next tap then sees a range of 10, which is not above 10.1, so it resets the
      // zoom. The 0.1 margin makes a window of exactly 10 count as already zoomed.
      @Override
      public void onDebouncedClick(View p0) {
        if (target.mLineChart.getVisibleXRange()>10.1) {
          target.mLineChart.setVisibleXRangeMaximum(10);
          if (null != target.mLineChart.getData()) {
            LineData ld = (LineData) target.mLineChart.getData();
            // Uses the total entry count across all data sets as the x position, which pushes the
            // 10-unit window toward the last samples.
            target.mLineChart.moveViewToX(ld.getEntryCount());
          }
          // p0 is the clicked view, which is iv_collapse_expand, so the cast to IconicsImageView
          // holds.
          IconicsImageView fabIcon = ((IconicsImageView) p0);
          IconicsDrawable expand = new IconicsDrawable(target.getTripGraphAdapter().activity);
          expand.icon(CommunityMaterial.Icon.cmd_arrow_collapse);
          fabIcon.setIcon(expand);
        }else {
          IconicsImageView fabIcon = ((IconicsImageView) p0);
          IconicsDrawable expand = new IconicsDrawable(target.getTripGraphAdapter().activity);
          expand.icon(CommunityMaterial.Icon.cmd_arrow_expand);
          fabIcon.setIcon(expand);
          // fitScreen undoes the zoom, and invalidate redraws the chart with the new viewport.
          target.mLineChart.fitScreen();
          target.mLineChart.invalidate();
        }

      }
    });
    view = Utils.findRequiredView(source, 2131362153, "field 'iv_start_recording' and method 'onStartRecording'");
    IconicsImageView startRecordingView = Utils.castView(view, 2131362153, "field 'iv_start_recording'", IconicsImageView.class);
    view2131362153 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      // Takes the reward-ad path only when three things are true: ads are not removed, the
      // holder's lastShareMillis is above one remote-config long, and the current time is past
      // another. Otherwise it shows the trip details directly. After reset, lastShareMillis is 0,
      // so the second test passes only when that config value is negative.
      @Override
      public void onDebouncedClick(View p0) {
        Objects.requireNonNull(target);
        if  (!ScooterInformationActivity.adsRemoved && (target.lastShareMillis > FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577389540587934749L))) && (((System.currentTimeMillis() - FirebaseRemoteConfig.getInstance().getLong(StringDecoder.decode(-8577389669436953629L))) > 0))) {
          GraphClickListener graphClickListener = (GraphClickListener) target.getTripGraphAdapter().graphListener;
          Objects.requireNonNull(graphClickListener);
          String TAG = StringDecoder.decode(-8577397177039787037L);
          long mCurrTimeMillis = (System.currentTimeMillis());
          GraphsFragment fragment = graphClickListener.getFragment();

          // A reward dialog is shown only when three things hold: the fragment's
          // rewardAdStartMillis is in the past, the activity is not ad-free, and the rewarded
          // video is loaded. Every other outcome opens Premium_Showroom_Activity.
          if (mCurrTimeMillis - fragment.rewardAdStartMillis > 0) {
            if (!AppUtils.isAdFree(fragment.getActivity())) {
              if (fragment.rewardedVideoAd.isLoaded()) {
                DialogBuilder.Builder builder = new DialogBuilder.Builder(fragment.getActivity());
                builder.setTitle(2131886499);
                builder.setMessage(2131886498);
                // The positive and neutral buttons both receive the same GraphClickListener. The
                // negative button uses the shared CancelOnClickListener instance.
                builder.setPositiveButton(2131886497, new GraphsDialogListener(graphClickListener));
                builder.setNegativeButton(fragment.getString(2131886158), CancelOnClickListener.instance);
                // The neutral button that opens premium is added only on screens that are not
                // large.
                if (!AppUtils.isLargeScreen()) {
                  builder.setNeutralButton(2131886496, new OpenPremiumClickListener(graphClickListener));
                }
                builder.show();
              } else {
                Intent showRoomIntent = new Intent(fragment.getActivity(), Premium_Showroom_Activity.class);
                fragment.getActivity().startActivity(showRoomIntent);
              }
            } else {
              Intent showRoomIntent = new Intent(fragment.getActivity(), Premium_Showroom_Activity.class);
              fragment.getActivity().startActivity(showRoomIntent);
            }


          } else {
            Intent showRoomIntent = new Intent(fragment.getActivity(), Premium_Showroom_Activity.class);
            fragment.getActivity().startActivity(showRoomIntent);
          }
        } else {
          AppUtils.showTripDetails(target.getTripGraphAdapter().activity, target.trip);
        }
      }
    });
    target.ll_view_share = Utils.castView(Utils.findRequiredView(source, 2131362208, "field 'll_view_share'"), 2131362208, "field \'ll_view_share\'", LinearLayout.class);
    // This second map icon runs the same openMap as cv_graph_map, so both icons open the map for
    // the current trip.
    view = Utils.findRequiredView(source, 2131362146, "field 'iv_recycleview_item_card_graph_map' and method 'openMap'");
    target.iv_recycleview_item_card_graph_map = Utils.castView(view, 2131362146, "field 'iv_recycleview_item_card_graph_map'", IconicsImageView.class);
    view2131362146 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.openMap();
      }
    });
    target.item_card_graph_hidden = Utils.findRequiredView(source, 2131362130, "field 'item_card_graph_hidden'");
    // The delete view is not stored on the holder. It is kept only in this binder, so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, 2131362144, "method 'OnDeleteItemClick'");
    view2131362144 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Objects.requireNonNull(target);
        String TAG = StringDecoder.decode(-8577388282162517021L);
        target.getAdapterPosition();
        Context context = target.getTripGraphAdapter().activity;
        DialogBuilder.Builder builder = new DialogBuilder.Builder(context);
        builder.setTitle(2131886483);
        builder.setMessage(2131886501);
        IconicsDrawable deleteIcon = new IconicsDrawable(target.getTripGraphAdapter().activity);
        deleteIcon.icon(CommunityMaterial.Icon.cmd_delete_forever);
        // The delete icon is tinted with the theme's accent colour, resolved from the adapter's
        // activity.
        int accentColor = App.resolveThemeColor(target.getTripGraphAdapter().activity, R.attr.colorAccent);
        deleteIcon.color(IconicsColor.colorInt(accentColor));
        builder.setIcon(deleteIcon);
        // The same string resource serves as the dialog title and the positive label. Both
        // listeners receive the holder, and the actual delete or cancel work happens in them.
        builder.setPositiveButton(2131886483, new DeleteItemListener(target));
        builder.setNegativeButton(context.getText(2131886158), new CancelDeleteListener(target));
        builder.show();
      }
    });
    view = Utils.findRequiredView(source, 2131362145, "method 'exportTrip'");
    view2131362145 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // Exports whatever trip the holder has when the click happens.
        AppUtils.exportTrip(target.getTripGraphAdapter().activity, target.trip);
      }
    });
    view = Utils.findRequiredView(source, 2131362147, "method 'OnShareItemClick'");
    view2131362147 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      // Captures the share layout as a bitmap. With storage available and permission granted, it
      // writes the bitmap as a PNG file in a directory under external storage and sends a chooser
      // intent with that file's URI. Missing storage or permission, or any exception on the way,
      // ends in the same long toast.
      @Override
      public void onDebouncedClick(View p0) {
        Objects.requireNonNull(target);
        String emptyTag = StringDecoder.decode(-8577388363766895645L);
        String tripTag = target.trip.Tag;
        String cleanTag = tripTag != null
            ? tripTag.replaceAll(StringDecoder.decode(-8577388368061862941L), StringDecoder.decode(-8577388441076306973L))
            : emptyTag;
        StringDecoder.decode(-8577388449666241565L);
        if (cleanTag.length() > 0) {
          StringDecoder.decode(-8577388453961208861L);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(TokenPattern.quote(StringDecoder.decode(-8577388462551143453L)));
        StringDecoder.decode(-8577388548450489373L);
        dateFormat.format(new Date(target.timestampMillis));
        Activity activity = target.getTripGraphAdapter().activity;
        // The bitmap is captured before the storage check, so it is built even when it will not be
        // saved.
        Bitmap bitmap = AppUtils.captureView(target.ll_view_share, 0, activity);
        // The cast requires the adapter's activity to be a ScooterInformationActivity; any other
        // activity type throws ClassCastException here.
        if (AppUtils.isStorageAvailable() && AppUtils.hasStoragePermission((ScooterInformationActivity) activity)) {
          activity.getPackageManager();
          try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            String fileTag = StringDecoder.decode(-8577388595695129629L);
            String shareTag = target.trip.Tag;
            // A null tag keeps the default fileTag. A non-null tag is filtered by replaceAll
            // before it goes into the file name.
            if (shareTag != null) {
              fileTag = shareTag.replaceAll(StringDecoder.decode(-8577388599990096925L), StringDecoder.decode(-8577388673004540957L));
            }
            String noTagSuffix = StringDecoder.decode(-8577388681594475549L);
            // An empty fileTag gives noTagSuffix. A non-empty one is added after a decoded prefix.
            String tagSuffix = fileTag.length() > 0 ? StringDecoder.decode(-8577388685889442845L) + fileTag : noTagSuffix;
            SimpleDateFormat fileDateFormat = new SimpleDateFormat(TokenPattern.quote(StringDecoder.decode(-8577388694479377437L)));
            // The name is built from a decoded prefix, the trip timestamp and the tag suffix.
            // onBindViewHolder sets timestampMillis to 0 before results arrive, so a click before
            // then formats the epoch.
            String fileName = StringDecoder.decode(-8577388780378723357L)
                + fileDateFormat.format(new Date(target.timestampMillis)) + tagSuffix;
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File directory = new File(externalStorageDirectory.getAbsolutePath()
                + StringDecoder.decode(-8577388827623363613L));
            directory.getAbsolutePath();
            StringDecoder.decode(-8577388879162971165L);
            StringDecoder.decode(-8577388887752905757L);
            // The mkdirs result is not checked. If the directory cannot be made, the
            // FileOutputStream below throws and the outer catch shows the toast.
            directory.mkdirs();
            File imageFile = new File(directory, fileName + StringDecoder.decode(-8577388909227742237L));
            // A failed file write is passed on to the catch below, so no share intent is sent for
            // that path.
            try (OutputStream out = new FileOutputStream(imageFile)) {
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
              out.flush();
              out.close();
            } catch (Exception e) {
              String errorMessage = StringDecoder.decode(-8577388930702578717L) + e;
              throw e;
            }
            Intent shareIntent = new Intent(StringDecoder.decode(-8577389020896891933L));
            shareIntent.setType(StringDecoder.decode(-8577389136861008925L));
            // Uri.fromFile puts a file-scheme URI for the written PNG in the extra.
            shareIntent.putExtra(StringDecoder.decode(-8577389171220747293L), Uri.fromFile(imageFile));
            shareIntent.putExtra(StringDecoder.decode(-8577389291479831581L), StringDecoder.decode(-8577389403148981277L));
            // The share intent is wrapped in a chooser, so the user picks the receiving app each
            // time.
            activity.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(-8577389407443948573L)));
          } catch (Exception e) {
            String.format(StringDecoder.decode(-8577389454688588829L), e.getMessage());
            // The exception's details are not shown. The user sees only the generic string
            // resource.
            Toast.makeText(activity, activity.getString(2131889362), Toast.LENGTH_LONG).show();
          }
        } else {
          Toast.makeText(activity, activity.getString(2131889362), Toast.LENGTH_LONG).show();
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362148, "method 'onModifyTag'");
    view2131362148 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      // Opens a dialog with an EditText that starts with the current tag; a null tag shows as
      // empty text.
      @Override
      public void onDebouncedClick(View p0) {
        Context context = target.getTripGraphAdapter().activity;
        DialogBuilder.Builder builder = new DialogBuilder.Builder(context);
        EditText tagInput = new EditText(context);
        tagInput.setText(target.trip.Tag);
        builder.setMessage(2131886566);
        builder.setTitle(2131886567);
        // The filters are added after setText, so a stored tag is shown unfiltered. Only new edits
        // are limited to what LetterOrDigitFilter allows and to 20 characters.
        tagInput.setFilters(new InputFilter[]{new LetterOrDigitFilter(target), new InputFilter.LengthFilter(20)});
        builder.setView(tagInput);
        // TripTagDialogListener gets both the holder and the input field, and it reads the new tag
        // from the field when OK is pressed.
        builder.setPositiveButton(context.getText(2131886155), new TripTagDialogListener(target, tagInput));
        builder.setNegativeButton(context.getText(2131886158), new CancelTagEditListener(target));
        builder.show();
      }
    });
    view = Utils.findRequiredView(source, 2131362155, "method 'onUnregister'");
    view2131362155 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      // Posts a TripEvent for the current trip with false on the default EventBus. Any Throwable
      // is caught and dropped, so a failed post gives the user no feedback.
      @Override
      public void onDebouncedClick(View p0) {
        Objects.requireNonNull(target);
        try {
          EventBus.getDefault().post(new TripEvent(target.trip, false));
        } catch (Throwable e) {
        }
      }
    });
    view = Utils.findRequiredView(source, 2131362154, "method 'start_fullscreen'");
    view2131362154 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        Objects.requireNonNull(target);
        // Starts GraphFullscreenActivity from the adapter's activity, not from the view's context.
        Intent fullscreenIntent = new Intent(target.getTripGraphAdapter().activity, GraphFullscreenActivity.class);
        // Requires trip to be set, because its id is read without a check. The id goes under the
        // key GraphFullscreenActivity reads (the card's own key, -8577389785401070621L, differs).
        fullscreenIntent.putExtra(StringLookup.lookup(-8577400415445128221L), target.trip.id);
        target.getTripGraphAdapter().activity.startActivity(fullscreenIntent);
      }
    });
  }

  /**
   * Sets target to null before anything else, so a second call fails at once. It clears the
   * holder's view fields, then detaches each stored click view's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    TripGraphAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.cv_graph_map = null;
    target.mTripDate = null;
    target.tx_trip_distance = null;
    target.tx_trip_time = null;
    target.tx_power_consumed = null;
    target.tx_average_speed = null;
    target.tx_trip_tag = null;
    target.tx_power_consumed_per_km = null;
    target.itemcount = null;
    target.iv_collapse_expand = null;
    target.ll_view_share = null;
    target.iv_recycleview_item_card_graph_map = null;

    // Removing the listeners drops the anonymous handlers, which hold references to the holder,
    // from the views.
    view2131362021.setOnClickListener(null);
    view2131362021 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362146.setOnClickListener(null);
    view2131362146 = null;
    view2131362144.setOnClickListener(null);
    view2131362144 = null;
    view2131362145.setOnClickListener(null);
    view2131362145 = null;
    view2131362147.setOnClickListener(null);
    view2131362147 = null;
    view2131362148.setOnClickListener(null);
    view2131362148 = null;
    view2131362155.setOnClickListener(null);
    view2131362155 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;
  }
}
