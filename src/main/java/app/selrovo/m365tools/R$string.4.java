package app.selrovo.m365tools;

/**
 * Holds the integer IDs of string resources, one constant per resource name. The Android resource
 * build assigns these values, so editing a value here does not change which string the resource
 * table returns for that name. Each ID packs three parts: the package in the top byte (0x7f for
 * the application itself), the resource type in the next byte (0x12 for every constant in this
 * class), and a 16-bit entry index in the low half. The constants are static final ints, so javac
 * copies their values into every class that reads them. A class compiled against older values
 * keeps using those values until it is rebuilt.
 */
public final class R$string {
    /**
     * Entries are numbered in name order with no gaps. libraryName is 0x7f12090c, and
     * libraryVersion, the next name in ASCII order, is 0x7f12090d. Adding or removing any string
     * whose name sorts earlier shifts every later ID by one. These values therefore must not be
     * stored across builds; keep the resource name if something has to outlive the build.
     */
    public static final int library_materialdialogs_libraryName = 0x7f12090c;
    public static final int library_materialdialogs_libraryVersion = 0x7f12090d;
    public static final int library_materialdialogs_libraryWebsite = 0x7f12090e;
    public static final int library_materialdialogs_licenseId = 0x7f12090f;
    public static final int library_materialdialogs_owner = 0x7f120910;
    public static final int library_materialdialogs_repositoryLink = 0x7f120911;
    public static final int library_materialdialogs_year = 0x7f120912;
    /**
     * The set of keys differs from one library to the next. This one carries owner and year, while
     * materialedittext below ends at repositoryLink with neither. Code that builds a name as
     * library_<id>_<field> has to treat a missing field as absent rather than assume every library
     * has the same keys.
     */
    public static final int library_materialdrawerkt_author = 0x7f120913;
    public static final int library_materialdrawerkt_authorWebsite = 0x7f120914;
    public static final int library_materialdrawerkt_classPath = 0x7f120915;
    /**
     * isOpenSource is a string resource like the others, so the flag arrives as text and has to be
     * parsed before it can be used as a boolean.
     */
    public static final int library_materialdrawerkt_isOpenSource = 0x7f120916;
    public static final int library_materialdrawerkt_libraryDescription = 0x7f120917;
    public static final int library_materialdrawerkt_libraryName = 0x7f120918;
    public static final int library_materialdrawerkt_libraryVersion = 0x7f120919;
    public static final int library_materialdrawerkt_libraryWebsite = 0x7f12091a;
    public static final int library_materialdrawerkt_licenseId = 0x7f12091b;
    public static final int library_materialdrawerkt_owner = 0x7f12091c;
    public static final int library_materialdrawerkt_repositoryLink = 0x7f12091d;
    public static final int library_materialdrawerkt_year = 0x7f12091e;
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
    public static final int library_paymill_author = 0x7f1209dd;
    public static final int library_paymill_authorWebsite = 0x7f1209de;
    public static final int library_paymill_classPath = 0x7f1209df;
    public static final int library_paymill_isOpenSource = 0x7f1209e0;
    public static final int library_paymill_libraryDescription = 0x7f1209e1;
    public static final int library_paymill_libraryName = 0x7f1209e2;
    public static final int library_paymill_libraryVersion = 0x7f1209e3;
    public static final int library_paymill_libraryWebsite = 0x7f1209e4;
    /**
     * paymill has no licenseId entry, so its repositoryLink follows libraryWebsite directly at
     * 0x7f1209e5.
     */
    public static final int library_paymill_repositoryLink = 0x7f1209e5;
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
     * piracychecker has neither classPath nor libraryVersion, so isOpenSource comes right after
     * authorWebsite.
     */
    public static final int library_piracychecker_author = 0x7f1209fc;
    public static final int library_piracychecker_authorWebsite = 0x7f1209fd;
    public static final int library_piracychecker_isOpenSource = 0x7f1209fe;
    public static final int library_piracychecker_libraryDescription = 0x7f1209ff;
    /**
     * The entry index runs on across the byte boundary. libraryDescription is 0x7f1209ff and
     * libraryName is 0x7f120a00, because 0x09ff + 1 = 0x0a00. Only the low 16 bits change, so the
     * type byte stays 0x12 and the package byte stays 0x7f.
     */
    public static final int library_piracychecker_libraryName = 0x7f120a00;
    public static final int library_piracychecker_libraryWebsite = 0x7f120a01;
    public static final int library_piracychecker_licenseId = 0x7f120a02;
    public static final int library_piracychecker_repositoryLink = 0x7f120a03;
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
     * qslide lacks classPath and repositoryLink. Its last key is licenseId, and the very next ID,
     * 0x7f120a20, already belongs to rapiddecoder.
     */
    public static final int library_qslide_author = 0x7f120a18;
    public static final int library_qslide_authorWebsite = 0x7f120a19;
    public static final int library_qslide_isOpenSource = 0x7f120a1a;
    public static final int library_qslide_libraryDescription = 0x7f120a1b;
    public static final int library_qslide_libraryName = 0x7f120a1c;
    public static final int library_qslide_libraryVersion = 0x7f120a1d;
    public static final int library_qslide_libraryWebsite = 0x7f120a1e;
    public static final int library_qslide_licenseId = 0x7f120a1f;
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
     * The id in these names is recyclerview_v7, which itself contains an underscore. The field is
     * the text after the last underscore, not the first. These names sort before
     * recyclerviewanimators because '_' (0x5F) is lower than 'a' (0x61) in ASCII.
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
