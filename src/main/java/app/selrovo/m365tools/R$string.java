/*
 * Maps string resources to int identifiers, one public static final field per string, so code can
 * name a text by a checked field instead of a raw number; the class holds no text and has no
 * methods. Each value is a compile-time constant, so Java copies it into any class that reads it,
 * and a changed number only reaches that class when it is recompiled. Neighbouring constants
 * mostly rise by one in name order, and decimal literals share the numbering of the hex ones:
 * 2131887735 equals 0x7f120677, one below library_cloudrail_libraryName at 0x7f120678. Most fields
 * come in groups that share a library_ prefix, with one field per property suffix such as author,
 * licenseId or repositoryLink.
 */
package app.selrovo.m365tools;

/**
 * Being final, the class cannot be subclassed, so no other type can add or hide constants under
 * this name. Read a field statically, for example R$string.delete, and pass the int to the
 * platform's Context.getString or Resources.getString to get the text itself.
 */
public final class R$string {
  /**
   * The define_int_ run starts at 0x7f12017b and steps by one per name in sorted order, up to
   * define_int_zxing at 0x7f12017f; the suffixes are used exactly as written and say nothing here
   * about the text behind them.
   */
  public static final int define_int_threetenandroidbackport = 0x7f12017b;

  public static final int define_int_useravatarspack = 0x7f12017c;

  public static final int define_int_volley = 0x7f12017d;

  public static final int define_int_volleyplus = 0x7f12017e;

  public static final int define_int_zxing = 0x7f12017f;

  /**
   * The define_license_ constants fill 0x7f120180 through 0x7f12018e with no gap: 0x18e − 0x180 +
   * 1 = 15, which matches the fifteen fields from Apache_2_0 down to unlicense.
   */
  public static final int define_license_Apache_2_0 = 0x7f120180;

  /**
   * SIL_OFL_1_1 comes before bsd_2 because uppercase letters sort below lowercase ones ('S' is
   * 0x53, 'b' is 0x62), and the numbering follows that order.
   */
  public static final int define_license_SIL_OFL_1_1 = 0x7f120181;

  public static final int define_license_bsd_2 = 0x7f120182;

  public static final int define_license_bsd_3 = 0x7f120183;

  public static final int define_license_cc0_10 = 0x7f120184;

  public static final int define_license_cc20 = 0x7f120185;

  public static final int define_license_cc30 = 0x7f120186;

  public static final int define_license_cc40 = 0x7f120187;

  public static final int define_license_gpl_2_0 = 0x7f120188;

  public static final int define_license_gpl_3_0 = 0x7f120189;

  public static final int define_license_lgpl_2_1 = 0x7f12018a;

  public static final int define_license_lgpl_3_0 = 0x7f12018b;

  public static final int define_license_mit = 0x7f12018c;

  public static final int define_license_mpl_2_0 = 0x7f12018d;

  public static final int define_license_unlicense = 0x7f12018e;

  /**
   * define_piracychecker (0x7f12018f) and the library_piracychecker_ group further down hold
   * different IDs, so pass the one whose text is wanted; they cannot stand in for each other.
   */
  public static final int define_piracychecker = 0x7f12018f;

  /**
   * Three define_processor_ IDs, 0x7f120190 to 0x7f120192; blink_alpha comes before blink_scale
   * because 'a' sorts below 's'.
   */
  public static final int define_processor_blink_alpha = 0x7f120190;

  public static final int define_processor_blink_scale = 0x7f120191;

  public static final int define_processor_spin = 0x7f120192;

  /**
   * The short name delete is a legal Java identifier because it is not a reserved word; its ID,
   * 0x7f120193, follows define_processor_spin directly.
   */
  public static final int delete = 0x7f120193;

  /**
   * design_capacity (0x7f120194) and device_setting_menu_light (0x7f120195) sort by their third
   * letter, 's' before 'v'.
   */
  public static final int design_capacity = 0x7f120194;

  public static final int device_setting_menu_light = 0x7f120195;

  /**
   * The dialog_ names run from dialog_cancel at 0x7f120196 to dialog_ok at 0x7f12019f; ten
   * consecutive IDs whose order follows the text after the shared prefix.
   */
  public static final int dialog_cancel = 0x7f120196;

  /**
   * Only the int ID is here; passing it to getString yields the title text, which this class does
   * not hold or check.
   */
  public static final int dialog_change_kers_setting_title = 0x7f120197;

  /**
   * Five dialog_lock_ IDs from 0x7f120198 to 0x7f12019c; dont_ask_again sorts before lock_scooter
   * because 'd' sorts below 'l'.
   */
  public static final int dialog_lock_agree = 0x7f120198;

  public static final int dialog_lock_description = 0x7f120199;

  public static final int dialog_lock_dont_ask_again = 0x7f12019a;

  public static final int dialog_lock_lock_scooter = 0x7f12019b;

  public static final int dialog_lock_warning = 0x7f12019c;

  /**
   * This entry (0x7f12019d) comes before dialog_message_reset_app_settings (0x7f12019e) because
   * the names first differ at "all" against "app", and 'l' sorts below 'p'.
   */
  public static final int dialog_message_reset_all_app_settings_and_recorded_trips = 0x7f12019d;

  public static final int dialog_message_reset_app_settings = 0x7f12019e;

  /**
   * dialog_ok, at 0x7f12019f, closes the dialog_ run; the rewarded-ad group that follows starts
   * one higher, at 0x7f1201a0.
   */
  public static final int dialog_ok = 0x7f12019f;

  /**
   * Four dialog_rewarded_ad_ IDs, 0x7f1201a0 to 0x7f1201a3; the two button_ entries come first
   * because "button" sorts below "description" and "title".
   */
  public static final int dialog_rewarded_ad_button_go_premium = 0x7f1201a0;

  public static final int dialog_rewarded_ad_button_watch_ad = 0x7f1201a1;

  public static final int dialog_rewarded_ad_description = 0x7f1201a2;

  public static final int dialog_rewarded_ad_title = 0x7f1201a3;

  /**
   * dialog_title_reset_app_settings (0x7f1201a4) follows the rewarded-ad group because 't' sorts
   * after 'r'.
   */
  public static final int dialog_title_reset_app_settings = 0x7f1201a4;

  /**
   * The field name is kept exactly as written; code refers to it by this spelling, so a rename
   * means changing every place that reads it.
   */
  public static final int do_your_really_want_to_delete_this_trip = 0x7f1201a5;

  public static final int dont_allow = 0x7f1201a6;

  /**
   * Three edx_ IDs, 0x7f1201a7 to 0x7f1201a9, named as they stand; the custom-speed entry sorts
   * first because 'c' sorts below 'm' and 'r'.
   */
  public static final int edx_custom_speed_multiplier_value_too_high = 0x7f1201a7;

  public static final int edx_multiplication_factor = 0x7f1201a8;

  public static final int edx_range_in_km = 0x7f1201a9;

  /**
   * empty_directory (0x7f1201aa) and enable_bluetooth_try_again (0x7f1201ab) first differ at 'p'
   * and 'a', so the order goes by the third letter.
   */
  public static final int empty_directory = 0x7f1201aa;

  public static final int enable_bluetooth_try_again = 0x7f1201ab;

  public static final int enter_scooter_pin_dialog_prompt = 0x7f1201ac;

  /**
   * error_code (0x7f1201ad) comes before error_code_description (0x7f1201ae) because a name that
   * is a prefix of another sorts first.
   */
  public static final int error_code = 0x7f1201ad;

  public static final int error_code_description = 0x7f1201ae;

  /**
   * error_icon_content_description (0x7f1201af) and error_selecting_file (0x7f1201b0) continue the
   * error_ run, ordered by 'i' before 's'.
   */
  public static final int error_icon_content_description = 0x7f1201af;

  public static final int error_selecting_file = 0x7f1201b0;

  /**
   * errordialog_ comes after every error_ name because '_' (0x5F) sorts below 'd' (0x64); its
   * message and title take 0x7f1201b1 and 0x7f1201b2.
   */
  public static final int errordialog_purchase_message = 0x7f1201b1;

  public static final int errordialog_purchase_title = 0x7f1201b2;

  /**
   * The three esxP_region_ IDs are 0x7f1201b3 to 0x7f1201b5; Limited20kmh and Limited25kmh come
   * before maximum because uppercase 'L' sorts below lowercase 'm'.
   */
  public static final int esxP_region_Limited20kmh = 0x7f1201b3;

  public static final int esxP_region_Limited25kmh = 0x7f1201b4;

  public static final int esxP_region_maximum = 0x7f1201b5;

  /**
   * esx_region_ (0x7f1201b6 to 0x7f1201b8) comes after esxP_region_ because 'P' (0x50) sorts below
   * '_' (0x5F); mixing up the two prefixes points at a different string.
   */
  public static final int esx_region_Limited22kmh = 0x7f1201b6;

  public static final int esx_region_Limited25kmh = 0x7f1201b7;

  public static final int esx_region_maximum = 0x7f1201b8;

  /**
   * example through exposed_dropdown_menu_content_description take 0x7f1201b9 to 0x7f1201bc,
   * ordered by the letter after "ex": 'a', 'p', 'p', then "expo" after "expa".
   */
  public static final int example = 0x7f1201b9;

  public static final int expand_button_title = 0x7f1201ba;

  public static final int export_data_as = 0x7f1201bb;

  public static final int exposed_dropdown_menu_content_description = 0x7f1201bc;

  /**
   * ext_support_lib_version (0x7f1201bd) comes before extbattery (0x7f1201be) because '_' sorts
   * below 'b'.
   */
  public static final int ext_support_lib_version = 0x7f1201bd;

  public static final int extbattery = 0x7f1201be;

  /**
   * Two fab_transformation_ IDs, scrim at 0x7f1201bf and sheet at 0x7f1201c0; fahrenheit_mode
   * follows at 0x7f1201c1.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f1201bf;

  public static final int fab_transformation_sheet_behavior = 0x7f1201c0;

  public static final int fahrenheit_mode = 0x7f1201c1;

  /**
   * fastadapter_lib_version (0x7f1201c2) is separate from the library_fastadapter_ group further
   * down; the two prefixes give different IDs.
   */
  public static final int fastadapter_lib_version = 0x7f1201c2;

  /**
   * firebase_database_url is only the resource ID (0x7f1201c3); the URL text is read through
   * getString and is not kept in this class.
   */
  public static final int firebase_database_url = 0x7f1201c3;

  public static final int firmware_version_id = 0x7f1201c4;

  /**
   * The double underscore in g30_region__ww makes it sort first in the g30_region_ run
   * (0x7f1201c5), ahead of g30_region_de (0x7f1201c6), because '_' sorts below 'd'.
   */
  public static final int g30_region__ww = 0x7f1201c5;

  public static final int g30_region_de = 0x7f1201c6;

  /**
   * Seven g30_region_string_ IDs fill 0x7f1201c7 through 0x7f1201cd (0x1cd − 0x1c7 + 1 = 7); after
   * "string_", de sorts first and ww last.
   */
  public static final int g30_region_string_de = 0x7f1201c7;

  public static final int g30_region_string_european_maneuver = 0x7f1201c8;

  public static final int g30_region_string_german_maneuver = 0x7f1201c9;

  public static final int g30_region_string_small_german_maneuver = 0x7f1201ca;

  public static final int g30_region_string_speedboost = 0x7f1201cb;

  public static final int g30_region_string_us = 0x7f1201cc;

  public static final int g30_region_string_ww = 0x7f1201cd;

  /**
   * g30_region_us (0x7f1201ce) comes after every g30_region_string_ name because 'u' sorts after
   * 's'.
   */
  public static final int g30_region_us = 0x7f1201ce;

  /**
   * Java field names are case-sensitive, so gcm_defaultSenderId must be written with this exact
   * capitalisation; its ID is 0x7f1201cf.
   */
  public static final int gcm_defaultSenderId = 0x7f1201cf;

  /**
   * gold_premium_version_description (0x7f1201d0) comes before _title (0x7f1201d1), ordered by 'd'
   * before 't'.
   */
  public static final int gold_premium_version_description = 0x7f1201d0;

  public static final int gold_premium_version_title = 0x7f1201d1;

  /**
   * Five google_ IDs, 0x7f1201d2 to 0x7f1201d6; only the int handles are here, and the texts they
   * point to are looked up at run time through the platform resources.
   */
  public static final int google_api_key = 0x7f1201d2;

  public static final int google_app_id = 0x7f1201d3;

  public static final int google_crash_reporting_api_key = 0x7f1201d4;

  public static final int google_maps_key = 0x7f1201d5;

  public static final int google_storage_bucket = 0x7f1201d6;

  /**
   * googlematerial_version (0x7f1201d7) comes after the google_ run because '_' sorts below 'm'.
   */
  public static final int googlematerial_version = 0x7f1201d7;

  public static final int gps_logging_settings = 0x7f1201d8;

  /**
   * graph_card_distance_label (0x7f1201d9) opens the graph_ run, since "card" sorts below "color".
   */
  public static final int graph_card_distance_label = 0x7f1201d9;

  /**
   * Each axis has a title ID and a description ID: the left pair is description 0x7f1201da then
   * title 0x7f1201db; the right pair is right_axis_title 0x7f1201dc then
   * right_axis_title_description 0x7f1201dd, because a prefix sorts first.
   */
  public static final int graph_color_left_axis_description = 0x7f1201da;

  public static final int graph_color_left_axis_title = 0x7f1201db;

  public static final int graph_color_right_axis_title = 0x7f1201dc;

  public static final int graph_color_right_axis_title_description = 0x7f1201dd;

  /**
   * The long name is used as written; its ID, 0x7f1201de, sits between the graph_ run and
   * hide_bottom_view_on_scroll_behavior at 0x7f1201df.
   */
  public static final int here_you_can_set_the_update_rate_of_the_notification = 0x7f1201de;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1201df;

  /**
   * icon_content_description (0x7f1201e0) comes before iconics_lib_version (0x7f1201e1) because
   * '_' sorts below 's'.
   */
  public static final int icon_content_description = 0x7f1201e0;

  public static final int iconics_lib_version = 0x7f1201e1;

  /**
   * inapp_billing_not_available takes 0x7f1201e2; int1_desc and int1_title follow, and
   * internal_storage (0x7f1201e5) comes after them because '1' (0x31) sorts below 'e'.
   */
  public static final int inapp_billing_not_available = 0x7f1201e2;

  public static final int int1_desc = 0x7f1201e3;

