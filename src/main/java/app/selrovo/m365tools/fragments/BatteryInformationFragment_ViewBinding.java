/*
 * Connects a battery information fragment to its inflated layout. The constructor looks up views
 * by resource id inside the given root view and stores each one in the matching field on the
 * fragment. Later, unbind sets those same fields back to null. The binding keeps its own reference
 * to the fragment, and that reference being null is how unbind tells that the bindings were
 * already released. Construct it once the layout exists and call unbind once at teardown, since a
 * second call throws.
 */
package app.selrovo.m365tools.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import dalvik.app.support.Utils;

/**
 * Each view field on the fragment that this binding fills is written only through this class. Its
 * constructor and unbind must stay in step whenever a view is added or removed.
 */
public class BatteryInformationFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind. While non-null, the bindings are
     * live. Once null, any later unbind call throws. The field is public, so other code can also
     * read or null it.
     */
    public BatteryInformationFragment fragment;

    /**
     * The source view must be a root that contains every id looked up below. Most lookups pass
     * four things to Utils.castView: the found view, its id, a description naming the target
     * field, and the expected class. The returned value is then assigned to the fragment. The
     * parameter is typed as the fragment class, so the fields written here are that fragment's own
     * fields.
     */
    public BatteryInformationFragment_ViewBinding(BatteryInformationFragment activity, View source) {
        this.fragment = activity;
        int mode = Utils.flag;
        // This is the only CardView in the stored fields, so its class argument differs from the
        // TextView lookups that follow. If the layout changes this widget's type, this argument
        // and the field type must change together.
        activity.extbattery_cv = Utils.castView(source.findViewById(R.id.extbattery_cv), R.id.extbattery_cv, "field 'extbattery_cv'", CardView.class);
        activity.tx_vehicle_extbattery_level = Utils.castView(source.findViewById(R.id.tx_vehicle_extbattery_level), R.id.tx_vehicle_extbattery_level, "field 'tx_vehicle_extbattery_level'", TextView.class);
        activity.tx_extbattery_remaining_power = Utils.castView(source.findViewById(R.id.tx_extbattery_remaining_power), R.id.tx_extbattery_remaining_power, "field 'tx_extbattery_remaining_power'", TextView.class);
        activity.tx_extbattery_health = Utils.castView(source.findViewById(R.id.tx_extbattery_health), R.id.tx_extbattery_health, "field 'tx_extbattery_health'", TextView.class);
        activity.tx_extbattery_voltage = Utils.castView(source.findViewById(R.id.tx_extbattery_voltage), R.id.tx_extbattery_voltage, "field 'tx_extbattery_voltage'", TextView.class);
        activity.tx_extbattery_current_a = Utils.castView(source.findViewById(R.id.tx_extbattery_current_a), R.id.tx_extbattery_current_a, "field 'tx_extbattery_current_a'", TextView.class);
        activity.tx_extbattery_wattage = Utils.castView(source.findViewById(R.id.tx_extbattery_wattage), R.id.tx_extbattery_wattage, "field 'tx_extbattery_wattage'", TextView.class);
        // The external group binds temperature_2 before temperature_1. The main group below binds
        // them the other way round. Each lookup is independent, so the order does not change what
        // gets stored.
        activity.tx_extbattery_temperature_2 = Utils.castView(source.findViewById(R.id.tx_extbattery_temperature_2), R.id.tx_extbattery_temperature_2, "field 'tx_extbattery_temperature_2'", TextView.class);
        activity.tx_extbattery_temperature_1 = Utils.castView(source.findViewById(R.id.tx_extbattery_temperature_1), R.id.tx_extbattery_temperature_1, "field 'tx_extbattery_temperature_1'", TextView.class);
        activity.tx_extbattery_serial_number = Utils.castView(source.findViewById(R.id.tx_extbattery_serial_number), R.id.tx_extbattery_serial_number, "field 'tx_extbattery_serial_number'", TextView.class);
        activity.tx_extbattery__design_capacity = Utils.castView(source.findViewById(R.id.tx_extbattery__design_capacity), R.id.tx_extbattery__design_capacity, "field 'tx_extbattery__design_capacity'", TextView.class);
        activity.tx_extbattery_bms_version = Utils.castView(source.findViewById(R.id.tx_extbattery_bms_version), R.id.tx_extbattery_bms_version, "field 'tx_extbattery_bms_version'", TextView.class);
        activity.tx_extbattery_charge_cycles = Utils.castView(source.findViewById(R.id.tx_extbattery_charge_cycles), R.id.tx_extbattery_charge_cycles, "field 'tx_extbattery_charge_cycles'", TextView.class);
        activity.tx_extbattery_number_of_fullcharges = Utils.castView(source.findViewById(R.id.tx_extbattery_number_of_fullcharges), R.id.tx_extbattery_number_of_fullcharges, "field 'tx_extbattery_number_of_fullcharges'", TextView.class);
        activity.tx_extbattery_average_starting_point = Utils.castView(source.findViewById(R.id.tx_extbattery_average_starting_point), R.id.tx_extbattery_average_starting_point, "field 'tx_extbattery_average_starting_point'", TextView.class);
        activity.tx_extbattery_production_date = Utils.castView(source.findViewById(R.id.tx_extbattery_production_date), R.id.tx_extbattery_production_date, "field 'tx_extbattery_production_date'", TextView.class);
        activity.tx_extbattery_average_cell_voltage = Utils.castView(source.findViewById(R.id.tx_extbattery_average_cell_voltage), R.id.tx_extbattery_average_cell_voltage, "field 'tx_extbattery_average_cell_voltage'", TextView.class);
        activity.tx_extbattery_cell_std = Utils.castView(source.findViewById(R.id.tx_extbattery_cell_std), R.id.tx_extbattery_cell_std, "field 'tx_extbattery_cell_std'", TextView.class);
        activity.tx_extbattery_min_max_difference = Utils.castView(source.findViewById(R.id.tx_extbattery_min_max_difference), R.id.tx_extbattery_min_max_difference, "field 'tx_extbattery_min_max_difference'", TextView.class);
        activity.tx_extbattery_mileage_per_full_charge = Utils.castView(source.findViewById(R.id.tx_extbattery_mileage_per_full_charge), R.id.tx_extbattery_mileage_per_full_charge, "field 'tx_extbattery_mileage_per_full_charge'", TextView.class);
        // From here the stored fields drop the extbattery prefix. Their ids and description
        // strings follow the same pattern as the first group, and unbind clears them in the same
        // relative order.
        activity.tx_vehicle_battery_level = Utils.castView(source.findViewById(R.id.tx_vehicle_battery_level), R.id.tx_vehicle_battery_level, "field 'tx_vehicle_battery_level'", TextView.class);
        activity.tx_remaining_power = Utils.castView(source.findViewById(R.id.tx_remaining_power), R.id.tx_remaining_power, "field 'tx_remaining_power'", TextView.class);
        activity.tx_battery_health = Utils.castView(source.findViewById(R.id.tx_battery_health), R.id.tx_battery_health, "field 'tx_battery_health'", TextView.class);
        activity.tx_battery_voltage = Utils.castView(source.findViewById(R.id.tx_battery_voltage), R.id.tx_battery_voltage, "field 'tx_battery_voltage'", TextView.class);
        activity.tx_battery_current_a = Utils.castView(source.findViewById(R.id.tx_battery_current_a), R.id.tx_battery_current_a, "field 'tx_battery_current_a'", TextView.class);
        activity.tx_battery_wattage = Utils.castView(source.findViewById(R.id.tx_battery_wattage), R.id.tx_battery_wattage, "field 'tx_battery_wattage'", TextView.class);
        activity.tx_battery_temperature_1 = Utils.castView(source.findViewById(R.id.tx_battery_temperature_1), R.id.tx_battery_temperature_1, "field 'tx_battery_temperature_1'", TextView.class);
        activity.tx_battery_temperature_2 = Utils.castView(source.findViewById(R.id.tx_battery_temperature_2), R.id.tx_battery_temperature_2, "field 'tx_battery_temperature_2'", TextView.class);
        activity.tx_battery_serial_number = Utils.castView(source.findViewById(R.id.tx_battery_serial_number), R.id.tx_battery_serial_number, "field 'tx_battery_serial_number'", TextView.class);
        // Only the main group has a serial_number_type view. The external group has no
        // counterpart, so there is no matching extbattery line here or in unbind.
        activity.tx_battery_serial_number_type = Utils.castView(source.findViewById(R.id.tx_battery_serial_number_type), R.id.tx_battery_serial_number_type, "field 'tx_battery_serial_number_type'", TextView.class);
        activity.tx_bettery_design_capacity = Utils.castView(source.findViewById(R.id.tx_bettery_design_capacity), R.id.tx_bettery_design_capacity, "field 'tx_bettery_design_capacity'", TextView.class);
        activity.tx_bms_version = Utils.castView(source.findViewById(R.id.tx_bms_version), R.id.tx_bms_version, "field 'tx_bms_version'", TextView.class);
        activity.tx_charge_cycles = Utils.castView(source.findViewById(R.id.tx_charge_cycles), R.id.tx_charge_cycles, "field 'tx_charge_cycles'", TextView.class);
        activity.tx_number_of_fullcharges = Utils.castView(source.findViewById(R.id.tx_number_of_fullcharges), R.id.tx_number_of_fullcharges, "field 'tx_number_of_fullcharges'", TextView.class);
        activity.tx_average_starting_point = Utils.castView(source.findViewById(R.id.tx_average_starting_point), R.id.tx_average_starting_point, "field 'tx_average_starting_point'", TextView.class);
        activity.tx_battery_production_date = Utils.castView(source.findViewById(R.id.tx_battery_production_date), R.id.tx_battery_production_date, "field 'tx_battery_production_date'", TextView.class);
        activity.tx_battery_average_cell_voltage = Utils.castView(source.findViewById(R.id.tx_battery_average_cell_voltage), R.id.tx_battery_average_cell_voltage, "field 'tx_battery_average_cell_voltage'", TextView.class);
        // This is the last main-group field before the cell lookups. The lookups that follow still
        // run through castView but store nothing on the fragment.
        activity.tx_battery_cell_std = Utils.castView(source.findViewById(R.id.tx_battery_cell_std), R.id.tx_battery_cell_std, "field 'tx_battery_cell_std'", TextView.class);
        // The cell views are only checked for presence, not stored on the fragment
        TextView cell1 = Utils.castView(source.findViewById(R.id.tx_battery_cell1), R.id.tx_battery_cell1, "field 'tx_battery_cell1'", TextView.class);
        TextView cell2 = Utils.castView(source.findViewById(R.id.tx_battery_cell2), R.id.tx_battery_cell2, "field 'tx_battery_cell2'", TextView.class);
        TextView cell3 = Utils.castView(source.findViewById(R.id.tx_battery_cell3), R.id.tx_battery_cell3, "field 'tx_battery_cell3'", TextView.class);
        TextView cell4 = Utils.castView(source.findViewById(R.id.tx_battery_cell4), R.id.tx_battery_cell4, "field 'tx_battery_cell4'", TextView.class);
        TextView cell5 = Utils.castView(source.findViewById(R.id.tx_battery_cell5), R.id.tx_battery_cell5, "field 'tx_battery_cell5'", TextView.class);
        TextView cell6 = Utils.castView(source.findViewById(R.id.tx_battery_cell6), R.id.tx_battery_cell6, "field 'tx_battery_cell6'", TextView.class);
        TextView cell7 = Utils.castView(source.findViewById(R.id.tx_battery_cell7), R.id.tx_battery_cell7, "field 'tx_battery_cell7'", TextView.class);
        TextView cell8 = Utils.castView(source.findViewById(R.id.tx_battery_cell8), R.id.tx_battery_cell8, "field 'tx_battery_cell8'", TextView.class);
        TextView cell9 = Utils.castView(source.findViewById(R.id.tx_battery_cell9), R.id.tx_battery_cell9, "field 'tx_battery_cell9'", TextView.class);
        TextView cell10 = Utils.castView(source.findViewById(R.id.tx_battery_cell10), R.id.tx_battery_cell10, "field 'tx_battery_cell10'", TextView.class);
        // Binding of stored fields resumes after the cell lookups. The description strings keep
        // naming the field, so any label castView builds points at the right member.
        activity.tx_battery_min_max_difference = Utils.castView(source.findViewById(R.id.tx_battery_min_max_difference), R.id.tx_battery_min_max_difference, "field 'tx_battery_min_max_difference'", TextView.class);
        activity.tx_battery_mileage_per_full_charge = Utils.castView(source.findViewById(R.id.tx_battery_mileage_per_full_charge), R.id.tx_battery_mileage_per_full_charge, "field 'tx_battery_mileage_per_full_charge'", TextView.class);
        // This layout goes through the same castView lookup as the cells. Because the result is
        // kept only in a local, the fragment never holds it and unbind has nothing to clear for
        // it.
        LinearLayout rangeLayout = Utils.castView(source.findViewById(R.id.ll_range_full_battery), R.id.ll_range_full_battery, "field 'll_range_full_battery'", LinearLayout.class);
        // This and the next line are the only stored layout-level views in the main group. Both
        // are cleared at the end of unbind.
        activity.ll_battery_cell_type = Utils.castView(source.findViewById(R.id.ll_battery_cell_type), R.id.ll_battery_cell_type, "field 'll_battery_cell_type'", LinearLayout.class);
        // This value comes straight from findViewById with no castView call, so no id or field
        // description goes with it. The field receives whatever findViewById returns, which on
        // Android is null when source does not contain the id.
        activity.line_battery_cell_type = source.findViewById(R.id.line_battery_cell_type);
    }

    /**
     * Releases every view reference the constructor stored, so the fragment keeps no views after
     * teardown. It must run at most once per binding object.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // The fragment is copied into a local first because this.fragment is set to null before
        // the view fields are cleared. Every field write below goes through this local.
        BatteryInformationFragment activity = this.fragment;
        if (activity == null) {
            // A second call fails here, and so does any call after outside code nulls the public
            // field. Neither case silently skips the clearing, and no field is touched before the
            // throw.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the field writes marks the binding as released as soon as
        // the check passes. Each later line still reaches the fragment through the local.
        this.fragment = null;
        // Every field the constructor assigns is nulled in this list, 42 in all. A new stored view
        // needs a matching line here. Locals such as the cell views and rangeLayout need none.
        activity.extbattery_cv = null;
        activity.tx_vehicle_extbattery_level = null;
        activity.tx_extbattery_remaining_power = null;
        activity.tx_extbattery_health = null;
        activity.tx_extbattery_voltage = null;
        activity.tx_extbattery_current_a = null;
        activity.tx_extbattery_wattage = null;
        activity.tx_extbattery_temperature_2 = null;
        activity.tx_extbattery_temperature_1 = null;
        activity.tx_extbattery_serial_number = null;
        activity.tx_extbattery__design_capacity = null;
        activity.tx_extbattery_bms_version = null;
        activity.tx_extbattery_charge_cycles = null;
        activity.tx_extbattery_number_of_fullcharges = null;
        activity.tx_extbattery_average_starting_point = null;
        activity.tx_extbattery_production_date = null;
        activity.tx_extbattery_average_cell_voltage = null;
        activity.tx_extbattery_cell_std = null;
        activity.tx_extbattery_min_max_difference = null;
        activity.tx_extbattery_mileage_per_full_charge = null;
        // Main-group fields start here. Their clearing order matches the order the constructor
        // bound them in, which makes the two lists easy to compare line by line.
        activity.tx_vehicle_battery_level = null;
        activity.tx_remaining_power = null;
        activity.tx_battery_health = null;
        activity.tx_battery_voltage = null;
        activity.tx_battery_current_a = null;
        activity.tx_battery_wattage = null;
        activity.tx_battery_temperature_1 = null;
        activity.tx_battery_temperature_2 = null;
        activity.tx_battery_serial_number = null;
        activity.tx_battery_serial_number_type = null;
        // This name is spelled the same way as the field and the id in the constructor. The three
        // must stay identical for the field to be both bound and cleared.
        activity.tx_bettery_design_capacity = null;
        activity.tx_bms_version = null;
        activity.tx_charge_cycles = null;
        activity.tx_number_of_fullcharges = null;
        activity.tx_average_starting_point = null;
        activity.tx_battery_production_date = null;
        activity.tx_battery_average_cell_voltage = null;
        activity.tx_battery_cell_std = null;
        activity.tx_battery_min_max_difference = null;
        activity.tx_battery_mileage_per_full_charge = null;
        // These last two clears cover the layout and the plain findViewById field. They are the
        // final members written, so after this line the fragment holds no view from this binding.
        activity.ll_battery_cell_type = null;
        activity.line_battery_cell_type = null;
    }
}
