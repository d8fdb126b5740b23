/*
 * Image-load action for an ImageView that also updates a trip card's cv_graph_map through an
 * optional TripMapCallback. On completion it shows the bitmap with FadeInBitmapDrawable and makes
 * the map view visible. On error it stops an animated placeholder and applies the error image. It
 * then either draws a tinted map outline icon over the theme background or hides the view when the
 * trip has no locations. cancel drops the callback, so later calls skip the map-view work.
 */
package dalvik.app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.selrovo.m365tools.App;

import com.google.android.material.R;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;
import com.mikepenz.iconics.view.IconicsImageView;

public class GraphIconImageTarget extends ImageAction<ImageView> {


    public EmptyMarker2 graphCallback;

    public GraphIconImageTarget(Priority picasso, ImageView imageView, ImageRequest request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, EmptyMarker2 graphCallback, boolean noFade) {

        super(picasso, imageView, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, null, noFade);
        this.graphCallback = graphCallback;
    }


    @Override
    public void complete(Bitmap result, Priority.LoadSource from) {

        // When the target is gone, nothing is drawn and the callback is left alone.
        ImageView target = this.target.get();
        if (target == null) {
            return;
        }

        Priority g = this.picasso;
        Context context = g.context;
        boolean debugging = g.debugging;
        FadeInBitmapDrawable.show(target, context, result, from, noFadeIn, debugging);

        // The callback is cast to TripMapCallback, so any other EmptyMarker2 throws
        // ClassCastException.
        if (graphCallback != null) {
            ((TripMapCallback) graphCallback).source.views.cv_graph_map.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(Exception e) {

        ImageView target = this.target.get();
        if (target == null) {
            return;
        }

        Drawable placeholder = target.getDrawable();
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        // A non-zero errorResId wins and errorDrawable is ignored. With neither set, the current
        // drawable stays.
        if (errorResId != 0) {
            target.setImageResource(errorResId);
        } else if (errorDrawable != null) {
            target.setImageDrawable(errorDrawable);
        }

        if (graphCallback != null) {

            TripMapCallback r = ((TripMapCallback) graphCallback);

            // An empty locations list hides the map view instead of drawing the icon.
            if (r.trip.locations.size() > 0) {

                //set the icon
                IconicsImageView iconImage = r.source.views.cv_graph_map;
                IconDrawable drawable = new IconDrawable(r.source.adapter.context);
                drawable.setIcon(CommunityMaterial.OOOOOOO0OOOOO0O00OO0.cmd_map_outline);
                // The icon uses the theme's colorAccent passed through ColorHelper.withAlpha with
                // 70.
                int iconColor = App.getThemeColor(r.source.adapter.context, R.attr.colorAccent);
                int alpha = ColorHelper.withAlpha(iconColor, 70);
                drawable.setColor(new IconColor(alpha));
                iconImage.setIcon(drawable);

                //set the background
                int bgColor = App.getThemeColor(r.source.adapter.context, android.R.attr.colorBackground);
                r.source.views.cv_graph_map.setBackgroundColor(bgColor);

            } else {

                r.source.views.cv_graph_map.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void cancel() {

        cancelled = true;
        if (graphCallback != null) {
            graphCallback = null;
        }
    }
}