  public static final int int1_title = 0x7f1201e4;

  public static final int internal_storage = 0x7f1201e5;

  /**
   * The iv_recycleview_item_card_graph_tag pair takes 0x7f1201e6 and 0x7f1201e7; the _title
   * variant comes second because the shorter name is its prefix.
   */
  public static final int iv_recycleview_item_card_graph_tag = 0x7f1201e6;

  public static final int iv_recycleview_item_card_graph_tag_title = 0x7f1201e7;

  /**
   * kers_mode (0x7f1201e8) and km_range_of_a_full_battery_cycle (0x7f1201e9) are ordered by 'e'
   * before 'm'.
   */
  public static final int kers_mode = 0x7f1201e8;

  public static final int km_range_of_a_full_battery_cycle = 0x7f1201e9;

  /**
   * Eleven library_AboutLibraries_ IDs, 0x7f1201ea to 0x7f1201f4, with property suffixes sorted
   * author, authorWebsite, isOpenSource, libraryDescription, libraryName, libraryVersion,
   * libraryWebsite, licenseId, owner, repositoryLink, year; this group has no classPath field.
   */
  public static final int library_AboutLibraries_author = 0x7f1201ea;

  public static final int library_AboutLibraries_authorWebsite = 0x7f1201eb;

  public static final int library_AboutLibraries_isOpenSource = 0x7f1201ec;

  public static final int library_AboutLibraries_libraryDescription = 0x7f1201ed;

  public static final int library_AboutLibraries_libraryName = 0x7f1201ee;

  public static final int library_AboutLibraries_libraryVersion = 0x7f1201ef;

  public static final int library_AboutLibraries_libraryWebsite = 0x7f1201f0;

  public static final int library_AboutLibraries_licenseId = 0x7f1201f1;

  public static final int library_AboutLibraries_owner = 0x7f1201f2;

  public static final int library_AboutLibraries_repositoryLink = 0x7f1201f3;

  public static final int library_AboutLibraries_year = 0x7f1201f4;

  /**
   * library_ActionBarPullToRefresh_ has a classPath field but no authorWebsite; its eleven IDs run
   * from 0x7f1201f5 to 0x7f1201ff.
   */
  public static final int library_ActionBarPullToRefresh_author = 0x7f1201f5;

  public static final int library_ActionBarPullToRefresh_classPath = 0x7f1201f6;

  public static final int library_ActionBarPullToRefresh_isOpenSource = 0x7f1201f7;

  public static final int library_ActionBarPullToRefresh_libraryDescription = 0x7f1201f8;

  public static final int library_ActionBarPullToRefresh_libraryName = 0x7f1201f9;

  public static final int library_ActionBarPullToRefresh_libraryVersion = 0x7f1201fa;

  public static final int library_ActionBarPullToRefresh_libraryWebsite = 0x7f1201fb;

  public static final int library_ActionBarPullToRefresh_licenseId = 0x7f1201fc;

  public static final int library_ActionBarPullToRefresh_owner = 0x7f1201fd;

  public static final int library_ActionBarPullToRefresh_repositoryLink = 0x7f1201fe;

  public static final int library_ActionBarPullToRefresh_year = 0x7f1201ff;

  /**
   * library_ActionBarSherlock_ has thirteen fields (0x7f120200 to 0x7f12020c), including
   * licenseVersion, which sorts between licenseId and owner.
   */
  public static final int library_ActionBarSherlock_author = 0x7f120200;

  public static final int library_ActionBarSherlock_authorWebsite = 0x7f120201;

  public static final int library_ActionBarSherlock_classPath = 0x7f120202;

  public static final int library_ActionBarSherlock_isOpenSource = 0x7f120203;

  public static final int library_ActionBarSherlock_libraryDescription = 0x7f120204;

  public static final int library_ActionBarSherlock_libraryName = 0x7f120205;

  public static final int library_ActionBarSherlock_libraryVersion = 0x7f120206;

  public static final int library_ActionBarSherlock_libraryWebsite = 0x7f120207;

  public static final int library_ActionBarSherlock_licenseId = 0x7f120208;

  public static final int library_ActionBarSherlock_licenseVersion = 0x7f120209;

  public static final int library_ActionBarSherlock_owner = 0x7f12020a;

  public static final int library_ActionBarSherlock_repositoryLink = 0x7f12020b;

  public static final int library_ActionBarSherlock_year = 0x7f12020c;

  /**
   * library_ActiveAndroid_ covers twelve IDs, 0x7f12020d to 0x7f120218, from author through year.
   */
  public static final int library_ActiveAndroid_author = 0x7f12020d;

  public static final int library_ActiveAndroid_authorWebsite = 0x7f12020e;

  public static final int library_ActiveAndroid_classPath = 0x7f12020f;

  public static final int library_ActiveAndroid_isOpenSource = 0x7f120210;

  public static final int library_ActiveAndroid_libraryDescription = 0x7f120211;

  public static final int library_ActiveAndroid_libraryName = 0x7f120212;

  public static final int library_ActiveAndroid_libraryVersion = 0x7f120213;

  public static final int library_ActiveAndroid_libraryWebsite = 0x7f120214;

  public static final int library_ActiveAndroid_licenseId = 0x7f120215;

  public static final int library_ActiveAndroid_owner = 0x7f120216;

  public static final int library_ActiveAndroid_repositoryLink = 0x7f120217;

  public static final int library_ActiveAndroid_year = 0x7f120218;

  /**
   * library_AdjustableImageView_ stops at repositoryLink with no owner or year; ten IDs,
   * 0x7f120219 to 0x7f120222.
   */
  public static final int library_AdjustableImageView_author = 0x7f120219;

  public static final int library_AdjustableImageView_authorWebsite = 0x7f12021a;

  public static final int library_AdjustableImageView_classPath = 0x7f12021b;

  public static final int library_AdjustableImageView_isOpenSource = 0x7f12021c;

  public static final int library_AdjustableImageView_libraryDescription = 0x7f12021d;

  public static final int library_AdjustableImageView_libraryName = 0x7f12021e;

  public static final int library_AdjustableImageView_libraryVersion = 0x7f12021f;

  public static final int library_AdjustableImageView_libraryWebsite = 0x7f120220;

  public static final int library_AdjustableImageView_licenseId = 0x7f120221;

  public static final int library_AdjustableImageView_repositoryLink = 0x7f120222;

  /**
   * library_AndroidIconics_ has no classPath; eleven IDs from 0x7f120223 to 0x7f12022d.
   */
  public static final int library_AndroidIconics_author = 0x7f120223;

  public static final int library_AndroidIconics_authorWebsite = 0x7f120224;

  public static final int library_AndroidIconics_isOpenSource = 0x7f120225;

  public static final int library_AndroidIconics_libraryDescription = 0x7f120226;

  public static final int library_AndroidIconics_libraryName = 0x7f120227;

  public static final int library_AndroidIconics_libraryVersion = 0x7f120228;

  public static final int library_AndroidIconics_libraryWebsite = 0x7f120229;

  public static final int library_AndroidIconics_licenseId = 0x7f12022a;

  public static final int library_AndroidIconics_owner = 0x7f12022b;

  public static final int library_AndroidIconics_repositoryLink = 0x7f12022c;

  public static final int library_AndroidIconics_year = 0x7f12022d;

  /**
   * library_AndroidRandomColor_ holds ten IDs, 0x7f12022e to 0x7f120237, ending at repositoryLink.
   */
  public static final int library_AndroidRandomColor_author = 0x7f12022e;

  public static final int library_AndroidRandomColor_authorWebsite = 0x7f12022f;

  public static final int library_AndroidRandomColor_classPath = 0x7f120230;

  public static final int library_AndroidRandomColor_isOpenSource = 0x7f120231;

  public static final int library_AndroidRandomColor_libraryDescription = 0x7f120232;

  public static final int library_AndroidRandomColor_libraryName = 0x7f120233;

  public static final int library_AndroidRandomColor_libraryVersion = 0x7f120234;

  public static final int library_AndroidRandomColor_libraryWebsite = 0x7f120235;

  public static final int library_AndroidRandomColor_licenseId = 0x7f120236;

  public static final int library_AndroidRandomColor_repositoryLink = 0x7f120237;

  /**
   * library_AndroidTimesSquare_ has no authorWebsite; eleven IDs, 0x7f120238 to 0x7f120242.
   */
  public static final int library_AndroidTimesSquare_author = 0x7f120238;

  public static final int library_AndroidTimesSquare_classPath = 0x7f120239;

  public static final int library_AndroidTimesSquare_isOpenSource = 0x7f12023a;

  public static final int library_AndroidTimesSquare_libraryDescription = 0x7f12023b;

  public static final int library_AndroidTimesSquare_libraryName = 0x7f12023c;

  public static final int library_AndroidTimesSquare_libraryVersion = 0x7f12023d;

  public static final int library_AndroidTimesSquare_libraryWebsite = 0x7f12023e;

  public static final int library_AndroidTimesSquare_licenseId = 0x7f12023f;

  public static final int library_AndroidTimesSquare_owner = 0x7f120240;

  public static final int library_AndroidTimesSquare_repositoryLink = 0x7f120241;

  public static final int library_AndroidTimesSquare_year = 0x7f120242;

  /**
   * library_AndroidViewPagerIndicator_ is a full twelve-field group, 0x7f120243 to 0x7f12024e.
   */
  public static final int library_AndroidViewPagerIndicator_author = 0x7f120243;

  public static final int library_AndroidViewPagerIndicator_authorWebsite = 0x7f120244;

  public static final int library_AndroidViewPagerIndicator_classPath = 0x7f120245;

  public static final int library_AndroidViewPagerIndicator_isOpenSource = 0x7f120246;

  public static final int library_AndroidViewPagerIndicator_libraryDescription = 0x7f120247;

  public static final int library_AndroidViewPagerIndicator_libraryName = 0x7f120248;

  public static final int library_AndroidViewPagerIndicator_libraryVersion = 0x7f120249;

  public static final int library_AndroidViewPagerIndicator_libraryWebsite = 0x7f12024a;

  public static final int library_AndroidViewPagerIndicator_licenseId = 0x7f12024b;

  public static final int library_AndroidViewPagerIndicator_owner = 0x7f12024c;

  public static final int library_AndroidViewPagerIndicator_repositoryLink = 0x7f12024d;

  public static final int library_AndroidViewPagerIndicator_year = 0x7f12024e;

  /**
   * library_AppCompat_ has neither classPath nor libraryVersion; its ten IDs run from 0x7f12024f
   * to 0x7f120258, and it is a different group from library_appcompat_v7_ because names differ by
   * case.
   */
  public static final int library_AppCompat_author = 0x7f12024f;

  public static final int library_AppCompat_authorWebsite = 0x7f120250;

  public static final int library_AppCompat_isOpenSource = 0x7f120251;

  public static final int library_AppCompat_libraryDescription = 0x7f120252;

  public static final int library_AppCompat_libraryName = 0x7f120253;

  public static final int library_AppCompat_libraryWebsite = 0x7f120254;

  public static final int library_AppCompat_licenseId = 0x7f120255;

  public static final int library_AppCompat_owner = 0x7f120256;

  public static final int library_AppCompat_repositoryLink = 0x7f120257;

  public static final int library_AppCompat_year = 0x7f120258;

  /**
   * library_Butterknife_ has no authorWebsite; eleven IDs, 0x7f120259 to 0x7f120263.
   */
  public static final int library_Butterknife_author = 0x7f120259;

  public static final int library_Butterknife_classPath = 0x7f12025a;

  public static final int library_Butterknife_isOpenSource = 0x7f12025b;

  public static final int library_Butterknife_libraryDescription = 0x7f12025c;

  public static final int library_Butterknife_libraryName = 0x7f12025d;

  public static final int library_Butterknife_libraryVersion = 0x7f12025e;

  public static final int library_Butterknife_libraryWebsite = 0x7f12025f;

  public static final int library_Butterknife_licenseId = 0x7f120260;

  public static final int library_Butterknife_owner = 0x7f120261;

  public static final int library_Butterknife_repositoryLink = 0x7f120262;

  public static final int library_Butterknife_year = 0x7f120263;

  /**
   * library_CircleImageView_ (0x7f120264 to 0x7f12026d) comes before library_CircularImageView_
   * because the names first differ at 'e' and 'u'.
   */
  public static final int library_CircleImageView_author = 0x7f120264;

  public static final int library_CircleImageView_authorWebsite = 0x7f120265;

  public static final int library_CircleImageView_classPath = 0x7f120266;

  public static final int library_CircleImageView_isOpenSource = 0x7f120267;

  public static final int library_CircleImageView_libraryDescription = 0x7f120268;

  public static final int library_CircleImageView_libraryName = 0x7f120269;

  public static final int library_CircleImageView_libraryVersion = 0x7f12026a;

  public static final int library_CircleImageView_libraryWebsite = 0x7f12026b;

  public static final int library_CircleImageView_licenseId = 0x7f12026c;

  public static final int library_CircleImageView_repositoryLink = 0x7f12026d;

  /**
   * library_CircularImageView_ holds ten IDs, 0x7f12026e to 0x7f120277, with no owner or year.
   */
  public static final int library_CircularImageView_author = 0x7f12026e;

  public static final int library_CircularImageView_authorWebsite = 0x7f12026f;

  public static final int library_CircularImageView_classPath = 0x7f120270;

  public static final int library_CircularImageView_isOpenSource = 0x7f120271;

  public static final int library_CircularImageView_libraryDescription = 0x7f120272;

  public static final int library_CircularImageView_libraryName = 0x7f120273;

  public static final int library_CircularImageView_libraryVersion = 0x7f120274;

  public static final int library_CircularImageView_libraryWebsite = 0x7f120275;

  public static final int library_CircularImageView_licenseId = 0x7f120276;

  public static final int library_CircularImageView_repositoryLink = 0x7f120277;

  /**
   * library_ClansFloatingActionButton_ covers 0x7f120278 to 0x7f120281, ten fields ending at
   * repositoryLink.
   */
  public static final int library_ClansFloatingActionButton_author = 0x7f120278;

  public static final int library_ClansFloatingActionButton_authorWebsite = 0x7f120279;

  public static final int library_ClansFloatingActionButton_classPath = 0x7f12027a;

  public static final int library_ClansFloatingActionButton_isOpenSource = 0x7f12027b;

  public static final int library_ClansFloatingActionButton_libraryDescription = 0x7f12027c;

  public static final int library_ClansFloatingActionButton_libraryName = 0x7f12027d;

