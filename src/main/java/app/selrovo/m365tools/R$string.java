package app.selrovo.m365tools;

/**
 * Every field is the ID of a string resource; the text itself lives in the app's resources, not in
 * this class. The fields are static final int constants, so Java copies each value into every
 * class that reads it when that class is compiled. If a number here changes and those classes are
 * not rebuilt, they keep the old ID, which then points at a different string or at none.
 */
public final class R$string {
  /**
   * Each ID packs three parts. The top byte, 0x7f, is the package. The next byte, 0x12, is the
   * resource type, and every field in this class shares it. The low 16 bits are the entry index,
   * so 0x7f12017b is entry 0x017b, which is 379.
   */
  public static final int define_int_threetenandroidbackport = 0x7f12017b;

  /**
   * The IDs rise by exactly one per field, in the same order as the names sorted by character
   * code. A field's ID is therefore fixed by its position among all the string names. The run has
   * no gaps, so a new entry cannot be slotted in by hand without renumbering every field that
   * sorts after it.
   */
  public static final int define_int_useravatarspack = 0x7f12017c;

  public static final int define_int_volley = 0x7f12017d;

  public static final int define_int_volleyplus = 0x7f12017e;

  public static final int define_int_zxing = 0x7f12017f;

  /**
   * The define_license_* fields form one unbroken block of 15 IDs, from 0x7f120180 through
   * 0x7f12018e.
   */
  public static final int define_license_Apache_2_0 = 0x7f120180;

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

  public static final int define_piracychecker = 0x7f12018f;

  public static final int define_processor_blink_alpha = 0x7f120190;

  public static final int define_processor_blink_scale = 0x7f120191;

  public static final int define_processor_spin = 0x7f120192;

  /**
   * Same layout as the rest: delete is 0x7f120193, which is entry 403, and design_capacity right
   * after it is 404.
   */
  public static final int delete = 0x7f120193;

  public static final int design_capacity = 0x7f120194;

  public static final int device_setting_menu_light = 0x7f120195;

  public static final int dialog_cancel = 0x7f120196;

  public static final int dialog_change_kers_setting_title = 0x7f120197;

  public static final int dialog_lock_agree = 0x7f120198;

  public static final int dialog_lock_description = 0x7f120199;

  public static final int dialog_lock_dont_ask_again = 0x7f12019a;

  public static final int dialog_lock_lock_scooter = 0x7f12019b;

  public static final int dialog_lock_warning = 0x7f12019c;

  public static final int dialog_message_reset_all_app_settings_and_recorded_trips = 0x7f12019d;

  public static final int dialog_message_reset_app_settings = 0x7f12019e;

  public static final int dialog_ok = 0x7f12019f;

  public static final int dialog_rewarded_ad_button_go_premium = 0x7f1201a0;

  public static final int dialog_rewarded_ad_button_watch_ad = 0x7f1201a1;

  public static final int dialog_rewarded_ad_description = 0x7f1201a2;

  public static final int dialog_rewarded_ad_title = 0x7f1201a3;

  public static final int dialog_title_reset_app_settings = 0x7f1201a4;

  public static final int do_your_really_want_to_delete_this_trip = 0x7f1201a5;

  public static final int dont_allow = 0x7f1201a6;

  public static final int edx_custom_speed_multiplier_value_too_high = 0x7f1201a7;

  public static final int edx_multiplication_factor = 0x7f1201a8;

  public static final int edx_range_in_km = 0x7f1201a9;

  public static final int empty_directory = 0x7f1201aa;

  public static final int enable_bluetooth_try_again = 0x7f1201ab;

  public static final int enter_scooter_pin_dialog_prompt = 0x7f1201ac;

  public static final int error_code = 0x7f1201ad;

  public static final int error_code_description = 0x7f1201ae;

  public static final int error_icon_content_description = 0x7f1201af;

  public static final int error_selecting_file = 0x7f1201b0;

  public static final int errordialog_purchase_message = 0x7f1201b1;

  public static final int errordialog_purchase_title = 0x7f1201b2;

  /**
   * Uppercase letters sort before the underscore by character code: 'P' is 0x50 and '_' is 0x5f.
   * That is why the esxP_region_* fields come before esx_region_* and take the lower IDs.
   */
  public static final int esxP_region_Limited20kmh = 0x7f1201b3;

  public static final int esxP_region_Limited25kmh = 0x7f1201b4;

  public static final int esxP_region_maximum = 0x7f1201b5;

  public static final int esx_region_Limited22kmh = 0x7f1201b6;

  public static final int esx_region_Limited25kmh = 0x7f1201b7;

  public static final int esx_region_maximum = 0x7f1201b8;

  public static final int example = 0x7f1201b9;

  public static final int expand_button_title = 0x7f1201ba;

  public static final int export_data_as = 0x7f1201bb;

  public static final int exposed_dropdown_menu_content_description = 0x7f1201bc;

  public static final int ext_support_lib_version = 0x7f1201bd;

  public static final int extbattery = 0x7f1201be;

  public static final int fab_transformation_scrim_behavior = 0x7f1201bf;

