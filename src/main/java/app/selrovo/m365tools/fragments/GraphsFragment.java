/*
 * Shows the recorded trips as a list of charts and lets the user start a new trip from the host
 * activity's floating action button, which may first offer a rewarded video ad unless ads are off.
 * onCreate opens the ObjectBox boxes, reads timing and consent flags from Remote Config and may
 * start an ad load, and onCreateView hands those boxes to a TripGraphAdapter. requestConsentAndAds
 * builds the ad request and may show a consent form; the ad callbacks run it again after a close
 * or a failed load. Between onStart and onStop the fragment is registered on EventBus, where a
 * sticky LocationStatusEvent toggles the GPS status row and each ScooterDAO sample is appended to
 * the chart and summary texts of the visible card with the same trip id. addCurrentTrip stores a
 * new trip, starts recording it through AppUtils and shows it at the top of the list.
 */
package app.selrovo.m365tools.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.adapter.TripGraphAdapter;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;
import com.mikepenz.iconics.view.IconicsImageView;

import dalvik.app.support.AppUtils;
import dalvik.app.support.CancelOnClickListener;
import dalvik.app.support.OpenPremiumClickListener;
import dalvik.app.support.DialogBuilder;
import org.greenrobot.eventbus.EventBus;
import app.selrovo.m365tools.LocationStatusEvent;
import dalvik.app.support.GraphsConsentListener;
import dalvik.app.support.GraphsDialogListener;
import dalvik.app.support.CorrectionPreference;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.StringLookup;
import org.greenrobot.eventbus.Subscribe;
import dalvik.app.support.TokenPattern;
import dalvik.app.support.TripGraphDateFormatter;
import io.objectbox.Box;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public class GraphsFragment extends Fragment implements RewardedVideoAdListener {
    /**
     * The one rewarded ad instance, created in onCreate; onPause, onResume and onDestroy forward
     * to it, so they rely on onCreate having run first.
     */
    public RewardedVideoAd rewardedVideoAd;

    /**
     * Main-looper handler that runs the delayed ad retries; onStop clears everything pending on
     * it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The three boxes are opened in onCreate and passed to the adapter in onCreateView, which is
     * why onCreate must run before the view is built.
     */
    public Box<ScooterDAO> scooterDao;
    public Box<LocationDAO> locationDao;
    public Box<Trip> tripDao;
    /**
     * Bound by ButterKnife in onCreateView and shown only while the latest LocationStatusEvent
     * reports enabled.
     */
    @BindView(R.id.ll_gps_status)
    public LinearLayout ll_gps_status;
    /**
     * Read once in onCreate and passed to the adapter; addCurrentTrip reads the scale again, so
     * each new trip gets the value current at its start.
     */
    public float distanceScale;
    public RecyclerView recyclerView;
    public TripGraphAdapter adapter;
    public boolean gpsEnabled = false;
    /**
     * The default is replaced in onCreate by a Remote Config value; until the clock passes it, the
     * button adds trips directly and no ad is requested.
     */
    public long startTimeMillis = new GregorianCalendar(2019, Calendar.MARCH, 1).getTimeInMillis();
    /**
     * Also from Remote Config: if startTimeMillis has passed but this has not, the play icon is
     * never shown and a tap opens the premium showroom instead of the ad dialog.
     */
    public long rewardAdStartMillis;
    public Unbinder unbinder;
    public static final int defaultIndex = 0;
    /**
     * Kept so that a form that is still showing is not built a second time when
     * requestConsentAndAds runs again.
     */
    public ConsentForm consentForm;
    /**
     * When false, requestConsentAndAds skips every consent step and sends the request with empty
     * network extras.
     */
    public boolean consentEnabled;
    public boolean inEeaLocation;

    public GraphsFragment() {
        new GregorianCalendar(2019, Calendar.MARCH, 28).getTimeInMillis();
    }

    /**
     * Paired with the registration in onStart; clearing the handler drops any ad retry queued by
     * onRewardedVideoAdFailedToLoad, so none runs while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        StringLookup.lookup(-8577399247214023709L);
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(getActivity());
        super.onPause();
    }

    /**
     * Builds the adapter from the boxes opened in onCreate and a GraphClickListener that carries
     * this fragment back to the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_graphs, container, false);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_trip_graphs);
            adapter = new TripGraphAdapter(getActivity(), R.layout.recycleview_item_card_graph, tripDao, scooterDao, locationDao, recyclerView, distanceScale, new GraphClickListener(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
            // Change animations are turned off so the notifyItemRangeChanged calls in
            // updateFragment redraw a card in place instead of cross-fading it on every sample.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Binding after inflation is what sets ll_gps_status; onEvent needs it, and it stays
        // usable until onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        StringLookup.lookup(-8577399741135262749L);
        if (i != AdRequest.ERROR_CODE_NO_FILL) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestConsentAndAds();
                }
            }, FirebaseRemoteConfig.getInstance().getLong(StringLookup.lookup(-8577399960178594845L)));
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestConsentAndAds();
                }
            }, FirebaseRemoteConfig.getInstance().getLong(StringLookup.lookup(-8577399869984281629L)));
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        StringLookup.lookup(-8577399449077486621L);
        requestConsentAndAds();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        StringLookup.lookup(-8577399144134808605L);
        // The cast requires the host to be a ScooterInformationActivity, as do onResume and
        // addCurrentTrip.
        if (getUserVisibleHint() && rewardedVideoAd.isLoaded()
                && !ScooterInformationActivity.adsRemoved
                && System.currentTimeMillis() - rewardAdStartMillis > 0
                && !AppUtils.isAdFree(getActivity())) {
            final IconicsDrawable drawable = new IconicsDrawable(getActivity());
            drawable.icon(CommunityMaterial.Icon2.cmd_play_speed);
            drawable.setAlpha(178);
            ((ScooterInformationActivity) getActivity()).fab.setImageDrawable(drawable);
        }
    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(getActivity());
        super.onDestroy();
    }

    /**
     * The adapter exists only between onCreateView and this point, so addCurrentTrip and onStart
     * depend on a live view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView.setAdapter(null);
        adapter = null;
        unbinder.unbind();
    }

    /**
     * Collects network extras for the AdMob adapter from the consent state and then loads an ad
     * only if the instance exists and holds none, so repeated calls never replace a loaded ad.
     */
    public final void requestConsentAndAds() {
        Bundle extras = new Bundle();
        if (consentEnabled) {
            inEeaLocation = ConsentInformation.getInstance(getActivity()).isRequestLocationInEeaOrUnknown();
            if (inEeaLocation) {
                // ad personalization follows the stored consent; an unknown status asks the user
                ConsentStatus status = App.consentStatus;
                // With no stored status, neither extras nor a form are set up and the request goes
                // out with whatever extras the outside-EEA branch did not add.
                if (status != null) {
                    // Ordinal 0 adds one key/value pair and opens the form, ordinal 1 adds a
                    // different pair, and any other ordinal adds nothing.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            extras.putString(StringLookup.lookup(-8577397554996909085L),
                                    StringLookup.lookup(-8577397572176778269L));
                        }
                    } else {
                        extras.putString(StringLookup.lookup(-8577397580766712861L),
                                StringLookup.lookup(-8577397597946582045L));
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            URL url;
                            try {
                                // If the string is not a valid URL the error is printed and the
                                // form is built with a null URL.
                                url = new URL(getString(2131886125));
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                url = null;
                            }
                            ConsentForm form = consentForm;
                            // A new form is built and loaded only when none exists or the previous
                            // one is no longer showing, so retries while the user is answering
                            // don't stack forms.
                            if (form == null || !form.isShowing()) {
                                ConsentForm.Builder builder = new ConsentForm.Builder(activity, url);
                                builder.withListener(new GraphsConsentListener(this));
                                builder.withPersonalizedAdsOption();
                                builder.withNonPersonalizedAdsOption();
                                // The ad-free choice is offered only while AppUtils.isNoAds() is
                                // false.
                                if (!AppUtils.isNoAds()) {
                                    builder.withAdFreeOption();
                                }
                                consentForm = builder.build();
                                consentForm.load();
                            }
                        }
                    }
                }
            } else {
                // Requests from outside the EEA always get this third extras pair.
                extras.putString(StringLookup.lookup(-8577397606536516637L),
                        StringLookup.lookup(-8577397623716385821L));
            }
        }
        // The ad unit id is read from Remote Config on every call, so a changed value is used at
        // the next load.
        String adUnitId = FirebaseRemoteConfig.getInstance().getString(StringLookup.lookup(-8577397632306320413L));
        RewardedVideoAd ad = rewardedVideoAd;
        if (ad != null && !ad.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice(StringLookup.lookup(-8577397718205666333L));
            builder.addTestDevice(StringLookup.lookup(-8577397859939587101L));
            builder.addTestDevice(StringLookup.lookup(-8577398001673507869L));
            builder.addTestDevice(StringLookup.lookup(-8577398143407428637L));
            builder.addTestDevice(StringLookup.lookup(-8577398285141349405L));
            builder.addTestDevice(StringLookup.lookup(-8577398426875270173L));
            builder.addTestDevice(StringLookup.lookup(-8577398568609190941L));
            // The extras are attached even when empty, so the request always carries the AdMob
            // adapter bundle.
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            rewardedVideoAd.loadAd(adUnitId, builder.build());
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        StringLookup.lookup(-8577399599401341981L);
    }

    /**
     * The activity's button is shared between pages, so only the page the user is looking at takes
     * it over; setUserVisibleHint calls this again when the page becomes visible.
     */
    @Override
    public void onResume() {
        rewardedVideoAd.resume(getActivity());
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                ((ScooterInformationActivity) getActivity()).isOnTripPage = true;
            }
        });
        final FloatingActionButton finalFab = ((ScooterInformationActivity) getActivity()).fab;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                // Play-speed icon when an ad is loaded and every gate has passed, the plus icon
                // otherwise, so the icon hints whether a tap will offer a video.
                if (rewardedVideoAd.isLoaded()
                        && !ScooterInformationActivity.adsRemoved
                        && System.currentTimeMillis() - rewardAdStartMillis > 0
                        && System.currentTimeMillis() - startTimeMillis > 0
                        && !AppUtils.isAdFree(getActivity())) {
                    final IconicsDrawable drawable = new IconicsDrawable(getActivity());
                    drawable.icon(CommunityMaterial.Icon2.cmd_play_speed);
                    drawable.setAlpha(178);
                    finalFab.setImageDrawable(drawable);
                } else {
                    final IconicsDrawable drawable = new IconicsDrawable(getActivity());
                    drawable.icon(CommunityMaterial.Icon2.cmd_plus);
                    drawable.setAlpha(178);
                    finalFab.setImageDrawable(drawable);
                }
            }
        });

        // Example: ads not removed, both start times passed and an ad loaded gives the dialog;
        // same but no ad loaded opens the premium showroom; ads removed or startTimeMillis still
        // ahead adds the trip at once.
        finalFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ScooterInformationActivity.adsRemoved
                        || System.currentTimeMillis() - startTimeMillis <= 0
                        || AppUtils.isAdFree(getActivity())) {
                    addCurrentTrip();
                } else {
                    if (System.currentTimeMillis() - rewardAdStartMillis > 0 && rewardedVideoAd.isLoaded()) {
                        final DialogBuilder.Builder builder = new DialogBuilder.Builder(getActivity());
                        builder.setTitle(R.string.video_ad_popup_title);
                        builder.setMessage(R.string.video_ad_popup_text);
                        // The positive button gets a GraphClickListener holding this fragment so
                        // its handler can reach the fragment.
                        builder.setPositiveButton(R.string.video_ad_popup_ok, new GraphsDialogListener(new GraphClickListener(GraphsFragment.this)));
                        builder.setNegativeButton(getText(R.string.cancel), CancelOnClickListener.instance);
                        // The remove-ads button appears only while AppUtils.isNoAds() is false.
                        if (!AppUtils.isNoAds()) {
                            builder.setNeutralButton(R.string.menu_remove_ads, new OpenPremiumClickListener(new GraphClickListener(GraphsFragment.this)));
                        }
                        builder.show();
                    } else {
                        Intent myIntent = new Intent(getActivity(), Premium_Showroom_Activity.class);
                        getActivity().startActivity(myIntent);
                    }
                }
            }
        });
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        StringLookup.lookup(-8577399552156701725L);
        rewardItem.getAmount();
        rewardItem.getType();
        for (int i = 0; i < rewardItem.getAmount(); i++) {
            addCurrentTrip();
        }
    }

    @Override
    public void onStart() {
        // Registering a sticky subscriber delivers the last LocationStatusEvent right away, so the
        // GPS row matches the current state after a restart.
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rebinds every card, since samples may have been stored while the fragment was stopped
        // and not subscribed.
        adapter.notifyDataSetChanged();
        List<Fragment> fragmentList = getFragmentManager().getFragments();
        for (Fragment f : fragmentList) {
            if (f instanceof GraphsFragment) {
                GraphsFragment graphsFragment = (GraphsFragment) f;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            FirebaseAnalytics mFirebaseAnalytics = App.getAnalyticsInstance();
            if (isResumed()) {
                mFirebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
            }
            onResume();
        }
    }


    @Override
    public void onRewardedVideoStarted() {
        StringLookup.lookup(-8577399350293238813L);
    }

    /**
     * Creates a new trip row and starts recording it, then tells the list a row appeared at the
     * top and scrolls there.
     */
    public void addCurrentTrip() {
        // Locking on the adapter's box keeps the store and the start of recording together with
        // respect to other code that locks the same box.
        synchronized (adapter.tripBox) {
            ScooterInformationActivity activity = (ScooterInformationActivity) adapter.activity;
            // The correction preference defaults to false; then both factors stay 1.0 and the trip
            // records unscaled values.
            boolean useCorrection = KeyValueStore.get(CorrectionPreference.key(activity), Boolean.FALSE).booleanValue();
            float correctionFactor = 1.0F;
            float adjustmentFactor;
            if (useCorrection) {
                correctionFactor = AppUtils.getCorrectionFactor(activity);
                adjustmentFactor = AppUtils.getAdjustmentFactor();
            } else {
                adjustmentFactor = 1.0F;
            }
            Trip trip = new Trip(App.primaryText, AppUtils.getDistanceScale(activity), correctionFactor, adjustmentFactor);
            adapter.tripBox.put(trip);
            // The service adds the trip to its open trips and starts recording it.
            AppUtils.startTrip(activity, trip);
        }

        // Runs outside the lock; it needs adapter, which is null once the view is destroyed.
        adapter.notifyItemInserted(0);
        adapter.recyclerView.scrollToPosition(0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tripDao = ((App) getActivity().getApplication()).getBoxStore().boxFor(Trip.class);
        scooterDao = ((App) getActivity().getApplication()).getBoxStore().boxFor(ScooterDAO.class);
        locationDao = ((App) getActivity().getApplication()).getBoxStore().boxFor(LocationDAO.class);

        distanceScale = AppUtils.getDistanceScale(getActivity());

        rewardAdStartMillis = FirebaseRemoteConfig.getInstance().getLong(StringLookup.lookup(-8577398710343111709L));
        FirebaseRemoteConfig.getInstance().getLong(StringLookup.lookup(-8577398766177686557L));

        startTimeMillis = FirebaseRemoteConfig.getInstance().getLong(StringLookup.lookup(-8577398882141803549L));
        consentEnabled = FirebaseRemoteConfig.getInstance().getBoolean(StringLookup.lookup(-8577398998105920541L));

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        // The listener is set before the first request so every load callback reaches this
        // fragment.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // The first ad load happens here only when every gate has passed; later loads come from
        // the ad callbacks.
        if (!ScooterInformationActivity.adsRemoved && System.currentTimeMillis() - rewardAdStartMillis > 0 && System.currentTimeMillis() - startTimeMillis > 0 && !AppUtils.isAdFree(getActivity())) {

            requestConsentAndAds();

        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LocationStatusEvent event) {
        gpsEnabled = event.enabled;
        if (gpsEnabled) {
            ll_gps_status.setVisibility(View.VISIBLE);
        } else {
            ll_gps_status.setVisibility(View.GONE);
        }
    }


    /**
     * Carries a fragment reference to the adapter and to dialog listeners; as a static nested
     * class it holds only this explicit reference.
     */
    public static class GraphClickListener implements TripGraphAdapter.GraphListener {
        public final GraphsFragment graphsFragment;

        public GraphClickListener(GraphsFragment graphsFragment) {
            this.graphsFragment = graphsFragment;
        }

        public GraphsFragment getFragment() {
            return graphsFragment;
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        StringLookup.lookup(-8577400050372908061L);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void updateFragment(final ScooterDAO trip) {

        if (!isResumed() || trip.trips.size() <= 0) {
            return;
        }

        recyclerView.getChildCount();
        StringLookup.lookup(-8577399053940495389L);
        // Only attached child views are visited, so cards scrolled out of the list pick up new
        // data when they are bound again.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TripGraphAdapter.ViewHolder holder = (TripGraphAdapter.ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));

            // A hidden map thumbnail on a stored trip (id not 0) is revealed once the stored trip
            // has locations; the count of 1 rebinds only that card.
            if (View.GONE == holder.iv_recycleview_item_card_graph_map.getVisibility() && holder.trip.id != 0) {
                StringLookup.lookup(-8577399092595201053L);
                if (tripDao.get(holder.trip.id).locations != null && tripDao.get(holder.trip.id).locations.size() > 0) {
                    holder.iv_recycleview_item_card_graph_map.setVisibility(View.VISIBLE);
                    adapter.notifyItemRangeChanged(holder.getAdapterPosition(), 1);
                }
            }

            for (Trip myTrip : trip.trips) {

                if (holder.trip != null && myTrip.id == holder.trip.id) {
                    YAxis.AxisDependency axisDependency = YAxis.AxisDependency.RIGHT;
                    LineData lineData = holder.mLineChart.getData();

                    // A holder trip with no samples is reloaded from the box so the counts below
                    // compare against stored data.
                    if (holder.trip.data.size() < 1) {
                        holder.trip = holder.adapter.tripBox.get(holder.trip.id);
                    }

                    // With existing chart data the sample is added incrementally; otherwise the
                    // else branch sets up an empty chart first.
                    if (lineData != null) {

                        LineDataSet set1 = (LineDataSet) lineData.getDataSetByIndex(0);
                        LineDataSet set2 = (LineDataSet) lineData.getDataSetByIndex(1);


                        // add a new placeholder if needed
                        if (set1 == null) {
                            // Placeholders make sure sets 0 and 1 exist, so the addEntry calls by
                            // index below have a target; set 1 goes on the right axis.
                            set1 = holder.createPlaceholderDataSet(holder.adapter.screenWidth, holder.adapter.selectedTitle);
                            lineData.addDataSet(set1);
                        }

                        // add a new placeholder if needed
                        if (set2 == null) {
                            final LineDataSet finalSet = holder.createPlaceholderDataSet(holder.adapter.screenHeight, StringLookup.lookup(-8577389819760808989L));
                            lineData.addDataSet(finalSet);
                            finalSet.setAxisDependency(axisDependency);
                        }

                        boolean initializeDataSets = false;

                        // rebuild the chart from the stored samples when it is out of step with them
                        if (holder.lastShareMillis != 0 && holder.lastShareMillis != set1.getEntryCount()
                                || holder.adapter.tripBox.get(holder.trip.id).data.size() - holder.lastShareMillis > 3) {

                            ArrayList values1 = new ArrayList<>();
                            ArrayList values2 = new ArrayList<>();

                            holder.trip = holder.adapter.tripBox.get(holder.trip.id);
                            // Each stored sample gives one power entry and one speed entry, both
                            // measured from the trip's start point.
                            for (ScooterDAO freshTrip : holder.trip.data) {
                                values1.add(AppUtils.createEntry(freshTrip, holder.trip.getStartPoint(), holder.trip, AppUtils.Metric.POWER));
                                values2.add(AppUtils.createEntry(freshTrip, holder.trip.getStartPoint(), holder.trip, AppUtils.Metric.SPEED));

                            }

                            // Data is replaced only when samples exist, but initializeDataSets is
                            // set either way, so the current sample is not appended a second time
                            // below.
                            if (values1.size() > 0) {
                                LineDataSet set3 = holder.createDataSet(values1, holder.adapter.screenWidth, holder.adapter.selectedTitle);
                                LineDataSet set4 = holder.createDataSet(values2, holder.adapter.screenHeight, StringLookup.lookup(-8577389841235645469L));
                                set4.setAxisDependency(axisDependency);
                                LineData newData = new LineData(set3, set4);
                                newData.setValueFormatter(holder);
                                holder.mLineChart.setData(newData);
                                holder.lastShareMillis = values1.size();
                                StringLookup.lookup(-8577389862710481949L);
                                set1.getEntryCount();
                                StringLookup.lookup(-8577389940019893277L);
                            }
                            initializeDataSets = true;

                        }

                        // The first sample seen by a card fixes its start time, which drives the
                        // description text and the x axis labels.
                        if (holder.timestampMillis == 0) {
                            holder.timestampMillis = trip.getTimestamp();
                            SimpleDateFormat sdf = new SimpleDateFormat(TokenPattern.quote(StringLookup.lookup(-8577389965789697053L)));
                            holder.mLineChart.getDescription().setText(sdf.format(new Date(holder.timestampMillis)));
                            holder.mLineChart.getDescription().setTextColor(holder.adapter.textColor);
                            holder.mLineChart.getXAxis().setValueFormatter(new TripGraphDateFormatter(holder));

                        }

                        if (trip.getTimestamp() - holder.updatedMillis > 0) {
                            holder.updatedMillis = trip.getTimestamp();
                        }

                        // pageIndex keeps the first total mileage and scrollPosition the highest;
                        // their difference is the distance below. Example: 12000 then 13500 gives
                        // 1500.
                        if (holder.pageIndex == 0) {
                            holder.pageIndex = trip.getTotalMileage();
                        }
                        if (holder.scrollPosition == 0 || holder.scrollPosition < trip.getTotalMileage()) {
                            holder.scrollPosition = trip.getTotalMileage();
                        }

                        // maxEntries keeps the first battery percentage and sampleCount the
                        // latest; unitCount and orderIndex do the same for battery capacity, and
                        // the capacity difference is the consumption shown below.
                        if (holder.maxEntries == 0) {
                            holder.maxEntries = Math.round(trip.getBatteryPercentage());
                        }

                        holder.sampleCount = Math.round(trip.getBatteryPercentage());

                        if (holder.unitCount == 0) {
                            holder.unitCount = Math.round(trip.getBatteryCapacity());
                        }

                        holder.orderIndex = Math.round(trip.getBatteryCapacity());

                        if (trip.getTimestamp() - holder.durationMillis > 0) {
                            holder.durationMillis = trip.getTimestamp();
                        } else {
                            StringLookup.lookup(-8577390013034337309L);
                        }


                        // After the update above, this holds only for a sample not older than the
                        // newest one seen, so late samples are not appended out of order.
                        if (holder.updatedMillis <= trip.getTimestamp() && !initializeDataSets) {
                            lineData.addEntry(AppUtils.createEntry(trip, holder.trip.getStartPoint(), holder.trip, AppUtils.Metric.POWER), 0);
                            lineData.addEntry(AppUtils.createEntry(trip, holder.trip.getStartPoint(), holder.trip, AppUtils.Metric.SPEED), 1);
                            ++holder.lastShareMillis;
                        }

                        // refresh the summary texts and the chart at most every 200 ms
                        if (trip.getTimestamp() - holder.startMillis > 200) {
                            holder.startMillis = System.currentTimeMillis();

                            IconicsImageView iconicsImageView = holder.iv_collapse_expand;
                            final IconicsDrawable drawable = new IconicsDrawable(holder.adapter.activity);
                            drawable.icon(CommunityMaterial.Icon.cmd_arrow_collapse);
                            iconicsImageView.setIcon(drawable);

                            // Example: 125000 ms between first and latest sample gives 125 seconds
                            // to formatDuration.
                            long millis2 = holder.updatedMillis - holder.timestampMillis;
                            String duration = AppUtils.formatDuration(millis2 / 1000);
                            holder.tx_trip_time.setText(duration);


                            // Mileage difference divided by 1000, times the adapter's density,
                            // then times the unit factor. Example: a difference of 1500 gives 1.5
                            // times density before conversion.
                            float distance = ((holder.scrollPosition) - (holder.pageIndex)) / 1000F * holder.adapter.density;
                            float distanceConverted = AppUtils.getUnitFactor() * distance;
                            String distanceString = String.format(Locale.getDefault(), StringLookup.lookup(-8577390077458846749L), distanceConverted);
                            String x = new StringBuilder(distanceString).append(holder.adapter.selectedSubtitle).toString();
                            holder.tx_trip_distance.setText(x);


                            String numberOfPoints = String.format(Locale.getDefault(), StringLookup.lookup(-8577390098933683229L), holder.maxEntries - holder.sampleCount, StringLookup.lookup(-8577390120408519709L));

                            String powerConsumed = String.format(Locale.getDefault(), StringLookup.lookup(-8577390128998454301L), holder.unitCount - holder.orderIndex, StringLookup.lookup(-8577390150473290781L));

                            holder.tx_power_consumed.setText(powerConsumed);

                            // Zero distance makes the quotient infinite or NaN, and a non-positive
                            // value falls back to the format without a number.
                            float powerConsumption = (holder.unitCount - holder.orderIndex) / distanceConverted;
                            if (powerConsumption > 0 && !Float.isNaN(powerConsumption) && !Float.isInfinite(powerConsumption)) {
                                holder.tx_power_consumed_per_km.setText(String.format(Locale.getDefault(), StringLookup.lookup(-8577390167653159965L), powerConsumption, StringLookup.lookup(-8577390197717931037L) + holder.adapter.selectedSubtitle ));
                            } else {
                                holder.tx_power_consumed_per_km.setText(String.format(Locale.getDefault(), StringLookup.lookup(-8577390219192767517L), StringLookup.lookup(-8577390236372636701L) + holder.adapter.selectedSubtitle ));
                            }

                            // Distance per elapsed millisecond times 3,600,000 gives distance per
                            // hour. Example: 1.5 over 450000 ms gives 12; zero elapsed time gives
                            // an infinite value and the fallback text.
                            double calculatedSpeed = (distanceConverted / (holder.updatedMillis - holder.timestampMillis) * 3600000);
                            if (calculatedSpeed > 0 && !Double.isNaN(calculatedSpeed) && !Double.isInfinite(calculatedSpeed)) {
                                holder.tx_average_speed.setText(String.format(Locale.getDefault(), StringLookup.lookup(-8577390257847473181L), calculatedSpeed, holder.adapter.selectedSubtitle + StringLookup.lookup(-8577390296502178845L)));
                            } else {
                                holder.tx_average_speed.setText(String.format(Locale.getDefault(), StringLookup.lookup(-8577390309387080733L), holder.adapter.selectedSubtitle + StringLookup.lookup(-8577390335156884509L)));
                            }


                            // Once more than four entries are plotted, the x axis is forced to
                            // four labels.
                            if (holder.lastShareMillis > 4)
                                holder.mLineChart.getXAxis().setLabelCount(4, true);

                            lineData.notifyDataChanged();
                            holder.mLineChart.notifyDataSetChanged();
                            // The visible window is held between 5 and 10 x units and then moved
                            // to the x value equal to the data's entry count, which keeps the
                            // newest points in view.
                            holder.mLineChart.setVisibleXRangeMinimum(5);
                            holder.mLineChart.setVisibleXRangeMaximum(10);

                            LineChart mLineChart = holder.mLineChart;
                            mLineChart.moveViewToX(mLineChart.getData().getEntryCount());
                        }
                    } else {
                        // The chart gets an empty LineData plus legend and axis styling; the next
                        // sample takes the branch above, where placeholders fill sets 0 and 1.
                        new ArrayList<>();
                        ArrayList values1 = new ArrayList<>();
                        ArrayList values2 = new ArrayList<>();
                        values1.add(AppUtils.createEntry(trip, holder.trip.getStartPoint(), holder.trip, AppUtils.Metric.POWER));
                        values2.add(AppUtils.createEntry(trip, holder.trip.getStartPoint(), holder.trip, AppUtils.Metric.SPEED));


                        LineDataSet set1 = holder.createDataSet(values1, holder.adapter.screenWidth, holder.adapter.selectedTitle);
                        LineDataSet set2 = holder.createDataSet(values2, holder.adapter.screenHeight, StringLookup.lookup(-8577390348041786397L));
                        set2.setAxisDependency(axisDependency);

                        LineData emptyData = new LineData();
                        holder.mLineChart.setData(emptyData);
                        Legend l = holder.mLineChart.getLegend();
                        l.setForm(Legend.LegendForm.CIRCLE);
                        l.setTextColor(holder.adapter.textColor);

                        XAxis xAxis = holder.mLineChart.getXAxis();
                        xAxis.setTextColor(holder.adapter.textColor);
                        xAxis.setDrawLabels(true);
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setGranularity(1f);

                        // The date description is set only if this card already knows its start
                        // time.
                        if (holder.timestampMillis != 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat(TokenPattern.quote(StringLookup.lookup(-8577390369516622877L)), Locale.getDefault());
                            holder.mLineChart.getDescription().setText(sdf.format(new Date(holder.timestampMillis)));
                            xAxis.setValueFormatter(new TripGraphDateFormatter(holder));
                        }

                        // The left axis takes its colors from the adapter's screenWidth value and
                        // the right axis from screenHeight, the same values the power and speed
                        // sets use.
                        YAxis y = holder.mLineChart.getAxisLeft();
                        y.setTextColor(holder.adapter.screenWidth);
                        y.setDrawLabels(true);
                        y.setGridColor(holder.adapter.screenWidth);

                        y = holder.mLineChart.getAxisRight();
                        y.setTextColor(holder.adapter.screenHeight);
                        y.setGridColor(holder.adapter.screenHeight);

                        y.setDrawAxisLine(true);
                        holder.mLineChart.invalidate();
                    }
                }
            }
        }
    }

}