  public static final int library_ClansFloatingActionButton_libraryVersion = 0x7f12027e;

  public static final int library_ClansFloatingActionButton_libraryWebsite = 0x7f12027f;

  public static final int library_ClansFloatingActionButton_licenseId = 0x7f120280;

  public static final int library_ClansFloatingActionButton_repositoryLink = 0x7f120281;

  /**
   * library_Crashlytics_ is a full twelve-field group, 0x7f120282 to 0x7f12028d.
   */
  public static final int library_Crashlytics_author = 0x7f120282;

  public static final int library_Crashlytics_authorWebsite = 0x7f120283;

  public static final int library_Crashlytics_classPath = 0x7f120284;

  public static final int library_Crashlytics_isOpenSource = 0x7f120285;

  public static final int library_Crashlytics_libraryDescription = 0x7f120286;

  public static final int library_Crashlytics_libraryName = 0x7f120287;

  public static final int library_Crashlytics_libraryVersion = 0x7f120288;

  public static final int library_Crashlytics_libraryWebsite = 0x7f120289;

  public static final int library_Crashlytics_licenseId = 0x7f12028a;

  public static final int library_Crashlytics_owner = 0x7f12028b;

  public static final int library_Crashlytics_repositoryLink = 0x7f12028c;

  public static final int library_Crashlytics_year = 0x7f12028d;

  /**
   * library_Crouton_ holds twelve IDs, 0x7f12028e to 0x7f120299.
   */
  public static final int library_Crouton_author = 0x7f12028e;

  public static final int library_Crouton_authorWebsite = 0x7f12028f;

  public static final int library_Crouton_classPath = 0x7f120290;

  public static final int library_Crouton_isOpenSource = 0x7f120291;

  public static final int library_Crouton_libraryDescription = 0x7f120292;

  public static final int library_Crouton_libraryName = 0x7f120293;

  public static final int library_Crouton_libraryVersion = 0x7f120294;

  public static final int library_Crouton_libraryWebsite = 0x7f120295;

  public static final int library_Crouton_licenseId = 0x7f120296;

  public static final int library_Crouton_owner = 0x7f120297;

  public static final int library_Crouton_repositoryLink = 0x7f120298;

  public static final int library_Crouton_year = 0x7f120299;

  /**
   * library_Dagger2_ (0x7f12029a to 0x7f1202a4) comes before library_Dagger_ (0x7f1202a5 to
   * 0x7f1202af) because, right after "Dagger", '2' (0x32) sorts below '_' (0x5F).
   */
  public static final int library_Dagger2_author = 0x7f12029a;

  public static final int library_Dagger2_classPath = 0x7f12029b;

  public static final int library_Dagger2_isOpenSource = 0x7f12029c;

  public static final int library_Dagger2_libraryDescription = 0x7f12029d;

  public static final int library_Dagger2_libraryName = 0x7f12029e;

  public static final int library_Dagger2_libraryVersion = 0x7f12029f;

  public static final int library_Dagger2_libraryWebsite = 0x7f1202a0;

  public static final int library_Dagger2_licenseId = 0x7f1202a1;

  public static final int library_Dagger2_owner = 0x7f1202a2;

  public static final int library_Dagger2_repositoryLink = 0x7f1202a3;

  public static final int library_Dagger2_year = 0x7f1202a4;

  /**
   * library_Dagger_ has no authorWebsite, so its eleven fields end at year, 0x7f1202af.
   */
  public static final int library_Dagger_author = 0x7f1202a5;

  public static final int library_Dagger_classPath = 0x7f1202a6;

  public static final int library_Dagger_isOpenSource = 0x7f1202a7;

  public static final int library_Dagger_libraryDescription = 0x7f1202a8;

  public static final int library_Dagger_libraryName = 0x7f1202a9;

  public static final int library_Dagger_libraryVersion = 0x7f1202aa;

  public static final int library_Dagger_libraryWebsite = 0x7f1202ab;

  public static final int library_Dagger_licenseId = 0x7f1202ac;

  public static final int library_Dagger_owner = 0x7f1202ad;

  public static final int library_Dagger_repositoryLink = 0x7f1202ae;

  public static final int library_Dagger_year = 0x7f1202af;

  /**
   * library_ErrorView_ holds ten IDs, 0x7f1202b0 to 0x7f1202b9, with no owner or year.
   */
  public static final int library_ErrorView_author = 0x7f1202b0;

  public static final int library_ErrorView_authorWebsite = 0x7f1202b1;

  public static final int library_ErrorView_classPath = 0x7f1202b2;

  public static final int library_ErrorView_isOpenSource = 0x7f1202b3;

  public static final int library_ErrorView_libraryDescription = 0x7f1202b4;

  public static final int library_ErrorView_libraryName = 0x7f1202b5;

  public static final int library_ErrorView_libraryVersion = 0x7f1202b6;

  public static final int library_ErrorView_libraryWebsite = 0x7f1202b7;

  public static final int library_ErrorView_licenseId = 0x7f1202b8;

  public static final int library_ErrorView_repositoryLink = 0x7f1202b9;

  /**
   * library_Eventbus_ (0x7f1202ba to 0x7f1202c4) is the last group here whose library name starts
   * with an uppercase letter; lowercase names sort after it because uppercase letters are lower in
   * character order.
   */
  public static final int library_Eventbus_author = 0x7f1202ba;

  public static final int library_Eventbus_classPath = 0x7f1202bb;

  public static final int library_Eventbus_isOpenSource = 0x7f1202bc;

  public static final int library_Eventbus_libraryDescription = 0x7f1202bd;

  public static final int library_Eventbus_libraryName = 0x7f1202be;

  public static final int library_Eventbus_libraryVersion = 0x7f1202bf;

  public static final int library_Eventbus_libraryWebsite = 0x7f1202c0;

  public static final int library_Eventbus_licenseId = 0x7f1202c1;

  public static final int library_Eventbus_owner = 0x7f1202c2;

  public static final int library_Eventbus_repositoryLink = 0x7f1202c3;

  public static final int library_Eventbus_year = 0x7f1202c4;


    /**
     * These values are written in decimal but are the same kind of int as the hex ones: 2131887619
     * is 0x7f120603, one above library_autodispose_repositoryLink (2131887618). Where a group is
     * declared in the class has no effect on its values, so this group can sit ahead of
     * androidfillableloaders even though its numbers are higher.
     */
    public static final int library_avatar_view_author = 2131887619;
    public static final int library_avatar_view_authorWebsite = 2131887620;
    public static final int library_avatar_view_classPath = 2131887621;
    public static final int library_avatar_view_isOpenSource = 2131887622;
    public static final int library_avatar_view_libraryDescription = 2131887623;
    public static final int library_avatar_view_libraryName = 2131887624;
    public static final int library_avatar_view_libraryVersion = 2131887625;
    public static final int library_avatar_view_libraryWebsite = 2131887626;
    public static final int library_avatar_view_licenseId = 2131887627;
    public static final int library_avatar_view_repositoryLink = 2131887628;

    /**
     * library_androidfillableloaders_ starts here at libraryName, 2131887420 (0x7f12053c), and
     * runs to repositoryLink at 2131887424.
     */
    public static final int library_androidfillableloaders_libraryName = 2131887420;
    public static final int library_androidfillableloaders_libraryVersion = 2131887421;
    public static final int library_androidfillableloaders_libraryWebsite = 2131887422;
    public static final int library_androidfillableloaders_licenseId = 2131887423;
    public static final int library_androidfillableloaders_repositoryLink = 2131887424;

    /**
     * library_androidflowlayout_ follows directly at 2131887425 and holds ten IDs up to
     * 2131887434; "flow" sorts after "fill" because 'l' follows 'i'.
     */
    public static final int library_androidflowlayout_author = 2131887425;
    public static final int library_androidflowlayout_authorWebsite = 2131887426;
    public static final int library_androidflowlayout_classPath = 2131887427;
    public static final int library_androidflowlayout_isOpenSource = 2131887428;
    public static final int library_androidflowlayout_libraryDescription = 2131887429;
    public static final int library_androidflowlayout_libraryName = 2131887430;
    public static final int library_androidflowlayout_libraryVersion = 2131887431;
    public static final int library_androidflowlayout_libraryWebsite = 2131887432;
    public static final int library_androidflowlayout_licenseId = 2131887433;
    public static final int library_androidflowlayout_repositoryLink = 2131887434;

    /**
     * library_androidholocolorpicker_ holds ten IDs, 2131887435 to 2131887444.
     */
    public static final int library_androidholocolorpicker_author = 2131887435;
    public static final int library_androidholocolorpicker_authorWebsite = 2131887436;
    public static final int library_androidholocolorpicker_classPath = 2131887437;
    public static final int library_androidholocolorpicker_isOpenSource = 2131887438;
    public static final int library_androidholocolorpicker_libraryDescription = 2131887439;
    public static final int library_androidholocolorpicker_libraryName = 2131887440;
    public static final int library_androidholocolorpicker_libraryVersion = 2131887441;
    public static final int library_androidholocolorpicker_libraryWebsite = 2131887442;
    public static final int library_androidholocolorpicker_licenseId = 2131887443;
    public static final int library_androidholocolorpicker_repositoryLink = 2131887444;

    /**
     * The prefix library_androidin_appbillingv3_ is used as written; its ten IDs run from
     * 2131887445 to 2131887454.
     */
    public static final int library_androidin_appbillingv3_author = 2131887445;
    public static final int library_androidin_appbillingv3_authorWebsite = 2131887446;
    public static final int library_androidin_appbillingv3_classPath = 2131887447;
    public static final int library_androidin_appbillingv3_isOpenSource = 2131887448;
    public static final int library_androidin_appbillingv3_libraryDescription = 2131887449;
    public static final int library_androidin_appbillingv3_libraryName = 2131887450;
    public static final int library_androidin_appbillingv3_libraryVersion = 2131887451;
    public static final int library_androidin_appbillingv3_libraryWebsite = 2131887452;
    public static final int library_androidin_appbillingv3_licenseId = 2131887453;
    public static final int library_androidin_appbillingv3_repositoryLink = 2131887454;

    /**
     * library_androidmaterialintroscreen_ holds ten IDs, 2131887455 to 2131887464.
     */
    public static final int library_androidmaterialintroscreen_author = 2131887455;
    public static final int library_androidmaterialintroscreen_authorWebsite = 2131887456;
    public static final int library_androidmaterialintroscreen_classPath = 2131887457;
    public static final int library_androidmaterialintroscreen_isOpenSource = 2131887458;
    public static final int library_androidmaterialintroscreen_libraryDescription = 2131887459;
    public static final int library_androidmaterialintroscreen_libraryName = 2131887460;
    public static final int library_androidmaterialintroscreen_libraryVersion = 2131887461;
    public static final int library_androidmaterialintroscreen_libraryWebsite = 2131887462;
    public static final int library_androidmaterialintroscreen_licenseId = 2131887463;
    public static final int library_androidmaterialintroscreen_repositoryLink = 2131887464;

    /**
     * library_androidroundcornerprogressbar_ continues at 2131887465 and ends at 2131887474.
     */
    public static final int library_androidroundcornerprogressbar_author = 2131887465;
    public static final int library_androidroundcornerprogressbar_authorWebsite = 2131887466;
    public static final int library_androidroundcornerprogressbar_classPath = 2131887467;
    public static final int library_androidroundcornerprogressbar_isOpenSource = 2131887468;
    public static final int library_androidroundcornerprogressbar_libraryDescription = 2131887469;
    public static final int library_androidroundcornerprogressbar_libraryName = 2131887470;
    public static final int library_androidroundcornerprogressbar_libraryVersion = 2131887471;
    public static final int library_androidroundcornerprogressbar_libraryWebsite = 2131887472;
    public static final int library_androidroundcornerprogressbar_licenseId = 2131887473;
    public static final int library_androidroundcornerprogressbar_repositoryLink = 2131887474;

    /**
     * library_androidslidinguppanel_ (2131887475 to 2131887484) comes before
     * androidstrictmodecompat because 'l' sorts below 't'.
     */
    public static final int library_androidslidinguppanel_author = 2131887475;
    public static final int library_androidslidinguppanel_authorWebsite = 2131887476;
    public static final int library_androidslidinguppanel_classPath = 2131887477;
    public static final int library_androidslidinguppanel_isOpenSource = 2131887478;
    public static final int library_androidslidinguppanel_libraryDescription = 2131887479;
    public static final int library_androidslidinguppanel_libraryName = 2131887480;
    public static final int library_androidslidinguppanel_libraryVersion = 2131887481;
    public static final int library_androidslidinguppanel_libraryWebsite = 2131887482;
    public static final int library_androidslidinguppanel_licenseId = 2131887483;
    public static final int library_androidslidinguppanel_repositoryLink = 2131887484;

    /**
     * library_androidstrictmodecompat_ holds ten IDs, 2131887485 to 2131887494.
     */
    public static final int library_androidstrictmodecompat_author = 2131887485;
    public static final int library_androidstrictmodecompat_authorWebsite = 2131887486;
    public static final int library_androidstrictmodecompat_classPath = 2131887487;
    public static final int library_androidstrictmodecompat_isOpenSource = 2131887488;
    public static final int library_androidstrictmodecompat_libraryDescription = 2131887489;
    public static final int library_androidstrictmodecompat_libraryName = 2131887490;
    public static final int library_androidstrictmodecompat_libraryVersion = 2131887491;
    public static final int library_androidstrictmodecompat_libraryWebsite = 2131887492;
    public static final int library_androidstrictmodecompat_licenseId = 2131887493;
    public static final int library_androidstrictmodecompat_repositoryLink = 2131887494;

    /**
     * library_androidswipelayout_ holds ten IDs, 2131887495 to 2131887504.
     */
    public static final int library_androidswipelayout_author = 2131887495;
    public static final int library_androidswipelayout_authorWebsite = 2131887496;
    public static final int library_androidswipelayout_classPath = 2131887497;
    public static final int library_androidswipelayout_isOpenSource = 2131887498;
    public static final int library_androidswipelayout_libraryDescription = 2131887499;
    public static final int library_androidswipelayout_libraryName = 2131887500;
    public static final int library_androidswipelayout_libraryVersion = 2131887501;
    public static final int library_androidswipelayout_libraryWebsite = 2131887502;
    public static final int library_androidswipelayout_licenseId = 2131887503;
    public static final int library_androidswipelayout_repositoryLink = 2131887504;