  public static final int fab_transformation_sheet_behavior = 0x7f1201c0;

  public static final int fahrenheit_mode = 0x7f1201c1;

  public static final int fastadapter_lib_version = 0x7f1201c2;

  /**
   * This field and the gcm_ and google_ fields below hold only the ID of each string, not the
   * string's value.
   */
  public static final int firebase_database_url = 0x7f1201c3;

  public static final int firmware_version_id = 0x7f1201c4;

  public static final int g30_region__ww = 0x7f1201c5;

  public static final int g30_region_de = 0x7f1201c6;

  public static final int g30_region_string_de = 0x7f1201c7;

  public static final int g30_region_string_european_maneuver = 0x7f1201c8;

  public static final int g30_region_string_german_maneuver = 0x7f1201c9;

  public static final int g30_region_string_small_german_maneuver = 0x7f1201ca;

  public static final int g30_region_string_speedboost = 0x7f1201cb;

  public static final int g30_region_string_us = 0x7f1201cc;

  public static final int g30_region_string_ww = 0x7f1201cd;

  public static final int g30_region_us = 0x7f1201ce;

  public static final int gcm_defaultSenderId = 0x7f1201cf;

  public static final int gold_premium_version_description = 0x7f1201d0;

  public static final int gold_premium_version_title = 0x7f1201d1;

  public static final int google_api_key = 0x7f1201d2;

  public static final int google_app_id = 0x7f1201d3;

  public static final int google_crash_reporting_api_key = 0x7f1201d4;

  public static final int google_maps_key = 0x7f1201d5;

  public static final int google_storage_bucket = 0x7f1201d6;

  public static final int googlematerial_version = 0x7f1201d7;

  public static final int gps_logging_settings = 0x7f1201d8;

  public static final int graph_card_distance_label = 0x7f1201d9;

  public static final int graph_color_left_axis_description = 0x7f1201da;

  public static final int graph_color_left_axis_title = 0x7f1201db;

  public static final int graph_color_right_axis_title = 0x7f1201dc;

  public static final int graph_color_right_axis_title_description = 0x7f1201dd;

  public static final int here_you_can_set_the_update_rate_of_the_notification = 0x7f1201de;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1201df;

  public static final int icon_content_description = 0x7f1201e0;

  public static final int iconics_lib_version = 0x7f1201e1;

  public static final int inapp_billing_not_available = 0x7f1201e2;

  public static final int int1_desc = 0x7f1201e3;

  public static final int int1_title = 0x7f1201e4;

  public static final int internal_storage = 0x7f1201e5;

  public static final int iv_recycleview_item_card_graph_tag = 0x7f1201e6;

  public static final int iv_recycleview_item_card_graph_tag_title = 0x7f1201e7;

  public static final int kers_mode = 0x7f1201e8;

  public static final int km_range_of_a_full_battery_cycle = 0x7f1201e9;

  /**
   * Each library gets a block of library_<Name>_<key> fields, but the set of keys differs between
   * libraries. AboutLibraries has no classPath. ActionBarPullToRefresh and Butterknife have no
   * authorWebsite. AppCompat has neither classPath nor libraryVersion. Only ActionBarSherlock has
   * licenseVersion. Any lookup by library name and key has to allow for a key that has no field.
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

  public static final int library_ActionBarSherlock_author = 0x7f120200;

  public static final int library_ActionBarSherlock_authorWebsite = 0x7f120201;

  public static final int library_ActionBarSherlock_classPath = 0x7f120202;

  public static final int library_ActionBarSherlock_isOpenSource = 0x7f120203;

  public static final int library_ActionBarSherlock_libraryDescription = 0x7f120204;

  public static final int library_ActionBarSherlock_libraryName = 0x7f120205;

  public static final int library_ActionBarSherlock_libraryVersion = 0x7f120206;

  public static final int library_ActionBarSherlock_libraryWebsite = 0x7f120207;

  public static final int library_ActionBarSherlock_licenseId = 0x7f120208;

  /**
   * This is the only licenseVersion key among the library blocks, so it has no counterpart for any
   * other library.
   */
  public static final int library_ActionBarSherlock_licenseVersion = 0x7f120209;

  public static final int library_ActionBarSherlock_owner = 0x7f12020a;

  public static final int library_ActionBarSherlock_repositoryLink = 0x7f12020b;

  public static final int library_ActionBarSherlock_year = 0x7f12020c;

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
   * The AdjustableImageView block has 10 fields and no owner or year, so its last field is
   * repositoryLink at 0x7f120222. The next library starts at 0x7f120223.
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
   * The AppCompat block has 10 fields and lacks both classPath and libraryVersion. Its
   * libraryWebsite therefore comes right after libraryName.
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
   * '2' (0x32) sorts before '_' (0x5f), so the library_Dagger2_* fields take lower IDs than
   * library_Dagger_*. The two blocks are separate libraries with their own full set of keys, not
   * one block.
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

  /**
   * This is the last field here. 0x7f1202c4 is entry 708, and the first field is entry 379, so the
   * class covers 330 consecutive IDs with one field each.
   */
  public static final int library_Eventbus_year = 0x7f1202c4;
}
