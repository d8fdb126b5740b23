/*
 * Shows live readings for the scooter's main battery and, when the current level has the
 * extended-battery feature, for a second battery card. The readings come from Device objects
 * delivered over EventBus. onCreateView inflates the layout and seeds ten cell rows for each
 * battery. onResume loads the stored reference ratio and the distance unit and registers for
 * events, and onStop unregisters. Each accepted update fills the labels, grows the cell row lists
 * to the last non-zero cell reported, colours the lowest and highest cells and derives spread
 * statistics. It may then store a new charge-to-level ratio and schedule a pager refresh on the
 * host activity five seconds later.
 */
package app.selrovo.m365tools.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterInformationActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dalvik.app.support.Feature;
import dalvik.app.support.Settings2;
import dalvik.app.support.Device;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.AppUtils;
import dalvik.app.support.TokenPattern;
import dalvik.app.support.PacketBuilder;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.Level;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bound fields are set by ButterKnife.bind in onCreateView and released by unbind in
 * onDestroyView, so code touching them belongs between those two calls.
 */
public class BatteryInformationFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.tx_vehicle_battery_level)
    public TextView tx_vehicle_battery_level;
    @BindView(R.id.tx_remaining_power)
    public TextView tx_remaining_power;
    @BindView(R.id.tx_battery_health)
    public TextView tx_battery_health;
    @BindView(R.id.tx_battery_voltage)
    public TextView tx_battery_voltage;
    @BindView(R.id.tx_battery_current_a)
    public TextView tx_battery_current_a;
    @BindView(R.id.tx_battery_wattage)
    public TextView tx_battery_wattage;
    @BindView(R.id.tx_battery_temperature_1)
    public TextView tx_battery_temperature_1;
    @BindView(R.id.tx_battery_temperature_2)
    public TextView tx_battery_temperature_2;
    @BindView(R.id.tx_battery_serial_number_type)
    public TextView tx_battery_serial_number_type;
    @BindView(R.id.tx_battery_serial_number)
    public TextView tx_battery_serial_number;
    @BindView(R.id.tx_bettery_design_capacity)
    public TextView tx_bettery_design_capacity;
    @BindView(R.id.tx_bms_version)
    public TextView tx_bms_version;
    @BindView(R.id.tx_charge_cycles)
    public TextView tx_charge_cycles;
    @BindView(R.id.tx_number_of_fullcharges)
    public TextView tx_number_of_fullcharges;
    @BindView(R.id.tx_average_starting_point)
    public TextView tx_average_starting_point;
    @BindView(R.id.tx_battery_production_date)
    public TextView tx_battery_production_date;
    @BindView(R.id.tx_battery_mileage_per_full_charge)
    public TextView tx_battery_mileage_per_full_charge;

    /**
     * Labels for the second battery. They sit in the extbattery_cv card, which updateFragment
     * makes visible only after filling them, when the current level has the extended-battery
     * feature.
     */
    @BindView(R.id.tx_vehicle_extbattery_level)
    public TextView tx_vehicle_extbattery_level;
    @BindView(R.id.tx_extbattery_remaining_power)
    public TextView tx_extbattery_remaining_power;
    @BindView(R.id.tx_extbattery_health)
    public TextView tx_extbattery_health;
    @BindView(R.id.tx_extbattery_voltage)
    public TextView tx_extbattery_voltage;
    @BindView(R.id.tx_extbattery_current_a)
    public TextView tx_extbattery_current_a;
    @BindView(R.id.tx_extbattery_wattage)
    public TextView tx_extbattery_wattage;
    @BindView(R.id.tx_extbattery_temperature_1)
    public TextView tx_extbattery_temperature_1;
    @BindView(R.id.tx_extbattery_temperature_2)
    public TextView tx_extbattery_temperature_2;
    @BindView(R.id.tx_extbattery_serial_number)
    public TextView tx_extbattery_serial_number;
    @BindView(R.id.tx_extbattery__design_capacity)
    public TextView tx_extbattery__design_capacity;
    @BindView(R.id.tx_extbattery_bms_version)
    public TextView tx_extbattery_bms_version;
    @BindView(R.id.tx_extbattery_charge_cycles)
    public TextView tx_extbattery_charge_cycles;
    @BindView(R.id.tx_extbattery_number_of_fullcharges)
    public TextView tx_extbattery_number_of_fullcharges;
    @BindView(R.id.tx_extbattery_average_starting_point)
    public TextView tx_extbattery_average_starting_point;
    @BindView(R.id.tx_extbattery_production_date)
    public TextView tx_extbattery_production_date;
    @BindView(R.id.tx_extbattery_mileage_per_full_charge)
    public TextView tx_extbattery_mileage_per_full_charge;
    @BindView(R.id.tx_extbattery_cell_std)
    public TextView tx_extbattery_cell_std;
    @BindView(R.id.tx_extbattery_average_cell_voltage)
    public TextView tx_extbattery_average_cell_voltage;
    @BindView(R.id.tx_extbattery_min_max_difference)
    public TextView tx_extbattery_min_max_difference;

    /**
     * The cell-type row and its divider; updateFragment hides both on every update while the
     * current level is not PREMIUM.
     */
    @BindView(R.id.ll_battery_cell_type)
    public LinearLayout ll_battery_cell_type;
    @BindView(R.id.line_battery_cell_type)
    public View line_battery_cell_type;
    @BindView(R.id.extbattery_cv)
    public CardView extbattery_cv;

    /**
     * Summary values for the main battery's cells. All are computed in volts from the rows held in
     * batteryCellRows.
     */
    @BindView(R.id.tx_battery_cell_std)
    public TextView tx_battery_cell_std;
    @BindView(R.id.tx_battery_average_cell_voltage)
    public TextView tx_battery_average_cell_voltage;
    @BindView(R.id.tx_battery_min_max_difference)
    public TextView tx_battery_min_max_difference;
    /**
     * Kept so onCreateView can find the two cell containers after inflating.
     */
    public View rootView;
    public Unbinder unbinder;
    /**
     * One inflated row per displayed cell, with row i showing cellVoltages[i] (or
     * extBattery.reserved[i] in the extended list). onCreateView seeds ten rows, updateFragment
     * only appends, and onDestroyView clears the lists so the next onCreateView seeds them again.
     */
    public ArrayList<LinearLayout> batteryCellRows = new ArrayList<>();
    public ArrayList<LinearLayout> extBatteryCellRows = new ArrayList<>();
    /**
     * Ratio of remaining charge to battery level, loaded in onResume and replaced when
     * updateFragment stores a new one. A change of more than 0.5 from it is what triggers a store.
     */
    public float referenceRatio;
    public String distanceUnit;
    /**
     * Time of the last accepted update; starting at zero lets the first event through the 200 ms
     * throttle.
     */
    public long lastUpdateMillis = 0L;
    /**
     * Main-thread handler used for the delayed pager refresh; onDestroyView removes anything still
     * pending on it.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Gives distanceUnit an initial value; onResume overwrites it with the mph or non-mph unit
     * before any update is accepted.
     */
    public BatteryInformationFragment() {
        StringDecoder.decode(-8577393745360917533L);
        distanceUnit = StringDecoder.decode(-8577393766835754013L);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the registration in onResume, so no updates are delivered
        // while the fragment is stopped. The isRegistered check skips the call when nothing is
        // registered.
        super.onStop();
        // unregister
        if (EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .unregister(this);
        }
    }

    /**
     * Inflates the view and adds the cell rows of both batteries
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        if (Device.instance.isExtBatteryConnected()) {
            // Both branches inflate the same layout, so the extended card exists either way and
            // its visibility is handled later in updateFragment.
            rootView = inflater.inflate(
                    2131558491,
                    container,
                    false
            );
        } else {
            rootView = inflater.inflate(
                    2131558491,
                    container,
                    false
            );
        }
        // bind views
        unbinder = ButterKnife.bind(
                this,
                rootView
        );
        // The size check adds rows only when the list is empty, as after onDestroyView. Ten rows
        // numbered 1 to 10 are then inflated into battery_cells, and each label comes from a
        // string resource formatted with the row number.
        if (batteryCellRows.size() < 1) {
            // no battery cell rows yet, add 10 rows of battery cells
            for (int i = 1; i < 11; i++) {
                LinearLayout batteryCellRow = (LinearLayout) LayoutInflater.from(getActivity())
                                                                           .inflate(
                        2131558450,
                        null
                );
                LinearLayout battery_cells = (LinearLayout) rootView.findViewById(R.id.battery_cells);
                TextView text = batteryCellRow.findViewById(R.id.text);
                text.setText(getString(2131886080, i));
                batteryCellRows.add(batteryCellRow);
                battery_cells.addView(batteryCellRow);
            }
        }
        // Same seeding for the second battery, into the battery_cells_extbattery container, using
        // its own list so both batteries start with ten rows.
        if (extBatteryCellRows.size() < 1) {
            // add cell rows to the extended battery as well...
            for (int i = 1; i < 11; i++) {
                LinearLayout batteryCellRow = (LinearLayout) LayoutInflater.from(getActivity())
                                                                           .inflate(
                        2131558450,
                        null
                );
                LinearLayout battery_cells = (LinearLayout) rootView.findViewById(R.id.battery_cells_extbattery);
                TextView text = batteryCellRow.findViewById(R.id.text);
                text.setText(getString(2131886080, i));
                extBatteryCellRows.add(batteryCellRow);
                battery_cells.addView(batteryCellRow);
            }
        }
        StringDecoder.decode(-8577395459052868637L);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // Runs in this order: release the bound views, cancel a pending delayed pager refresh so
        // it cannot fire after the view is gone, and empty both row lists because their rows
        // belonged to the destroyed view hierarchy.
        super.onDestroyView();
        unbinder.unbind();
        uiHandler.removeCallbacksAndMessages(null);
        batteryCellRows.clear();
        extBatteryCellRows.clear();
    }
    @Override
    public void onResume() {
        // Rereads settings that may have changed while the fragment was away. This covers the
        // reference ratio from AppUtils and the distance unit picked by AppUtils.isMph, which is
        // appended to the mileage per full charge.
        super.onResume();
        App.getPrimaryText();
        referenceRatio = AppUtils.getReferenceRatio();
        if (!AppUtils.isMph()) {
            distanceUnit = StringDecoder.decode(-8577393779720655901L);
            StringDecoder.decode(-8577393792605557789L);
        } else {
            distanceUnit = StringDecoder.decode(-8577393814080394269L);
            StringDecoder.decode(-8577393826965296157L);
        }
        // Register for EventBus
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            // Because updateFragment subscribes to sticky events, registering here delivers the
            // most recently posted Device at once on the main thread. The labels therefore fill
            // without waiting for the next packet.
            EventBus.getDefault()
                    .register(this);
        }
    }

    /**
     * Called when the visibility hint of this fragment changes
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The analytics screen name is set only when the fragment is visible to the user, added
        // and also resumed. A visibility hint that arrives before onResume therefore reports
        // nothing.
        if (isVisibleToUser && isAdded()) {
            // set firebase current screen to this fragment..
            FirebaseAnalytics mFirebaseAnalytics = App.getAnalyticsInstance();
            if (isResumed()) {
                mFirebaseAnalytics.setCurrentScreen(
                        getActivity(),
                        getClass().getSimpleName(),
                        getClass().getSimpleName()
                );
            }
        }
    }

    /**
     * Receives updated scooter data
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void updateFragment(final Device scooter) {
        // Events that arrive while the fragment is not resumed are dropped. After onStop has
        // unregistered, the next registration in onResume delivers the latest sticky Device again.
        if (!isResumed()) {
            return;
        }
        // throttle update intervals
        if ((System.currentTimeMillis() - lastUpdateMillis) > 200L) {
            lastUpdateMillis = System.currentTimeMillis();
            // Display extended battery level
            if (App.getCurrentLevel()
                   .hasFeature(Feature.EXTENDED_BATTERY)) {
                // Level and remaining power are handed to PacketBuilder.formatInto as raw shorts
                // without scaling. Each call also passes the locale, a decoded pattern, a fresh
                // StringBuilder, a key and the label the value belongs to.
                short battery_level = scooter.extBattery.level;
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394849167512605L),
                        new Object[]{battery_level},
                        new StringBuilder(),
                        -8577394862052414493L,
                        tx_vehicle_extbattery_level
                );
                short remainingPower = scooter.extBattery.remainingPower;
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394874937316381L),
                        new Object[]{remainingPower},
                        new StringBuilder(),
                        -8577394887822218269L,
                        tx_extbattery_remaining_power
                );
                // Health above 60 selects the first of two status strings; a value of exactly 60
                // falls into the second.
                if (scooter.extBattery.health > 60) {
                    tx_extbattery_health.setText(2131886140);
                } else {
                    tx_extbattery_health.setText(2131886139);
                }
                short voltage = scooter.extBattery.voltage;
                // Voltage arrives in hundredths of a volt, so 3650 becomes 36.50. voltageVolts is
                // reused for the wattage two calls below, and the unit string resource is appended
                // after formatting.
                double voltageVolts = (double) voltage / 100.0;
                tx_extbattery_voltage.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394909297054749L), voltageVolts) +
                                              getString(2131889390));
                // Current is also in hundredths, so 250 gives 2.50. The wattage multiplies the raw
                // current by volts and divides by 100: 250 × 36.50 / 100 = 91.25.
                short current = scooter.extBattery.current;
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394930771891229L),
                        new Object[]{(double) current / 100.0},
                        new StringBuilder(),
                        -8577394952246727709L,
                        tx_extbattery_current_a
                );
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394965131629597L),
                        new Object[]{(double) current * voltageVolts / 100.0},
                        new StringBuilder(),
                        -8577394986606466077L,
                        tx_extbattery_wattage
                );
                short minTemp = scooter.extBattery.minTemperature;
                short maxTemp = scooter.extBattery.maxTemperature;
                // Both temperatures are shown as delivered unless Fahrenheit is chosen, in which
                // case each goes through AppUtils.convertTemperature. The second label always
                // receives the raw maximum.
                if (!AppUtils.useFahrenheit()) {
                    tx_extbattery_temperature_1.setText(String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(-8577394999491367965L), minTemp,
                                                   maxTemp));
                } else {
                    // convert temperature in fahrenheit
                    tx_extbattery_temperature_1.setText(String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(-8577395042441040925L), AppUtils.convertTemperature(minTemp), AppUtils
                                    .convertTemperature(maxTemp)));
                }
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395102570583069L),
                        new Object[]{maxTemp},
                        new StringBuilder(),
                        -8577395115455484957L,
                        tx_extbattery_temperature_2
                );
                // Serial number and name are shown as delivered; the name fills the BMS version
                // label of the extended card.
                tx_extbattery_serial_number.setText(scooter.extBattery.serialNumber);
                short designCapacity = scooter.extBattery.designCapacity;
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395132635354141L),
                        new Object[]{designCapacity},
                        new StringBuilder(),
                        -8577395145520256029L,
                        tx_extbattery__design_capacity
                );
                tx_extbattery_bms_version.setText(scooter.extBattery.name);
                short chargeCycles = scooter.extBattery.chargeCycles;
                tx_extbattery_charge_cycles.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395166995092509L), chargeCycles));
                short numberfull = scooter.extBattery.fullCharges;
                tx_extbattery_number_of_fullcharges.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395179879994397L), numberfull));
                // Full charges as a percentage of charge cycles: 30 full charges over 40 cycles
                // gives 75.0. Zero cycles shows 0.0 instead of dividing by zero.
                PacketBuilder.formatInto(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395192764896285L),
                        new Object[]{chargeCycles == 0 ? 0.0 : ((double) numberfull / (double) chargeCycles) * 100.0},
                        new StringBuilder(),
                        -8577395214239732765L,
                        tx_extbattery_average_starting_point
                );
                // production date
                Date date = scooter.extBattery.timestamp;
                // The pattern is passed through TokenPattern.quote before SimpleDateFormat uses
                // it, and the formatter takes the default locale. A decoded suffix is appended to
                // the result.
                String formattedDate = new SimpleDateFormat(TokenPattern.quote(StringDecoder.decode(-8577395227124634653L))).format(
                        date);
                tx_extbattery_production_date.setText(formattedDate + StringDecoder.decode(-8577395282959209501L));

                // Make the number of rows for extended battery cell count and add if nessessary
                int maxCellIndex = 0;
                int cellIndex = 0;
                // look for the last non-zero battery cell
                for (short voltage1 : scooter.extBattery.reserved) {
                    cellIndex++;
                    if (voltage1 != 0) {
                        maxCellIndex = cellIndex;
                    }
                }
                // Rows are only appended, never removed. If the last non-zero cell lies beyond the
                // current row count, the missing rows are added with labels continuing from the
                // current size: ten rows and a maxCellIndex of 12 add rows labelled 11 and 12.
                if (maxCellIndex > extBatteryCellRows.size()) {
                    // add diff
                    int diff = maxCellIndex - extBatteryCellRows.size();
                    cellIndex = extBatteryCellRows.size();
                    for (int i = 1; i <= diff; i++) {
                        LinearLayout batteryCellRow = (LinearLayout) LayoutInflater.from(getActivity())
                                                                                   .inflate(
                                2131558450,
                                null
                        );
                        LinearLayout battery_cells = (LinearLayout) getActivity().findViewById(R.id.battery_cells_extbattery);
                        TextView text = batteryCellRow.findViewById(R.id.text);
                        text.setText(getString(2131886080, cellIndex + i));
                        extBatteryCellRows.add(batteryCellRow);
                        battery_cells.addView(batteryCellRow);
                    }
                }
                // find the lowest and highest cell voltage
                cellIndex = 0;
                short min_voltage = (short) 5000;  // default set to impossible high voltage
                short max_voltage = (short) 0;
                // Min and max are taken over one entry per row, in row order. Using <= and >=
                // means a tie just reassigns the same value.
                for (View row : extBatteryCellRows) {
                    if (scooter.extBattery.reserved[cellIndex] <= min_voltage) {
                        min_voltage = scooter.extBattery.reserved[cellIndex];
                    }
                    if (scooter.extBattery.reserved[cellIndex] >= max_voltage) {
                        max_voltage = scooter.extBattery.reserved[cellIndex];
                    }
                    cellIndex += 1;
                }
                cellIndex = 0;
                double total_voltage_value = (double) 0.0;
                double std_calculation_total_voltage_value = (double) 0.0;
                // Each row is first reset to the theme's primary text colour, because rows are
                // reused across updates. It is then recoloured if it holds the lowest value, and
                // again if it holds the highest. When all cells are equal both tests pass, and the
                // highest-cell colour, applied last, wins.
                for (View row : extBatteryCellRows) {
                    TextView textView = row.findViewById(R.id.text_value);
                    short cell_voltage = scooter.extBattery.reserved[cellIndex];
                    final int textColorResId = App.resolveThemeColor(
                            getActivity(),
                            android.R.attr.textColorPrimary
                    );
                    textView.setTextColor(textColorResId);
                    if (cell_voltage <= min_voltage) {
                        textView.setTextColor(ColorUtils.setAlphaComponent(
                                ContextCompat.getColor(
                                        getActivity(),
                                        2131100045
                                ),
                                100
                        ));
                    }
                    if (cell_voltage >= max_voltage) {
                        textView.setTextColor(ColorUtils.setAlphaComponent(
                                ContextCompat.getColor(
                                        getActivity(),
                                        2131099812
                                ),
                                100
                        ));
                    }
                    // Cell values are millivolts, shown in volts with the unit string: 3600 is
                    // passed as 3.6.
                    textView.setText(String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(-8577395287254176797L), ((double) scooter.extBattery.reserved[cellIndex] / 1000.0),
                                                   getString(2131889390)));
                    // The running sum and sum of squares, both in volts, feed the mean and
                    // standard deviation computed after the loop.
                    total_voltage_value += ((double) scooter.extBattery.reserved[cellIndex]) / 1000.00;
                    std_calculation_total_voltage_value +=
                            (((double) scooter.extBattery.reserved[cellIndex]) / 1000.00) * (((double) scooter.extBattery.reserved[cellIndex]) / 1000.00);
                    cellIndex += 1;
                }
                double std_length = (double) extBatteryCellRows.size();
                // Population standard deviation sqrt((n·Σx² − (Σx)²) / n²), with n the row count.
                // For cells 3.60 and 3.70, Σx = 7.30 and Σx² = 26.65, so (53.30 − 53.29) / 4 =
                // 0.0025 and the result is 0.05.
                double std_calculation = Math.sqrt(((std_calculation_total_voltage_value * std_length) - (total_voltage_value * total_voltage_value)) / (std_length * std_length));
                tx_extbattery_cell_std.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395321613915165L), std_calculation, getString(2131889390)));
                tx_extbattery_average_cell_voltage.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395355973653533L), total_voltage_value / std_length,
                                                          getString(2131889390)));
                // The spread is in millivolts and divided by 1000 for display: 3700 − 3600 = 100
                // shows as 0.1.
                double min_max_difference = max_voltage - min_voltage;
                tx_extbattery_min_max_difference.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395390333391901L), min_max_difference / 1000.0,
                                                          getString(2131889390)));
                // owo is the scooter's rated capacity over 1000, divided by the full charges of
                // this battery: 600000 / 1000 / 30 = 20. The result is scaled by
                // AppUtils.getRangeMultiplier and printed with distanceUnit, and zero full charges
                // gives 0.0.
                double owo = numberfull == 0 ? 0.0 : (double) scooter.ratedCapacity / 1000.00 / (double) numberfull;
                tx_extbattery_mileage_per_full_charge.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577395424693130269L), owo * AppUtils.getRangeMultiplier(), distanceUnit));

                // The card is shown only after all its labels have been written.
                extbattery_cv.setVisibility(View.VISIBLE);
            }
            // Set remaining power
            short battery_level = scooter.vehicleBatteryLevel;
            // The main battery section runs on every accepted update regardless of level. It uses
            // the same scaling as the extended block, and battery_level is kept for the ratio
            // check at the end.
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577393844145165341L),
                    new Object[]{battery_level},
                    new StringBuilder(),
                    -8577393857030067229L,
                    tx_vehicle_battery_level
            );
            short remainingPower = scooter.remainingPower;
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577393869914969117L),
                    new Object[]{remainingPower},
                    new StringBuilder(),
                    -8577393882799871005L,
                    tx_remaining_power
            );
            // battery health
            if (scooter.batteryHealth > 60) {
                // Same threshold as the extended battery: strictly above 60 picks the first status
                // string.
                tx_battery_health.setText(2131886140);
            } else {
                tx_battery_health.setText(2131886139);
            }
            // current voltage
            short voltage = scooter.voltage;
            double voltageVolts = (double) voltage / 100.0;
            tx_battery_voltage.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577393904274707485L), voltageVolts) + getString(2131889390));
            // current amperes
            short current = scooter.current;
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577393925749543965L),
                    new Object[]{(double) current / 100.0},
                    new StringBuilder(),
                    -8577393947224380445L,
                    tx_battery_current_a
            );
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577393960109282333L),
                    new Object[]{voltageVolts * (double) current / 100.0},
                    new StringBuilder(),
                    -8577393981584118813L,
                    tx_battery_wattage
            );
            // Temperature handling matches the extended block: converted only for Fahrenheit, and
            // the second label gets the raw maximum.
            short minTemp = scooter.minTemperature;
            short maxTemp = scooter.maxTemperature;
            if (!AppUtils.useFahrenheit()) {
                tx_battery_temperature_1.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577393994469020701L), minTemp,
                                               maxTemp));
            } else {
                // convert temperature in fahrenheit
                tx_battery_temperature_1.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394037418693661L), AppUtils.convertTemperature(minTemp), AppUtils
                                .convertTemperature(maxTemp)));
            }
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394097548235805L),
                    new Object[]{maxTemp},
                    new StringBuilder(),
                    -8577394110433137693L,
                    tx_battery_temperature_2
            );
            String SerialNumberString = scooter.serialNumber;
            tx_battery_serial_number.setText(SerialNumberString);
            // The serial number is tested against decoded substrings in this order, and the first
            // branch that matches sets the type label. If none match, the last default label is
            // used.
            if (SerialNumberString.contains(StringDecoder.decode(-8577394127613006877L)) || SerialNumberString.contains(
                    StringDecoder.decode(-8577394149087843357L)) ||
                SerialNumberString.contains(StringDecoder.decode(-8577394170562679837L))) {
                tx_battery_serial_number_type.setText(StringDecoder.decode(-8577394192037516317L));
            } else if (SerialNumberString.contains(StringDecoder.decode(-8577394252167058461L))) {
                tx_battery_serial_number_type.setText(StringDecoder.decode(-8577394273641894941L));
            } else if (SerialNumberString.contains(StringDecoder.decode(-8577394325181502493L)) || SerialNumberString.contains(
                    StringDecoder.decode(-8577394346656338973L))) {
                tx_battery_serial_number_type.setText(StringDecoder.decode(-8577394368131175453L));
            } else {
                tx_battery_serial_number_type.setText(StringDecoder.decode(-8577394415375815709L));
            }
            // the cell type row is only shown on this level
            if (App.getCurrentLevel() != Level.PREMIUM) {
                ll_battery_cell_type.setVisibility(View.GONE);
                line_battery_cell_type.setVisibility(View.GONE);
            }
            short designCapacity = scooter.designCapacity;
            // Design capacity is passed unscaled, like the extended battery's.
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394449735554077L),
                    new Object[]{designCapacity},
                    new StringBuilder(),
                    -8577394462620455965L,
                    tx_bettery_design_capacity
            );
            // The BMS version is shown as delivered; charge cycles and full charges are formatted
            // as integers and feed both the percentage and the mileage below.
            tx_bms_version.setText(scooter.bmsVersion);
            short chargeCycles = scooter.chargeCycles;
            tx_charge_cycles.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394484095292445L), chargeCycles));
            short numberfull = scooter.fullCharges;
            tx_number_of_fullcharges.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394496980194333L), numberfull));
            // Same percentage as the extended battery, guarded against zero charge cycles.
            PacketBuilder.formatInto(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394509865096221L),
                    new Object[]{chargeCycles == 0 ? 0.0 : ((double) numberfull / (double) chargeCycles) * 100.0},
                    new StringBuilder(),
                    -8577394531339932701L,
                    tx_average_starting_point
            );
            // production date
            Date production_date = scooter.productionDate;
            String formattedProductionDate = new SimpleDateFormat(TokenPattern.quote(StringDecoder.decode(-8577394544224834589L))).format(
                    production_date);
            // suffix depends on the level and on the cut-off date
            String date_calendar = StringDecoder.decode(-8577394600059409437L);
            // The suffix starts as a default. PREMIUM replaces it, and PREMIUM replaces it again
            // when the production date is strictly after the time of scooter.cutoffCalendar. Every
            // other level keeps the default.
            if (App.getCurrentLevel() == Level.PREMIUM) {
                date_calendar = StringDecoder.decode(-8577394604354376733L);
                if (scooter.productionDate.after(scooter.cutoffCalendar.getTime())) {
                    date_calendar = StringDecoder.decode(-8577394638714115101L);
                }
            }
            tx_battery_production_date.setText(formattedProductionDate + date_calendar);

            // Make the number of rows for battery cell count and add if nessessary
            int maxCellIndex = 0;
            int cellIndex = 0;
            // look for the last non-zero battery cell
            for (short voltage1 : Device.instance.cellVoltages) {
                cellIndex++;
                if (voltage1 != 0) {
                    maxCellIndex = cellIndex;
                }
            }
            // Same growth rule as for the extended list: rows are appended up to the last non-zero
            // cell and labelled from the current size onwards.
            if (maxCellIndex > batteryCellRows.size()) {
                // add diff
                int diff = maxCellIndex - batteryCellRows.size();
                cellIndex = batteryCellRows.size();
                for (int i = 1; i <= diff; i++) {
                    LinearLayout batteryCellRow = (LinearLayout) LayoutInflater.from(getActivity())
                                                                               .inflate(
                            2131558450,
                            null
                    );
                    LinearLayout battery_cells = (LinearLayout) getActivity().findViewById(R.id.battery_cells);
                    TextView text = batteryCellRow.findViewById(R.id.text);
                    text.setText(getString(2131886080, cellIndex + i));
                    batteryCellRows.add(batteryCellRow);
                    battery_cells.addView(batteryCellRow);
                }
            }
            // find the lowest and highest cell voltage
            cellIndex = 0;
            short min_voltage = (short) 5000;  // default set to impossible high voltage
            short max_voltage = (short) 0;
            for (View row : batteryCellRows) {
                if (scooter.cellVoltages[cellIndex] <= min_voltage) {
                    min_voltage = scooter.cellVoltages[cellIndex];
                }
                if (scooter.cellVoltages[cellIndex] >= max_voltage) {
                    max_voltage = scooter.cellVoltages[cellIndex];
                }
                cellIndex += 1;
            }
            cellIndex = 0;
            double total_voltage_value = (double) 0.0;
            double std_calculation_total_voltage_value = (double) 0.0;
            // Same colouring rules: theme colour first, then the lowest-cell colour, then the
            // highest-cell colour, which wins when all cells are equal.
            for (View row : batteryCellRows) {
                TextView textView = row.findViewById(R.id.text_value);
                short cell_voltage = scooter.cellVoltages[cellIndex];
                final int textColorResId = App.resolveThemeColor(
                        getActivity(),
                        android.R.attr.textColorPrimary
                );
                textView.setTextColor(textColorResId);
                if (cell_voltage <= min_voltage) {
                    textView.setTextColor(ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(
                                    getActivity(),
                                    2131100045
                            ),
                            100
                    ));
                }
                if (cell_voltage >= max_voltage) {
                    textView.setTextColor(ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(
                                    getActivity(),
                                    2131099812
                            ),
                            100
                    ));
                }
                textView.setText(String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(-8577394677368820765L), ((double) scooter.cellVoltages[cellIndex]) / 1000.0,
                                               getString(2131889390)));
                total_voltage_value += ((double) scooter.cellVoltages[cellIndex]) / 1000.00;
                std_calculation_total_voltage_value +=
                        (((double) scooter.cellVoltages[cellIndex]) / 1000.00) * (((double) scooter.cellVoltages[cellIndex]) / 1000.00);
                cellIndex += 1;
            }
            double std_length = (double) batteryCellRows.size();
            // Same population standard deviation as the extended battery, with n taken from
            // batteryCellRows.
            double std_calculation = Math.sqrt(((std_calculation_total_voltage_value * std_length) - (total_voltage_value * total_voltage_value)) / (std_length * std_length));
            tx_battery_cell_std.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394711728559133L), std_calculation, getString(2131889390)));
            tx_battery_average_cell_voltage.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394746088297501L), total_voltage_value / std_length,
                                                       getString(2131889390)));
            double min_max_difference = max_voltage - min_voltage;
            tx_battery_min_max_difference.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394780448035869L), min_max_difference / 1000.00,
                                                       getString(2131889390)));
            // Same mileage formula as the extended battery, using this battery's full charges.
            double owo = numberfull == 0 ? 0.0 : (double) scooter.ratedCapacity / 1000.00 / (double) numberfull;
            tx_battery_mileage_per_full_charge.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(-8577394814807774237L), owo * AppUtils.getRangeMultiplier(), distanceUnit));
            // update the stored ratio only if both battery level and remaining capacity are non-zero
            short remaining_capacity = (short) scooter.remainingCharge;
            // A zero level or zero remaining charge skips the ratio logic entirely, which also
            // keeps the division below from using a zero level.
            if (battery_level != 0 && remaining_capacity != 0) {
                // convert to double
                double calculatedRatio = ((double) remaining_capacity / (double) battery_level);
                // only update when the ratio changed by more than 0.5
                if (calculatedRatio == referenceRatio || !(Math.abs(referenceRatio - calculatedRatio) > 0.5)) {
                    // return without an update
                    return;
                }
                // Rounds to the nearest multiple of five. 3000 remaining at level 100 gives 30.0,
                // which stays 30; 32.4 gives round(6.48) = 6, so 30. Before this, a ratio within
                // 0.5 of referenceRatio (say 30.4 against 30) has already returned.
                float roundedRatio = Math.round(calculatedRatio / 5.0) * 5L;
                float diffTwenty = (float) Math.abs(roundedRatio - 20.0);
                float diffTwentyfive = (float) Math.abs(roundedRatio - 25.0);
                float diffThirty = (float) Math.abs(roundedRatio - 30.0);
                float diffFourtyFive = (float) Math.abs(roundedRatio - 45.0);
                float lowest_ratio = Math.min(Math.min(diffTwenty, diffThirty), diffFourtyFive);
                // A ratio within 1.0 of its multiple of five is stored rounded, any other exactly:
                // 30.6 stores 30, while 32.4, which is 2.4 away, stores 32.4. The ratio key and
                // the alt ratio key for App.getPrimaryText() always receive the same value.
                if (Math.abs(roundedRatio - calculatedRatio) <= 1.0) {
                    // close to a multiple of five, store the rounded ratio
                    KeyValueStore.putFloat(
                            Settings2.getRatioKey(App.getPrimaryText()),
                            roundedRatio
                    );
                    KeyValueStore.putFloat(
                            Settings2.getAltRatioKey(App.getPrimaryText()),
                            roundedRatio
                    );
                } else {
                    // store the exact ratio
                    KeyValueStore.putFloat(
                            Settings2.getRatioKey(App.getPrimaryText()),
                            (float) calculatedRatio
                    );
                    KeyValueStore.putFloat(
                            Settings2.getAltRatioKey(App.getPrimaryText()),
                            (float) calculatedRatio
                    );
                }
                // referenceRatio takes the unrounded ratio even when the rounded one was stored,
                // so the next 0.5 comparison is made against the measured value.
                referenceRatio = (float) calculatedRatio;
                // refresh the pager after five seconds
                try {
                    final Activity hostActivity = getActivity();
                    if (hostActivity != null) {
                        // The host activity is captured now and tested again when the runnable
                        // fires 5000 ms later. Only a ScooterInformationActivity host has its
                        // pagerAdapter refreshed, and onDestroyView cancels the run if the view
                        // goes first.
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (hostActivity instanceof ScooterInformationActivity) {
                                    ((ScooterInformationActivity) hostActivity).pagerAdapter.refresh();
                                }
                            }
                        }, 5000L);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException or NullPointerException while scheduling is sent to
                    // Crashlytics. The ratio has already been stored, so only the pager refresh is
                    // lost.
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }
    /**
     * Required by View.OnClickListener; the body is empty, so any click routed here has no effect.
     */
    @Override
    public void onClick(final View view) {
    }

}