    /**
     * library_androiduniversalimageloader_ holds ten IDs, 2131887505 to 2131887514.
     */
    public static final int library_androiduniversalimageloader_author = 2131887505;
    public static final int library_androiduniversalimageloader_authorWebsite = 2131887506;
    public static final int library_androiduniversalimageloader_classPath = 2131887507;
    public static final int library_androiduniversalimageloader_isOpenSource = 2131887508;
    public static final int library_androiduniversalimageloader_libraryDescription = 2131887509;
    public static final int library_androiduniversalimageloader_libraryName = 2131887510;
    public static final int library_androiduniversalimageloader_libraryVersion = 2131887511;
    public static final int library_androiduniversalimageloader_libraryWebsite = 2131887512;
    public static final int library_androiduniversalimageloader_licenseId = 2131887513;
    public static final int library_androiduniversalimageloader_repositoryLink = 2131887514;

    /**
     * library_androidviewanimations_ (2131887515 to 2131887524) comes before androidviewhover
     * because 'a' sorts below 'h'.
     */
    public static final int library_androidviewanimations_author = 2131887515;
    public static final int library_androidviewanimations_authorWebsite = 2131887516;
    public static final int library_androidviewanimations_classPath = 2131887517;
    public static final int library_androidviewanimations_isOpenSource = 2131887518;
    public static final int library_androidviewanimations_libraryDescription = 2131887519;
    public static final int library_androidviewanimations_libraryName = 2131887520;
    public static final int library_androidviewanimations_libraryVersion = 2131887521;
    public static final int library_androidviewanimations_libraryWebsite = 2131887522;
    public static final int library_androidviewanimations_licenseId = 2131887523;
    public static final int library_androidviewanimations_repositoryLink = 2131887524;

    /**
     * library_androidviewhover_ holds ten IDs, 2131887525 to 2131887534.
     */
    public static final int library_androidviewhover_author = 2131887525;
    public static final int library_androidviewhover_authorWebsite = 2131887526;
    public static final int library_androidviewhover_classPath = 2131887527;
    public static final int library_androidviewhover_isOpenSource = 2131887528;
    public static final int library_androidviewhover_libraryDescription = 2131887529;
    public static final int library_androidviewhover_libraryName = 2131887530;
    public static final int library_androidviewhover_libraryVersion = 2131887531;
    public static final int library_androidviewhover_libraryWebsite = 2131887532;
    public static final int library_androidviewhover_licenseId = 2131887533;
    public static final int library_androidviewhover_repositoryLink = 2131887534;

    /**
     * library_anko_ starts at 2131887535; "anko" sorts after every "android" name because 'k'
     * follows 'd'.
     */
    public static final int library_anko_author = 2131887535;
    public static final int library_anko_authorWebsite = 2131887536;
    public static final int library_anko_classPath = 2131887537;
    public static final int library_anko_isOpenSource = 2131887538;
    public static final int library_anko_libraryDescription = 2131887539;
    public static final int library_anko_libraryName = 2131887540;
    public static final int library_anko_libraryVersion = 2131887541;
    public static final int library_anko_libraryWebsite = 2131887542;
    public static final int library_anko_licenseId = 2131887543;
    public static final int library_anko_repositoryLink = 2131887544;

    /**
     * library_apachemina_ holds ten IDs, 2131887545 to 2131887554.
     */
    public static final int library_apachemina_author = 2131887545;
    public static final int library_apachemina_authorWebsite = 2131887546;
    public static final int library_apachemina_classPath = 2131887547;
    public static final int library_apachemina_isOpenSource = 2131887548;
    public static final int library_apachemina_libraryDescription = 2131887549;
    public static final int library_apachemina_libraryName = 2131887550;
    public static final int library_apachemina_libraryVersion = 2131887551;
    public static final int library_apachemina_libraryWebsite = 2131887552;
    public static final int library_apachemina_licenseId = 2131887553;
    public static final int library_apachemina_repositoryLink = 2131887554;

    /**
     * library_appauth_ is a twelve-field group with owner and year, 2131887555 to 2131887566.
     */
    public static final int library_appauth_author = 2131887555;
    public static final int library_appauth_authorWebsite = 2131887556;
    public static final int library_appauth_classPath = 2131887557;
    public static final int library_appauth_isOpenSource = 2131887558;
    public static final int library_appauth_libraryDescription = 2131887559;
    public static final int library_appauth_libraryName = 2131887560;
    public static final int library_appauth_libraryVersion = 2131887561;
    public static final int library_appauth_libraryWebsite = 2131887562;
    public static final int library_appauth_licenseId = 2131887563;
    public static final int library_appauth_owner = 2131887564;
    public static final int library_appauth_repositoryLink = 2131887565;
    public static final int library_appauth_year = 2131887566;

    /**
     * library_appcompat_v7_ (2131887567 to 2131887578, which is 0x7f12054f to 0x7f12055a) is a
     * separate group from library_AppCompat_ at 0x7f12024f; case-sensitive names let both exist.
     */
    public static final int library_appcompat_v7_author = 2131887567;
    public static final int library_appcompat_v7_authorWebsite = 2131887568;
    public static final int library_appcompat_v7_classPath = 2131887569;
    public static final int library_appcompat_v7_isOpenSource = 2131887570;
    public static final int library_appcompat_v7_libraryDescription = 2131887571;
    public static final int library_appcompat_v7_libraryName = 2131887572;
    public static final int library_appcompat_v7_libraryVersion = 2131887573;
    public static final int library_appcompat_v7_libraryWebsite = 2131887574;
    public static final int library_appcompat_v7_licenseId = 2131887575;
    public static final int library_appcompat_v7_owner = 2131887576;
    public static final int library_appcompat_v7_repositoryLink = 2131887577;
    public static final int library_appcompat_v7_year = 2131887578;

    /**
     * library_appintro_ holds ten IDs, 2131887579 to 2131887588.
     */
    public static final int library_appintro_author = 2131887579;
    public static final int library_appintro_authorWebsite = 2131887580;
    public static final int library_appintro_classPath = 2131887581;
    public static final int library_appintro_isOpenSource = 2131887582;
    public static final int library_appintro_libraryDescription = 2131887583;
    public static final int library_appintro_libraryName = 2131887584;
    public static final int library_appintro_libraryVersion = 2131887585;
    public static final int library_appintro_libraryWebsite = 2131887586;
    public static final int library_appintro_licenseId = 2131887587;
    public static final int library_appintro_repositoryLink = 2131887588;

    /**
     * library_aspectratioimageview_ holds ten IDs, 2131887589 to 2131887598.
     */
    public static final int library_aspectratioimageview_author = 2131887589;
    public static final int library_aspectratioimageview_authorWebsite = 2131887590;
    public static final int library_aspectratioimageview_classPath = 2131887591;
    public static final int library_aspectratioimageview_isOpenSource = 2131887592;
    public static final int library_aspectratioimageview_libraryDescription = 2131887593;
    public static final int library_aspectratioimageview_libraryName = 2131887594;
    public static final int library_aspectratioimageview_libraryVersion = 2131887595;
    public static final int library_aspectratioimageview_libraryWebsite = 2131887596;
    public static final int library_aspectratioimageview_licenseId = 2131887597;
    public static final int library_aspectratioimageview_repositoryLink = 2131887598;

    /**
     * library_assent_ holds ten IDs, 2131887599 to 2131887608.
     */
    public static final int library_assent_author = 2131887599;
    public static final int library_assent_authorWebsite = 2131887600;
    public static final int library_assent_classPath = 2131887601;
    public static final int library_assent_isOpenSource = 2131887602;
    public static final int library_assent_libraryDescription = 2131887603;
    public static final int library_assent_libraryName = 2131887604;
    public static final int library_assent_libraryVersion = 2131887605;
    public static final int library_assent_libraryWebsite = 2131887606;
    public static final int library_assent_licenseId = 2131887607;
    public static final int library_assent_repositoryLink = 2131887608;

    /**
     * library_autodispose_ ends at 2131887618; the next number, 2131887619, belongs to
     * library_avatar_view_author declared above.
     */
    public static final int library_autodispose_author = 2131887609;
    public static final int library_autodispose_authorWebsite = 2131887610;
    public static final int library_autodispose_classPath = 2131887611;
    public static final int library_autodispose_isOpenSource = 2131887612;
    public static final int library_autodispose_libraryDescription = 2131887613;
    public static final int library_autodispose_libraryName = 2131887614;
    public static final int library_autodispose_libraryVersion = 2131887615;
    public static final int library_autodispose_libraryWebsite = 2131887616;
    public static final int library_autodispose_licenseId = 2131887617;
    public static final int library_autodispose_repositoryLink = 2131887618;

    /**
     * library_betterlinkmovementmethod_ continues after avatar_view: 2131887628 + 1 = 2131887629.
     */
    public static final int library_betterlinkmovementmethod_author = 2131887629;
    public static final int library_betterlinkmovementmethod_authorWebsite = 2131887630;
    public static final int library_betterlinkmovementmethod_classPath = 2131887631;
    public static final int library_betterlinkmovementmethod_isOpenSource = 2131887632;
    public static final int library_betterlinkmovementmethod_libraryDescription = 2131887633;
    public static final int library_betterlinkmovementmethod_libraryName = 2131887634;
    public static final int library_betterlinkmovementmethod_libraryVersion = 2131887635;
    public static final int library_betterlinkmovementmethod_libraryWebsite = 2131887636;
    public static final int library_betterlinkmovementmethod_licenseId = 2131887637;
    public static final int library_betterlinkmovementmethod_repositoryLink = 2131887638;

    /**
     * library_bottomsheet_ has licenseContent, licenseLink and licenseVersion instead of
     * licenseId; its twelve IDs run from 2131887639 to 2131887650.
     */
    public static final int library_bottomsheet_author = 2131887639;
    public static final int library_bottomsheet_authorWebsite = 2131887640;
    public static final int library_bottomsheet_classPath = 2131887641;
    public static final int library_bottomsheet_isOpenSource = 2131887642;
    public static final int library_bottomsheet_libraryDescription = 2131887643;
    public static final int library_bottomsheet_libraryName = 2131887644;
    public static final int library_bottomsheet_libraryVersion = 2131887645;
    public static final int library_bottomsheet_libraryWebsite = 2131887646;
    public static final int library_bottomsheet_licenseContent = 2131887647;
    public static final int library_bottomsheet_licenseLink = 2131887648;
    public static final int library_bottomsheet_licenseVersion = 2131887649;
    public static final int library_bottomsheet_repositoryLink = 2131887650;

    /**
     * library_bridge_ holds ten IDs, 2131887651 to 2131887660.
     */
    public static final int library_bridge_author = 2131887651;
    public static final int library_bridge_authorWebsite = 2131887652;
    public static final int library_bridge_classPath = 2131887653;
    public static final int library_bridge_isOpenSource = 2131887654;
    public static final int library_bridge_libraryDescription = 2131887655;
    public static final int library_bridge_libraryName = 2131887656;
    public static final int library_bridge_libraryVersion = 2131887657;
    public static final int library_bridge_libraryWebsite = 2131887658;
    public static final int library_bridge_licenseId = 2131887659;
    public static final int library_bridge_repositoryLink = 2131887660;

    /**
     * library_caldroid_ is a twelve-field group with owner and year, 2131887661 to 2131887672.
     */
    public static final int library_caldroid_author = 2131887661;
    public static final int library_caldroid_authorWebsite = 2131887662;
    public static final int library_caldroid_classPath = 2131887663;
    public static final int library_caldroid_isOpenSource = 2131887664;
    public static final int library_caldroid_libraryDescription = 2131887665;
    public static final int library_caldroid_libraryName = 2131887666;
    public static final int library_caldroid_libraryVersion = 2131887667;
    public static final int library_caldroid_libraryWebsite = 2131887668;
    public static final int library_caldroid_licenseId = 2131887669;
    public static final int library_caldroid_owner = 2131887670;
    public static final int library_caldroid_repositoryLink = 2131887671;
    public static final int library_caldroid_year = 2131887672;

    /**
     * library_calligraphy_ holds twelve IDs, 2131887673 to 2131887684.
     */
    public static final int library_calligraphy_author = 2131887673;
    public static final int library_calligraphy_authorWebsite = 2131887674;
    public static final int library_calligraphy_classPath = 2131887675;
    public static final int library_calligraphy_isOpenSource = 2131887676;
    public static final int library_calligraphy_libraryDescription = 2131887677;
    public static final int library_calligraphy_libraryName = 2131887678;
    public static final int library_calligraphy_libraryVersion = 2131887679;
    public static final int library_calligraphy_libraryWebsite = 2131887680;
    public static final int library_calligraphy_licenseId = 2131887681;
    public static final int library_calligraphy_owner = 2131887682;
    public static final int library_calligraphy_repositoryLink = 2131887683;
    public static final int library_calligraphy_year = 2131887684;

    /**
     * library_cardlibrary_ (2131887685 to 2131887694) comes before cardsuiForAndroid because 'l'
     * sorts below 's'.
     */
    public static final int library_cardlibrary_author = 2131887685;
    public static final int library_cardlibrary_authorWebsite = 2131887686;
    public static final int library_cardlibrary_classPath = 2131887687;
    public static final int library_cardlibrary_isOpenSource = 2131887688;
    public static final int library_cardlibrary_libraryDescription = 2131887689;
    public static final int library_cardlibrary_libraryName = 2131887690;
    public static final int library_cardlibrary_libraryVersion = 2131887691;
    public static final int library_cardlibrary_libraryWebsite = 2131887692;
    public static final int library_cardlibrary_licenseId = 2131887693;
    public static final int library_cardlibrary_repositoryLink = 2131887694;

    /**
     * The mixed-case prefix library_cardsuiForAndroid_ must be spelled exactly this way; twelve
     * IDs, 2131887695 to 2131887706.
     */
    public static final int library_cardsuiForAndroid_author = 2131887695;
    public static final int library_cardsuiForAndroid_authorWebsite = 2131887696;
    public static final int library_cardsuiForAndroid_classPath = 2131887697;
    public static final int library_cardsuiForAndroid_isOpenSource = 2131887698;
    public static final int library_cardsuiForAndroid_libraryDescription = 2131887699;
    public static final int library_cardsuiForAndroid_libraryName = 2131887700;
    public static final int library_cardsuiForAndroid_libraryVersion = 2131887701;
    public static final int library_cardsuiForAndroid_libraryWebsite = 2131887702;
    public static final int library_cardsuiForAndroid_licenseId = 2131887703;
    public static final int library_cardsuiForAndroid_owner = 2131887704;
    public static final int library_cardsuiForAndroid_repositoryLink = 2131887705;
    public static final int library_cardsuiForAndroid_year = 2131887706;

    /**
     * library_changeloglib_ holds twelve IDs, 2131887707 to 2131887718.
     */
    public static final int library_changeloglib_author = 2131887707;
    public static final int library_changeloglib_authorWebsite = 2131887708;
    public static final int library_changeloglib_classPath = 2131887709;
    public static final int library_changeloglib_isOpenSource = 2131887710;
    public static final int library_changeloglib_libraryDescription = 2131887711;
    public static final int library_changeloglib_libraryName = 2131887712;
    public static final int library_changeloglib_libraryVersion = 2131887713;
    public static final int library_changeloglib_libraryWebsite = 2131887714;
    public static final int library_changeloglib_licenseId = 2131887715;
    public static final int library_changeloglib_owner = 2131887716;
    public static final int library_changeloglib_repositoryLink = 2131887717;
    public static final int library_changeloglib_year = 2131887718;

    /**
     * library_circleindicator_ holds twelve IDs, 2131887719 to 2131887730.
     */
    public static final int library_circleindicator_author = 2131887719;
    public static final int library_circleindicator_authorWebsite = 2131887720;
    public static final int library_circleindicator_classPath = 2131887721;
    public static final int library_circleindicator_isOpenSource = 2131887722;
    public static final int library_circleindicator_libraryDescription = 2131887723;
    public static final int library_circleindicator_libraryName = 2131887724;
    public static final int library_circleindicator_libraryVersion = 2131887725;
    public static final int library_circleindicator_libraryWebsite = 2131887726;
    public static final int library_circleindicator_licenseId = 2131887727;
    public static final int library_circleindicator_owner = 2131887728;
    public static final int library_circleindicator_repositoryLink = 2131887729;
    public static final int library_circleindicator_year = 2131887730;

    /**
     * library_cloudrail_ starts at 2131887731, which is 0x7f120673; its libraryDescription,
     * 2131887735 (0x7f120677), is directly followed by libraryName at 0x7f120678, so the decimal
     * and hex runs continue one numbering.
     */
    public static final int library_cloudrail_author = 2131887731;
    public static final int library_cloudrail_authorWebsite = 2131887732;
    public static final int library_cloudrail_classPath = 2131887733;
    public static final int library_cloudrail_isOpenSource = 2131887734;
    public static final int library_cloudrail_libraryDescription = 2131887735;

  /*
   * This file is an excerpt of a larger generated class. It holds one slice of the
   * string resource identifier constants, covering the library entries from
   * library_cloudrail through library_ftpserver.
   */

    public static final int library_cloudrail_libraryName=0x7f120678;
    /**
     * The rest of library_cloudrail_ takes 0x7f120679 to 0x7f12067b and ends at licenseId, with no
     * repositoryLink in this group.
     */
    public static final int library_cloudrail_libraryVersion=0x7f120679;
    public static final int library_cloudrail_libraryWebsite=0x7f12067a;
    public static final int library_cloudrail_licenseId=0x7f12067b;
    /**
     * library_colorpicker_ has no libraryVersion; its nine IDs run from 0x7f12067c to 0x7f120684.
     */
    public static final int library_colorpicker_author=0x7f12067c;
    public static final int library_colorpicker_authorWebsite=0x7f12067d;
    public static final int library_colorpicker_classPath=0x7f12067e;
    public static final int library_colorpicker_isOpenSource=0x7f12067f;
    public static final int library_colorpicker_libraryDescription=0x7f120680;
    public static final int library_colorpicker_libraryName=0x7f120681;
    public static final int library_colorpicker_libraryWebsite=0x7f120682;
    public static final int library_colorpicker_licenseId=0x7f120683;
    public static final int library_colorpicker_repositoryLink=0x7f120684;
    /**
     * library_colorpickercollection_ (0x7f120685 to 0x7f12068e) comes after library_colorpicker_
     * because '_' sorts below 'c'.
     */
    public static final int library_colorpickercollection_author=0x7f120685;
    public static final int library_colorpickercollection_authorWebsite=0x7f120686;
    public static final int library_colorpickercollection_classPath=0x7f120687;
    public static final int library_colorpickercollection_isOpenSource=0x7f120688;
    public static final int library_colorpickercollection_libraryDescription=0x7f120689;
    public static final int library_colorpickercollection_libraryName=0x7f12068a;
    public static final int library_colorpickercollection_libraryVersion=0x7f12068b;
    public static final int library_colorpickercollection_libraryWebsite=0x7f12068c;
    public static final int library_colorpickercollection_licenseId=0x7f12068d;
    public static final int library_colorpickercollection_repositoryLink=0x7f12068e;
    /**
     * The four library_commons groups are ordered compress, csv, io, lang3 by the letters after
     * "commons"; compress holds 0x7f12068f to 0x7f120698.
     */
    public static final int library_commonscompress_author=0x7f12068f;
    public static final int library_commonscompress_authorWebsite=0x7f120690;
    public static final int library_commonscompress_classPath=0x7f120691;
    public static final int library_commonscompress_isOpenSource=0x7f120692;
    public static final int library_commonscompress_libraryDescription=0x7f120693;
    public static final int library_commonscompress_libraryName=0x7f120694;
    public static final int library_commonscompress_libraryVersion=0x7f120695;
    public static final int library_commonscompress_libraryWebsite=0x7f120696;
    public static final int library_commonscompress_licenseId=0x7f120697;
    public static final int library_commonscompress_repositoryLink=0x7f120698;
    /**
     * library_commonscsv_ holds ten IDs, 0x7f120699 to 0x7f1206a2.
     */
    public static final int library_commonscsv_author=0x7f120699;
    public static final int library_commonscsv_authorWebsite=0x7f12069a;
    public static final int library_commonscsv_classPath=0x7f12069b;
    public static final int library_commonscsv_isOpenSource=0x7f12069c;
    public static final int library_commonscsv_libraryDescription=0x7f12069d;
    public static final int library_commonscsv_libraryName=0x7f12069e;
    public static final int library_commonscsv_libraryVersion=0x7f12069f;
    public static final int library_commonscsv_libraryWebsite=0x7f1206a0;
    public static final int library_commonscsv_licenseId=0x7f1206a1;
    public static final int library_commonscsv_repositoryLink=0x7f1206a2;
    /**
     * library_commonsio_ holds ten IDs, 0x7f1206a3 to 0x7f1206ac.
     */
    public static final int library_commonsio_author=0x7f1206a3;
    public static final int library_commonsio_authorWebsite=0x7f1206a4;
    public static final int library_commonsio_classPath=0x7f1206a5;
    public static final int library_commonsio_isOpenSource=0x7f1206a6;
    public static final int library_commonsio_libraryDescription=0x7f1206a7;
    public static final int library_commonsio_libraryName=0x7f1206a8;
    public static final int library_commonsio_libraryVersion=0x7f1206a9;
    public static final int library_commonsio_libraryWebsite=0x7f1206aa;
    public static final int library_commonsio_licenseId=0x7f1206ab;
    public static final int library_commonsio_repositoryLink=0x7f1206ac;
    /**
     * library_commonslang3_ holds ten IDs, 0x7f1206ad to 0x7f1206b6.
     */
    public static final int library_commonslang3_author=0x7f1206ad;
    public static final int library_commonslang3_authorWebsite=0x7f1206ae;
    public static final int library_commonslang3_classPath=0x7f1206af;
    public static final int library_commonslang3_isOpenSource=0x7f1206b0;
    public static final int library_commonslang3_libraryDescription=0x7f1206b1;
    public static final int library_commonslang3_libraryName=0x7f1206b2;
    public static final int library_commonslang3_libraryVersion=0x7f1206b3;
    public static final int library_commonslang3_libraryWebsite=0x7f1206b4;
    public static final int library_commonslang3_licenseId=0x7f1206b5;
    public static final int library_commonslang3_repositoryLink=0x7f1206b6;
    /**
     * library_concurrenttrees_ (0x7f1206b7 to 0x7f1206c0) comes before constraint_layout because
     * "conc" sorts below "cons".
     */
    public static final int library_concurrenttrees_author=0x7f1206b7;
    public static final int library_concurrenttrees_authorWebsite=0x7f1206b8;
    public static final int library_concurrenttrees_classPath=0x7f1206b9;
    public static final int library_concurrenttrees_isOpenSource=0x7f1206ba;
    public static final int library_concurrenttrees_libraryDescription=0x7f1206bb;
    public static final int library_concurrenttrees_libraryName=0x7f1206bc;
    public static final int library_concurrenttrees_libraryVersion=0x7f1206bd;
    public static final int library_concurrenttrees_libraryWebsite=0x7f1206be;
    public static final int library_concurrenttrees_licenseId=0x7f1206bf;
    public static final int library_concurrenttrees_repositoryLink=0x7f1206c0;
    /**
     * library_constraint_layout_ is a twelve-field group with owner and year, 0x7f1206c1 to
     * 0x7f1206cc.
     */
    public static final int library_constraint_layout_author=0x7f1206c1;
    public static final int library_constraint_layout_authorWebsite=0x7f1206c2;
    public static final int library_constraint_layout_classPath=0x7f1206c3;
    public static final int library_constraint_layout_isOpenSource=0x7f1206c4;
    public static final int library_constraint_layout_libraryDescription=0x7f1206c5;
    public static final int library_constraint_layout_libraryName=0x7f1206c6;
    public static final int library_constraint_layout_libraryVersion=0x7f1206c7;
    public static final int library_constraint_layout_libraryWebsite=0x7f1206c8;
    public static final int library_constraint_layout_licenseId=0x7f1206c9;
    public static final int library_constraint_layout_owner=0x7f1206ca;
    public static final int library_constraint_layout_repositoryLink=0x7f1206cb;
    public static final int library_constraint_layout_year=0x7f1206cc;
    /**
     * library_context_menu_android_ holds ten IDs, 0x7f1206cd to 0x7f1206d6.
     */
    public static final int library_context_menu_android_author=0x7f1206cd;
    public static final int library_context_menu_android_authorWebsite=0x7f1206ce;
    public static final int library_context_menu_android_classPath=0x7f1206cf;
    public static final int library_context_menu_android_isOpenSource=0x7f1206d0;
    public static final int library_context_menu_android_libraryDescription=0x7f1206d1;
    public static final int library_context_menu_android_libraryName=0x7f1206d2;
    public static final int library_context_menu_android_libraryVersion=0x7f1206d3;
    public static final int library_context_menu_android_libraryWebsite=0x7f1206d4;
    public static final int library_context_menu_android_licenseId=0x7f1206d5;
    public static final int library_context_menu_android_repositoryLink=0x7f1206d6;
    /**
     * library_customactivityoncrash_ (0x7f1206d7 to 0x7f1206e0) comes before customtabshelper
     * because 'a' sorts below 't'.
     */
    public static final int library_customactivityoncrash_author=0x7f1206d7;
    public static final int library_customactivityoncrash_authorWebsite=0x7f1206d8;
    public static final int library_customactivityoncrash_classPath=0x7f1206d9;
    public static final int library_customactivityoncrash_isOpenSource=0x7f1206da;
    public static final int library_customactivityoncrash_libraryDescription=0x7f1206db;
    public static final int library_customactivityoncrash_libraryName=0x7f1206dc;
    public static final int library_customactivityoncrash_libraryVersion=0x7f1206dd;
    public static final int library_customactivityoncrash_libraryWebsite=0x7f1206de;
    public static final int library_customactivityoncrash_licenseId=0x7f1206df;
    public static final int library_customactivityoncrash_repositoryLink=0x7f1206e0;
    /**
     * library_customtabshelper_ holds ten IDs, 0x7f1206e1 to 0x7f1206ea.
     */
    public static final int library_customtabshelper_author=0x7f1206e1;
    public static final int library_customtabshelper_authorWebsite=0x7f1206e2;
    public static final int library_customtabshelper_classPath=0x7f1206e3;
    public static final int library_customtabshelper_isOpenSource=0x7f1206e4;
    public static final int library_customtabshelper_libraryDescription=0x7f1206e5;
    public static final int library_customtabshelper_libraryName=0x7f1206e6;
    public static final int library_customtabshelper_libraryVersion=0x7f1206e7;
    public static final int library_customtabshelper_libraryWebsite=0x7f1206e8;
    public static final int library_customtabshelper_licenseId=0x7f1206e9;
    public static final int library_customtabshelper_repositoryLink=0x7f1206ea;
    /**
     * library_dav4jvm_ has no libraryVersion; its nine IDs run from 0x7f1206eb to 0x7f1206f3.
     */
    public static final int library_dav4jvm_author=0x7f1206eb;
    public static final int library_dav4jvm_authorWebsite=0x7f1206ec;
    public static final int library_dav4jvm_classPath=0x7f1206ed;
    public static final int library_dav4jvm_isOpenSource=0x7f1206ee;
    public static final int library_dav4jvm_libraryDescription=0x7f1206ef;
    public static final int library_dav4jvm_libraryName=0x7f1206f0;
    public static final int library_dav4jvm_libraryWebsite=0x7f1206f1;
    public static final int library_dav4jvm_licenseId=0x7f1206f2;
    public static final int library_dav4jvm_repositoryLink=0x7f1206f3;
    /**
     * library_dbflow_ holds ten IDs, 0x7f1206f4 to 0x7f1206fd.
     */
    public static final int library_dbflow_author=0x7f1206f4;
    public static final int library_dbflow_authorWebsite=0x7f1206f5;
    public static final int library_dbflow_classPath=0x7f1206f6;
    public static final int library_dbflow_isOpenSource=0x7f1206f7;
    public static final int library_dbflow_libraryDescription=0x7f1206f8;
    public static final int library_dbflow_libraryName=0x7f1206f9;
    public static final int library_dbflow_libraryVersion=0x7f1206fa;
    public static final int library_dbflow_libraryWebsite=0x7f1206fb;
    public static final int library_dbflow_licenseId=0x7f1206fc;
    public static final int library_dbflow_repositoryLink=0x7f1206fd;
    /**
     * library_ddplist_ has no authorWebsite but does have owner and year; eleven IDs, 0x7f1206fe
     * to 0x7f120708.
     */
    public static final int library_ddplist_author=0x7f1206fe;
    public static final int library_ddplist_classPath=0x7f1206ff;
    public static final int library_ddplist_isOpenSource=0x7f120700;
    public static final int library_ddplist_libraryDescription=0x7f120701;
    public static final int library_ddplist_libraryName=0x7f120702;
    public static final int library_ddplist_libraryVersion=0x7f120703;
    public static final int library_ddplist_libraryWebsite=0x7f120704;
    public static final int library_ddplist_licenseId=0x7f120705;
    public static final int library_ddplist_owner=0x7f120706;
    public static final int library_ddplist_repositoryLink=0x7f120707;
    public static final int library_ddplist_year=0x7f120708;
    /**
     * library_design_ is a twelve-field group, 0x7f120709 to 0x7f120714.
     */
    public static final int library_design_author=0x7f120709;
    public static final int library_design_authorWebsite=0x7f12070a;
    public static final int library_design_classPath=0x7f12070b;
    public static final int library_design_isOpenSource=0x7f12070c;
    public static final int library_design_libraryDescription=0x7f12070d;
    public static final int library_design_libraryName=0x7f12070e;
    public static final int library_design_libraryVersion=0x7f12070f;
    public static final int library_design_libraryWebsite=0x7f120710;
    public static final int library_design_licenseId=0x7f120711;
    public static final int library_design_owner=0x7f120712;
    public static final int library_design_repositoryLink=0x7f120713;
    public static final int library_design_year=0x7f120714;
    /**
     * library_discreteseekbar_ holds ten IDs, 0x7f120715 to 0x7f12071e.
     */
    public static final int library_discreteseekbar_author=0x7f120715;
    public static final int library_discreteseekbar_authorWebsite=0x7f120716;
    public static final int library_discreteseekbar_classPath=0x7f120717;
    public static final int library_discreteseekbar_isOpenSource=0x7f120718;
    public static final int library_discreteseekbar_libraryDescription=0x7f120719;
    public static final int library_discreteseekbar_libraryName=0x7f12071a;
    public static final int library_discreteseekbar_libraryVersion=0x7f12071b;
    public static final int library_discreteseekbar_libraryWebsite=0x7f12071c;
    public static final int library_discreteseekbar_licenseId=0x7f12071d;
    public static final int library_discreteseekbar_repositoryLink=0x7f12071e;
    /**
     * library_dynamicrecyclerview_ holds ten IDs, 0x7f12071f to 0x7f120728.
     */
    public static final int library_dynamicrecyclerview_author=0x7f12071f;
    public static final int library_dynamicrecyclerview_authorWebsite=0x7f120720;
    public static final int library_dynamicrecyclerview_classPath=0x7f120721;
    public static final int library_dynamicrecyclerview_isOpenSource=0x7f120722;
    public static final int library_dynamicrecyclerview_libraryDescription=0x7f120723;
    public static final int library_dynamicrecyclerview_libraryName=0x7f120724;
    public static final int library_dynamicrecyclerview_libraryVersion=0x7f120725;
    public static final int library_dynamicrecyclerview_libraryWebsite=0x7f120726;
    public static final int library_dynamicrecyclerview_licenseId=0x7f120727;
    public static final int library_dynamicrecyclerview_repositoryLink=0x7f120728;
    /**
     * library_earl_ holds ten IDs, 0x7f120729 to 0x7f120732.
     */
    public static final int library_earl_author=0x7f120729;
    public static final int library_earl_authorWebsite=0x7f12072a;
    public static final int library_earl_classPath=0x7f12072b;
    public static final int library_earl_isOpenSource=0x7f12072c;
    public static final int library_earl_libraryDescription=0x7f12072d;
    public static final int library_earl_libraryName=0x7f12072e;
    public static final int library_earl_libraryVersion=0x7f12072f;
    public static final int library_earl_libraryWebsite=0x7f120730;
    public static final int library_earl_licenseId=0x7f120731;
    public static final int library_earl_repositoryLink=0x7f120732;
    /**
     * library_easy_pref_ (0x7f120733 to 0x7f12073c) comes before library_easyandroidanimations_
     * because '_' sorts below 'a'.
     */
    public static final int library_easy_pref_author=0x7f120733;
    public static final int library_easy_pref_authorWebsite=0x7f120734;
    public static final int library_easy_pref_classPath=0x7f120735;
    public static final int library_easy_pref_isOpenSource=0x7f120736;
    public static final int library_easy_pref_libraryDescription=0x7f120737;
    public static final int library_easy_pref_libraryName=0x7f120738;
    public static final int library_easy_pref_libraryVersion=0x7f120739;
    public static final int library_easy_pref_libraryWebsite=0x7f12073a;
    public static final int library_easy_pref_licenseId=0x7f12073b;
    public static final int library_easy_pref_repositoryLink=0x7f12073c;
    /**
     * library_easyandroidanimations_ holds ten IDs, 0x7f12073d to 0x7f120746.
     */
    public static final int library_easyandroidanimations_author=0x7f12073d;
    public static final int library_easyandroidanimations_authorWebsite=0x7f12073e;
    public static final int library_easyandroidanimations_classPath=0x7f12073f;
    public static final int library_easyandroidanimations_isOpenSource=0x7f120740;
    public static final int library_easyandroidanimations_libraryDescription=0x7f120741;
    public static final int library_easyandroidanimations_libraryName=0x7f120742;
    public static final int library_easyandroidanimations_libraryVersion=0x7f120743;
    public static final int library_easyandroidanimations_libraryWebsite=0x7f120744;
    public static final int library_easyandroidanimations_licenseId=0x7f120745;
    public static final int library_easyandroidanimations_repositoryLink=0x7f120746;
    /**
     * library_eclipsepahoandroidservice_ holds ten IDs, 0x7f120747 to 0x7f120750.
     */
    public static final int library_eclipsepahoandroidservice_author=0x7f120747;
    public static final int library_eclipsepahoandroidservice_authorWebsite=0x7f120748;
    public static final int library_eclipsepahoandroidservice_classPath=0x7f120749;
    public static final int library_eclipsepahoandroidservice_isOpenSource=0x7f12074a;
    public static final int library_eclipsepahoandroidservice_libraryDescription=0x7f12074b;
    public static final int library_eclipsepahoandroidservice_libraryName=0x7f12074c;
    public static final int library_eclipsepahoandroidservice_libraryVersion=0x7f12074d;
    public static final int library_eclipsepahoandroidservice_libraryWebsite=0x7f12074e;
    public static final int library_eclipsepahoandroidservice_licenseId=0x7f12074f;
    public static final int library_eclipsepahoandroidservice_repositoryLink=0x7f120750;
    /**
     * library_emoji_ (0x7f120751 to 0x7f12075a) comes before encryption because 'm' sorts below
     * 'n'.
     */
    public static final int library_emoji_author=0x7f120751;
    public static final int library_emoji_authorWebsite=0x7f120752;
    public static final int library_emoji_classPath=0x7f120753;
    public static final int library_emoji_isOpenSource=0x7f120754;
    public static final int library_emoji_libraryDescription=0x7f120755;
    public static final int library_emoji_libraryName=0x7f120756;
    public static final int library_emoji_libraryVersion=0x7f120757;
    public static final int library_emoji_libraryWebsite=0x7f120758;
    public static final int library_emoji_licenseId=0x7f120759;
    public static final int library_emoji_repositoryLink=0x7f12075a;
    /**
     * library_encryption_ has no authorWebsite but does have owner and year; eleven IDs,
     * 0x7f12075b to 0x7f120765.
     */
    public static final int library_encryption_author=0x7f12075b;
    public static final int library_encryption_classPath=0x7f12075c;
    public static final int library_encryption_isOpenSource=0x7f12075d;
    public static final int library_encryption_libraryDescription=0x7f12075e;
    public static final int library_encryption_libraryName=0x7f12075f;
    public static final int library_encryption_libraryVersion=0x7f120760;
    public static final int library_encryption_libraryWebsite=0x7f120761;
    public static final int library_encryption_licenseId=0x7f120762;
    public static final int library_encryption_owner=0x7f120763;
    public static final int library_encryption_repositoryLink=0x7f120764;
    public static final int library_encryption_year=0x7f120765;
    /**
     * library_epoxy_ has no authorWebsite, owner or year; nine IDs, 0x7f120766 to 0x7f12076e.
     */
    public static final int library_epoxy_author=0x7f120766;
    public static final int library_epoxy_classPath=0x7f120767;
    public static final int library_epoxy_isOpenSource=0x7f120768;
    public static final int library_epoxy_libraryDescription=0x7f120769;
    public static final int library_epoxy_libraryName=0x7f12076a;
    public static final int library_epoxy_libraryVersion=0x7f12076b;
    public static final int library_epoxy_libraryWebsite=0x7f12076c;
    public static final int library_epoxy_licenseId=0x7f12076d;
    public static final int library_epoxy_repositoryLink=0x7f12076e;
    /**
     * library_exomedia_ (0x7f12076f to 0x7f120778) comes before exoplayer because 'm' sorts below
     * 'p'.
     */
    public static final int library_exomedia_author=0x7f12076f;
    public static final int library_exomedia_authorWebsite=0x7f120770;
    public static final int library_exomedia_classPath=0x7f120771;
    public static final int library_exomedia_isOpenSource=0x7f120772;
    public static final int library_exomedia_libraryDescription=0x7f120773;
    public static final int library_exomedia_libraryName=0x7f120774;
    public static final int library_exomedia_libraryVersion=0x7f120775;
    public static final int library_exomedia_libraryWebsite=0x7f120776;
    public static final int library_exomedia_licenseId=0x7f120777;
    public static final int library_exomedia_repositoryLink=0x7f120778;
    /**
     * library_exoplayer_ holds ten IDs, 0x7f120779 to 0x7f120782.
     */
    public static final int library_exoplayer_author=0x7f120779;
    public static final int library_exoplayer_authorWebsite=0x7f12077a;
    public static final int library_exoplayer_classPath=0x7f12077b;
    public static final int library_exoplayer_isOpenSource=0x7f12077c;
    public static final int library_exoplayer_libraryDescription=0x7f12077d;
    public static final int library_exoplayer_libraryName=0x7f12077e;
    public static final int library_exoplayer_libraryVersion=0x7f12077f;
    public static final int library_exoplayer_libraryWebsite=0x7f120780;
    public static final int library_exoplayer_licenseId=0x7f120781;
    public static final int library_exoplayer_repositoryLink=0x7f120782;
    /**
     * library_fakeit_ holds ten IDs, 0x7f120783 to 0x7f12078c.
     */
    public static final int library_fakeit_author=0x7f120783;
    public static final int library_fakeit_authorWebsite=0x7f120784;
    public static final int library_fakeit_classPath=0x7f120785;
    public static final int library_fakeit_isOpenSource=0x7f120786;
    public static final int library_fakeit_libraryDescription=0x7f120787;
    public static final int library_fakeit_libraryName=0x7f120788;
    public static final int library_fakeit_libraryVersion=0x7f120789;
    public static final int library_fakeit_libraryWebsite=0x7f12078a;
    public static final int library_fakeit_licenseId=0x7f12078b;
    public static final int library_fakeit_repositoryLink=0x7f12078c;
    /**
     * library_fastadapter_ has no classPath but does have owner and year; eleven IDs, 0x7f12078d
     * to 0x7f120797, separate from fastadapter_lib_version.
     */
    public static final int library_fastadapter_author=0x7f12078d;
    public static final int library_fastadapter_authorWebsite=0x7f12078e;
    public static final int library_fastadapter_isOpenSource=0x7f12078f;
    public static final int library_fastadapter_libraryDescription=0x7f120790;
    public static final int library_fastadapter_libraryName=0x7f120791;
    public static final int library_fastadapter_libraryVersion=0x7f120792;
    public static final int library_fastadapter_libraryWebsite=0x7f120793;
    public static final int library_fastadapter_licenseId=0x7f120794;
    public static final int library_fastadapter_owner=0x7f120795;
    public static final int library_fastadapter_repositoryLink=0x7f120796;
    public static final int library_fastadapter_year=0x7f120797;
    /**
     * library_flexboxlayout_ holds ten IDs, 0x7f120798 to 0x7f1207a1.
     */
    public static final int library_flexboxlayout_author=0x7f120798;
    public static final int library_flexboxlayout_authorWebsite=0x7f120799;
    public static final int library_flexboxlayout_classPath=0x7f12079a;
    public static final int library_flexboxlayout_isOpenSource=0x7f12079b;
    public static final int library_flexboxlayout_libraryDescription=0x7f12079c;
    public static final int library_flexboxlayout_libraryName=0x7f12079d;
    public static final int library_flexboxlayout_libraryVersion=0x7f12079e;
    public static final int library_flexboxlayout_libraryWebsite=0x7f12079f;
    public static final int library_flexboxlayout_licenseId=0x7f1207a0;
    public static final int library_flexboxlayout_repositoryLink=0x7f1207a1;
    /**
     * library_floatingsearchview_ holds ten IDs, 0x7f1207a2 to 0x7f1207ab.
     */
    public static final int library_floatingsearchview_author=0x7f1207a2;
    public static final int library_floatingsearchview_authorWebsite=0x7f1207a3;
    public static final int library_floatingsearchview_classPath=0x7f1207a4;
    public static final int library_floatingsearchview_isOpenSource=0x7f1207a5;
    public static final int library_floatingsearchview_libraryDescription=0x7f1207a6;
    public static final int library_floatingsearchview_libraryName=0x7f1207a7;
    public static final int library_floatingsearchview_libraryVersion=0x7f1207a8;
    public static final int library_floatingsearchview_libraryWebsite=0x7f1207a9;
    public static final int library_floatingsearchview_licenseId=0x7f1207aa;
    public static final int library_floatingsearchview_repositoryLink=0x7f1207ab;
    /**
     * library_foursquareAndroidOauth_ keeps its mixed case and has no authorWebsite; eleven IDs,
     * 0x7f1207ac to 0x7f1207b6.
     */
    public static final int library_foursquareAndroidOauth_author=0x7f1207ac;
    public static final int library_foursquareAndroidOauth_classPath=0x7f1207ad;
    public static final int library_foursquareAndroidOauth_isOpenSource=0x7f1207ae;
    public static final int library_foursquareAndroidOauth_libraryDescription=0x7f1207af;
    public static final int library_foursquareAndroidOauth_libraryName=0x7f1207b0;
    public static final int library_foursquareAndroidOauth_libraryVersion=0x7f1207b1;
    public static final int library_foursquareAndroidOauth_libraryWebsite=0x7f1207b2;
    public static final int library_foursquareAndroidOauth_licenseId=0x7f1207b3;
    public static final int library_foursquareAndroidOauth_owner=0x7f1207b4;
    public static final int library_foursquareAndroidOauth_repositoryLink=0x7f1207b5;
    public static final int library_foursquareAndroidOauth_year=0x7f1207b6;
    /**
     * library_ftpserver_ runs from author at 0x7f1207b7 to libraryWebsite at 0x7f1207be, eight
     * consecutive IDs.
     */
    public static final int library_ftpserver_author=0x7f1207b7;
    public static final int library_ftpserver_authorWebsite=0x7f1207b8;
    public static final int library_ftpserver_classPath=0x7f1207b9;
    public static final int library_ftpserver_isOpenSource=0x7f1207ba;
    public static final int library_ftpserver_libraryDescription=0x7f1207bb;
    public static final int library_ftpserver_libraryName=0x7f1207bc;
    public static final int library_ftpserver_libraryVersion=0x7f1207bd;
    public static final int library_ftpserver_libraryWebsite=0x7f1207be;


    /**
     * library_materialdialogs_ continues here at libraryName 0x7f12090c and ends at year,
     * 0x7f120912.
     */
    public static final int library_materialdialogs_libraryName = 0x7f12090c;
    public static final int library_materialdialogs_libraryVersion = 0x7f12090d;
    public static final int library_materialdialogs_libraryWebsite = 0x7f12090e;
    public static final int library_materialdialogs_licenseId = 0x7f12090f;
    public static final int library_materialdialogs_owner = 0x7f120910;
    public static final int library_materialdialogs_repositoryLink = 0x7f120911;
    public static final int library_materialdialogs_year = 0x7f120912;
    /**
     * library_materialdrawerkt_ is a twelve-field group, 0x7f120913 to 0x7f12091e; 0x91e − 0x913 +
     * 1 = 12.
     */
    public static final int library_materialdrawerkt_author = 0x7f120913;
    public static final int library_materialdrawerkt_authorWebsite = 0x7f120914;
    public static final int library_materialdrawerkt_classPath = 0x7f120915;
    public static final int library_materialdrawerkt_isOpenSource = 0x7f120916;
    public static final int library_materialdrawerkt_libraryDescription = 0x7f120917;
    public static final int library_materialdrawerkt_libraryName = 0x7f120918;
    public static final int library_materialdrawerkt_libraryVersion = 0x7f120919;
    public static final int library_materialdrawerkt_libraryWebsite = 0x7f12091a;
    public static final int library_materialdrawerkt_licenseId = 0x7f12091b;
    public static final int library_materialdrawerkt_owner = 0x7f12091c;
    public static final int library_materialdrawerkt_repositoryLink = 0x7f12091d;
    public static final int library_materialdrawerkt_year = 0x7f12091e;
    /**
     * library_materialedittext_ holds ten IDs, 0x7f12091f to 0x7f120928.
     */
    public static final int library_materialedittext_author = 0x7f12091f;
    public static final int library_materialedittext_authorWebsite = 0x7f120920;
    public static final int library_materialedittext_classPath = 0x7f120921;
    public static final int library_materialedittext_isOpenSource = 0x7f120922;
    public static final int library_materialedittext_libraryDescription = 0x7f120923;
    public static final int library_materialedittext_libraryName = 0x7f120924;
    public static final int library_materialedittext_libraryVersion = 0x7f120925;
    public static final int library_materialedittext_libraryWebsite = 0x7f120926;
    public static final int library_materialedittext_licenseId = 0x7f120927;
    public static final int library_materialedittext_repositoryLink = 0x7f120928;
    /**
     * library_materialicons_ holds ten IDs, 0x7f120929 to 0x7f120932.
     */
    public static final int library_materialicons_author = 0x7f120929;
    public static final int library_materialicons_authorWebsite = 0x7f12092a;
    public static final int library_materialicons_classPath = 0x7f12092b;
    public static final int library_materialicons_isOpenSource = 0x7f12092c;
    public static final int library_materialicons_libraryDescription = 0x7f12092d;
    public static final int library_materialicons_libraryName = 0x7f12092e;
    public static final int library_materialicons_libraryVersion = 0x7f12092f;
    public static final int library_materialicons_libraryWebsite = 0x7f120930;
    public static final int library_materialicons_licenseId = 0x7f120931;
    public static final int library_materialicons_repositoryLink = 0x7f120932;
    /**
     * library_materialmenu_ has owner and year; twelve IDs, 0x7f120933 to 0x7f12093e.
     */
    public static final int library_materialmenu_author = 0x7f120933;
    public static final int library_materialmenu_authorWebsite = 0x7f120934;
    public static final int library_materialmenu_classPath = 0x7f120935;
    public static final int library_materialmenu_isOpenSource = 0x7f120936;
    public static final int library_materialmenu_libraryDescription = 0x7f120937;
    public static final int library_materialmenu_libraryName = 0x7f120938;
    public static final int library_materialmenu_libraryVersion = 0x7f120939;
    public static final int library_materialmenu_libraryWebsite = 0x7f12093a;
    public static final int library_materialmenu_licenseId = 0x7f12093b;
    public static final int library_materialmenu_owner = 0x7f12093c;
    public static final int library_materialmenu_repositoryLink = 0x7f12093d;
    public static final int library_materialmenu_year = 0x7f12093e;
    /**
     * library_materialnumberpicker_ holds ten IDs, 0x7f12093f to 0x7f120948.
     */
    public static final int library_materialnumberpicker_author = 0x7f12093f;
    public static final int library_materialnumberpicker_authorWebsite = 0x7f120940;
    public static final int library_materialnumberpicker_classPath = 0x7f120941;
    public static final int library_materialnumberpicker_isOpenSource = 0x7f120942;
    public static final int library_materialnumberpicker_libraryDescription = 0x7f120943;
    public static final int library_materialnumberpicker_libraryName = 0x7f120944;
    public static final int library_materialnumberpicker_libraryVersion = 0x7f120945;
    public static final int library_materialnumberpicker_libraryWebsite = 0x7f120946;
    public static final int library_materialnumberpicker_licenseId = 0x7f120947;
    public static final int library_materialnumberpicker_repositoryLink = 0x7f120948;
    /**
     * library_materialpreference_ (0x7f120949 to 0x7f120952) comes before materialprogressbar
     * because 'e' sorts below 'o'.
     */
    public static final int library_materialpreference_author = 0x7f120949;
    public static final int library_materialpreference_authorWebsite = 0x7f12094a;
    public static final int library_materialpreference_classPath = 0x7f12094b;
    public static final int library_materialpreference_isOpenSource = 0x7f12094c;
    public static final int library_materialpreference_libraryDescription = 0x7f12094d;
    public static final int library_materialpreference_libraryName = 0x7f12094e;
    public static final int library_materialpreference_libraryVersion = 0x7f12094f;
    public static final int library_materialpreference_libraryWebsite = 0x7f120950;
    public static final int library_materialpreference_licenseId = 0x7f120951;
    public static final int library_materialpreference_repositoryLink = 0x7f120952;
    /**
     * library_materialprogressbar_ holds ten IDs, 0x7f120953 to 0x7f12095c.
     */
    public static final int library_materialprogressbar_author = 0x7f120953;
    public static final int library_materialprogressbar_authorWebsite = 0x7f120954;
    public static final int library_materialprogressbar_classPath = 0x7f120955;
    public static final int library_materialprogressbar_isOpenSource = 0x7f120956;
    public static final int library_materialprogressbar_libraryDescription = 0x7f120957;
    public static final int library_materialprogressbar_libraryName = 0x7f120958;
    public static final int library_materialprogressbar_libraryVersion = 0x7f120959;
    public static final int library_materialprogressbar_libraryWebsite = 0x7f12095a;
    public static final int library_materialprogressbar_licenseId = 0x7f12095b;
    public static final int library_materialprogressbar_repositoryLink = 0x7f12095c;
    /**
     * library_materialratingbar_ holds ten IDs, 0x7f12095d to 0x7f120966.
     */
    public static final int library_materialratingbar_author = 0x7f12095d;
    public static final int library_materialratingbar_authorWebsite = 0x7f12095e;
    public static final int library_materialratingbar_classPath = 0x7f12095f;
    public static final int library_materialratingbar_isOpenSource = 0x7f120960;
    public static final int library_materialratingbar_libraryDescription = 0x7f120961;
    public static final int library_materialratingbar_libraryName = 0x7f120962;
    public static final int library_materialratingbar_libraryVersion = 0x7f120963;
    public static final int library_materialratingbar_libraryWebsite = 0x7f120964;
    public static final int library_materialratingbar_licenseId = 0x7f120965;
    public static final int library_materialratingbar_repositoryLink = 0x7f120966;
    /**
     * library_mixpanelandroid_ holds ten IDs, 0x7f120967 to 0x7f120970.
     */
    public static final int library_mixpanelandroid_author = 0x7f120967;
    public static final int library_mixpanelandroid_authorWebsite = 0x7f120968;
    public static final int library_mixpanelandroid_classPath = 0x7f120969;
    public static final int library_mixpanelandroid_isOpenSource = 0x7f12096a;
    public static final int library_mixpanelandroid_libraryDescription = 0x7f12096b;
    public static final int library_mixpanelandroid_libraryName = 0x7f12096c;
    public static final int library_mixpanelandroid_libraryVersion = 0x7f12096d;
    public static final int library_mixpanelandroid_libraryWebsite = 0x7f12096e;
    public static final int library_mixpanelandroid_licenseId = 0x7f12096f;
    public static final int library_mixpanelandroid_repositoryLink = 0x7f120970;
    /**
     * library_mockito_ holds ten IDs, 0x7f120971 to 0x7f12097a.
     */
    public static final int library_mockito_author = 0x7f120971;
    public static final int library_mockito_authorWebsite = 0x7f120972;
    public static final int library_mockito_classPath = 0x7f120973;
    public static final int library_mockito_isOpenSource = 0x7f120974;
    public static final int library_mockito_libraryDescription = 0x7f120975;
    public static final int library_mockito_libraryName = 0x7f120976;
    public static final int library_mockito_libraryVersion = 0x7f120977;
    public static final int library_mockito_libraryWebsite = 0x7f120978;
    public static final int library_mockito_licenseId = 0x7f120979;
    public static final int library_mockito_repositoryLink = 0x7f12097a;
    /**
     * library_mosby_ (0x7f12097b to 0x7f120984) comes before moshi because 'b' sorts below 'h'.
     */
    public static final int library_mosby_author = 0x7f12097b;
    public static final int library_mosby_authorWebsite = 0x7f12097c;
    public static final int library_mosby_classPath = 0x7f12097d;
    public static final int library_mosby_isOpenSource = 0x7f12097e;
    public static final int library_mosby_libraryDescription = 0x7f12097f;
    public static final int library_mosby_libraryName = 0x7f120980;
    public static final int library_mosby_libraryVersion = 0x7f120981;
    public static final int library_mosby_libraryWebsite = 0x7f120982;
    public static final int library_mosby_licenseId = 0x7f120983;
    public static final int library_mosby_repositoryLink = 0x7f120984;
    /**
     * library_moshi_ holds ten IDs, 0x7f120985 to 0x7f12098e.
     */
    public static final int library_moshi_author = 0x7f120985;
    public static final int library_moshi_authorWebsite = 0x7f120986;
    public static final int library_moshi_classPath = 0x7f120987;
    public static final int library_moshi_isOpenSource = 0x7f120988;
    public static final int library_moshi_libraryDescription = 0x7f120989;
    public static final int library_moshi_libraryName = 0x7f12098a;
    public static final int library_moshi_libraryVersion = 0x7f12098b;
    public static final int library_moshi_libraryWebsite = 0x7f12098c;
    public static final int library_moshi_licenseId = 0x7f12098d;
    public static final int library_moshi_repositoryLink = 0x7f12098e;
    /**
     * library_mpandroidchart_ is a twelve-field group, 0x7f12098f to 0x7f12099a.
     */
    public static final int library_mpandroidchart_author = 0x7f12098f;
    public static final int library_mpandroidchart_authorWebsite = 0x7f120990;
    public static final int library_mpandroidchart_classPath = 0x7f120991;
    public static final int library_mpandroidchart_isOpenSource = 0x7f120992;
    public static final int library_mpandroidchart_libraryDescription = 0x7f120993;
    public static final int library_mpandroidchart_libraryName = 0x7f120994;
    public static final int library_mpandroidchart_libraryVersion = 0x7f120995;
    public static final int library_mpandroidchart_libraryWebsite = 0x7f120996;
    public static final int library_mpandroidchart_licenseId = 0x7f120997;
    public static final int library_mpandroidchart_owner = 0x7f120998;
    public static final int library_mpandroidchart_repositoryLink = 0x7f120999;
    public static final int library_mpandroidchart_year = 0x7f12099a;
    /**
     * library_multidex_ is a twelve-field group, 0x7f12099b to 0x7f1209a6.
     */
    public static final int library_multidex_author = 0x7f12099b;
    public static final int library_multidex_authorWebsite = 0x7f12099c;
    public static final int library_multidex_classPath = 0x7f12099d;
    public static final int library_multidex_isOpenSource = 0x7f12099e;
    public static final int library_multidex_libraryDescription = 0x7f12099f;
    public static final int library_multidex_libraryName = 0x7f1209a0;
    public static final int library_multidex_libraryVersion = 0x7f1209a1;
    public static final int library_multidex_libraryWebsite = 0x7f1209a2;
    public static final int library_multidex_licenseId = 0x7f1209a3;
    public static final int library_multidex_owner = 0x7f1209a4;
    public static final int library_multidex_repositoryLink = 0x7f1209a5;
    public static final int library_multidex_year = 0x7f1209a6;
    /**
     * library_observablescrollview_ holds ten IDs, 0x7f1209a7 to 0x7f1209b0.
     */
    public static final int library_observablescrollview_author = 0x7f1209a7;
    public static final int library_observablescrollview_authorWebsite = 0x7f1209a8;
    public static final int library_observablescrollview_classPath = 0x7f1209a9;
    public static final int library_observablescrollview_isOpenSource = 0x7f1209aa;
    public static final int library_observablescrollview_libraryDescription = 0x7f1209ab;
    public static final int library_observablescrollview_libraryName = 0x7f1209ac;
    public static final int library_observablescrollview_libraryVersion = 0x7f1209ad;
    public static final int library_observablescrollview_libraryWebsite = 0x7f1209ae;
    public static final int library_observablescrollview_licenseId = 0x7f1209af;
    public static final int library_observablescrollview_repositoryLink = 0x7f1209b0;
    /**
     * library_okio_ has owner and year; twelve IDs, 0x7f1209b1 to 0x7f1209bc.
     */
    public static final int library_okio_author = 0x7f1209b1;
    public static final int library_okio_authorWebsite = 0x7f1209b2;
    public static final int library_okio_classPath = 0x7f1209b3;
    public static final int library_okio_isOpenSource = 0x7f1209b4;
    public static final int library_okio_libraryDescription = 0x7f1209b5;
    public static final int library_okio_libraryName = 0x7f1209b6;
    public static final int library_okio_libraryVersion = 0x7f1209b7;
    public static final int library_okio_libraryWebsite = 0x7f1209b8;
    public static final int library_okio_licenseId = 0x7f1209b9;
    public static final int library_okio_owner = 0x7f1209ba;
    public static final int library_okio_repositoryLink = 0x7f1209bb;
    public static final int library_okio_year = 0x7f1209bc;
    /**
     * library_ollie_ (0x7f1209bd to 0x7f1209c6) comes before once because 'l' sorts below 'n'.
     */
    public static final int library_ollie_author = 0x7f1209bd;
    public static final int library_ollie_authorWebsite = 0x7f1209be;
    public static final int library_ollie_classPath = 0x7f1209bf;
    public static final int library_ollie_isOpenSource = 0x7f1209c0;
    public static final int library_ollie_libraryDescription = 0x7f1209c1;
    public static final int library_ollie_libraryName = 0x7f1209c2;
    public static final int library_ollie_libraryVersion = 0x7f1209c3;
    public static final int library_ollie_libraryWebsite = 0x7f1209c4;
    public static final int library_ollie_licenseId = 0x7f1209c5;
    public static final int library_ollie_repositoryLink = 0x7f1209c6;
    /**
     * library_once_ holds twelve IDs, 0x7f1209c7 to 0x7f1209d2.
     */
    public static final int library_once_author = 0x7f1209c7;
    public static final int library_once_authorWebsite = 0x7f1209c8;
    public static final int library_once_classPath = 0x7f1209c9;
    public static final int library_once_isOpenSource = 0x7f1209ca;
    public static final int library_once_libraryDescription = 0x7f1209cb;
    public static final int library_once_libraryName = 0x7f1209cc;
    public static final int library_once_libraryVersion = 0x7f1209cd;
    public static final int library_once_libraryWebsite = 0x7f1209ce;
    public static final int library_once_licenseId = 0x7f1209cf;
    public static final int library_once_owner = 0x7f1209d0;
    public static final int library_once_repositoryLink = 0x7f1209d1;
    public static final int library_once_year = 0x7f1209d2;
    /**
     * library_parallaxscroll_ holds ten IDs, 0x7f1209d3 to 0x7f1209dc.
     */
    public static final int library_parallaxscroll_author = 0x7f1209d3;
    public static final int library_parallaxscroll_authorWebsite = 0x7f1209d4;
    public static final int library_parallaxscroll_classPath = 0x7f1209d5;
    public static final int library_parallaxscroll_isOpenSource = 0x7f1209d6;
    public static final int library_parallaxscroll_libraryDescription = 0x7f1209d7;
    public static final int library_parallaxscroll_libraryName = 0x7f1209d8;
    public static final int library_parallaxscroll_libraryVersion = 0x7f1209d9;
    public static final int library_parallaxscroll_libraryWebsite = 0x7f1209da;
    public static final int library_parallaxscroll_licenseId = 0x7f1209db;
    public static final int library_parallaxscroll_repositoryLink = 0x7f1209dc;
    /**
     * library_paymill_ has no licenseId, so its nine IDs, 0x7f1209dd to 0x7f1209e5, go straight
     * from libraryWebsite to repositoryLink.
     */
    public static final int library_paymill_author = 0x7f1209dd;
    public static final int library_paymill_authorWebsite = 0x7f1209de;
    public static final int library_paymill_classPath = 0x7f1209df;
    public static final int library_paymill_isOpenSource = 0x7f1209e0;
    public static final int library_paymill_libraryDescription = 0x7f1209e1;
    public static final int library_paymill_libraryName = 0x7f1209e2;
    public static final int library_paymill_libraryVersion = 0x7f1209e3;
    public static final int library_paymill_libraryWebsite = 0x7f1209e4;
    public static final int library_paymill_repositoryLink = 0x7f1209e5;
    /**
     * library_permissionsdispatcher_ holds ten IDs, 0x7f1209e6 to 0x7f1209ef.
     */
    public static final int library_permissionsdispatcher_author = 0x7f1209e6;
    public static final int library_permissionsdispatcher_authorWebsite = 0x7f1209e7;
    public static final int library_permissionsdispatcher_classPath = 0x7f1209e8;
    public static final int library_permissionsdispatcher_isOpenSource = 0x7f1209e9;
    public static final int library_permissionsdispatcher_libraryDescription = 0x7f1209ea;
    public static final int library_permissionsdispatcher_libraryName = 0x7f1209eb;
    public static final int library_permissionsdispatcher_libraryVersion = 0x7f1209ec;
    public static final int library_permissionsdispatcher_libraryWebsite = 0x7f1209ed;
    public static final int library_permissionsdispatcher_licenseId = 0x7f1209ee;
    public static final int library_permissionsdispatcher_repositoryLink = 0x7f1209ef;
    /**
     * library_photoview_ has owner and year; twelve IDs, 0x7f1209f0 to 0x7f1209fb.
     */
    public static final int library_photoview_author = 0x7f1209f0;
    public static final int library_photoview_authorWebsite = 0x7f1209f1;
    public static final int library_photoview_classPath = 0x7f1209f2;
    public static final int library_photoview_isOpenSource = 0x7f1209f3;
    public static final int library_photoview_libraryDescription = 0x7f1209f4;
    public static final int library_photoview_libraryName = 0x7f1209f5;
    public static final int library_photoview_libraryVersion = 0x7f1209f6;
    public static final int library_photoview_libraryWebsite = 0x7f1209f7;
    public static final int library_photoview_licenseId = 0x7f1209f8;
    public static final int library_photoview_owner = 0x7f1209f9;
    public static final int library_photoview_repositoryLink = 0x7f1209fa;
    public static final int library_photoview_year = 0x7f1209fb;
    /**
     * library_piracychecker_ has no classPath or libraryVersion; eight IDs, 0x7f1209fc to
     * 0x7f120a03, separate from define_piracychecker at 0x7f12018f.
     */
    public static final int library_piracychecker_author = 0x7f1209fc;
    public static final int library_piracychecker_authorWebsite = 0x7f1209fd;
    public static final int library_piracychecker_isOpenSource = 0x7f1209fe;
    public static final int library_piracychecker_libraryDescription = 0x7f1209ff;
    public static final int library_piracychecker_libraryName = 0x7f120a00;
    public static final int library_piracychecker_libraryWebsite = 0x7f120a01;
    public static final int library_piracychecker_licenseId = 0x7f120a02;
    public static final int library_piracychecker_repositoryLink = 0x7f120a03;
    /**
     * library_priorityjobqueue_ holds ten IDs, 0x7f120a04 to 0x7f120a0d.
     */
    public static final int library_priorityjobqueue_author = 0x7f120a04;
    public static final int library_priorityjobqueue_authorWebsite = 0x7f120a05;
    public static final int library_priorityjobqueue_classPath = 0x7f120a06;
    public static final int library_priorityjobqueue_isOpenSource = 0x7f120a07;
    public static final int library_priorityjobqueue_libraryDescription = 0x7f120a08;
    public static final int library_priorityjobqueue_libraryName = 0x7f120a09;
    public static final int library_priorityjobqueue_libraryVersion = 0x7f120a0a;
    public static final int library_priorityjobqueue_libraryWebsite = 0x7f120a0b;
    public static final int library_priorityjobqueue_licenseId = 0x7f120a0c;
    public static final int library_priorityjobqueue_repositoryLink = 0x7f120a0d;
    /**
     * library_qcircledesigntemplate_ (0x7f120a0e to 0x7f120a17) comes before qslide because 'c'
     * sorts below 's'.
     */
    public static final int library_qcircledesigntemplate_author = 0x7f120a0e;
    public static final int library_qcircledesigntemplate_authorWebsite = 0x7f120a0f;
    public static final int library_qcircledesigntemplate_classPath = 0x7f120a10;
    public static final int library_qcircledesigntemplate_isOpenSource = 0x7f120a11;
    public static final int library_qcircledesigntemplate_libraryDescription = 0x7f120a12;
    public static final int library_qcircledesigntemplate_libraryName = 0x7f120a13;
    public static final int library_qcircledesigntemplate_libraryVersion = 0x7f120a14;
    public static final int library_qcircledesigntemplate_libraryWebsite = 0x7f120a15;
    public static final int library_qcircledesigntemplate_licenseId = 0x7f120a16;
    public static final int library_qcircledesigntemplate_repositoryLink = 0x7f120a17;
    /**
     * library_qslide_ has no classPath and ends at licenseId; eight IDs, 0x7f120a18 to 0x7f120a1f.
     */
    public static final int library_qslide_author = 0x7f120a18;
    public static final int library_qslide_authorWebsite = 0x7f120a19;
    public static final int library_qslide_isOpenSource = 0x7f120a1a;
    public static final int library_qslide_libraryDescription = 0x7f120a1b;
    public static final int library_qslide_libraryName = 0x7f120a1c;
    public static final int library_qslide_libraryVersion = 0x7f120a1d;
    public static final int library_qslide_libraryWebsite = 0x7f120a1e;
    public static final int library_qslide_licenseId = 0x7f120a1f;
    /**
     * library_rapiddecoder_ holds ten IDs, 0x7f120a20 to 0x7f120a29.
     */
    public static final int library_rapiddecoder_author = 0x7f120a20;
    public static final int library_rapiddecoder_authorWebsite = 0x7f120a21;
    public static final int library_rapiddecoder_classPath = 0x7f120a22;
    public static final int library_rapiddecoder_isOpenSource = 0x7f120a23;
    public static final int library_rapiddecoder_libraryDescription = 0x7f120a24;
    public static final int library_rapiddecoder_libraryName = 0x7f120a25;
    public static final int library_rapiddecoder_libraryVersion = 0x7f120a26;
    public static final int library_rapiddecoder_libraryWebsite = 0x7f120a27;
    public static final int library_rapiddecoder_licenseId = 0x7f120a28;
    public static final int library_rapiddecoder_repositoryLink = 0x7f120a29;
    /**
     * library_reactivenetwork_ has owner and year; twelve IDs, 0x7f120a2a to 0x7f120a35.
     */
    public static final int library_reactivenetwork_author = 0x7f120a2a;
    public static final int library_reactivenetwork_authorWebsite = 0x7f120a2b;
    public static final int library_reactivenetwork_classPath = 0x7f120a2c;
    public static final int library_reactivenetwork_isOpenSource = 0x7f120a2d;
    public static final int library_reactivenetwork_libraryDescription = 0x7f120a2e;
    public static final int library_reactivenetwork_libraryName = 0x7f120a2f;
    public static final int library_reactivenetwork_libraryVersion = 0x7f120a30;
    public static final int library_reactivenetwork_libraryWebsite = 0x7f120a31;
    public static final int library_reactivenetwork_licenseId = 0x7f120a32;
    public static final int library_reactivenetwork_owner = 0x7f120a33;
    public static final int library_reactivenetwork_repositoryLink = 0x7f120a34;
    public static final int library_reactivenetwork_year = 0x7f120a35;
    /**
     * library_rebound_ holds ten IDs, 0x7f120a36 to 0x7f120a3f.
     */
    public static final int library_rebound_author = 0x7f120a36;
    public static final int library_rebound_authorWebsite = 0x7f120a37;
    public static final int library_rebound_classPath = 0x7f120a38;
    public static final int library_rebound_isOpenSource = 0x7f120a39;
    public static final int library_rebound_libraryDescription = 0x7f120a3a;
    public static final int library_rebound_libraryName = 0x7f120a3b;
    public static final int library_rebound_libraryVersion = 0x7f120a3c;
    public static final int library_rebound_libraryWebsite = 0x7f120a3d;
    public static final int library_rebound_licenseId = 0x7f120a3e;
    public static final int library_rebound_repositoryLink = 0x7f120a3f;
    /**
     * library_recyclerview_v7_ (0x7f120a40 to 0x7f120a4b) comes before recyclerviewanimators
     * because '_' sorts below 'a'.
     */
    public static final int library_recyclerview_v7_author = 0x7f120a40;
    public static final int library_recyclerview_v7_authorWebsite = 0x7f120a41;
    public static final int library_recyclerview_v7_classPath = 0x7f120a42;
    public static final int library_recyclerview_v7_isOpenSource = 0x7f120a43;
    public static final int library_recyclerview_v7_libraryDescription = 0x7f120a44;
    public static final int library_recyclerview_v7_libraryName = 0x7f120a45;
    public static final int library_recyclerview_v7_libraryVersion = 0x7f120a46;
    public static final int library_recyclerview_v7_libraryWebsite = 0x7f120a47;
    public static final int library_recyclerview_v7_licenseId = 0x7f120a48;
    public static final int library_recyclerview_v7_owner = 0x7f120a49;
    public static final int library_recyclerview_v7_repositoryLink = 0x7f120a4a;
    public static final int library_recyclerview_v7_year = 0x7f120a4b;
    /**
     * library_recyclerviewanimators_ holds ten IDs, 0x7f120a4c to 0x7f120a55; repositoryLink at
     * 0x7f120a55 is the last constant in the class.
     */
    public static final int library_recyclerviewanimators_author = 0x7f120a4c;
    public static final int library_recyclerviewanimators_authorWebsite = 0x7f120a4d;
    public static final int library_recyclerviewanimators_classPath = 0x7f120a4e;
    public static final int library_recyclerviewanimators_isOpenSource = 0x7f120a4f;
    public static final int library_recyclerviewanimators_libraryDescription = 0x7f120a50;
    public static final int library_recyclerviewanimators_libraryName = 0x7f120a51;
    public static final int library_recyclerviewanimators_libraryVersion = 0x7f120a52;
    public static final int library_recyclerviewanimators_libraryWebsite = 0x7f120a53;
    public static final int library_recyclerviewanimators_licenseId = 0x7f120a54;
    public static final int library_recyclerviewanimators_repositoryLink = 0x7f120a55;
}
